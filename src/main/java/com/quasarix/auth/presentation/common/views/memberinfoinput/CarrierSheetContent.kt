/*
 * Wraps the shared carrier picker sheet: when it invokes its trailing lambda, the first
 * carrierLists entry flagged isChecked goes to the callback, then the sheet is closed.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.compose.component.SelectCarrierBottomSheetScreen

/** 통신사 표시 바텀 시트 */
@Composable
fun ColumnScope.CarrierBottomSheetContent(
    carrierLists: ArrayList<ReqCodeInfo>,
    onCarrierCallback: (ReqCodeInfo) -> Unit,
    setShowBottomSheet: (Boolean) -> Unit,
) {
    SelectCarrierBottomSheetScreen(carrierLists) {
        val code = carrierLists.filter { it.isChecked }
        // If nothing is checked, a default ReqCodeInfo() is sent instead.
        val info = if (code.isNotEmpty()) code.first() else ReqCodeInfo()
        onCarrierCallback(info)
        setShowBottomSheet(false)
    }
}
