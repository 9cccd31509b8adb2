/*
 * Renders the screen shown after payment registration completes. It layers a looping Lottie
 * animation with a one-shot Lottie animation that can be tapped, puts a title and subtitle above
 * that tap area, and pins a full-width primary button to the bottom of the screen. The caller gets
 * control back through two callbacks: onCompleteClick fires when the small overlay animation is
 * tapped, and onGoClick fires when the button is pressed. goToPayment changes only the button's
 * label. The screen entry point and the preview both call the same composable with
 * defaultModifier.
 */
package com.quasarix.monimopay.presentation.register.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

@Composable
fun QuasarixPayRegisterComplete(
    modifier: Modifier = Modifier,
    goToPayment: Boolean = false,
    onCompleteClick: () -> Unit,
    onGoClick: () -> Unit,
) {
    // StringDecoder builds the asset name at runtime. rememberLottieComposition returns a state
    // whose value stays null until the asset has loaded, so the animation draws nothing before
    // then.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            assetName = StringDecoder.decodeTwoKey(1353179424, 1133574786, byteArrayOf(), false)
        )
    )
    val tapLottieComposition = rememberLottieComposition(spec =
    LottieCompositionSpec.Asset(
        assetName = StringDecoder.decodeFourKey(18747377, byteArrayOf(), 1431448867, -1004467409, 350826995, false)
    ))
    // Remembered so the same interaction source survives recomposition and is reused by
    // noRippleClickable on every pass.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // This inner box wraps its children, so children aligned BottomCenter sit at this box's
        // bottom edge, set by the animations, not at the screen's bottom.
        Box(
            modifier = Modifier.align(Alignment.TopCenter),
            contentAlignment = Alignment.TopStart
        ) {
            val complete = lottieComposition.value
            // With IterateForever and restartOnPlay false, the animation keeps looping and does
            // not jump back to its start when it recomposes.
            LottieAnimation(
                composition = complete,
                modifier = Modifier
                    .padding(top = 29.dp)
                    .size(width = 335.dp, height = 400.dp)
                    .align(Alignment.TopCenter),
                restartOnPlay = false,
                iterations = LottieConstants.IterateForever,
            )
            // Plays once and then holds its last frame. The click handler covers only this 118 by
            // 32 dp area, so only taps inside it call onCompleteClick.
            LottieAnimation(
                composition = tapLottieComposition.value,
                modifier = Modifier
                    .padding(bottom = 7.dp)
                    .size(width = 118.dp, height = 32.dp)
                    .align(Alignment.BottomCenter)
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        onClick = {
                            onCompleteClick()
                        }
                    ),
                restartOnPlay = false,
                iterations = 1,
            )

            // The 83 dp bottom padding places the text above the tap animation, which takes 32 dp
            // plus 7 dp of padding at the same bottom edge.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 83.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.m_pay_registration_complete_title),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(bottom = 10.dp),
                    color = color_0B0D0F,
                    style = quasarixTypography.style2634Bold
                )
                Text(
                    text = stringResource(id = R.string.m_pay_registration_complete_sub_title),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally),
                    color = color_868A93,
                    style = quasarixTypography.style1620Regular
                )
            }
        }
        // Aligned in the outer box, so it stays at the bottom of the screen whatever size the
        // animations are. It is always enabled.
        Basic56Button(
            enabled = true,
            type = ButtonType.PRIMARY,
            text = stringResource(id = if (goToPayment) R.string.m_pay_go_payment else R.string.m_pay_go_now),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            onClick = { onGoClick() }
        )
    }
}

/**
 * Applies the shared defaultModifier and passes the flag and both callbacks through unchanged.
 */
@Composable
fun QuasarixPayRegisterCompleteScreen(
    goToPayment: Boolean = false,
    onGoClick: () -> Unit,
    onCompleteClick: () -> Unit
) {
    QuasarixPayRegisterComplete(
        modifier = defaultModifier,
        goToPayment = goToPayment,
        onGoClick = onGoClick,
        onCompleteClick = onCompleteClick
    )
}

/**
 * Sets goToPayment to true so the preview shows the payment label. The callbacks do nothing.
 */
@Preview
@Composable
fun PreviewQuasarixPayRegisterComplete() {
    QuasarixPayRegisterComplete(
        modifier = defaultModifier,
        goToPayment = true,
        onGoClick = {},
        onCompleteClick = {}
    )
}
