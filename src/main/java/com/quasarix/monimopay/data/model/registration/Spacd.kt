/*
 * Gson binds the JSON keys cdnoId and spacdAplcPhC to two non-null strings.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

/**
 * Each field falls back to the same STLcnt.STLcoo result when it is left out.
 */
data class Spacd(
    @SerializedName("cdnoId")
    val cdnoId:String = STLcnt.STLcoo(-1383112682, ByteArray(0), 707665093, -851282348, 1367532139, false),
    @SerializedName("spacdAplcPhC")
    val spacdAplcPhC:String = STLcnt.STLcoo(-1383112682, ByteArray(0), 707665093, -851282348, 1367532139, false)
)
