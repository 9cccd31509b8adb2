/*
 * Graphics-layer block that shifts content vertically by setting translationY to whatever
 * moveTabBarLambda43 derives from offsetY each time the block runs.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class MoveTabBarOffsetY(
    val offsetY: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            translationY = moveTabBarLambda43(offsetY)
        }
    }
}
