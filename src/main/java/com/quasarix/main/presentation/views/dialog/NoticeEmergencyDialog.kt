/*
 * Shows a modal notice with a title, a body text and two ways to respond, stacked inside a
 * PopupCard, and reports the choice through one Boolean callback. The confirm button and the grey
 * text below it each wrap onClick in a remembered lambda that passes a fixed value. The dialog
 * never closes itself, so the caller must stop composing it, and onClick is the only signal it
 * sends back.
 */
package com.quasarix.main.presentation.views.dialog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.quasarix.main.presentation.R
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.DialogButton
import com.quasarix.util.compose.component.PopupCard
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.STLcnt

/**
 * [onClick] gets false from the confirm button and true from the "block today" text.
 */
@Composable
fun NoticeEmergencyDialog(
    title:String,
    content:String,
    onClick: (Boolean) -> Unit,
) {
    // The empty handler ignores back presses and taps outside the card, so the dialog stays until
    // the user picks one of the two actions.
    Dialog(onDismissRequest = { }) {
        PopupCard {
            // Spacing is fixed in HeightSpacer units: 30 above the title, 10 between title and
            // content, 30 before the button, 20 before the text action and 30 at the bottom.
            HeightSpacer(height = 30)
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                text = title,
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style2024Bold
            )

            HeightSpacer(height = 10)
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                text = content,
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style1824Regular
            )

            HeightSpacer(height = 30)
            DialogButton(
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                type = ButtonType.PRIMARY,
                onClick = remember(onClick) {
                    {
                        // Because the wrapper is keyed on onClick, it is rebuilt only when the
                        // caller passes a new callback, so recompositions hand DialogButton the
                        // same lambda.
                        onClick(false)
                    }
                }
            )

            HeightSpacer(height = 20)

            // The secondary action is grey clickable text rather than a button, and its
            // MutableInteractionSource is remembered so it survives recomposition.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = remember(onClick) {
                            {
                                // This uses the same wrapping as the confirm button but passes
                                // true.
                                onClick(true)
                            }
                        }
                    ),
                text = stringResource(R.string.dialog_emergency_index_block_today_button),
                color = Color_868A93,
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style1620Regular
            )

            HeightSpacer(height = 30)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewNoticeEmergencyDialog() {
    // Title and content come from STLcnt calls, and onClick is a no-op, so taps do nothing in the
    // preview.
    NoticeEmergencyDialog(
        title = STLcnt.STLcop(-851447907, -2138952201, byteArrayOf(), -705183962, -264174711, false),
        content = STLcnt.STLcor(441734017, -241846982, -240229146, -1830078728, byteArrayOf(), false),
        onClick = {},
    )
}
