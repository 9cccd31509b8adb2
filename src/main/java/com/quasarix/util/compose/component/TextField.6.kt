package com.quasarix.util.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * حقل إدخال رسالة نصي متعدد الأسطر مع حدود ونص تلميحي
 * يحتوي على عداد للأحرف
 * 
 * @param modifier Modifier اختياري
 * @param maxLength الحد الأقصى للأحرف (افتراضي: 250)
 * @param hint نص تلميحي (افتراضي: فارغ)
 * @param showCharCount عرض عداد الأحرف (افتراضي: true)
 * @param onChanged callback عند تغيير النص
 */
@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    maxLength: Int = 250,
    hint: String = "",
    showCharCount: Boolean = true,
    onChanged: (String) -> Unit
) {
    // The text is held only here and starts empty. Callers cannot set it, and it resets if this
    // leaves composition.
    val _input = remember { mutableStateOf("") }
    val input by _input

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // حقل الإدخال مع حدود
        Box(
            modifier = Modifier
                .height(200.dp)
                .border(
                    width = 1.dp,
                    color = color_E9E9EF,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // النص التلميحي
            if (input.isEmpty()) {
                // The hint sits under the field in the same Box with the same padding, so it lines
                // up with the caret. It shows only while the text is empty.
                Text(
                    text = hint,
                    modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 24.dp, bottom = 18.dp),
                    color = color_9095A1,
                    style = quasarixTypography.style1620Bold
                )
            }

            BasicTextField(
                value = input,
                onValueChange = {
                    if (it.length <= maxLength) {
                        _input.value = it
                        // onChanged runs only for accepted values, after local state holds them.
                        onChanged(it)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                    .onKeyEvent { keyEvent -> messageInputKeyEvent(keyEvent) },
                textStyle = quasarixTypography.style1620Bold,

                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Default
                )
            )
        }

        // عداد الأحرف
        if (showCharCount) {
            // Length is counted in UTF-16 units, the same measure as the limit.
            Text(
                text = stringResource(R.string.message_input_char_count, input.length, maxLength),
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = color_868A93,
                style = quasarixTypography.style1416Regular
            )
        }
    }
}

/**
 * Returning true marks every Enter key event as handled. All other keys return false and pass on.
 */
private fun messageInputKeyEvent(keyEvent: KeyEvent): Boolean {
    return keyEvent.key == Key.Enter
}
