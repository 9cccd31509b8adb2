/*
 * Shows a full-screen error notice: an error image, a centered title, a centered message and one
 * confirm button, inside the shared scaffold tagged with the error-shutdown screen info. The
 * caller passes both texts and the click handler. The screen holds no state of its own and only
 * forwards the button tap to that handler. A private preview renders it with sample strings.
 */
package com.quasarix.common.presentation.shutdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BasicButton
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

@Preview
@Composable
private fun PreviewErrorShutdownScreen() {
    // The preview gets its title and message from StringDecoder and passes an empty click lambda,
    // so tapping the button in the preview does nothing.
    ErrorShutdownScreen(
        StringDecoder.decodeString(-2001993043, byteArrayOf(), -301647544, false),
        StringDecoder.decodeStringExtended(881904891, byteArrayOf(), 1329362760, 438559706, false),
    ) {}
}

@Composable
fun ErrorShutdownScreen(
    title: String,
    message: String,
    onClick: () -> Unit,
) {
    // The header is switched off with useHeader = false, though a headerType is still handed to
    // the scaffold.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        useHeader = false,
        headerType = HeaderType.CLEAR_ALL,
        screenInfo = QuasarixScreenInfo.UTILITY_ERROR_SHUTDOWN,
    ) {
        // The Box takes the whole scaffold area with 24 dp side padding and centers the column in
        // both directions, so short content sits in the middle of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is kept out of focus and has a null contentDescription, so it is
                // treated as decoration and the title and message carry the meaning.
                Image(
                    modifier = Modifier.focusable(false),
                    painter = painterResource(R.drawable.image_1_basic_2_status_1_2_d_error_3),
                    contentDescription = null,
                )

                // The gaps between items are 8, 16 and 20, growing toward the button.
                HeightSpacer(height = 8)

                Text(
                    text = title,
                    style = quasarixTypography.style2634Bold,
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                )

                HeightSpacer(height = 16)

                Text(
                    text = message,
                    style = quasarixTypography.style1620Regular,
                    color = color_868A93,
                    textAlign = TextAlign.Center,
                )

                HeightSpacer(height = 20)

                // The button has a fixed 130 by 48 dp size, and its 24 dp corner radius is half
                // its height, which gives it fully round ends. Its label comes from the shared
                // util module's common_confirm string, not from this module's resources.
                BasicButton(
                    modifier = Modifier.size(
                        width = 130.dp,
                        height = 48.dp,
                    ),
                    shape = RoundedCornerShape(24.dp),
                    text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    onClickEvent = onClick,
                )
            }
        }
    }
}
