/*
 * Holds one member's profile record as an immutable value for kotlinx.serialization; since no
 * property is nullable or has a default, decoding fails if any key is absent or null.
 */
package com.quasarix.common.model.member

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its key.
 */
@Serializable
data class MemberInfoData(
    val adbzip: String,
    val age: Int,
    val bird: String,
    val bldMngtNo: String,
    val bthdDt: String,
    val ciNo: String,
    val cstNm: String,
    val emadr: String,
    val frnrYn: String,
    val ltn: String,
    val mnmCstMngtNo: String,
    val mnmPrflNcknme: String,
    val mpno: String,
    val mnmMtcmcoDvC: String,
    val pnadr: String,
    val sexC: String,
    val zip: String,
    val korAge: Int,
    val ageBand: Int,
    val korAgeBand: Int,
    val bkpsnRrnoDgt1No: String
)
