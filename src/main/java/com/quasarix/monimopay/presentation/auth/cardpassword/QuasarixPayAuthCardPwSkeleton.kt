/*
 * Draws a shimmering rounded placeholder inset 24 dp from the start edge. It passes the
 * showSkeleton flag, a 184 dp width and 30 dp to ShimmerRoundedRectangle.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.component.ShimmerRoundedRectangle

import unnamed.StringDecoder

/**
 * [骨架屏组件]
 */
class QuasarixPayAuthCardPwSkeleton(
    val showSkeleton: Boolean
) {
    @Composable
    operator fun invoke() {
        StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(9), 1230647209, 1532756509, false).toInt()
        val skeletonModifier = Modifier.padding(start = 24.dp)
        val visible = showSkeleton
        StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(9), 1230647209, 1532756509, false).toInt()
        val width = 184.dp
        StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(9), 1230647209, 1532756509, false).toInt()
        // The trailing content lambda is empty, so the shimmer shape draws nothing inside itself.
        ShimmerRoundedRectangle(skeletonModifier, visible, width, 30.dp) {
        }
    }
}
