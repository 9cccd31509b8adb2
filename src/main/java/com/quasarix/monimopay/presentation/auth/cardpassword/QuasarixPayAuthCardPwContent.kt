/*
 * Draws the card-password field for a card authentication screen in Compose. The class holds the
 * current state, the typed text, an error flag and callbacks, and invoke() passes them to
 * NewPasswordInput. Each time layout places the field, its vertical position in the root is
 * written into the shared passwordPosition state. Input events from the field become
 * AuthCardPwState changes through setState, so the caller owns all state and this class only reads
 * and reports it.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.util.compose.component.PasswordInputEvent
import com.quasarix.util.compose.component.NewPasswordInput

class QuasarixPayAuthCardPwContent(
    private val state: AuthCardPwState,
    private val pwdText: String,
    private val showPwdError: Boolean,
    private val setState: (AuthCardPwState) -> Unit,
    private val onCvcHintShow: () -> Unit,
    private val showCvc: Boolean,
    private val passwordPosition: MutableFloatState
) {
    @Composable
    operator fun invoke() {
        // Keeps track of where the password field sits in the root layout
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            { coordinates: LayoutCoordinates ->
                passwordPosition.floatValue = coordinates.positionInRoot().y
            }
        }
        // Padding comes first, so the white background and the measured position cover only the
        // area inside the 24dp side margins.
        val modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .background(Color.White)
            .onGloballyPositioned(onPositioned)
        // The field shows as active only in INPUT_PW. INPUT_CVC and NO_FOCUS both draw it
        // inactive.
        val focused = state == AuthCardPwState.INPUT_PW
        val title = stringResource(R.string.m_pay_registration_auth_card_pwd_title)
        val hint = stringResource(R.string.m_pay_registration_auth_card_pwd_full_hint)
        val errorText = stringResource(R.string.m_pay_registration_auth_card_pwd_error)
        // The lambda is rebuilt only when one of these three keys changes, so a new showCvc value
        // takes effect on the next FINISH.
        val onEvent: (PasswordInputEvent) -> Unit = remember(setState, onCvcHintShow, showCvc) {
            { event: PasswordInputEvent ->
                when (event) {
                    PasswordInputEvent.TEXT_FIELD_CLICK -> setState(AuthCardPwState.INPUT_PW)
                    PasswordInputEvent.IMAGE_CLICK -> onCvcHintShow()
                    // When input finishes, focus moves to the CVC step if showCvc is true.
                    // Otherwise, as with showCvc false, the state becomes NO_FOCUS.
                    PasswordInputEvent.FINISH -> if (showCvc) {
                        setState(AuthCardPwState.INPUT_CVC)
                    } else {
                        setState(AuthCardPwState.NO_FOCUS)
                    }
                }
            }
        }
        NewPasswordInput(
            modifier,
            pwdText,
            false,
            title,
            hint,
            isActive = focused,
            isError = showPwdError,
            errorText = errorText,
            maxInputSize = 4,
            onEvent = onEvent
        )
    }
}
