/*
 * Empty SimpleResult subclass: all state comes from the inherited class.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;

public class PostVideoComment extends SimpleResult implements Serializable {

}
