/*
 * Holds nineteen String values in a data class that kotlinx.serialization can encode and decode,
 * with no members beyond those Kotlin generates for data classes. Every property defaults to the
 * result of one STLcnt.STLcoq call with identical arguments, so a caller passes only the values it
 * wants to set and the rest take that default. Properties prefixed hom and offi form two parallel
 * sets of seven with matching suffixes, alongside five unprefixed ones.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Default expressions run again for each construction that omits the argument, and when decoding,
 * a missing key falls back to that same call. When encoding, a property still equal to its default
 * is left out unless the format enables encodeDefaults.
 */
@Serializable
data class MemberUpdateInfoReqData(
    val mnmMtcmcoDvC: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val mphMno: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val mexnoe: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val mtllno: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val emadre: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homZip: String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homCityNm : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homBldNo : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homDtlAdre : String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homRnadrReferCn : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homBldMngtNo : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val homTnoe : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiZip : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiCityNm : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiBldNo : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiDtlAdre :String = STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiRnadrReferCn : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiBldMngtNo : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false),
    val offiTnoe : String =STLcnt.STLcoq(-1571849288, -453421453, -944836144, ByteArray(0), -1846554990, false)

    )
