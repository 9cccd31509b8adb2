/*
 * Draws the manage screen's loading placeholder as four full-width shimmer rows stacked in one
 * column. The class holds only the showSkeleton flag and passes it unchanged to every row; an
 * instance is built once, then called like a composable function.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Column of shimmer placeholder option rows for the manage screen.
 */
class QuasarixPayManageSkeletonContent(
    private val showSkeleton: Boolean
) {
    /**
     * As an operator, this lets callers write instance() inside a composable scope.
     */
    @Composable
    operator fun invoke() {
        // Rows appear top to bottom in source order: three ShimmerOptionItem rows, then one
        // ShimmerOptionItem2.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                ShimmerOptionItem(modifier = Modifier.fillMaxWidth(), showSkeleton = showSkeleton)
                ShimmerOptionItem(modifier = Modifier.fillMaxWidth(), showSkeleton = showSkeleton)
                ShimmerOptionItem(modifier = Modifier.fillMaxWidth(), showSkeleton = showSkeleton)
                ShimmerOptionItem2(modifier = Modifier.fillMaxWidth(), showSkeleton = showSkeleton)
            }
        )
    }
}
