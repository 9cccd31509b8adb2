/*
 * Defines a fixed composable lambda for the certification-issued screen. It lays out a full-width,
 * top-aligned column, plays a Lottie animation loaded from an asset, then shows a centered header
 * and a centered hint from string resources. The lambda takes no parameters and reads no external
 * state, so it draws the same content every time it is invoked.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * This is an internal top-level value, so other composables in this module can call it directly as
 * a content slot.
 */
internal val issueCompleteContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pushes the animation down from the top, since the column stacks its children
                // with Arrangement.Top.
                HeightSpacer(height = 130)
                // LOTTIE

                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset(
                        StringDecoder.decodeText(902298817, 215406820, -1597072048, byteArrayOf(), 1741513982, false)
                    )
                )
                // The composition stays null until the asset loads. The fixed 200 by 100 dp box
                // keeps the layout stable while it loads, and focusable(false) keeps this
                // decorative animation out of focus traversal.
                LottieAnimation(
                    modifier = Modifier
                        .size(width = 200.dp, height = 100.dp)
                        .align(Alignment.CenterHorizontally)
                        .focusable(enabled = false),
                    composition = composition
                )

                HeightSpacer(height = 10)

                // Header and hint are centered one by one with align, which overrides the column's
                // Start alignment.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.quasarix_certification_issue_complete_header),
                    color = color_0B0D0F,
                    style = quasarixTypography.style2634Bold,
                )

                HeightSpacer(height = 20)

                // textAlign centers wrapped lines inside the text, while align only centers the
                // text box within the column.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.quasarix_certification_issue_complete_hint),
                    color = color_868A93,
                    style = quasarixTypography.style1620Regular,
                    textAlign = TextAlign.Center
                )
            }
}
