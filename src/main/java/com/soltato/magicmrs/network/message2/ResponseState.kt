/*
 * Two response outcomes; the lowercase entry names are what gets serialized.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.SerialName

@Suppress("EnumEntryName")
@SerialName("com.soltato.magicmrs.network.a.c.e")
enum class ResponseState {
    success,
    fail;
}
