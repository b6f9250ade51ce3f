package com.taldavia.myapplication5888.kotlin.Utils

/**
 * A place of assets/pcacode.json with the places under it: a province holds its cities, a city
 * its areas (an area has no children).
 */
class PCACodePO(code: String, name: String, val children: List<PCACodePO>) : AddressInfoPO(code, name)
