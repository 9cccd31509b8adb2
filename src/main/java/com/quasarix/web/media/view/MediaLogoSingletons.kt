/*
 * Holds one shared composable lambda that, inside an animated-visibility scope, draws the
 * MediaLogoType.NONE image resource at 24dp with a decoded content description.
 */
package com.quasarix.web.media.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.web.media.data.MediaLogoType

import unnamed.StringDecoder

/**
 * As a Kotlin object, its lambda is created once, and every caller reuses that same instance.
 */
object MediaLogoSingletons {
    // 24dp logo image shown as animated-visibility content
    val logoLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        val painter: Painter = painterResource(id = MediaLogoType.NONE.res)
        val contentDescription: String = StringDecoder.decode(byteArrayOf(), -1527397862, -2024110315, -1777762567, false)

        StringDecoder.decode(733150084, 2090644451, byteArrayOf(-39), 318942562, false).toInt()
        Image(painter, contentDescription, Modifier.size(24.dp))
    }
}
