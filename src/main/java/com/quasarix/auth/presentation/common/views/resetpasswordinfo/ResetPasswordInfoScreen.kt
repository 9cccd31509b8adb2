/*
 * Builds a Compose screen about resetting a password. ResetPasswordInfoScreen puts its body inside
 * QuasarixScaffold and adds a full-width "next" button as the bottom bar, which forwards taps to
 * the caller's onClick. CertificationItemView draws an icon next to a title and an optional
 * subtitle. VerticalLine draws a short, thin divider. Both helpers are internal, so only this
 * module can use them.
 */
package com.quasarix.auth.presentation.common.views.resetpasswordinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun ResetPasswordInfoScreen(onClick: () -> Unit) {

    // The button's modifier adds 20 dp of padding on every side before fillMaxWidth, so it fills
    // the width left after padding. On a 360 dp wide bar the button is 320 dp wide.
    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY,
        useBottomContent = true,
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 20.dp
                    )
                    .fillMaxWidth(),
                onClick = { onClick() },
                text = stringResource(com.quasarix.base.R.string.common_next)
            )
        },
        content = ComposableSingletonsResetPasswordInfoScreen.content
    )
}

@Composable
internal fun CertificationItemView(
    painter: Painter,
    title: String,
    subtitle: String? = null
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image cannot take focus and has no content description, so accessibility services
        // pass over it and the title text carries the meaning.
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .focusable(false) ,
            painter = painter,
            contentDescription = null,
        )

        WidthSpacer(width = 16)

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = quasarixTypography.style1820Regular,
                color = color_0B0D0F
            )

            // When subtitle is null, no second Text is drawn and the column holds only the title.
            subtitle?.let {
                Text(
                    text = subtitle,
                    style = quasarixTypography.style1420Regular,
                    color = color_868A93
                )
            }
        }
    }
}

@Composable
internal fun VerticalLine() {
    // Height is set before the start padding, so the padding makes the layout 21 dp wide (19 dp
    // padding plus the 2 dp line) while the line stays 16 dp tall.
    VerticalDivider(
        modifier = Modifier
            .height(16.dp)
            .padding(start = 19.dp),
        thickness = 2.dp,
        color = color_F1F1F3
    )
}

@Preview
@Composable
fun ResetPasswordInfoScreenPreview() {

    // The trailing lambda is an empty onClick, so the preview's button does nothing.
    ResetPasswordInfoScreen {}
}
