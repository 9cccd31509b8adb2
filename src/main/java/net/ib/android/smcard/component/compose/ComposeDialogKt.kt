/*
 * Shows blocking Compose dialogs: one with text and a single positive button, and one showing a
 * Lottie animation while work runs, plus a preview for each. Both put their content inside a
 * Dialog with the shared properties below. Those properties ignore back presses and taps outside,
 * so the dialog stays on screen until the caller stops composing it.
 */
package net.ib.android.smcard.component.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import net.ib.android.smcard.R

/**
 * Both dialogs use this. With back-press and outside-tap dismissal turned off, these gestures
 * never call onDismissRequest.
 */
val quasarixDialogProperties = DialogProperties(
    dismissOnBackPress = false,
    dismissOnClickOutside = false,
)

@Composable
fun ContentOnlyDialog(
    title: String = "",
    message: String = "",
    commentary: String = "",
    positiveButtonText: String = stringResource(id = R.string.btn_ok),
    onPositiveButtonClick: () -> Unit,
) {
    // The empty handler leaves closing to the caller, who must stop composing ContentOnlyDialog,
    // for example from onPositiveButtonClick.
    Dialog(
        onDismissRequest = { },
        properties = quasarixDialogProperties
    ) {
        ContentOnlyDialogContent(
            title = title,
            message = message,
            commentary = commentary,
            positiveButtonText = positiveButtonText,
            onPositiveButtonClick = onPositiveButtonClick
        )
    }
}

@Composable
fun ProgressDialog(
) {
    // The composition is remembered, so recomposition does not load the asset again.
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(""))

    Dialog(
        onDismissRequest = { },
        properties = quasarixDialogProperties
    ) {
        // ProgressDialogContent returns a value that is called here directly, with the current
        // composer and 0 as its arguments.
        ProgressDialogContent(composition).invoke(currentComposer, 0)
    }
}

/**
 * Renders the progress dialog in the IDE preview so it can be checked without running the app.
 */
@Preview
@Composable
fun ShowProgressDialog() {
    ProgressDialog()
}

@Preview(showBackground = true)
@Composable
fun ShowContentOnlyDialog() {
    ContentOnlyDialog(
        title = "",
        message = "",
        commentary = "",
        positiveButtonText = stringResource(id = R.string.btn_ok),
        onPositiveButtonClick = { },
    )
}
