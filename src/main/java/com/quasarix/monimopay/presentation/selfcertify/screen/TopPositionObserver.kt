/*
 * Collects the nFilter view model's top-position flow and writes the second value of each emitted
 * pair into the shared height state via PositionHeightCollector.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableIntState
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TopPositionObserver(
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val heightNFilter: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This call suspends until the flow ends, so it holds its coroutine for as long as
        // positions keep arriving.
        nFilterViewModel.topPosition.collectLatest { position ->
            PositionHeightCollector(heightNFilter)(position)
        }
    }
}
