/*
 * Stateless screen: every field comes from CertPasswordChangeUiState and every tap goes back
 * through a callback, while popup, progress and snackbar are handed to the scaffold. The current
 * step picks which field has the blue border and which fields show. maxChangeStep keeps all three
 * fields shown whatever the step.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertPasswordChangeStep
import com.quasarix.auth.presentation.cert.model.CertPasswordChangeUiState
import com.quasarix.auth.presentation.cert.views.screen.unit.CertItemUnit
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_FF4744
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography

// The certificate, then its current password, the new password and the new password again, each shown
// from its step on; tapping a field opens the keypad for that step (onClick...(true)).
@Composable
fun CertPasswordChangeScreen(
    uiState: CertPasswordChangeUiState,
    isProgress: Boolean,
    popupData: PopupData?,
    snackbarData: QuasarixSnackbarData,
    onClickVerifyPassword: (Boolean) -> Unit,
    onClickNewPassword: (Boolean) -> Unit,
    onClickNewPasswordCheck: (Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    // Read once per recomposition, then used both for visibility and for the active border.
    val step = uiState.passwordChangeStep
    QuasarixScaffold(
        data = popupData,
        showProgress = isProgress,
        snackbarData = snackbarData
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Header(title = stringResource(R.string.cert_password_change)) {
                if (it == HeaderEventType.BACK) onBackPressed()
            }
            HeightSpacer(height = 20)
            // The certificate card is shown here with a click that does nothing.
            CertItemUnit(item = uiState.certItemData, clickListener = {})
            HeightSpacer(height = 24)
            // isError is always true, so a non-empty verify message is always red.
            CertPasswordChangeField(
                maskedText = uiState.currentPasswordMask,
                message = uiState.verifyErrorMsg,
                isError = true,
                isActive = step == CertPasswordChangeStep.VERIFY,
                onClick = { onClickVerifyPassword(true) }
            )
            // For example, at VERIFY without maxChangeStep the field is hidden; at NEW_INPUT or
            // NEW_INPUT_CHECK it shows; with maxChangeStep it shows even at VERIFY.
            if (step != CertPasswordChangeStep.VERIFY || uiState.maxChangeStep) {
                HeightSpacer(height = 16)
                // An error message takes priority and shows in red; with no error, the guide text
                // shows in grey instead.
                CertPasswordChangeField(
                    maskedText = uiState.newPasswordMask,
                    message = uiState.newInputErrorMsg.ifEmpty { uiState.newInputGuideMsg },
                    isError = uiState.newInputErrorMsg.isNotEmpty(),
                    isActive = step == CertPasswordChangeStep.NEW_INPUT,
                    onClick = { onClickNewPassword(true) }
                )
            }
            // Shown only at NEW_INPUT_CHECK, unless maxChangeStep forces it.
            if (step == CertPasswordChangeStep.NEW_INPUT_CHECK || uiState.maxChangeStep) {
                HeightSpacer(height = 16)
                CertPasswordChangeField(
                    maskedText = uiState.newPasswordCheckMask,
                    message = uiState.newInputCheckErrorMsg,
                    isError = true,
                    isActive = step == CertPasswordChangeStep.NEW_INPUT_CHECK,
                    onClick = { onClickNewPasswordCheck(true) }
                )
            }
        }
    }
}

@Composable
private fun CertPasswordChangeField(
    maskedText: String,
    message: String,
    isError: Boolean,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Remembered so each field keeps its interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = Modifier.fillMaxWidth()) {
        // A fixed 52 dp box, clickable without ripple, with a blue border while active and grey
        // otherwise.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .border(1.dp, if (isActive) color_0068FF else color_9095A1, RoundedCornerShape(8.dp))
                .noRippleClickable(interactionSource) { onClick() }
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(text = maskedText, style = quasarixTypography.style1620Regular, color = Color_0B0D0F)
        }
        // An empty message adds neither the spacer nor the text, so no room is reserved under the
        // box.
        if (message.isNotEmpty()) {
            HeightSpacer(height = 8)
            Text(
                text = message,
                style = quasarixTypography.style1420Regular,
                color = if (isError) Color_FF4744 else color_9095A1
            )
        }
    }
}
