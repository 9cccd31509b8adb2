/*
 * Draws a screen with a title, a six-slot masked indicator that fills as the user types a simple
 * password, and a red error line, plus an optional biometric toggle below them. Nothing is held
 * here beyond a remembered interaction source. Input and error state come in through
 * SimplePasswordConfirmUiState, and user actions go out through the two callbacks, so the caller
 * must rebuild uiState to change what is shown. QuasarixScaffold supplies the header, popup,
 * progress indicator and snackbar around the column. The preview at the end composes the screen
 * with default arguments.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0A000000
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.color_FF4744
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow
import unnamed.STLcnt

/**
 * By default the popup is hidden and biometrics count as available, so callers pass only uiState
 * and the two callbacks to get the toggle shown. isShowPopup is passed to the scaffold as
 * showProgress.
 */
@Composable
fun SimplePasswordConfirmScreen(
    uiState: SimplePasswordConfirmUiState,
    data: PopupData = PopupData(
        isShow = false,
        message = STLcnt.STLcom(781384880, 1052320511, 315226617, byteArrayOf(), false)
    ),
    isShowPopup: Boolean = false,
    snackbarData: QuasarixSnackbarData = QuasarixSnackbarData(),
    isAvailableBio: Boolean = true,
    isChangePassword: Boolean = false,
    onClickBioUse: () -> Unit,
    onClickBack: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition, and the toggle's no-ripple
    // click keeps one source for its whole lifetime.
    val interactionSource = remember { MutableInteractionSource() }

    val view = LocalView.current
    // Announces a new password error to accessibility services
    LaunchedEffect(key1 = uiState.passwordErrorText, block = {
        if (uiState.passwordErrorText.isNotEmpty()) {
            // The effect is keyed on the error text, so it runs only when the text changes. The
            // same message twice in a row is not announced again, and clearing the error (empty
            // text) announces nothing.
            view.announceForAccessibility(uiState.passwordErrorText)
        }
    })

    val info = QuasarixScreenInfo.SIGNUP_LOGINMETHOD_SIMPLEPASSWORDCONFIRM
    QuasarixScaffold(
        info = info,
        data = data,
        showProgress = isShowPopup,
        snackbarData = snackbarData,
        onHeaderEvent = remember(onClickBack) { {
            when (it) {
                HeaderEventType.BACK -> onClickBack()
                else -> {}
            }
        } }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeightSpacer(height = 40)
            Text(
                text = stringResource(id = R.string.simple_password_confirm_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = color_0B0D0F,
                textAlign = TextAlign.Center,
                style = QuasarixTypography.style2634Bold
            )
            HeightSpacer(height = 30)
            // The slots filled equal the number of characters typed. For example, four digits give
            // 4 of 6 slots filled. Shake is on for as long as any error text is present, not only
            // at the moment it appears.
            MaskingPassword(
                modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
                filled = uiState.password.length,
                total = 6,
                shake = uiState.passwordErrorText.length > 0
            )
            HeightSpacer(height = 20)

            // The error text is always composed and is simply blank when there is no error.
            Text(
                text = uiState.passwordErrorText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = color_FF4744,
                style = QuasarixTypography.style1420Regular
            )

            HeightSpacer(height = 20)

            // Both conditions must hold, so the toggle is hidden whenever this is a password
            // change, even if biometrics are available.
            if (!isChangePassword && isAvailableBio) {
                // This text changes with useBio and is used only as the toggle's spoken
                // description. The visible label inside BioUseCheckBox always shows the "use"
                // string whatever the state.
                val bioUseText = if (uiState.useBio) {
                    stringResource(id = R.string.simple_password_confirm_bio_use_text)
                } else {
                    stringResource(id = R.string.simple_password_confirm_bio_not_use_text)
                }
                // Tapping only calls onClickBioUse and does not flip checked here. The caller must
                // update uiState.useBio for the toggle to change.
                BioUseCheckBox(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .noRippleClickable(interactionSource = interactionSource, onClick = remember(
                            onClickBioUse
                        ) { {
                            onClickBioUse()
                        } })
                        .semantics(mergeDescendants = false) {
                            role = Role.Button
                            contentDescription = bioUseText
                        },
                    checked = uiState.useBio,
                )
            }
        }
    }
}

/**
 * The box is a 56dp-tall pill, because a 28dp corner radius is half its height. When checked, the
 * border widens from 1dp to 2dp and the border, icon and label all switch to the blue colour.
 */
@Composable
private fun BioUseCheckBox(
    modifier: Modifier,
    checked: Boolean
) {
    // The caller's modifier comes first, so its alignment, click and semantics apply to the whole
    // box, including the shadow area, before size and styling are added.
    Box(
        modifier = modifier
            .shadow(color_0A000000, 28.dp, 4.dp, 2.dp, 0.dp)
            .size(156.dp, 56.dp)
            .background(color = Color.White)
            .border(
                width = if (checked)
                    2.dp
                else 1.dp,
                color = if (checked)
                    color_0068FF
                else
                    color_E9E9EF,
                shape = RoundedCornerShape(28.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has no content description, so accessibility services skip it and read the
            // toggle's own semantics instead.
            Image(
                painter = painterResource(
                    id = if (checked)
                        R.drawable.icon_touch_blue
                    else
                        R.drawable.icon_touch_gray
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        // This replaces what accessibility services read for the label, in place
                        // of the visible string.
                        contentDescription =
                            STLcnt.STLcom(781384880, 1052320511, 315226617, byteArrayOf(), false)
                    },
                text = stringResource(id = R.string.simple_password_confirm_bio_use_text),
                color = if (checked) {
                    color_0068FF
                } else {
                    color_0B0D0F
                },
                style = QuasarixTypography.style1620Regular
            )
        }
    }
}


/**
 * This renders the screen with an empty uiState and default arguments, so the biometric toggle
 * appears unchecked and the error line is blank.
 */
@Composable
private fun SimplePasswordConfirmScreenPreview() {
    SimplePasswordConfirmScreen(
        uiState = SimplePasswordConfirmUiState(),
        onClickBack = {},
        onClickBioUse = {}
    )
}
