/*
 * Serializable bean with no fields or methods of its own.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class AllResultBean implements Serializable {

}
