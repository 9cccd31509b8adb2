/*
 * Shows a design-time preview of BasicIconButton with a 56 dp button size around a 24 dp icon on a
 * transparent color.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.R

@Preview(showBackground = true)
@Composable
fun PreviewBasic56IconButton() {
    // The empty action means tapping this button in interactive preview mode changes nothing.
    BasicIconButton(
        modifier = Modifier,
        id = R.drawable.ic_common_new_reload_20,
        iconSize = 24.dp,
        buttonSize = 56.dp,
        color = Color.Transparent,
        action = {}
    )
}
