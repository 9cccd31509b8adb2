/*
 * A single-line text field that keeps its own text, passes each edit to onTextChanged and sends
 * any keyboard action to onKeyboardAction. Its decoration row puts the leading content before a
 * weighted box. The hint is drawn in that box only while the text is empty. leadingPadding is a
 * top-level 16.dp constant.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val leadingPadding: Dp = 16.dp

@Composable
fun QuasarixBasicTextField(
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Done,
    keyBoardType: KeyboardType = KeyboardType.Text,
    onTextChanged: (String) -> Unit = {},
    textStyle: TextStyle = TextStyle.Default,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onKeyboardAction: () -> Unit = {},
    leadingContent: @Composable () -> Unit = {},
    hintContent: @Composable () -> Unit = {},
) {
    // The text is remembered inside the field, so callers cannot set or clear it. It starts empty
    // and survives recomposition, but it is lost when the field leaves composition.
    var text by remember { mutableStateOf("") }
    BasicTextField(
        value = text,
        onValueChange = {
            text = it
            onTextChanged(it)
        },
        modifier = modifier,
        textStyle = textStyle,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyBoardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onKeyboardAction() }),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = verticalAlignment) {
                leadingContent()
                // Weight 1f gives the input box the width left over after the leading content.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The hint is composed before innerTextField, so the field draws over it, and
                    // the hint disappears after the first character is typed.
                    if (text.isEmpty()) hintContent()
                    innerTextField()
                }
            }
        },
    )
}
