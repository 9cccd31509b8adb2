/*
 * Lists the carriers offered for phone authentication as ReqCodeInfo entries.
 */
package com.quasarix.util.android

import com.quasarix.common.model.auth.ReqCodeInfo

// Mobile carriers offered for phone authentication.
object CarrierUtil {

    /**
     * Builds a fresh list on each call; Carrier reads it by position, 0 to 5.
     */
    @JvmStatic
    fun getCarrier(): ArrayList<ReqCodeInfo> = arrayListOf(
        ReqCodeInfo("01", "SKT", "01"),
        ReqCodeInfo("02", "KT", "02"),
        ReqCodeInfo("03", "LG U+", "03"),
        ReqCodeInfo("04", "SKT 알뜰폰", "04"),
        ReqCodeInfo("05", "KT 알뜰폰", "05"),
        ReqCodeInfo("06", "LG U+ 알뜰폰", "06"),
    )
}
