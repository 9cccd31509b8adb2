/*
 * Draws a token-expiry countdown card with a title, a message, a seconds line and two buttons that
 * pass clicks straight to the caller's onLogout and onExtend lambdas. It keeps no state of its
 * own, so the caller must recompose it with a new remainingSeconds on each tick for the number to
 * change.
 */
package com.quasarix.token.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.token.presentation.R
import com.quasarix.util.compose.component.Basic48Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer

/**
 * Renders the dialog with a fixed 20 seconds and no-op callbacks.
 */
@Composable
fun PreviewTokenExpiredTimerDialogScreen() {
    TokenExpiredTimerDialogScreen(remainingSeconds = 20, onLogout = {}, onExtend = {})
}

@Composable
fun TokenExpiredTimerDialogScreen(remainingSeconds: Long, onLogout: () -> Unit, onExtend: () -> Unit) {
    // Negative remaining time is shown as 0
    val timerText = buildAnnotatedString {
        // takeIf yields null for any negative value, so -3 becomes null and prints "0", while 0
        // itself passes through unchanged.
        val remainSeconds = remainingSeconds.takeIf { it >= 0 }
        // Only the number gets the blue span; the appended resource text falls back to the Text's
        // own Color_0B0D0F.
        append(AnnotatedString("${remainSeconds ?: 0}", SpanStyle(color = Color_0068FF)))
        append(stringResource(R.string.token_expired_timer_dialog_second_line))
    }
    // The shadow and the background use the same 12dp rounded shape so the shadow follows the
    // corners, and the card never grows wider than 306dp.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .widthIn(max = 306.dp)
            .shadow(2.dp, RoundedCornerShape(12.dp))
            .background(Color_FFFFFF, RoundedCornerShape(12.dp))
    ) {
        HeightSpacer(height = 30)
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.token_expired_timer_dialog_title),
            color = Color_0B0D0F,
            style = getQuasarixTypography().style2024Bold,
        )
        HeightSpacer(height = 10)
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.token_expired_timer_dialog_first_line),
            color = Color_0B0D0F,
            style = getQuasarixTypography().style1824Regular,
        )
        // The minimum width of 232dp combined with end alignment keeps the trailing text fixed on
        // the right, so a change in digit count shifts only where the number starts.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 232.dp),
            text = timerText,
            color = Color_0B0D0F,
            style = getQuasarixTypography().style1824Regular,
            textAlign = TextAlign.End,
            maxLines = 1,
        )
        HeightSpacer(height = 30)
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // Both buttons take weight 1f and split the row equally; at full card width each would
            // get (306 - 40 - 8) / 2 = 129dp, so the 128dp cap applies and leaves 2dp at the row's
            // end.
            Basic48Button(
                text = stringResource(R.string.token_expired_timer_btn_logout),
                onClickEvent = {
                    onLogout()
                },
                buttonType = ButtonType.SECONDARY,
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 128.dp),
            )
            WidthSpacer(width = 8)
            // The extend button omits buttonType and uses Basic48Button's default, while logout is
            // SECONDARY.
            Basic48Button(
                text = stringResource(R.string.token_expired_timer_btn_login_extend),
                onClickEvent = {
                    onExtend()
                },
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 128.dp),
            )
        }
        HeightSpacer(height = 20)
    }
}
