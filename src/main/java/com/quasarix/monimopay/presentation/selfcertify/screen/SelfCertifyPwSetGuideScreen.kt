/*
 * Drawn from uiState, with choices passed to actions. Its only local state is whether the
 * authentication-method sheet is shown. The new-password path records the Common type and opens
 * the sheet; the pay-password path records PAY_PASSWORD and moves to its verify screen. In both
 * paths setPasswordType is called before the next step, because the password command handler
 * branches on the stored type after BioAuthDone. Nothing can be chosen until the terms are agreed.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.monimopay.presentation.selfcertify.screen.unit.BottomSheetAuthMethodSelectUnit
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BottomSheet
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Guide to applying for self-certification: the terms are agreed first (the terms page's result
 * sets isTermAgreed), then the password is chosen. A new password needs the user confirmed
 * (fingerprint, else the pay password) before it is set; the pay password is verified on its
 * screen and registered as the self-certification password.
 */
@Composable
fun SelfCertifyPwSetGuideScreen(
    popupData: PopupData?,
    isLoading: Boolean,
    uiState: SelfCertifyUiState,
    actions: SelfCertifyActions,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so an open sheet is closed again when the activity
    // is recreated.
    var showAuthMethod by remember { mutableStateOf(false) }
    // A null flag counts as not agreed, which keeps both buttons disabled.
    val isTermAgreed = uiState.isTermAgreed == true

    // System back and the header's close and back events all go to onFinish.
    BackHandler { onFinish() }

    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        isLoading = isLoading,
        screenInfo = QuasarixScreenInfo.SELF_CERTIFY_PW_SET_GUIDE,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.CLOSE || type == HeaderEventType.BACK) {
                onFinish()
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
            Text(
                text = stringResource(R.string.selfcertify_pw_set_title),
                modifier = Modifier.padding(top = 24.dp),
                color = Color_0B0D0F,
                style = quasarixTypography.style2230Bold,
            )
            Text(
                text = stringResource(R.string.selfcertify_bullet_text_new_password),
                modifier = Modifier.padding(top = 12.dp),
                color = Color_868A93,
                style = quasarixTypography.style1420Regular,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Gets the agreement flag as enabled; the click always goes to reqTerm, whose result
            // is expected back through uiState.isTermAgreed.
            CheckBoxButton(
                text = stringResource(R.string.selfcertify_term_agree),
                enabled = isTermAgreed,
                onClick = { actions.reqTerm() },
            )
            // Weighted spacer that pushes both buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Only records the type and opens the sheet; authentication starts once a method is
            // picked.
            BottomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.selfcertify_set_pw_method_new_password),
                enabled = isTermAgreed,
                onClick = {
                    actions.setPasswordType(SelfCertifyPasswordType.Common)
                    showAuthMethod = true
                },
            )
            // Skips the sheet and goes straight to pay-password verification.
            BottomButton(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
                text = stringResource(R.string.selfcertify_set_pw_method_pay_password),
                enabled = isTermAgreed,
                type = ButtonType.SECONDARY,
                onClick = {
                    actions.setPasswordType(SelfCertifyPasswordType.PAY_PASSWORD)
                    actions.moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PAY_PASSWORD_VERIFY)
                },
            )
        }
    }

    // Drawn after the scaffold so it covers the screen. Every way out clears the flag: a pick, the
    // close button or dismissal. A pick clears it before starting onResetPassword.
    if (showAuthMethod) {
        BottomSheet(
            content = {
                BottomSheetAuthMethodSelectUnit(
                    onSelect = {
                        showAuthMethod = false
                        // Fingerprint: on success the password is set, else the pay password is asked.
                        actions.onResetPassword(context)
                    },
                    onClose = { showAuthMethod = false },
                )
            },
            disableDismiss = false,
            closeSheet = { showAuthMethod = false },
        )
    }
}
