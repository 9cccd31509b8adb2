/*
 * Draws the complete_welcome_end drawable inside a Box using a BoxScope captured at construction,
 * because align is only available within a BoxScope and not from the AnimatedVisibilityScope it is
 * invoked with.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quasarix.intro.presentation.R

/**
 * Animated content showing the closing image, centered in the box and shifted down by [endImgY].
 */
@OptIn(ExperimentalAnimationApi::class)
internal class WelcomeEndImage(
    private val boxScope: BoxScope,
    private val endImgY: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        with(boxScope) {
            // Order matters here: align centres the image, then offset shifts it down by endImgY
            // dp. So 40 draws it 40 dp below centre, and a negative value moves it up.
            val modifier = Modifier.wrapContentWidth().align(Alignment.Center)
                .offset(y = endImgY.dp)
            Image(
                painter = painterResource(id = R.drawable.complete_welcome_end),
                contentDescription = null,
                modifier = modifier
            )
        }
    }
}
