/*
 * Wraps tooltip content in a content-sized box offset from the top and end, showing or hiding it
 * as the visible flag changes; a preview renders it shown.
 */
package com.quasarix.auth.presentation.cert.views.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToolTipForScan(
    modifier: Modifier = Modifier,
    visible: Boolean,
) {

    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(top = 10.dp, end = 6.5.dp),
    ) {

        // Only exit is set, to fadeOut, so hiding fades while showing uses AnimatedVisibility's
        // default enter transition.
        AnimatedVisibility(
            visible = visible,
            exit = fadeOut(),
            content = ComposableSingletonsToolTipForScanKt.tooltipContent
        )
    }

}

@Composable
fun PreviewToolTipForScan() {
    // Passes visible = true so the preview draws the tooltip.
    ToolTipForScan(visible = true)
}
