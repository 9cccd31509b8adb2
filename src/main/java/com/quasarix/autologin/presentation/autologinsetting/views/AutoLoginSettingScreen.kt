/*
 * Lays out an auto-login setting bottom sheet as a single column: a header with a close action, an
 * illustration, a centered title and message, a primary confirm button and a text-only cancel row.
 * Every user action is forwarded to one of the three callbacks the caller passes in. The only
 * thing the screen keeps between recompositions is a remembered interaction source. A preview
 * function renders it with empty callbacks.
 */
package com.quasarix.autologin.presentation.autologinsetting.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.autologin.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

@Composable
fun AutoLoginSettingScreen(
    onClose: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // remember keeps the same MutableInteractionSource across recompositions, so the cancel row's
    // click modifier is not handed a new source each time.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header title comes from StringDecoder.decode, and the image description below is
        // built from a call with the same arguments.
        BottomSheetHeader(
            type = BottomSheetHeaderType.TITLE_CLOSE,
            title = StringDecoder.decode(-718379235, 1609258803, ByteArray(0), 1192491713, -2121817761, false),
            onClose = { onClose() }
        )

        // Using align here centers only this child; the column itself aligns children to Start.
        val modifier = Modifier.width(200.dp).height(100.dp).align(Alignment.CenterHorizontally)
        val title = StringDecoder.decode(-718379235, 1609258803, ByteArray(0), 1192491713, -2121817761, false)
        Image(painter = painterResource(R.drawable.image_l_login), contentDescription = title, modifier = modifier)

        HeightSpacer(height = 20)

        // The column aligns to Start, so this text is centered by filling the width and using
        // TextAlign.Center. The message below is centered the same way.
        Text(
            text = stringResource(id = R.string.autologin_setting_title),
            modifier = Modifier.fillMaxWidth(),
            style = quasarixTypography.style2024Bold,
            color = color_0B0D0F,
            textAlign = TextAlign.Center
        )

        HeightSpacer(height = 10)

        Text(
            text = stringResource(id = R.string.autologin_setting_message),
            modifier = Modifier.fillMaxWidth(),
            style = quasarixTypography.style1620Regular,
            color = color_868A93,
            textAlign = TextAlign.Center
        )

        HeightSpacer(height = 20)

        // The button is always enabled, so a tap always reaches onConfirm. Its 20 dp horizontal
        // inset matches the cancel row.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(id = R.string.autologin_setting_ok_btn),
            enabled = true,
            type = ButtonType.PRIMARY,
            onClick = { onConfirm() }
        )

        HeightSpacer(height = 10)

        // Padding comes before noRippleClickable in the chain, so the tappable area is the 56 dp
        // tall region inside the 20 dp horizontal insets. It shares the interaction source
        // remembered above.
        Row(
            modifier = Modifier
                .height(56.dp)
                .padding(horizontal = 20.dp)
                .noRippleClickable(interactionSource, onClick = { onCancel() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.autologin_setting_cancel_btn),
                modifier = Modifier.fillMaxWidth(),
                style = quasarixTypography.style1620Regular,
                color = color_0068FF,
                textAlign = TextAlign.Center
            )
        }

        HeightSpacer(height = 18)
    }
}

/**
 * Renders the sheet in the editor with no-op callbacks, so taps in the preview have no effect.
 */
@Preview
@Composable
private fun AutoLoginSettingScreenPreview() {
    AutoLoginSettingScreen(
        onClose = {},
        onCancel = {},
        onConfirm = {}
    )
}
