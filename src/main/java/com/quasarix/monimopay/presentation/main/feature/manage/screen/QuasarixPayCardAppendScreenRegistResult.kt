/*
 * Logs a registration result. For a positive value it asks the view model to show the
 * card-complete bottom sheet and then calls onFinish.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import unnamed.AppLogger
import unnamed.StringCipher

private suspend fun registResult(
    manageViewModel: QuasarixPayManageViewModel,
    onFinish: () -> Unit,
    result: Int,
) {
    AppLogger.log(null, "QuasarixPayCardAppendScreen.registResult: $result")
    // Zero or negative results are only logged.
    if (result > 0) {
        manageViewModel.showCardCompleteBottomsheet(
            StringCipher.decryptBytesThreeInts(byteArrayOf(), 819403841, 154559273, -1226329674, false).toInt() > 0
        )
        onFinish()
    }
}
