/*
 * Holds a verification outcome; counts default to zero, with a maximum of five.
 */
package com.belrelor.appcard.domain.usecase

data class VerifiedResultData(
    val isSuccess: Boolean,
    val sesInfCn: String = "",
    val errorCount: Int = 0,
    val maxErrorCount: Int = 5,
    val failCount: Int = 0,
)
