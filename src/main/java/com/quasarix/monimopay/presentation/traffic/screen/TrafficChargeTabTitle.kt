/*
 * Draws a tab's label as bold text, looking up the string resource whose id is the tab type's
 * title, so the label follows the app's resources.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
internal fun ColumnScope.TrafficChargeTabLabel(type: TrafficChargeTabType) {
    Text(
        text = stringResource(id = type.title),
        style = quasarixTypography.style1624Bold
    )
}
