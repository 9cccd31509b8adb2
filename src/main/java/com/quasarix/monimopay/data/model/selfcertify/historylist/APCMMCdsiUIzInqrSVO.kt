/*
 * Holds seven mutable string fields that Gson reads from and writes to JSON keys named exactly
 * like the properties. Each field's default is the same StringDecoder.decode call, which runs
 * again for every construction that leaves that field out.
 */
package com.quasarix.monimopay.data.model.selfcertify.historylist

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, so keys missing from the JSON keep their defaults instead of becoming null.
 */
data class APCMMCdsiUIzInqrSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("inqrStrtdt")
    var inqrStrtdt: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("inqrEnddt")
    var inqrEnddt: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("no1NextKeyCn")
    var no1NextKeyCn: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("no2NextKeyCn")
    var no2NextKeyCn: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("no3NextKeyCn")
    var no3NextKeyCn: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false),

    @SerializedName("no4NextKeyCn")
    var no4NextKeyCn: String = StringDecoder.decode(-1094581735, 1568003297, -1820660333, -1716872439, ByteArray(0), false)
)
