/*
 * Handles a customer-service lookup result for the health home screen. It closes the progress
 * dialog, then passes mnmCstSvVt1MrtnUYn to either an update or a registration request, or shows
 * the error message in a popup.
 */
package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.LogUtil
import unnamed.STLcnt

internal suspend fun HealthHomeViewModel.requestSearchMnmCstSvU(result: RequestResult<SearchQuasarixCustomerServiceData>) {
    hideProgressDialog()

    result.onSuccess {
        LogUtil.log(
            HealthHomeViewModel.TAG,
            STLcnt.STLcor(-1013590550, 1667938943, -1200723313, -258112903, byteArrayOf(), false)
        )
        // When useYn equals the STLcnt.STLcoj value, the existing entry is updated. Any other
        // value falls through to registration.
        if (it.useYn == STLcnt.STLcoj(byteArrayOf(-15), 1833726569, 568491412, -475600237, false)) {
            requestUpdateMnmCstSvU(it.mnmCstSvVt1MrtnUYn)
        } else {
            requestRegistMnmCstSvU(it.mnmCstSvVt1MrtnUYn)
        }
    }

    result.onError { errorData, _ ->
        errorData?.let {
            // If errorData is null, no popup is shown, so the failure passes silently after the
            // dialog closes.
            showPopup(
                PopupData(
                    isShow = true,
                    bodyText = it.message,
                    positiveInvoker = {
                        viewModelScope.launch {
                        }
                    }
                )
            )
        }
    }
}
