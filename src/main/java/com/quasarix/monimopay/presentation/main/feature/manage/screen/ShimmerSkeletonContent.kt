/*
 * Draws a top-aligned column of three full-width shimmer card placeholders, called like a function
 * through operator invoke inside composable code.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class ShimmerSkeletonContent(private val showSkeleton: Boolean) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three items get the same showSkeleton flag, so they show or hide their skeleton
            // together.
            ShimmerCardItem(Modifier.fillMaxWidth(), showSkeleton)
            ShimmerCardItem(Modifier.fillMaxWidth(), showSkeleton)
            ShimmerCardItem(Modifier.fillMaxWidth(), showSkeleton)
        }
    }
}
