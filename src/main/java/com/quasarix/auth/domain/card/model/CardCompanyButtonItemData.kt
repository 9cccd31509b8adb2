package com.quasarix.auth.domain.card.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

// All fields default to the same runtime-decoded string.
@Serializable
data class CardCompanyButtonItemData(
    val cardName: String = StringDecoder.decodeString(388054762, 1024976830, -1503393698, ByteArray(0), 660163641, false),
    val code: String = StringDecoder.decodeString(388054762, 1024976830, -1503393698, ByteArray(0), 660163641, false),
    val imageResSrc: String = StringDecoder.decodeString(388054762, 1024976830, -1503393698, ByteArray(0), 660163641, false)
):java.io.Serializable
