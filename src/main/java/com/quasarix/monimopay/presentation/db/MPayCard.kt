/*
 * Holds one card record as an immutable data class whose properties are almost all strings, plus
 * the Boolean isTrafficCardConnect, which defaults to false. Every property has a default value,
 * so callers and decoded input may supply any subset of fields. All string defaults come from
 * calls into STLcnt with fixed arguments: authFlag and cardUSuspCsc use STLcop with one shared
 * argument list, and every other string uses STLcor with another shared list. Each default
 * expression is evaluated at construction, once per parameter left out.
 */
package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * The serialization plugin generates a serializer from the constructor properties, so decoding
 * fills any missing field from its default expression rather than failing. Whether properties
 * equal to their defaults are written out when encoding depends on the format's configuration.
 * Renaming a property changes its serialized key, so stored or received data that uses the old
 * name would fall back to the default. Being a data class, equals, hashCode and copy cover every
 * constructor property, so copy(cardStc = x) keeps all other values and runs no default
 * expressions.
 */
@Serializable
data class MPayCard(
    val cdnome: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardVlYm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val logOcTp: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cdnoNnEncr: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val logoDv: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cdnoIdSum: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val rplcMblImgUrl: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val inqrCt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val spacdHvCardId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdMbId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val fncPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val bgdPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val bgdAlncPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val dgSpacdYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdAplcPhC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val cdnoId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdDlYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdRgDtm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdRsgDtm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val cardKndC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val indvCrpDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdFvrOfrOjDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val stlmCardDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val wcmsCntsId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val cardPrtgNm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val mblImgUrl: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val brnTrgCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardPdGudBgdColoCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardPdGudColoCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val crpCardIsPsbYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val chkcdYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sfcCardYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardPdDlbrtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardPdDlbrtDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardPdAplcEnddt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),

    val sysFstRgTs: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sysFstRgUsid: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sysLtChTs: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sysLtChUsid: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cdno: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val authFlag: String = STLcnt.STLcop(224514200, 1432147166, byteArrayOf(84), -1105355678, 150030337, false),
    val cardUSuspCsc: String = STLcnt.STLcop(224514200, 1432147166, byteArrayOf(84), -1105355678, 150030337, false),
    val cardDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val pssCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardCntrNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sspySpacdHvCardId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val sspySpacdRgPsbYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardCtgNm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val cardStc: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val fstEntDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val fstCardIsDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val pssBizprtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val isBizprtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val isCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val spacdCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, ByteArray(0), false),
    val isTrafficCardConnect: Boolean = false
)
