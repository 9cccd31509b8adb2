/*
 * Replaces the simple-pay list with each newly emitted list and closes any open terms popup while
 * keeping its term data.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData

internal fun collectSimplePay(
    simplePayList: SnapshotStateList<SmplStlmList>,
    showTermsPopup: MutableState<Pair<Boolean, List<AToATermData>>>,
    it: List<SmplStlmList>
) {
    // Clearing first leaves only the new items; appending alone would stack them after entries
    // from earlier emissions.
    simplePayList.clear()
    simplePayList.addAll(it.toMutableStateList())

    // Hide the terms popup but keep its terms
    if (showTermsPopup.value.first) {
        showTermsPopup.value = showTermsPopup.value.copy(first = false)
    }
}
