/*
 * Holds ten string values that Gson maps to and from JSON keys named by each @SerializedName,
 * covering a service number, customer management number, payment amount, store and business
 * numbers and several other fields.
 */
package com.quasarix.monimopay.data.model.etc

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every property is a mutable var whose default is the same StringDecoder.decode call with
 * identical arguments, so constructing without arguments gives all ten fields one shared value. As
 * a data class, equals, hashCode and copy cover all ten fields. payAmount is kept as a String, so
 * any numeric parsing is left to callers.
 */
data class APCMGMblInfClctSVO (
    @SerializedName("serviceNo")       // 서비스번호
    var serviceNo: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("smartDATA")
    var smartDATA: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("smartNip")
    var smartNip: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("cstMngtNo")       // 고객관리번호
    var cstMngtNo: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("payAmount")       // 결제요청금액
    var payAmount: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("storeNo")         // 가맹점번호
    var storeNo: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("submallBussNo")   // 서브몰 이용업체 사업자번호
    var submallBussNo: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("storeBussNo")     // 가맹점사업자번호
    var storeBussNo: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false),

    @SerializedName("spacdRmtCtr")
    var spacdRmtCtr: String = StringDecoder.decode(-438152634, -1917483135, -794057375, byteArrayOf(), false)
)
