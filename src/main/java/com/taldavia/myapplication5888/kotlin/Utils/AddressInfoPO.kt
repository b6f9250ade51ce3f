package com.taldavia.myapplication5888.kotlin.Utils

/**
 * One place of the address picker (province, city or area): its code and name. The picker shows
 * pickerViewText.
 */
open class AddressInfoPO(val code: String, val name: String) {
    val pickerViewText: String
        get() = name
}
