/*
 * Lays out a popup's buttons in one padded row: an optional tertiary negative button beside a
 * positive button that turns ALERT when isAlert is set.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PopupButton(
    isAlert: Boolean,
    positiveText: String,
    negativeText: String?,
    negativeInvoker: (() -> Unit)?,
    positiveInvoker: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null or empty negativeText leaves out the negative button, and the positive button
        // then takes the whole row.
        if (!negativeText.isNullOrEmpty()) {
            DialogButton(
                modifier = Modifier.weight(1f),
                text = negativeText,
                type = ButtonType.TERTIARY,
            ) { negativeInvoker?.invoke() }
        }
        // Both buttons have weight 1f, so two buttons split the row evenly around the 8.dp gap.
        DialogButton(
            modifier = Modifier.weight(1f),
            text = positiveText,
            type = if (isAlert) ButtonType.ALERT else ButtonType.PRIMARY,
        ) { positiveInvoker?.invoke() }
    }
}
