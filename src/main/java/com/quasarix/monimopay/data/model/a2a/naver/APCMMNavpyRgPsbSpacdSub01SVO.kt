/*
 * Holds seven string fields that Gson reads from and writes to JSON under the exact key names
 * given, and renders them as one string through toString.
 */
package com.quasarix.monimopay.data.model.a2a.naver

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, and any key missing from the JSON keeps the default, which is the same decode call
 * for all seven fields.
 */
data class APCMMNavpyRgPsbSpacdSub01SVO(
    @SerializedName("cdnoIdEncr")
    @Expose
    var cdnoIdEncr: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("vtCdno")
    @Expose
    var vtCdno: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("sesInfCn")
    @Expose
    var sesInfCn: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("hash")
    @Expose
    var hash: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("vtCdnoEncr")
    @Expose
    var vtCdnoEncr: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false),
    @SerializedName("timestamp")
    @Expose
    var timestamp: String = StringDecoder.decode(544502286, -673298482, byteArrayOf(), 859421012, -2083460458, false)
) {
    /**
     * Joins the field values in declaration order. Only hash and timestamp get a label, so the
     * other values follow each other with no separator.
     */
    override fun toString(): String {
        return "" +
            "${cdnoIdEncr}" +
            "${vtCdno}" +
            "${sesInfCn}, hash=" +
            "${hash}" +
            "${vtCdnoEncr}" +
            "${cdnoId}, timestamp=" +
            "${timestamp})"
    }
}
