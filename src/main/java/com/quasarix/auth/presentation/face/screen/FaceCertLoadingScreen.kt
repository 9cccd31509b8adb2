/*
 * Shows a full-screen white loading view with a looping Lottie animation centered at 200 by 200
 * dp. The public entry point and the preview both call the private implementation, whose default
 * modifier supplies the fill and background.
 */
package com.quasarix.auth.presentation.face.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.theme.Color_FFFFFF
import unnamed.STLcnt

@Composable
fun FaceCertLoadingScreen() {
    FaceCertLoadingScreenImpl()
}

@Composable
private fun FaceCertLoadingScreenImpl(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(Color_FFFFFF)
) {

    // The asset name comes from STLcnt.STLcor; until loading finishes, composition is null and
    // LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            STLcnt.STLcor(1170048484, -1609139534, 211916740, 1266180844, byteArrayOf(), false)
        )
    )

    // The child's own align(Center) overrides TopStart, so the animation stays centered.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // IterateForever never ends playback, so the animation loops until this screen leaves
        // composition.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(200.dp, 200.dp)
                .align(Alignment.Center),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Preview
@Composable
private fun PreviewLoadingScreen() {
    FaceCertLoadingScreenImpl()
}
