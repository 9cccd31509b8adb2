/*
 * Stacks two composable layers in one full-width box, with an optional back layer drawn first and
 * a required front layer drawn over it.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.DragAnchors

/**
 * When backLayer is null, only the front layer is composed, so the card's height comes from the
 * front content alone.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun QuasarixPayItemCardWrapperUnit(
    state: AnchoredDraggableState<DragAnchors>,
    frontLayer: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    backLayer: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The height wraps to the tallest child, and the front box, emitted last, paints on top; if
    // the back layer is taller, the front is centered vertically against it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Back layer
        backLayer?.invoke(this)

        // Front layer
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart), contentAlignment = Alignment.TopStart, content = frontLayer)
    }
}
