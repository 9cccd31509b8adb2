/*
 * Renders one identity-number input field and picks its concrete widget from a VerificationType.
 * IdTextField is a stateless dispatcher: the caller owns the text, focus and error flags and
 * passes them down, and the chosen field reports back through the action or doOnSecondRead
 * callbacks. IdFullPreview stacks sample fields in several states so they can be compared side by
 * side in the IDE preview.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FCF8F7
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import org.jetbrains.compose.resources.StringResource

@Composable
fun IdTextField(
    modifier : Modifier = Modifier,
    focused : Boolean = false,
    filled : Boolean = true,
    focusRequester : FocusRequester? = null,
    inputText: String  = "",
    guideText : String = "",
    isError : Boolean  = false,
    action : () -> Unit = {},
    doOnSecondRead: () -> Unit = {},
    type: VerificationType,
    label: StringResource
) {
    // Only the else branch receives label, focusRequester, guideText and isError, so those
    // arguments have no effect for FIN, NRIC_10 or NRIC_1; only FIN receives doOnSecondRead.
    when(type) {
        // action is wrapped so that it fires on FINTextField's input-change callback, but it gets
        // no value from that callback.
        VerificationType.FIN -> FINTextField(modifier = modifier, focused = focused, filled= filled, inputText = inputText, doOnSecondRead = doOnSecondRead, onInputChange = { action() })
        // focused and filled are passed by position here and on the next line, so they rely on the
        // second and third parameters of these fields keeping that order.
        VerificationType.NRIC_10 -> RegNoTenTextField(modifier = modifier, focused, filled, inputText = inputText)
        VerificationType.NRIC_1 -> RegNoOneTextField(modifier = modifier, focused, filled, inputText = inputText)
        else -> EditField(modifier = modifier, label = label, focused = focused, filled = filled, focusRequester =focusRequester ,
            inputText = inputText , guideText =  guideText, isError = isError , action = action)
    }
}


@Composable
@Preview
fun IdFullPreview(){
    // The tinted full-size background shows the fields' own colours against the screen colour, and
    // a 16.dp spacer comes before every sample.
    Column(modifier = Modifier.fillMaxSize().background(color_FCF8F7)) {
        Spacer(modifier = Modifier.height(16.dp))
        // FULLNAME goes through the else branch, so this row shows EditField with its label and
        // focus styling.
        IdTextField(type = VerificationType.FULLNAME, label = Res.string.name, inputText = "Alex Tan", focused = true)

        Spacer(modifier = Modifier.height(16.dp))
        IdTextField(type = VerificationType.FIN, label = Res.string.name, inputText = "12345678Z", focused = false, guideText = "Enter FIN")

        Spacer(modifier = Modifier.height(16.dp))
        // This row sets filled to false, while its isError and guideText are not passed on to
        // FINTextField.
        IdTextField(type = VerificationType.FIN, label = Res.string.name, inputText = "12345678X", focused = false, filled = false , isError = true, guideText = "Invalid FIN")

        Spacer(modifier = Modifier.height(16.dp))
        // An empty input shows the NRIC_10 field before any character is typed.
        IdTextField(type = VerificationType.NRIC_10, label = Res.string.name, inputText = "", focused = true)

        Spacer(modifier = Modifier.height(16.dp))
        IdTextField(type = VerificationType.NRIC_10, label = Res.string.name, inputText = "S8362191", focused = true, guideText = "Enter NRIC")

        Spacer(modifier = Modifier.height(16.dp))
        IdTextField(type = VerificationType.NRIC_10, label = Res.string.name, inputText = "S8362191", focused = true, guideText = "Invalid NRIC", isError = true)

        Spacer(modifier = Modifier.height(16.dp))
        IdTextField(type = VerificationType.NRIC_10, label = Res.string.name, inputText = "S8362191T", focused = true)

        Spacer(modifier = Modifier.height(16.dp))
        // A single-character input shows the NRIC_1 variant.
        IdTextField(type = VerificationType.NRIC_1, label = Res.string.name, inputText = "S", focused = true)
    }
}
