/*
 * Serializable record of six string fields, with one check that decides from two of them whether
 * an event is shown.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class ProcessRewardDisbursementData(
    val wakDailyMisnJellyAplcDtm: String,
    val wakMjelyAplcScsYn: String,
    val ojpsYn: String,
    val targetPath: String,
    val message: String,
    val messageTit: String
) {
    /**
     * True only when ojpsYn equals the decoded string and targetPath is non-empty, so an empty
     * targetPath alone yields false.
     */
    fun needShowEvent() = ojpsYn == StringDecoder.decode(
        -497798563,
        696982271,
        byteArrayOf(),
        1947369535,
        false
    ) && targetPath.isNotEmpty()
}
