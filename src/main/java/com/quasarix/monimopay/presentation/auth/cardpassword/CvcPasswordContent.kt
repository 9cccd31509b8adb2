/*
 * Renders a three-digit CVC input that is active only while the screen state is INPUT_CVC, and
 * records the field's vertical position in the root layout in cvcPosition. Tapping the field
 * switches the state to INPUT_CVC, tapping the icon sets showCvcHint to true, and a FINISH event
 * switches the state to NO_FOCUS.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.util.compose.component.NewPasswordInput
import com.quasarix.util.compose.component.PasswordInputEvent

@Composable
internal fun CvcPasswordContent(
    state: AuthCardPwState,
    cvcText: String,
    showCvcError: Boolean,
    setState: (AuthCardPwState) -> Unit,
    cvcPosition: MutableFloatState,
    showCvcHint: MutableState<Boolean>,
) {
    NewPasswordInput(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth()
            .onGloballyPositioned {
                // Each layout pass overwrites the shared float with the field's top y in root
                // coordinates, so it follows the field when the content above it changes size.
                cvcPosition.floatValue = it.positionInRoot().y
            },
        text = cvcText,
        isFirstCvc = true,
        label = stringResource(R.string.m_pay_registration_auth_card_cvc_title),
        placeHolder = stringResource(R.string.m_pay_registration_auth_card_cvc_hint),
        maxInputSize = 3,
        isActive = state == AuthCardPwState.INPUT_CVC,
        isError = showCvcError,
        errorText = stringResource(R.string.m_pay_registration_auth_card_cvc_error),
        icon = painterResource(R.drawable.iconcvc),
        onEvent = remember(setState) {
            {
                // The handler is remembered with setState as its only key, so a new lambda is
                // built only when setState changes, not on every recomposition.
                when (it) {
                    PasswordInputEvent.TEXT_FIELD_CLICK -> {
                        setState(AuthCardPwState.INPUT_CVC)
                    }

                    PasswordInputEvent.IMAGE_CLICK -> {
                        showCvcHint.value = true
                    }

                    // Moving to NO_FOCUS also turns isActive false on the next recomposition,
                    // because isActive is true only for INPUT_CVC.
                    PasswordInputEvent.FINISH -> {
                        setState(AuthCardPwState.NO_FOCUS)
                    }
                }
            }
        }
    )
}
