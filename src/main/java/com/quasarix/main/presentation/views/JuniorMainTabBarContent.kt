/*
 * Draws one junior tab-bar item: a static image chosen from the tab's on/off pair by isSelected,
 * with a Lottie animation over it that fades in only while the tab is selected. The animation is
 * loaded from the tab's lottie asset path and passed to JuniorMainTabBarLottie, which draws it
 * with the same content label as the image.
 */
package com.quasarix.main.presentation.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.main.presentation.model.MainHomeTabJuniorData

class JuniorMainTabBarContent(
    val isSelected: Boolean,
    val tab: MainHomeTabJuniorData,
    val contentLabel: String
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // TopStart alignment stacks the animation on the image's top-left corner rather than
        // centring it.
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(if (isSelected) tab.onImageRes else tab.offImageRes),
                contentDescription = contentLabel,
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .size(width = 60.dp, height = 40.dp),
                contentScale = ContentScale.None
            )

            // This runs on every pass, even when unselected, so loading starts before selection
            // instead of when the fade-in begins.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset(tab.lottie))
            // Both fades last 100 ms; on deselection the animation stays drawn until the fade-out
            // finishes.
            AnimatedVisibility(
                visible = isSelected, enter = fadeIn(tween(100)), exit = fadeOut(tween(100))) {
                JuniorMainTabBarLottie(contentLabel = contentLabel, composition = composition)
            }
        }
    }
}
