/*
 * Collector for emitted terms lists that writes into Compose state owned by the caller, so each
 * write drives recomposition. The shared snapshot list is overwritten with the emitted terms, and
 * the shared visibility flag is then set.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import unnamed.StringDecoder
import unnamed.Logger

internal interface ShowAgreementCollector {
    suspend operator fun invoke(value: List<SimpleTerms>)
}

internal class ShowAgreementCollectorImpl(
    private val thirdPartyCardTermsList: SnapshotStateList<SimpleTerms>,
    private val isShowThirdPartyAgreementDelegate: MutableState<Boolean>,
) :
    ShowAgreementCollector {

    override suspend fun invoke(value: List<SimpleTerms>) {
        Logger.debug(message = "ShowFastAgreement : $value")
        // Clearing first makes the list match the latest emission instead of accumulating earlier
        // ones.
        thirdPartyCardTermsList.clear()
        thirdPartyCardTermsList.addAll(value)
        // The flag is true only when the decoded value, read as an integer, is above zero.
        isShowThirdPartyAgreementDelegate.value = StringDecoder.decodeFourKeysBytesFourth(
            1094877704,
            1871541572,
            1657189780,
            byteArrayOf(-119),
            -1462297696,
            false,
        ).toInt() > 0
    }
}
