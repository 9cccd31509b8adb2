/*
 * Shows a full-screen notice that the token has expired: a looping Lottie animation above a bold
 * title and a grey description, inside a QuasarixScaffold tagged with the token-expired screen
 * info. A tap anywhere in the content column calls the caller's onClick without a ripple, so the
 * caller decides what happens next.
 */
package com.quasarix.token.presentation.views

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.token.presentation.R
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

@Composable
fun TokenExpiredScreen(
    onClick:()->Unit
) {

    // Remembered so the same instance survives recomposition and is handed to noRippleClickable on
    // every pass.
    val interactionSource = remember { MutableInteractionSource() }
    // rememberLottieComposition loads the asset asynchronously, so imageDelegate.value stays null
    // until parsing finishes and LottieAnimation draws nothing before then.
    val imageDelegate = rememberLottieComposition(
        LottieCompositionSpec.Asset(StringDecoder.decode(byteArrayOf(), 2075950299, -987505565, false))
    )
    QuasarixScaffold(
        modifier = Modifier,
        true,
        screenInfo = QuasarixScreenInfo.LOGIN_LOGOUT_TOKENEFFECTIVETIMEEXPIRED,
        headerType = HeaderType.CLEAR_ALL,
    ){
        // fillMaxSize makes the whole content area the tap target, not just the text and
        // animation.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable(interactionSource = interactionSource) {
                    onClick()
                }
            ,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            HeightSpacer(height = 184)
            // CenterHorizontally overrides the column's Start alignment for this child only;
            // iterations = Int.MAX_VALUE keeps it repeating while the screen is shown, and
            // focusable(false) keeps it out of focus traversal.
            LottieAnimation(
                imageDelegate.value,
                modifier = Modifier
                    .size(200.dp,100.dp)
                    .align(Alignment.CenterHorizontally)
                    .focusable(false),
                iterations = Int.MAX_VALUE,
            )
            HeightSpacer(height = 10)
            // fillMaxWidth plus TextAlign.Center centres the text across the screen even though
            // the column aligns children to Start.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.token_expired_popup_main),
                style = quasarixTypography.style2634Bold,
                textAlign = TextAlign.Center,
                color = Color_0B0D0F,
            )
            HeightSpacer(height = 20)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.token_expired_popup_main_description),
                style = quasarixTypography.style1620Regular,
                textAlign = TextAlign.Center,
                color = Color_868A93,
            )
        }
    }

}

@Preview()
@Composable
fun TokenExpiredScreenPreview(){
    // The empty lambda means taps do nothing in the preview.
    TokenExpiredScreen {  }
}
