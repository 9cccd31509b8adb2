/*
 * Marks one entry of a Compose terms list checked or unchecked from a flag and id pair, then
 * publishes that entry through a state holder.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import unnamed.Logger

private suspend fun applyCheckedTerms(
    termsList: SnapshotStateList<SimpleTerms>,
    checkedTerms: MutableState<SimpleTerms?>,
    deferred: Pair<Boolean, String>,
) {
    val (isChecked, id) = deferred
    Logger.log(message = "termsViewModel.checkedTerms : $isChecked / $id")

    // An unmatched id returns early, changing nothing.
    val terms = termsList.find { it.id == id} ?: return

    terms.checked = isChecked
    checkedTerms.value = terms
    Logger.log(message = "termsViewModel.checkedTerms : $terms")
}
