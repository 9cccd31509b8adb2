/*
 * Builds the registration-complete screen in Compose: a looping Lottie animation, two centered
 * title lines, a tappable tip animation and a full-width bottom button. All actions are hoisted to
 * the caller through onTip and onComplete, so the screen keeps no state of its own beyond
 * remembered Lottie compositions and one interaction source. The screen entry point and the
 * preview both call the same stateless body with getDefaultModifier().
 */
package net.ib.android.smcard.refac.ui.monimopay.register.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.common.component.getDefaultModifier
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

@Composable
fun QuasarixPayRegisterComplete(
    modifier : Modifier = Modifier,
    isFromPayment : Boolean = false,
    onTip : () -> Unit,
    onComplete : () -> Unit,
) {

    val lottieAnimationComplete = ""
    // The delegated value is a nullable composition that stays null until the asset loads, so the
    // animation draws nothing until then.
    val lottieComplete by rememberLottieComposition(LottieCompositionSpec.Asset(lottieAnimationComplete))

    val lottieAnimationTip = ""
    val lottieTip by rememberLottieComposition(LottieCompositionSpec.Asset(lottieAnimationTip))
    // Remembered so the same interaction source survives recomposition; it is passed to
    // noRippleClickable on the tip animation.
    val modifierInteractionSource = remember { MutableInteractionSource() }


    Box(
        modifier = modifier
            .background(
                color = Color.White
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This inner Box takes its height from its tallest child, the 29dp top padding plus the
        // 400dp animation, about 429dp. The other children are aligned against that height.
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
        ){
            // Loops without end. The tip animation below plays once, because LottieAnimation
            // defaults to a single iteration.
            LottieAnimation(
                modifier = Modifier
                    .padding(top = 29.dp)
                    .size(335.dp, 400.dp)
                    .align(Alignment.TopCenter),
                composition = lottieComplete,
                iterations = LottieConstants.IterateForever
            )

            // Tappable animation that triggers onTip
            LottieAnimation(
                modifier = Modifier
                    .padding(bottom = 7.dp)
                    .size(118.dp, 32.dp)
                    .align(Alignment.BottomCenter)
                    .noRippleClickable(modifierInteractionSource) { onTip() }
                ,
                composition = lottieTip,
            )

            // With 79dp bottom padding inside the roughly 429dp box, the text column ends about
            // 350dp from the top. The tip animation occupies about 390dp to 422dp (7dp bottom
            // padding, 32dp tall), so the two do not overlap.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 79.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(34.dp),
                    text = stringResource(id = R.string.m_pay_name),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = newQuasarixTypography.titleLargeBold,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(34.dp),
                    text = stringResource(id = R.string.m_pay_registration_complete),
                    color = colorResource(id = R.color.color_0068FF),
                    style = newQuasarixTypography.titleLargeBold,
                )
            }
        }

        // Aligned in the outer Box, not the inner one, so it sits at the bottom of the whole
        // screen. Its label is the go-to-payment string when isFromPayment is true, otherwise the
        // go-now string.
        Basic56Button(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            text =
            stringResource(if (isFromPayment) R.string.m_pay_go_payment else R.string.m_pay_go_now),
            isActivate = true,
            buttonType = ButtonType.PRIMARY,
            onclick = {
                onComplete()
            }
        )

    }

}

/**
 * Entry point that only applies getDefaultModifier(). Its parameter order differs from the body,
 * so the named arguments keep the callbacks from being swapped.
 */
@Composable
fun QuasarixPayRegisterCompleteScreen(
    isFromPayment : Boolean = false,
    onComplete : () -> Unit,
    onTip : () -> Unit
) {
    QuasarixPayRegisterComplete(
        modifier = getDefaultModifier(),
        isFromPayment = isFromPayment,
        onTip = onTip,
        onComplete = onComplete
    )
}

/**
 * Renders the isFromPayment = true variant, so the button shows the payment label; both callbacks
 * are no-ops.
 */
@PreviewMobile
@Composable
fun PreviewQuasarixPayRegisterComplete() {
    QuasarixPayRegisterComplete(
        modifier = getDefaultModifier(),
        isFromPayment = true,
        onComplete = {  },
        onTip = {  }
    )
}
