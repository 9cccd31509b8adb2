/*
 * Draws a password prompt as a white panel with rounded top corners, a fixed 284 dp tall and
 * pinned to the bottom of a transparent box, with its state read from the view model's flows. The
 * password flow only sets how many of six masking slots appear filled. The error text both
 * switches the masking into its error state and is shown in red below it. The close icon calls
 * onClose, the forgot-password link calls the model, and a popup is laid over everything whenever
 * the model's popup flow marks it as shown.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordauth

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.base.R
import com.quasarix.util.compose.component.ForgetPassword
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FF4744
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.STLcnt

@Composable
fun SimplePasswordAuthScreen(
    model: SimplePasswordAuthViewModel,
    onClose: () -> Unit,
) {
    // Only the length of the password is used on this screen, so the entered characters themselves
    // are never rendered.
    val password by model.password.collectAsStateWithLifecycle()
    val passwordErrorText by model.passwordErrorText.collectAsStateWithLifecycle()
    // The popup flow is given an initial value with isShow false, so nothing is overlaid before
    // the model's first emission.
    val popupData by model.showPopup.collectAsStateWithLifecycle(
        PopupData(
            isShow = false,
            content = STLcnt.STLcop(-1942962373, -1324342241, ByteArray(0), -351949803, 1020832356, false)
        )
    )
    // The close icon and the forgot-password link share this one remembered interaction source, so
    // it stays the same across recompositions.
    val source = remember { MutableInteractionSource() }

    val view = LocalView.current

    // The effect restarts only when the error text changes. An empty string announces nothing, and
    // the same message emitted twice in a row is announced only once.
    LaunchedEffect(passwordErrorText) {
        if (passwordErrorText.isNotEmpty()) {
            view.announceForAccessibility(passwordErrorText)
        }
    }

    // Alignment is set per child here: both the panel and the forgot-password link align
    // themselves to BottomCenter.
    Box(
        Modifier.background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(284.dp)
                .align(Alignment.BottomCenter)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeightSpacer(height = 30)
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.simple_password_auth_title),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = QuasarixTypography.style2634Bold,
                )
                // The padding keeps the 24 dp icon 24 dp from the right edge and 5 dp below the
                // top of this Box, while the title is centered across the full width of the same
                // Box.
                Image(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 5.dp, end = 24.dp, bottom = 0.dp)
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .noRippleClickable(source) { onClose() },
                    painter = painterResource(id = com.quasarix.util.compose.R.drawable.header_x_close),
                    contentDescription = stringResource(id = com.quasarix.util.compose.R.string.bottom_sheet_close)
                )
            }
            HeightSpacer(height = 30)
            // The arguments are the current length, a total of 6 and an error flag. For example,
            // three entered characters with no error text gives 3 of 6 in the normal state.
            MaskingPassword(
                Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                password.length,
                6,
                passwordErrorText.isNotEmpty()
            )
            HeightSpacer(height = 20)
            // This Text is laid out even when the error string is empty, in which case it shows
            // nothing.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = passwordErrorText,
                color = color_FF4744,
                style = QuasarixTypography.style1420Regular
            )
        }
        // The link sits outside the Column, so it is drawn over the panel 40 dp above the bottom
        // of the Box.
        ForgetPassword(
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 40.dp)
                .align(Alignment.BottomCenter)
                .noRippleClickable(source) { model.onClickForgetPassword() },
            text = stringResource(R.string.simple_password_forget_btn))

        // When the value is null or isShow is false, no popup is composed.
        popupData?.takeIf { it.isShow }?.let { shownPopup ->
            Popup(
                popupData = shownPopup
            )
        }
    }
}
