/*
 * Holds three string fields of a response message, mapped to identically named JSON keys through
 * Gson annotations so Gson can read and write them.
 */
package com.quasarix.common.model.apc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

/**
 * Each default is evaluated separately, from the same STLcnt.STLcog call and arguments, whenever
 * that field is not supplied.
 */
data class RespMessage(
    @SerializedName("msgC")
    @Expose
    var msgC: String = STLcnt.STLcog(ByteArray(0), -2033768783, -589741999, false),
    @SerializedName("msgKrnCn")
    @Expose
    var msgKrnCn: String = STLcnt.STLcog(ByteArray(0), -2033768783, -589741999, false),
    @SerializedName("msgMarkDvC")
    @Expose
    var msgMarkDvC: String = STLcnt.STLcog(ByteArray(0), -2033768783, -589741999, false)
)
