/*
 * Collector that applies one checkbox change to the shared snapshot list of terms. The change
 * arrives as a checked state and a terms id. The matching entry is replaced with a copy carrying
 * the new checked value, and Compose readers of the list see that change.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import kotlin.Pair
import unnamed.StringDecoder
import unnamed.Logger

internal interface TermsCheckedCollector {
    suspend operator fun invoke(value: Pair<Boolean, String>)
}

internal class TermsCheckedCollectorImpl(private val thirdPartyCardTermsList: SnapshotStateList<SimpleTerms>) :
    TermsCheckedCollector {

    override suspend fun invoke(value: Pair<Boolean, String>) {
        val (isChecked, id) = value
        // The logged flag is taken from decoded values that depend on the checked state
        val loggedIsChecked = if (isChecked) {
            StringDecoder.decodeThreeKeysBytesThird(639221408, 352978900, byteArrayOf(-85), -914744549, false)
                .toInt() > 0
        } else {
            StringDecoder.decodeFourKeysBytesFirst(byteArrayOf(-70), 215796240, -1646077213, 1357775684, -964111754, false)
                .toInt() > 1
        }
        Logger.debug(message = "termsViewModel.checkedTerms : $loggedIsChecked / $id")
        // Only the first entry with this id is updated; an unknown id leaves the list untouched
        // and logs nothing further.
        val index = thirdPartyCardTermsList.indexOfFirst { it.id == id }
        if (index != -1) {
            // Assigning a copied element, rather than changing the existing one, is what signals
            // the change to readers of the snapshot list.
            thirdPartyCardTermsList[index] = thirdPartyCardTermsList[index].copy(checked = isChecked)
            Logger.debug(message = "termsViewModel.checkedTerms : ${thirdPartyCardTermsList[index]}")
        }
    }
}
