/*
 * Previews DialogButton once per ButtonType value from ButtonTypeProvider, each with the same
 * label and an empty click handler.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview(showBackground = true)
@Composable
fun PreviewDialogButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    DialogButton(
        type = type,
        text = "로그인하기",
        onClick = { }
    )
}
