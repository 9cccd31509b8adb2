/*
 * Renders InlineButton for every ButtonType from ButtonTypeProvider, one preview per value, with
 * fixed text and an empty onClick.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview(showBackground = true)
@Composable
fun PreviewInlineButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    InlineButton(text = "전체 보기", type = type, onClick = { })
}
