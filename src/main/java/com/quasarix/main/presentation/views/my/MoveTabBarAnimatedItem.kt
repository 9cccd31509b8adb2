/*
 * Shows a MoveTabItem labelled contentLabel for an animated transition, with a plain Modifier.
 * Whether it appears selected depends on whether an integer parsed from a decoded string exceeds
 * 1.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.StringDecoder

class MoveTabBarAnimatedItem(
    val contentLabel: String,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        MoveTabItem(
            modifier = Modifier,
            isSelected = Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(-423744513, byteArrayOf(112), -1487114440, 1836587208, -1156561525, false)) > 1,
            label = contentLabel
        )
    }
}
