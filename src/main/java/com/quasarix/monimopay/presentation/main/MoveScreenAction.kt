/*
 * Logs the requested screen data, then emits it into the view model's screen-type state so that
 * collectors can switch screens.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import unnamed.Logger

internal class MoveScreenAction(
    private val data: ScreenData,
    private val viewModel: QuasarixPayMainViewModel,
) {
    suspend operator fun invoke() {
        Logger.log(QuasarixPayMainViewModel.TAG, "moveScreen data: $data")
        viewModel._stateScreenType.emit(data)
    }
}
