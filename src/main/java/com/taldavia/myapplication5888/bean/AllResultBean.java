package com.taldavia.myapplication5888.bean;

/**
 * An entry of the category editor's filtered list (AllCategoryIteamPopu.Date_clear), which
 * is only ever cleared.
 */
public class AllResultBean {
}
