/*
 * Reacts to each expiration date value by updating the shared error flag from
 * isValidExpirationDate. When a date of at least four characters passes, it moves focus to the
 * next field down and, after a short pause, scrolls the page to its bottom. The scroll runs in the
 * caller's coroutine scope, so the collector does not wait for it.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger

/**
 * ExpirationDateScrollCollector - 만료일 변경 시 스크롤 관리
 */
internal class ExpirationDateScrollCollector(
    private val isValidExpirationDate: () -> Boolean,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
    private val showErrorExpirationDate: MutableState<Boolean>,
    private val scrollState: ScrollState
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        Logger.log(message = "expiration collect : ${cardAuthUiState.value.expirationDate.length}")
        // 유효하지 않은 경우 에러 표시 
        showErrorExpirationDate.value = !isValidExpirationDate()
        
        // 유효한 경우 다음 필드로 이동
        if (cardAuthUiState.value.expirationDate.length >= 4 &&
            !showErrorExpirationDate.value) {
            // The flag just written gates this step: "1225" that passes validation moves focus and
            // scrolls, "122" does neither, and a four-character date that fails validation shows
            // the error and stays put.
            focusManager.moveFocus(FocusDirection.Down)
            // 잠시 기다린 뒤 화면 맨 아래로 스크롤
            coroutineScope.launch {
                // Launched separately, so emit returns without suspending for the 200 ms wait or
                // the animation; maxValue is read after the wait, when the scroll starts.
                delay(200)
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}
