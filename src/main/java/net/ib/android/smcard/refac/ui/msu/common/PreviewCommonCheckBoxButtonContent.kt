/*
 * Previews CommonCheckBoxButton in both states, unchecked above checked, stacked in a Column and
 * sharing one label.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun PreviewCommonCheckBoxButton() {
    Column {
        // onCheckChange is empty, so isChecked never changes and each row keeps showing the state
        // it was given.
        CommonCheckBoxButton(
            isChecked = false,
            onCheckChange = { },
            label = "도장 이미지"
        )
        CommonCheckBoxButton(
            isChecked = true,
            onCheckChange = { },
            label = "도장 이미지"
        )
    }
}
