/*
 * Exposes the scan tooltip's bubble content, read from ToolTipForScanBubbleContent, as one shared
 * composable lambda run inside an animated-visibility scope.
 */
package com.quasarix.auth.presentation.cert.views.screen.unit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object ComposableSingletonsToolTipForScanKt {
    internal val tooltipContent: @Composable AnimatedVisibilityScope.() -> Unit = ToolTipForScanBubbleContent.content
}
