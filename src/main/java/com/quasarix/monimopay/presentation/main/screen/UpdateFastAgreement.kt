/*
 * Loads a new set of terms into a Compose list and then raises the flag that shows the fast
 * agreement.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import unnamed.Logger

private suspend fun updateFastAgreement(
    termsList: SnapshotStateList<SimpleTerms>,
    isShowFastAgreement: MutableState<Boolean>,
    it: List<SimpleTerms>,
) {
    Logger.log(message = "ShowFastAgreement : $it")

    // Prior entries are dropped, not merged.
    termsList.clear()
    termsList.addAll(it)
    isShowFastAgreement.value = true
}
