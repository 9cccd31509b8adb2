/*
 * Starts one collection that sends each distinct expiration date from the shared UI state to
 * ExpirationDateScrollCollector. That collector sets the date error flag and, for a valid date,
 * advances focus and scrolls down. The caller supplies the validator, focus manager, scope, error
 * flag and scroll state, and the collector shares them.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

/**
 * ExpirationDateScrollEffect - 만료일 필드 변경 시 스크롤 처리
 */
@Composable
fun ExpirationDateScrollEffect(
    cardAuthUiState: State<ThirdPartyCardAuthData>,
    isValidExpirationDate: () -> Boolean,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    showErrorExpirationDate: MutableState<Boolean>,
    scrollState: ScrollState
) {
    // Keyed on Unit, so the objects and lambdas captured on the first composition stay in use
    // until the effect leaves composition; a new isValidExpirationDate passed later is not picked
    // up.
    androidx.compose.runtime.LaunchedEffect(Unit) { 
        // The current date is emitted at once, so the error flag is set from the initial date
        // before any typing, then again only when the date string changes.
        snapshotFlow { cardAuthUiState.value.expirationDate }
            .collect(
                ExpirationDateScrollCollector(
                    isValidExpirationDate = isValidExpirationDate,
                    focusManager = focusManager,
                    coroutineScope = coroutineScope,
                    cardAuthUiState = cardAuthUiState,
                    showErrorExpirationDate = showErrorExpirationDate,
                    scrollState = scrollState
                )
            )
    }
}
