/*
 * Draws a fixed 145 by 48 dp pill-shaped button with a tinted fill and a centered bold label, and
 * passes every tap to the caller's callback; the preview supplies an empty lambda so taps do
 * nothing there.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
@Preview
fun PreviewSelectOtherCompanyUnit() = SelectOtherCompanyUnit {}

/**
 * Holds no state of its own; each tap simply calls the supplied lambda.
 */
@Composable
fun SelectOtherCompanyUnit(
    gotoOtherCompanyUrl: () -> Unit
) {
    // The rounded shape only shapes the background fill; with no clip, the click indication covers
    // the full rectangular bounds.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.color_EDF4FF), RoundedCornerShape(24.dp))
            .width(145.dp)
            .height(48.dp)
            .clickable(
                enabled = true,
                onClick = { gotoOtherCompanyUrl() }
            )
    ) {
        // The 14 dp top and bottom padding uses 28 of the 48 dp height, leaving 20 dp for the
        // label.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 0.dp, vertical = 14.dp),
            text = stringResource(id = R.string.m_pay_management_select_other_card_company),
            color = colorResource(id = R.color.color_0068FF),
            style = quasarixTypography.style1620Bold
        )
    }
}
