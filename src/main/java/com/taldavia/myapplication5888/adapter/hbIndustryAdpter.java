/*
 * Declares an empty class with no members or behaviour.
 */
package com.taldavia.myapplication5888.adapter;

public class hbIndustryAdpter
{
}
