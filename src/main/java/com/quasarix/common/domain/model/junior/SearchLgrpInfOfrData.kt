/*
 * Immutable record of eight required strings for a customer and their legal guardian, with the
 * guardian's mobile number kept in three separate fields.
 */
package com.quasarix.common.domain.model.junior

import kotlinx.serialization.Serializable

/**
 * Marked for both kotlinx serialization and Java serialization; with no defaults, decoding fails
 * when any field is absent.
 */
@Serializable
data class SearchLgrpInfOfrData(
    val mnmCstMngtNo: String,       //MNM고객관리번호
    val lgrpMnmCstMngtNo: String,   //법정대리인MNM고객관리번호
    val lgrpFrnm: String,           //법정대리인성명
    val lgrpMphMno: String,         //법정대리인HP국번호
    val lgrpMexnoe: String,         //법정대리인HP전송국번
    val lgrpMtllno: String,         //법정대리인HP종로번호
    val bird: String,               //생년월일
    val bkpsnRrnoDgt1No: String     //주민자리수1번호
): java.io.Serializable
