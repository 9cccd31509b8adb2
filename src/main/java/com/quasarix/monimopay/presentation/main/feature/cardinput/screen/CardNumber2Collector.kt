/*
 * Watches the second card-number entry. On each emission it reads the second card number from the
 * shared UI state. When that number is long enough, it hides the secure keypad for this field,
 * waits briefly and moves focus to the next field. Shorter input is only logged.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.util.compose.data.NFilterEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger
import unnamed.StringDecoder

class CardNumber2Collector (
    private val nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    private val focusManager: FocusManager,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
) : FlowCollector<String> {
    /**
     * The emitted value is ignored, and the length check uses cardAuthUiState instead. Every
     * emission below the threshold leaves the keypad and focus untouched.
     */
    override suspend fun emit(value: String) {
        Logger.log(msg = "cardNum2 length : ${cardAuthUiState.value.cardNumber2.length}")

        // 입력이 끝났다고 볼 최소 길이는 인코딩된 값으로 정해진다
        if (cardAuthUiState.value.cardNumber2.length >=
            if (Integer.parseInt(StringDecoder.decodeBetweenKeys(-2110158627, -313652761, byteArrayOf(-44), -1220980822, false)) <= 3) 3 else 4
        ) {
            // 키패드 내리기
            nFilterEvent(SecureTextField.CARD_NUMBER_2, NFilterEvent.HIDE)

            // 50 밀리세컨드 지연 후 다음 입력으로 포커스 이동
            delay(50)
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
