/*
 * Logs the requested expand state, then shows the number-code bottom sheet either expanded or not.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger

suspend fun QuasarixPayMainActivity.observeNumberCode(expand: Boolean) {
    val isExpand = if (expand) true else false
    Logger.log(QuasarixPayMainActivity.TAG, "paymentViewModel.showNumberCode isExpand: $isExpand")
    showNumberCodeBottomSheet(isExpand)
}
