/*
 * A phone-number input for Compose, with an area-code selector beside a digits-only number field,
 * and a bottom-sheet list for picking an area code. PhoneTextField keeps the typed number in local
 * TextFieldValue state, resyncs it whenever the number parameter changes, and reports each change
 * as an (areaCode, number) pair through onValueChanged. Tapping the area-code box only invokes
 * firstNumberClickCallback. A new code reaches the field only through the areaCode parameter, and
 * after the first composition each such change refocuses the field and shows the keyboard. Error
 * text comes from errorHandler, but it is withheld while the field is being edited with the
 * keyboard open or right after an area-code change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import kotlinx.coroutines.delay

import unnamed.Logger

/**
 * One row of the area-code list: the checked row draws its text in color_0068FF and adds a
 * trailing check image, and tapping any row passes its item string to onClick.
 */
@Composable
internal fun AreaCodeItemScreen(
    item: String,
    is_checked: Boolean,
    onClick: (String) -> Unit
) {

    // Remembered so noRippleClickable receives the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier.fillMaxWidth().height(50.dp)
            .padding(start = 24.dp, end = 24.dp, top = 13.dp, bottom = 13.dp).noRippleClickable(interactionSource) {
                onClick(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = item, color = if (is_checked) {
                color_0068FF
            } else {
                color_0B0D0F
            }, style = quasarixTypography.style1824Regular
        )

        // Only the checked row fills the trailing slot of the SpaceBetween row; unchecked rows
        // show text alone.
        if (is_checked) {
            Image(
                painter = painterResource(com.quasarix.common.R.drawable.common_5_34_px_complete),
                contentDescription = "선택",
                modifier = Modifier.size(34.dp)
            )
        }
    }

}

/**
 * Area-code selector and number field with a shared title and an error line below. errorHandler
 * receives (areaCode, number) and returns null when valid or the message to show otherwise.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    title: String,
    areaCode: String = "",
    number: String = "",
    errorHandler: ((String, String) -> String?)? = null,
    firstNumberClickCallback: ((String) -> Unit)? = null,
    onValueChanged: ((String, String) -> Unit)? = null,
) {

    val interactionSource = remember { MutableInteractionSource() }
    val clearInteractionSource = remember { MutableInteractionSource() }
    // isError is always recomputed as errorMsg != null inside the validation effect below.
    var isError by remember { mutableStateOf(false) }
    var errorMsg by remember { mutableStateOf<String?>(null) }
    var isFocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read on every composition, so opening or closing the soft keyboard recomposes and re-keys
    // the validation effect.
    val keyboardState = WindowInsets.isImeVisible

    // Seeded from number only once; later changes to number are copied in by the effect keyed on
    // number.
    var phoneNumber by remember {
        mutableStateOf(
            TextFieldValue(
                text = number
            )
        )
    }

    // Set on every area-code change and cleared only once the keyboard is visible; while it is
    // true, validation yields no error.
    var isAreaCodeChanged by remember { mutableStateOf(false) }
    // Because the effect that clears this is declared after the one keyed on areaCode, that
    // effect's first run still sees true and does not grab focus on initial display.
    var isFirstTime by remember { mutableStateOf( true ) }


    // Used only by the two indicatorLine modifiers: blue when focused, light gray when unfocused
    // or disabled, red when isError is true.
    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    var resizeHeight by remember { mutableStateOf(false) }
    var showLabel by remember { mutableStateOf(false) }

    // Runs on first composition and on every new areaCode. It reports the new code with the
    // current text so the caller holds a consistent pair, and flags the change so the
    // still-unedited number is not marked as an error.
    LaunchedEffect(areaCode) {
        onValueChanged?.invoke(areaCode, phoneNumber.text)
        Logger.log(tag = "areaCode changed : $areaCode")
        isAreaCodeChanged = true

        if (!isFirstTime) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Replaces only the text and keeps the old selection. A parent that resets number to ""
    // therefore clears the field here.
    LaunchedEffect(number) {
        phoneNumber = phoneNumber.copy(text = number)
    }

    // Runs once and puts the cursor after the initial text, e.g. "12341234" gives TextRange(8).
    LaunchedEffect(Unit) {
        phoneNumber = phoneNumber.copy(selection = TextRange(phoneNumber.text.length))
    }

    // TextFieldValue equality includes the selection, so a cursor move alone also reruns
    // validation.
    LaunchedEffect(isFocus, areaCode, phoneNumber, keyboardState) {

        // Focused with the keyboard open counts as active editing, and no error is shown then.
        val isSelectAreaCode = isFocus && keyboardState
        // Example: unfocused, keyboard hidden, no pending area-code change, so errorHandler("02",
        // "1234") decides the message.
        errorMsg = if (isSelectAreaCode || isAreaCodeChanged) { null } else { errorHandler?.invoke( areaCode, phoneNumber.text )  }
        isError = (null != errorMsg)
        showLabel = (!keyboardState && !isError)

        // Clearing the flag only while the keyboard is up means an area-code change hides errors
        // until the keyboard has been opened. The next run after it closes validates normally.
        if( keyboardState )  {
            isAreaCodeChanged = false
        }

        // If any key changes during the delay, the effect is cancelled and restarted, so a stale
        // true is never written to resizeHeight.
        if (showLabel) {
            delay(100)
            resizeHeight = showLabel
        } else {
            resizeHeight = showLabel
        }
    }

    Column(modifier = modifier) {

        BasicTextField(
            value = phoneNumber,
            enabled = enable,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Focus gain and focus loss both re-report the current pair, not only text
                    // edits.
                    isFocus = it.hasFocus
                    onValueChanged?.invoke(areaCode, phoneNumber.text)
                },
            textStyle = quasarixTypography.style2024Regular.copy(
                color = if (enable) {
                    color_0B0D0F
                } else {
                    color_B4B9C3
                }
            ),
            cursorBrush = SolidColor(color_02C3F2),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Default
            ),
            singleLine = true,
            interactionSource = interactionSource,
            onValueChange = { inputValue ->

                val isDigit = inputValue.text.all { tempChar ->
                    Character.isDigit(tempChar)
                }

                if (isDigit && inputValue.text.length < 9) {
                    // Reached only when every character is a digit and the length is at most 8; ""
                    // passes because all() is true on empty text. A rejected edit such as
                    // "123456789" leaves phoneNumber unchanged, so the field keeps showing the
                    // previous text.
                    phoneNumber = inputValue
                    onValueChanged?.invoke(areaCode, inputValue.text)
                }


            },
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height( 61.dp )
                ) {

                    // Title label above both boxes, fixed to one line in a secondary gray.
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentWidth(),
                        color = color_9095A1,
                        maxLines = 1,
                        style = quasarixTypography.style1416Regular,
                    )

                    // Holds the area-code box, a 20dp gap, and the number box, each 45dp tall.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // area code selector with its own indicator line
                        Row(
                            modifier = with(TextFieldDefaults) {
                                // This box shares the text field's interactionSource, so its
                                // underline turns the focused color while the number field has
                                // focus. Its enabled flag is hard-coded to true regardless of
                                // enable.
                                Modifier
                                    .height(45.dp).width(108.dp)
                                    .indicatorLine(
                                        enabled = true,
                                        isError = isError,
                                        interactionSource = interactionSource,
                                        colors = customColor,
                                        focusedIndicatorLineThickness = 2.dp,
                                        unfocusedIndicatorLineThickness = 2.dp
                                    )
                            }.noRippleClickable(interactionSource) {
                                // Taps are ignored when the field is disabled; otherwise the
                                // callback receives the code currently shown.
                                if (enable) {
                                    firstNumberClickCallback?.invoke(areaCode)
                                }
                            }
                        ) {
                            Text(
                                text = areaCode,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                color = color_0B0D0F,
                                style = quasarixTypography.style2024Regular
                            )

                            // A 10dp dropdown arrow after the code, vertically centered.
                            Image(
                                painter = painterResource(id = R.drawable.icon_dropdown_black_expand),
                                contentDescription = stringResource(id = R.string.carrier_text_field_extend),
                                modifier = Modifier
                                    .size(10.dp)
                                    .align(Alignment.CenterVertically)
                            )

                        }

                        Spacer(modifier = Modifier.width(20.dp))

                        Row(
                            modifier = with(TextFieldDefaults) {
                                // The number box fills the remaining width after the 108dp code
                                // box and the 20dp spacer, and it draws the same shared underline.
                                Modifier
                                    .height(45.dp)
                                    .weight(1f)
                                    .align(Alignment.CenterVertically)
                                    .indicatorLine(
                                        enabled = true,
                                        isError = isError,
                                        interactionSource = interactionSource,
                                        colors = customColor,
                                        focusedIndicatorLineThickness = 2.dp,
                                        unfocusedIndicatorLineThickness = 2.dp
                                    )
                            }
                        ) {

                            Box(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // While the text is empty, the placeholder is drawn under the
                                // inner field.
                                if (phoneNumber.text.isEmpty()) {
                                    Text(
                                        text = stringResource(id = R.string.quasarix_text_phone_field_place_holder),
                                        modifier = Modifier
                                            .padding(top = 12.dp, bottom = 8.dp)
                                            .align(Alignment.CenterStart),
                                        color = color_B4B9C3,
                                        maxLines = 1,
                                        style = quasarixTypography.style2024Regular
                                    )
                                }
                                innerTextField()
                            }

                            // The check uses the number parameter rather than local phoneNumber,
                            // so the clear icon follows what the caller has passed back.
                            if (isFocus && number.isNotEmpty()) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                                    contentDescription = stringResource(id = R.string.quasarix_text_field_delete),
                                    modifier = Modifier
                                        .size(18.dp)
                                        .align(Alignment.CenterVertically)
                                        .noRippleClickable(clearInteractionSource) {
                                            // Empties the local text, reports an empty number with
                                            // the unchanged code, and keeps focus so typing can
                                            // continue.
                                            phoneNumber = phoneNumber.copy(text = "")
                                            onValueChanged?.invoke(areaCode, "")
                                            focusRequester.requestFocus()
                                        }
                                )
                            }

                        }

                    }

                }

                Spacer(modifier = Modifier.height(5.dp))
            }
        )

        // An error adds 5dp + 16dp below the field, while no error reserves 16dp. The layout grows
        // by 5dp when a message appears.
        if( errorMsg != null ) {

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = errorMsg ?: "",
                modifier = Modifier.height(16.dp),
                color = color_FF6060,
                style = quasarixTypography.style1416Regular
            )

        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

    }


    // Runs after the first composition and never again, since its key is Unit.
    LaunchedEffect(key1 = Unit) {
        isFirstTime = false
    }



}

/**
 * Preview with code "02" and an eight-digit number, the maximum the field accepts.
 */
@Preview
@Composable
private fun PhoneTextFieldPreview() {

    PhoneTextField(
        modifier = Modifier,
        enable = true,
        title = "집전화번호",
        areaCode = "02",
        number = "12341234",
        onValueChanged = { _, _ ->

        }
    )

}

/**
 * Area-code picker for a bottom sheet. Items default to the area_code string array, and
 * checkedItem marks the current choice.
 */
@Composable
fun SelectAreaCodeBottomSheetScreen(
    items: Array<String> = stringArrayResource(id = R.array.area_code),
    checkedItem: String,
    onClick: (String) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // Closing the header sends checkedItem back through onClick, so the caller handles a close
        // the same way as picking the current code again.
        BottomSheetHeader(
            title = stringResource(id = R.string.select_area_code_bottom_sheet_title),
            onClose = {
                onClick(checkedItem)
            }
        )

        // The list is capped at 300dp high and scrolls when there are more codes than fit.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
            // A row is checked by string equality with checkedItem, so duplicate strings in items
            // would all show as checked.
            items(items) { item ->

                AreaCodeItemScreen(
                    item = item,
                    is_checked = checkedItem == item,
                    onClick = onClick
                )

            }
        }

    }


}
