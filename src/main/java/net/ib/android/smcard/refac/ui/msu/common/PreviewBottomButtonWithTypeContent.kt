/*
 * Previews BottomButton once for each ButtonType value that ButtonTypeProvider supplies, with a
 * fixed label and a no-op click handler.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview(showBackground = true)
@Composable
fun PreviewBottomButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    BottomButton(
        type = type,
        text = "참여하기",
        onClick = { }
    )
}
