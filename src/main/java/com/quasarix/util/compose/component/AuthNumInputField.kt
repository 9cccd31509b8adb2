/*
 * Shows an SMS code as six fixed-width cells, each holding one character of smsNo above a blue
 * underline, with a BasicTextField stacked in the same Box that receives the keyboard input. The
 * caller owns the text: edits go out through onEvent and come back only as a new smsNo, so nothing
 * typed is stored here. One remembered FocusRequester connects the pieces, so tapping the cell row
 * or entering composition moves focus to the field. Accessibility services see the whole Box as
 * one element with a single description.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.Logger

/**
 * Stateless entry: smsNo is the only source of the shown characters, and onEvent must feed
 * accepted text back into smsNo or typing will appear to do nothing.
 */
@Composable
fun AuthNumInputField(smsNo: String, onEvent: (String) -> Unit) {
    // Remembered so the same source is passed to noRippleClickable on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Shared by the row's click handler and the field's focusRequester modifier; remember keeps
    // one instance across recompositions so both keep pointing at the same field.
    val requester = remember { FocusRequester() }

    val emptyDescription = stringResource(R.string.auth_sms_num_input_description)
    val numDescription = stringResource(R.string.auth_sms_num_input_description2, smsNo)
    // Picks the spoken text, for example "" gives the plain prompt and "12" gives the second
    // string formatted with "12".
    val descriptionStr = if (smsNo.isNotEmpty()) {
        numDescription
    } else {
        emptyDescription
    }
    // Logs only whether a code is present, not the code itself.
    Logger.log("descriptionStr", "descriptionStr uses code = ${smsNo.isNotEmpty()}")
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clearAndSetSemantics {
                contentDescription = descriptionStr
            }
            .padding(top = 20.dp)
    ) {
        // Declared before the field, so it is drawn underneath it; six 30 dp cells plus five 8 dp
        // gaps give 220 dp, the same width as the field.
        Row(
            modifier = Modifier
                .background(color = color_FFFFFF)
                .noRippleClickable(
                    interactionSource = interactionSource,
                    onClick = { requester.requestFocus() },
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each cell shows the character at its own index or stays blank when smsNo is
                // shorter; for "123" cells 0 to 2 show 1, 2 and 3 and cells 3 to 5 are empty.
                Text(
                    text = if (smsNo.isNotEmpty()) smsNo[0].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (smsNo.length > 1) smsNo[1].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (smsNo.length > 2) smsNo[2].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (smsNo.length > 3) smsNo[3].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (smsNo.length > 4) smsNo[4].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Last cell, index 5; the six-character cap in onValueChange means no character
                // can fall past it.
                Text(
                    text = if (smsNo.length > 5) smsNo[5].toString() else "",
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = color_0068FF)
            }
        }

        // Input field laid over the digit row; it draws no decoration of its own
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The empty decorationBox never calls its inner text field, so the field's own text
            // and cursor are not drawn and the characters appear only through the cells above.
            BasicTextField(
                value = smsNo,
                onValueChange = { num ->
                    if (num.length < 7) {
                        onEvent.invoke(num)
                    }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default
                ),
                modifier = Modifier
                    .height(40.dp)
                    .width(220.dp)
                    .focusRequester(requester),
                decorationBox = { }
            )
        }
    }

    // Keyed on Unit, so it runs once when the composable enters composition; by then the
    // focusRequester modifier is attached and the field can take focus at once.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

/**
 * Preview with a full six-character code so every cell is filled; the no-op onEvent means edits in
 * the preview never change the shown text.
 */
@Composable
@Preview
private fun AuthNumInputFieldPreview() {
    AuthNumInputField("123456", onEvent = {

    })
}
