/*
 * Holds two Gson-mapped string fields, each defaulting to a StringDecoder.STLcor call, and prints
 * them joined.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCMMWdnPpymCardGiftIzSVO(
    @SerializedName("cstMngtNo") var cstMngtNo: String = StringDecoder.STLcor(-2004969702, -126860299, -1333393375, -1011094348, ByteArray(0), false),
    @SerializedName("cdnoId") var cdnoId: String = StringDecoder.STLcor(-2004969702, -126860299, -1333393375, -1011094348, ByteArray(0), false)
) {
    override fun toString(): String {
        // No separator, so values "ab"+"c" and "a"+"bc" print the same.
        return "$cstMngtNo$cdnoId"
    }
}
