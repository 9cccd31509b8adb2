/*
 * Immutable holder of four string fields; equality and copy come from the data class.
 */
package com.belrelor.appcard.domain.usecase

data class CheckFdsDeviceData(
    val spacdMbId: String,
    val dvcCtfInf: String,
    val cstMngtNo: String,
    val cstMngtNoE: String,
)
