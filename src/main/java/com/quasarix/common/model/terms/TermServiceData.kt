/*
 * Carries a phone term ID, a card term ID and an isNeedSavePrvAgree flag, and can be
 * Java-serialized.
 */
package com.quasarix.common.model.terms

import java.io.Serializable
import unnamed.StringDecoder

/**
 * Omitted IDs are filled from a StringDecoder.decodeString call, and the flag defaults to false.
 */
data class TermServiceData(
    val phoneTermId: String = StringDecoder.decodeString(ByteArray(0), 793931350, -612710349, false),
    val cardTermId: String = StringDecoder.decodeString(ByteArray(0), 793931350, -612710349, false),
    val isNeedSavePrvAgree: Boolean = false
) : Serializable
