/*
 * Renders a full-screen service inspection notice: an image, a title and a message stacked in a
 * vertically centred column. The whole column is one tap target that calls onEvent, and the
 * scaffold is given isEnableBackPress = false. The preview at the end shows the screen with a
 * do-nothing callback.
 */
package com.quasarix.intro.presentation.serviceinspection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.intro.presentation.R
import unnamed.STLcnt

@Composable
fun ServiceInspectionDeadScreen(
    onEvent: () -> Unit,
) {

    // remember keeps one MutableInteractionSource across recompositions, so the tap modifier below
    // is not handed a new instance on each redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // Because the fillMaxSize column carries the click, a tap anywhere in the content area fires
    // onEvent. No other control on this screen reacts to input.
    QuasarixScaffold(
        isEnableBackPress = false,
        screenInfo = QuasarixScreenInfo.SIGNUP_FIRST_SERVICEINSPECTION,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        onClick = onEvent
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The column uses Alignment.Start, but each child fills the width and the texts
                // use TextAlign.Center, so the text is still centred horizontally.
                Image(
                    painter = painterResource(id = R.drawable.img_error_red),
                    contentDescription = STLcnt.STLcoq(731597550, 1768779288, 879978455, ByteArray(0), 1696622823, false),
                    modifier = Modifier.fillMaxWidth()
                )
                // The spacers set the gaps: 10 dp between image and title, then 20 dp between
                // title and message.
                HeightSpacer(dp = 10)
                Text(
                    text = stringResource(id = R.string.service_inspection_dead_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = color_0B0D0F,
                    style = quasarixTypography.style2634Bold,
                    textAlign = TextAlign.Center
                )
                HeightSpacer(dp = 20)
                Text(
                    text = stringResource(id = R.string.service_inspection_dead_message),
                    modifier = Modifier.fillMaxWidth(),
                    color = color_868A93,
                    style = quasarixTypography.style1620Regular,
                    textAlign = TextAlign.Center
                )
            }
        })

}


@Preview
@Composable
fun ServiceInspectionDeadScreenPreview() {
    // The empty lambda makes taps do nothing in the preview.
    ServiceInspectionDeadScreen(onEvent = { })
}
