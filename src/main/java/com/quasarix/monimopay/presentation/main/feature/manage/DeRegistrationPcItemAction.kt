/*
 * Logs the item, calls model.showProgress, then asks model.pcConnectManager to deregister the
 * item; its completion callback hands the result to onResult and calls showProgress a second time.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger
import com.belrelor.appcard.domain.usecase.PcItemData
import unnamed.StringDecoder

class DeRegistrationPcItemAction(
    private val item: PcItemData,
    private val model: QuasarixPayManageViewModel,
    private val onResult: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        Logger.log(QuasarixPayManageViewModel.TAG, "deRegistrationPcItem item: $item")
        model.showProgress(StringDecoder.decodeM(68069314, 1744652149, 1558873915, byteArrayOf(72), false).toInt() > 0)
        model.pcConnectManager.deRegistration(item) {
            onResult(it)
            // This runs after onResult, so the caller handles the result before the second
            // showProgress call.
            model.showProgress(StringDecoder.decode(-440214761, byteArrayOf(-81), -1558532348, -1118758925, false).toInt() > 1)
        }
    }
}
