/*
 * Renders an ID-number input as two side-by-side boxes joined by a dash, with a six-digit front
 * part typed on the system number keyboard and a masked back part whose text comes only from the
 * caller. The caller owns the values and completion and error flags, and local state copies them
 * through two LaunchedEffects that re-run when those parameters change. Each front-part edit is
 * cut to six characters and reported through onEvent as a completion flag plus the front and back
 * text joined together. An error turns the text red and slides the whole row sideways with an
 * animation.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quasarix.common.model.enums.IdTextInputType

@Composable
fun IdTextField(
    modifier: Modifier,
    birth: String,
    regNo: String,
    type: IdTextInputType? = null, // 뷰타입(업무구분)
    fincSymb: String? = null,
    isBirthInputComplete: Boolean = false,
    isBirthInputError: Boolean = false,
    isRegNo1InputComplete: Boolean = false,
    isRegNo1InputError: Boolean = false,
    isRegNo2InputComplete: Boolean = false,
    isRegNo2InputError: Boolean = false,
    isReadOnly: Boolean = false,
    isIdInputComplete: String?,
    placeHolderText: String,
    isIdInputError: Boolean = false,
    showNfilter: (Boolean) -> Unit,
    onEvent: (Boolean, String) -> Unit,
) {
	// Used to drop focus from the front field before the back-part keypad is requested, so the
	// system keyboard closes first.
	val focusManager = LocalFocusManager.current
	/** Focus of the birth field. */
	val idFocus = remember { FocusRequester() }

	/** Text of the birth field. */
	var birthText by remember { mutableStateOf(birth) }
	/** [State] of birth field focus. */
	var isBirthFocused by remember { mutableStateOf(false) }
	/** [State] of birth field entry completed. */
	var birthEntryComplete by remember { mutableStateOf(isBirthInputComplete) }
	/** Text of the registration number field. */
	var regNoText by remember { mutableStateOf(regNo) }
	/** [State] of registration number field focus. */
	var isRegNoFocused by remember { mutableStateOf(false) }
	/** [State] of registration number field entry completed. */
	var regNoEntryComplete by remember { mutableStateOf(isRegNo2InputComplete) }
	// Shared with the clickable on the front box, so a press on the box, not only keyboard focus,
	// turns its border black.
	val birthInteractionSource = remember { MutableInteractionSource() }
	/** [State] of birth field press. */
	val isBirthPressed by birthInteractionSource.collectIsPressedAsState()
	/** Offset that moves the fields on input error. */
	val errorOffset by animateIntOffsetAsState(
		targetValue = if (isBirthInputError || isIdInputError) IntOffset(4, 0) else IntOffset.Zero,
		label = "errorOffset"
	)
	/** TextStyle of the id text fields. */
	var idTextStyle by remember { mutableStateOf(TextStyle(fontSize = 16.sp, lineHeight = 21.sp)) }
	val currentIdTextStyle by rememberUpdatedState(idTextStyle)
	/** [State] of birth field input error. */
	var birthError by remember { mutableStateOf(isBirthInputError) }
	/** [State] of registration number field input error. */
	var regNoError by remember { mutableStateOf(isRegNo2InputError) }

	// Re-syncs the text only when the caller passes a different birth or regNo, so local typing is
	// not overwritten while the parent sends the same value back.
	LaunchedEffect(birth, regNo) {
		birthText = birth
		regNoText = regNo
	}

	// Runs whenever a listed flag changes. isRegNoFocused is derived rather than tracked, e.g.
	// front complete and back incomplete gives true and a black back border. The two error
	// assignments must come before the style line, which reads them.
	LaunchedEffect(isBirthInputComplete, isBirthInputError, isRegNo1InputComplete, isRegNo2InputComplete, isRegNo2InputError, isIdInputError) {
		birthEntryComplete = isBirthInputComplete
		birthError = isBirthInputError
		isRegNoFocused = isRegNo1InputComplete && !isRegNo2InputComplete
		regNoEntryComplete = isRegNo2InputComplete
		regNoError = isRegNo2InputError || isIdInputError
		// copy keeps the 16sp size and 21sp line height and swaps only the colour, red if either
		// part has an error.
		idTextStyle = idTextStyle.copy(color = if (birthError || regNoError) Color.Red else Color.Black)
	}

	Column(modifier = modifier) {
		// The string is shown as a small label above the boxes only when it is neither null nor
		// empty.
		if (!isIdInputComplete.isNullOrEmpty()) {
			BasicText(text = isIdInputComplete, style = TextStyle(fontSize = 14.sp))
		}

		// The offset lambda reads errorOffset at layout time, so the row shifts 4 px right while
		// the birth or ID error flag is set and animates back otherwise.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 8.dp)
				.offset { errorOffset },
			verticalAlignment = Alignment.CenterVertically
		) {
			Row(
				modifier = Modifier
					.weight(1f)
					.border(
						width = 1.dp,
						color = when {
							// An error outranks focus or press, so a focused box with an error
							// stays red.
							birthError -> Color.Red
							isBirthFocused || isBirthPressed -> Color.Black
							else -> Color.LightGray
						},
						shape = RoundedCornerShape(10.dp)
					)
					.clickable(interactionSource = birthInteractionSource, indication = null) {
						// Tapping the padded box area moves focus into the text field unless the
						// component is read-only.
						if (!isReadOnly) {
							idFocus.requestFocus()
						}
					}
					.padding(horizontal = 16.dp, vertical = 18.dp)
			) {
				// Input over six characters is truncated, e.g. pasting "8001011" stores "800101"
				// and calls onEvent(true, "800101" + regNoText). The field is disabled once the
				// local completion flag is set, so further edits need the caller to clear it.
				BasicTextField(
					value = birthText,
					onValueChange = {
						val regBirthText = if (it.length > 6) it.substring(0, 6) else it
						birthText = regBirthText
						onEvent(regBirthText.length == 6, regBirthText + regNoText)
					},
					modifier = Modifier
						.fillMaxWidth()
						.focusRequester(idFocus)
						.onFocusChanged {
							// Drives the black border while the field has keyboard focus.
							isBirthFocused = it.isFocused
						},
					enabled = !isReadOnly && !birthEntryComplete,
					textStyle = currentIdTextStyle,
					keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
					singleLine = true,
				) { innerTextField ->
					if (birthText.isEmpty()) {
						// Placeholder is drawn behind the inner field only while the front text is
						// empty.
						BasicText(text = placeHolderText, style = currentIdTextStyle.copy(color = Color.Gray))
					}
					innerTextField()
				}
			}

			BasicText(text = "-", modifier = Modifier.padding(horizontal = 8.dp))

			// The back part is typed on the Nfilter secure keypad, not on the system keyboard
			Row(
				modifier = Modifier
					.weight(1f)
					.border(
						width = 1.dp,
						color = when {
							// The back box stays black after completion as well as while
							// isRegNoFocused holds.
							regNoError -> Color.Red
							isRegNoFocused || regNoEntryComplete -> Color.Black
							else -> Color.LightGray
						},
						shape = RoundedCornerShape(10.dp)
					)
					.clickable {
						// Checks the caller's isBirthInputComplete parameter, not the local copy,
						// so the back part cannot be opened until the front part is reported
						// complete.
						if (!isReadOnly && isBirthInputComplete) {
							focusManager.clearFocus()
							showNfilter(true)
						}
					}
					.padding(horizontal = 16.dp, vertical = 18.dp)
			) {
				// Shows one dot per stored character, e.g. "1111111" shows seven dots, so the back
				// digits never appear in plain text. Its own clickable repeats the box action so a
				// tap on the dots also opens the keypad.
				BasicText(
					text = "●".repeat(regNoText.length),
					style = currentIdTextStyle,
					modifier = Modifier.clickable {
						if (!isReadOnly && isBirthInputComplete) {
							focusManager.clearFocus()
							showNfilter(true)
						}
					}
				)
			}
		}
	}
}

/**
 * Preview with both parts empty, showing the label and the placeholder.
 */
@Composable
@Preview(showBackground = true)
private fun IdTextFieldPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    IdTextField(modifier = Modifier
        .wrapContentHeight()
        .padding(20.dp), "", "", isRegNo2InputComplete = true, isIdInputComplete = "주민등록번호 (외국인등록번호)", placeHolderText = "앞 6자리", showNfilter = {}) { _: Boolean, _: String ->

    }
}

@Composable
@Preview(showBackground = true)
private fun IdTextFieldWithDataPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Back part marked complete, giving a black back border with seven dots, while the front field
    // stays editable.
    IdTextField(modifier = Modifier
        .wrapContentHeight()
        .padding(20.dp), "800101", "1111111", isRegNo2InputComplete = true, isIdInputComplete = "주민등록번호 (외국인등록번호)", placeHolderText = "앞 6자리", showNfilter = {}) { _: Boolean, _: String ->

    }
}

@Composable
@Preview(showBackground = true)
private fun IdTextFieldWithOnePreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Same data as the previous preview but also passes IdTextInputType.ONE positionally as type.
    IdTextField(modifier = Modifier
        .wrapContentHeight()
        .padding(20.dp), "800101", "1111111", IdTextInputType.ONE, isRegNo2InputComplete = true, isIdInputComplete = "주민등록번호 (외국인등록번호)", placeHolderText = "앞 6자리", showNfilter = {}) { _: Boolean, _: String ->

    }
}
