/*
 * Draws one tab item centred in its parent box and faded by an alpha state owned by the caller.
 * The invoke signature takes an AnimatedVisibilityScope so it can serve as AnimatedVisibility
 * content.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.quasarix.main.presentation.model.MyTabData

internal class MyTabAnimated(val thisBox: BoxScope, val tab: MyTabData, val isSelected: Boolean, val bankTabTitleResource: Int?, val alphaDelegate: State<Float>) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        MyTabItem(
            modifier = with(thisBox) { Modifier.align(Alignment.Center) }.graphicsLayer(alpha = alphaDelegate.value),
            data = tab,
            isSelected = isSelected,
            titleResource = bankTabTitleResource,
        )
    }
}
