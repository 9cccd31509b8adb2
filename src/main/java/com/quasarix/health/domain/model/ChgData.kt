/*
 * Holds seven string values in an immutable, serializable data class. Every field defaults to the
 * result of the same StringDecoder.decodeString call, so an instance built with no arguments gets
 * identical default values in all fields.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The generated serializer lets decoded input leave out any of these fields; a missing field takes
 * its default, which is computed again each time an instance is created.
 */
@Serializable
data class ChgData(
    val prgClgAplcYn: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val prgClgConnUrl: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val nextClgOpYn: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val nextClgAplcYn: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val nextClgConnUrl: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val clgChlgStrtdt: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false),
    val clgChlgEnddt: String = StringDecoder.decodeString(123606774, -48874104, byteArrayOf(), 2084868233, -1260598643, false)
)
