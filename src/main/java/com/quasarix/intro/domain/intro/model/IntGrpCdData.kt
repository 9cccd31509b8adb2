/*
 * Holds one record of string fields plus a changeable selection flag, as a kotlinx.serialization
 * model.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every string field defaults to the same StringDecoder.decode call, so each key absent from input
 * gets that one value; isSelect alone is a var and starts false.
 */
@Serializable
data class IntGrpCdData(
    val trdtaCntsCbyInrtC: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val trdtaCntsCbyInrtCNm: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val newYn: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val trdtaCtgC: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val trdtaCtgCn: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val rcmdYn: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    val imgUrl: String = StringDecoder.decode(1186957131, 563835132, byteArrayOf(), false),
    var isSelect: Boolean = false,
)
