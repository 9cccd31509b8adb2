/*
 * Replaces the contents of a Compose bank-banner list with a new list, but only while the view
 * model's app option manager reports enabled.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.Logger

private suspend fun updateBankBanners(
    viewModel: QuasarixPayMainViewModel,
    bankBanners: SnapshotStateList<BankBannerData>,
    it: List<BankBannerData>,
) {
    // When disabled, the list keeps its previous contents.
    if (viewModel.appOptionManager.isEnabled()) {
        Logger.log(message = "QuasarixPayCardAppendScreen.bankBanners[${it.size}] : " + it)
        bankBanners.clear()
        bankBanners.addAll(it)
    }
}
