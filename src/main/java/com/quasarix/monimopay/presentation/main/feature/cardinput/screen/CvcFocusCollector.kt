/*
 * Watches CVC changes and, once the CVC held in the shared UI state reaches three characters,
 * marks the focus tracker COMPLETE and clears keyboard focus.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import kotlinx.coroutines.flow.FlowCollector
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger

/**
 * CvcFocusCollector - CVC 입력 시 자동 포커스 클리어 관리
 */
internal class CvcFocusCollector(
    private val focusManager: FocusManager,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
    private val focus: MutableState<InputField>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        Logger.log(message = "" + cardAuthUiState.value.cardCvc.length)
        // 3자리 이상 입력된 경우 포커스 제거
        if (cardAuthUiState.value.cardCvc.length >= 3) {
            // The emitted value is not used; the length comes from cardAuthUiState at emit time,
            // so "123" sets COMPLETE and then clears focus, while "12" does neither.
            focus.value = InputField.COMPLETE
            focusManager.clearFocus()
        }
    }
}
