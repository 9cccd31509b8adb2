/*
 * Serializable payload describing a clipboard write: a content type, the contents and a message.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When msg is omitted, its default is computed at construction by the STLcnt call.
 */
@Serializable
data class SetClipboardData(
    val type: String,
    val contents: String,
    val msg: String = STLcnt.STLcoq(297721879, 2029690460, 192373958, ByteArray(0), -550374030, false),
)
