/*
 * Draws parts of a server selection screen in Jetpack Compose: a title row, a search field that
 * reports typed text, a section heading and a tappable card for a recent server. Each composable
 * is stateless; data and callbacks come from the caller. The card takes a SelectServerData,
 * colours a marker from its target System and passes that target back when tapped. The search
 * field forwards each text change and hides the keyboard on the Done action.
 */
package com.quasarix.intro.presentation.serverselect.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.serverselect.model.SelectServerData
import com.quasarix.util.compose.theme.color_00B7FD
import com.quasarix.util.compose.theme.color_00D186
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_33CCCC
import com.quasarix.util.compose.theme.color_7E89A2
import com.quasarix.util.compose.theme.color_8E9AB3
import com.quasarix.util.compose.theme.color_FFC000
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.component.QuasarixBasicTextField
import com.quasarix.util.compose.component.leadingPadding
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.ServerConfig.System
import unnamed.StringDecoder

@Composable
fun TitleView() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An Int passed to RoundedCornerShape is a percentage, so 5 percent of this 10dp square
        // rounds the corners by about 0.5dp, leaving the dot almost square.
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(color_33CCCC, RoundedCornerShape(5)),
        )

        Text(
            stringResource(R.string.server_select_select_title),
            color = color_0B0D0F,
            style = quasarixTypography.style2240Regular,
        )
    }
}

@Composable
private fun ServerInputView(
    keyboardController: SoftwareKeyboardController?,
    onServerInput: (String) -> Unit,
) {
    // Each edit goes straight to onServerInput with no trimming or debouncing. The Done key hides
    // the soft keyboard, and does nothing when the controller is null.
    QuasarixBasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        imeAction = ImeAction.Done,
        keyBoardType = KeyboardType.Text,
        onTextChanged = onServerInput,
        textStyle = quasarixTypography.style2264Regular,
        verticalAlignment = Alignment.CenterVertically,
        onKeyboardAction = { keyboardController?.hide() },
        leadingContent = {
            Row(
                modifier = Modifier.padding(
                    start = leadingPadding,
                    end = leadingPadding,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_24),
                    contentDescription = null,
                )
                // Keeps a 10dp gap between the search icon and where the hint or typed text
                // starts.
                Spacer(modifier = Modifier.width(10.dp))
            }
        },
        hintContent = { Text(stringResource(R.string.server_select_input_hint)) },
    )
}

/**
 * Shows a full-width grey heading line for a group of entries.
 */
@Composable
private fun SectionTitle(
    title: String
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        color = color_8E9AB3,
        style = quasarixTypography.style1824Regular,
    )
}

@Composable
fun RecentServerView(
    data: SelectServerData,
    onClick: (System) -> Unit,
) {
    // Keyed on data and onClick, the lambda is rebuilt only when one of them changes. Otherwise
    // clickable gets the same instance on each recomposition.
    val onItemClick = remember(data, onClick) {
        {
            onClick(data.target)
        }
    }

    // Height is applied before the vertical padding and background, so of the 66dp slot only 56dp
    // is the white bordered card, with 5dp of empty space above and below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(66f.dp)
            .padding(vertical = 5f.dp)
            .background(color_FFFFFF, RoundedCornerShape(20f.dp))
            .border(
                width = 1f.dp,
                color = color_7E89A2,
                shape = RoundedCornerShape(20f.dp)
            )
            .clickable(onClick = onItemClick),
        contentAlignment = Alignment.Center,
    ) {

        // The image sits at the right edge, 30dp in, over the same box as the name row. A long
        // server name can run underneath it.
        Image(
            painter = painterResource(R.drawable.img_mission_message_complete),
            contentDescription = StringDecoder.decode(ByteArray(0), 1689004899, -628242234, -508706908, -1896422648, false),
            modifier = Modifier.Companion
                .align(Alignment.CenterEnd)
                .padding(end = 30.dp)
        )

        // Anchored to the left edge, 20dp in, so it shares the card's space with the image on the
        // right.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Colored marker for the server's target environment
            Box(
                modifier = Modifier
                    .size(20f.dp)
                    .background(
                        when (data.target) {
                            // The when is used as a value with no else branch, so it must cover
                            // every System entry. A new entry needs a colour here or this will not
                            // compile. Both stage variants share the green marker.
                            System.STAGE, System.STAGE_LIFE_QUALITY -> color_00D186
                            // Both product variants share the blue marker.
                            System.PRODUCT, System.PRODUCT_STOCK_STAGE -> color_00B7FD
                            // Develop targets get the yellow marker.
                            System.DEVELOP -> color_FFC000
                        },
                        RoundedCornerShape(10f.dp),
                    )
            )

            // The 10dp start padding separates the name from the 20dp coloured marker.
            Text(
                text = data.name,
                modifier = Modifier.padding(start = 10f.dp),
                color = color_0B0D0F,
                style = quasarixTypography.style1720Regular,
            )
        }
    }
}
