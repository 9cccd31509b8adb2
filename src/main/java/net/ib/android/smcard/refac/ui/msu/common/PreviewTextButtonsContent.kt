/*
 * Previews TextButton for each IconTextButtonType from IconTextButtonTypeProvider, stacking four
 * buttons in a Column so each preview repeats one type.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.ib.android.smcard.R

@Preview(showBackground = true)
@Composable
fun PreviewTextButtons(@PreviewParameter(IconTextButtonTypeProvider::class) type: IconTextButtonType) {
    // Column places the four TextButton calls from top to bottom. They all share the same type,
    // label and reload icon, so they render alike.
    Column {
        // The no-op onClick means tapping any of these buttons in interactive preview has no
        // effect.
        TextButton(
            type = type,
            label = "라벨",
            icon = R.drawable.ic_common_new_reload_20,
            onClick = { /* no-op */ }
        )
        TextButton(
            type = type,
            label = "라벨",
            icon = R.drawable.ic_common_new_reload_20,
            onClick = { /* no-op */ }
        )
        TextButton(
            type = type,
            label = "라벨",
            icon = R.drawable.ic_common_new_reload_20,
            onClick = { /* no-op */ }
        )
        TextButton(
            type = type,
            label = "라벨",
            icon = R.drawable.ic_common_new_reload_20,
            onClick = { /* no-op */ }
        )
    }
}
