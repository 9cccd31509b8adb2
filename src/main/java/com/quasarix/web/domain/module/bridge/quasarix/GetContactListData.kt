/*
 * Serializable data holder for a single from string.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When serialized input omits from, the StringDecoder.decode result fills it.
 */
@Serializable
data class GetContactListData(val from: String = StringDecoder.decode(-1735918314, byteArrayOf(), -1212007246, false))
