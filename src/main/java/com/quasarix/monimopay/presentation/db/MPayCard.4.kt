/*
 * Defines a serializable record of card fields, all but one held as strings, that
 * kotlinx.serialization can build from and write to an encoded form such as JSON. Each string
 * property takes its default from a call into STLcnt. authFlag and cardUSuspCsc share one STLcop
 * call with its own arguments, while every other string property uses the same STLcor call. The
 * Boolean isTrafficCardConnect defaults to false. No methods are declared, so callers only
 * construct instances, read the read-only properties, or hand the class to a serializer.
 */
package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every constructor parameter has a default, so the generated serializer treats each key as
 * optional. When a key is missing during decoding, that property's default expression is
 * evaluated, so STLcnt runs once for each omitted string field of each instance rather than once
 * overall. With the default Json setting encodeDefaults = false, a property whose value equals its
 * default is left out when encoding. As a plain class rather than a data class, it gets no
 * generated equals, hashCode, toString or copy, so two instances with the same values are unequal
 * under == unless they are the same object.
 */
@Serializable
class MPayCard(
    val cdnome: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardVlYm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val logOcTp: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cdnoNnEncr: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val logoDv: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cdnoIdSum: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val rplcMblImgUrl: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val inqrCt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdHvCardId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdMbId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val fncPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val bgdPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val bgdAlncPdC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val dgSpacdYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdAplcPhC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cdnoId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdDlYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdRgDtm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdRsgDtm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardKndC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val indvCrpDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdFvrOfrOjDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val stlmCardDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val wcmsCntsId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardPrtgNm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val mblImgUrl: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val brnTrgCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),

    val cardPdGudBgdColoCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardPdGudColoCn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val crpCardIsPsbYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val chkcdYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sfcCardYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardPdDlbrtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardPdDlbrtDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardPdAplcEnddt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sysFstRgTs: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sysFstRgUsid: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sysLtChTs: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sysLtChUsid: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cdno: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val authFlag: String = STLcnt.STLcop(224514200, 1432147166, byteArrayOf(84), -1105355678, 150030337, false),
    val cardUSuspCsc: String = STLcnt.STLcop(224514200, 1432147166, byteArrayOf(84), -1105355678, 150030337, false),
    val cardDvC: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val pssCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardCntrNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sspySpacdHvCardId: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val sspySpacdRgPsbYn: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardCtgNm: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val cardStc: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val fstEntDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val fstCardIsDt: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val pssBizprtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val isBizprtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val isCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),
    val spacdCstMngtNo: String = STLcnt.STLcor(-1641257719, 1326816168, -2069418959, 590875302, byteArrayOf(), false),

    val isTrafficCardConnect: Boolean = false,
)
