/*
 * Draws a horizontal row with a looping Lottie animation followed by a bold blue label, both
 * centred vertically. As an extension on RowScope, it can only be called inside another Row, and
 * it nests its own Row there.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.QuasarixTypography

@Composable
private fun RowScope.QuasarixPayManageScreenImplRowContent(
    addCardBtnImage: LottieCompositionResult
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The composition result's value stays null until loading finishes; until then nothing is
    // drawn, but the fixed 54 by 22 dp size still reserves the space.
    LottieAnimation(
        addCardBtnImage.value,
        modifier = Modifier.size(width = 54.dp, height = 22.dp),
        iterations = LottieConstants.IterateForever
    )
    Spacer(Modifier.width(8.dp))
    // The 24 dp minimum height keeps the label from shrinking below that, even when its text
    // measures shorter.
    Text(
        stringResource(R.string.m_pay_management_card_append),
        modifier = Modifier.heightIn(min = 24.dp),
        style = QuasarixTypography.style1824Bold,
        color = Color_0068FF
    )
}
