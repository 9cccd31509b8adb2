package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
private fun ColumnScope.TrafficChargeTabTitle(type: TrafficChargeTabType) {
    Text(
        text = stringResource(id = type.title),
        style = quasarixTypography.style1624Bold
    )
}
