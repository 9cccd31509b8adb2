/*
 * Draws one tab label in a 48dp-high box that marks its selected state through selectable and the
 * Tab semantics role, and sets its text color from that state; the caller keeps the selection
 * state and must change it in onClick.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun BasicTab(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = quasarixTypography.style1824Bold,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(48.dp)
            .wrapContentWidth()
            .selectable(
                selected = selected,
                enabled = true,
                onClick = onClick,
            )
            .semantics(mergeDescendants = false) {
                role = Role.Tab
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (selected) color_0B0D0F else color_9095A1,
            style = style,
        )
    }
}

@Preview
@Composable
private fun PreviewBasicTab() {
    // Shows the tab in its selected state, with a click that does nothing.
    BasicTab(
        text = "테스트",
        selected = true,
        onClick = {},
    )
}
