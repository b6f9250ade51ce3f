package com.taldavia.myapplication5888.recoder;

/**
 * Call recorder the CRM lists hold a field of. Nothing calls a member of it yet, so it holds none.
 */
public class AudioRecorder {
}
