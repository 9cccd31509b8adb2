/*
 * Draws the top row of a bottom sheet, with 24dp side padding, 30dp above and 20dp below: a bold
 * title at the start and a 24dp close icon at the end that calls onClose. The type parameter picks
 * the layout, and TITLE_CLOSE is both the default and the branch shown here. The interaction
 * source is created once per composition and handed to the icon's click modifier. Two previews
 * show a two-line title and an empty one.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    type: BottomSheetHeaderType = BottomSheetHeaderType.TITLE_CLOSE,
    title: String = "",
    onClose: () -> Unit
) {
    // remember keeps the same interaction source across recompositions instead of creating a new
    // one each time, and it is passed to noRippleClickable for the close icon.
    val source = remember { MutableInteractionSource() }

    // SpaceBetween pushes the title to the start and the icon to the end, however long the title
    // is.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, top = 30.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        when (type) {
            BottomSheetHeaderType.TITLE_CLOSE -> {
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .semantics {
                            // The title doubles as its accessibility description, so an empty
                            // title gives an empty description.
                            contentDescription = title
                        },
                    text = title,
                    style = quasarixTypography.style2024Bold
                )
                // Aligned to the row's top rather than centred, so with a multi-line title the
                // icon stays level with the first line.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                        .noRippleClickable(
                            interactionSource = source,
                            onClick = { onClose() }
                        ),
                    painter = painterResource(R.drawable.header_x_close),
                    contentDescription = stringResource(R.string.bottom_sheet_close)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BottomSheetHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The embedded newline gives a two-line title, which shows the icon staying at the top.
        BottomSheetHeader(
            title = "통신사 선택" + "\n" + "통신사 선택",
            onClose = {}
        )
        // A 20dp gap keeps the two previews apart.
        Spacer(modifier = Modifier.height(20.dp))
        // With an empty title only the close icon shows, still pushed to the end by SpaceBetween.
        BottomSheetHeader(
            title = "",
            onClose = {}
        )
    }
}
