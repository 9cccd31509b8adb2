/*
 * Holds a card id and fncPdC value parsed by Gson, each defaulting to the same decoded string.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, letting absent JSON
 * keys keep these defaults.
 */
data class Spacd(
    @SerializedName("spacdHvCardId")
    var spacdHvCardId: String = StringDecoder.STLcoj(ByteArray(0), 2070830185, 1000925173, -1967124322, false),
    @SerializedName("")
    var fncPdC: String = StringDecoder.STLcoj(ByteArray(0), 2070830185, 1000925173, -1967124322, false),
)
