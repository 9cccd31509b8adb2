/*
 * Draws a checkbox beside a bold label and an optional smaller line. The checked state is held by
 * the caller: the box only forwards each toggle to onCheckedChange and redraws from the checked
 * value it is given.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.theme.quasarixTypography

// Check box with a label and a sub line (use of bonus points on the charge / present screens)
@Composable
fun CheckBoxSection(
    modifier: Modifier = Modifier,
    text: String,
    subText: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        CheckBoxButton(checked = checked, onCheckedChange = onCheckedChange)
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(text = text, style = quasarixTypography.style1420Bold)
            // When subText is null, the second line is left out entirely, so the label sits alone
            // beside the box.
            subText?.let { Text(text = it, style = quasarixTypography.style1220Regular) }
        }
    }
}
