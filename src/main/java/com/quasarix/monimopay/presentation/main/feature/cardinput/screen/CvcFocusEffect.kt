/*
 * Starts one long-running collection that feeds each distinct CVC value from the shared UI state
 * into CvcFocusCollector. The effect only wires state to the collector, and the focus decision is
 * made there.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

/**
 * CvcFocusEffect - CVC 입력 필드 변경 시 자동 포커스 클리어 처리
 */
@Composable
fun CvcFocusEffect(
    cardAuthUiState: State<ThirdPartyCardAuthData>,
    focusManager: FocusManager,
    focus: MutableState<InputField>
) {
    // Keyed on Unit, so the collection starts once on entering composition, keeps the arguments
    // passed then, and is cancelled when this composable leaves.
    androidx.compose.runtime.LaunchedEffect(Unit) { 
        // snapshotFlow emits the current CVC first and then only on change, so a CVC already three
        // characters long on entry clears focus straight away.
        snapshotFlow { cardAuthUiState.value.cardCvc }
            .collect(
                CvcFocusCollector(
                    focusManager = focusManager,
                    cardAuthUiState = cardAuthUiState,
                    focus = focus
                )
            )
    }
}
