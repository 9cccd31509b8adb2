/*
 * Watches the third card-number entry. On each emission it reads the third card number from the
 * shared UI state. When that number reaches its threshold, it hides the secure keypad for this
 * field, waits briefly and moves focus to the right. Shorter input is only logged.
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

class CardNumber3Collector (
    private val nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    private val focusManager: FocusManager,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Logger.log(msg = "cardNum3 length : ${cardAuthUiState.value.cardNumber3.length}")

        // 입력이 끝났다고 볼 최소 길이는 인코딩된 값으로 정해진다
        if (cardAuthUiState.value.cardNumber3.length >=
            if (Integer.parseInt(StringDecoder.decodeAfterKeys(-87407704, -489205101, 1774557877, -1920992880, byteArrayOf(-26), false)) <= 5) 4 else 5
        ) {
            // 키패드 내리기
            nFilterEvent(SecureTextField.CARD_NUMBER_3, NFilterEvent.HIDE)

            // 50 밀리세컨드 지연 후 오른쪽 입력으로 포커스 이동
            delay(50)
            // This moves Right rather than Next, unlike the second-field collector, so the target
            // depends on where fields sit in the layout.
            focusManager.moveFocus(FocusDirection.Right)
        }
    }
}
