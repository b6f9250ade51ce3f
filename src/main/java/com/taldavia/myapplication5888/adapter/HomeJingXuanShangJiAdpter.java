/*
 * Declares an adapter class with no fields, methods or base type.
 */
package com.taldavia.myapplication5888.adapter;

public class HomeJingXuanShangJiAdpter  {
}
