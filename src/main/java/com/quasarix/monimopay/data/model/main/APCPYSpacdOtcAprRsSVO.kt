/*
 * Gson-mapped string fields for customer, card and one-time-code data plus an inquiry start and
 * end time.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every property defaults to the same StringDecoder.decode result, so any argument left out of the
 * constructor gets that shared value.
 */
data class APCPYSpacdOtcAprRsSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false),
    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false),
    @SerializedName("otcNo")
    val otcNo: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false),
    @SerializedName("otcIsAkDtm")
    val otcIsAkDtm: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false),
    @SerializedName("")
    val aprRsInqrStrtDtm: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false),
    @SerializedName("")
    val aprRsInqrEndDtm: String = StringDecoder.decode(ByteArray(0), 1138819892, 972772039, -1818503959, false)
)
