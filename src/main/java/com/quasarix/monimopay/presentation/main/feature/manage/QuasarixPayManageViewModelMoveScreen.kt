/*
 * Logs the requested manage screen data, then publishes it through the view model's screen-type
 * flow.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.main.feature.manage.model.data.ManageScreenData
import unnamed.Logger

internal class QuasarixPayManageViewModelMoveScreen(
    private val data: ManageScreenData,
    private val model: QuasarixPayManageViewModel,
) {

    suspend fun run() {
        Logger.i(
            QuasarixPayManageViewModel.TAG,
            "moveScreen data: $data"
        )
        // The log call comes first, so the request is recorded even if this emit suspends.
        model._manageScreenType.emit(data)
    }
}
