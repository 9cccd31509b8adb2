/*
 * Skeleton rows for the manage screen: a card row puts a small card-shaped block beside two
 * stacked text bars, and two option rows set a label bar against a trailing block at the row's
 * end. Every block is a ShimmerRoundedRectangle that gets showSkeleton as its isLoading flag and
 * empty content, so one flag switches all of a row's blocks together.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.HeightSpacer

// Placeholder rows of the manage screen while its cards and options load.

@Composable
internal fun ShimmerCardItem(modifier: Modifier = Modifier, showSkeleton: Boolean) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32 by 48 block is taller than wide, in the shape of a card standing upright, and
        // sits left of the two text bars.
        ShimmerRoundedRectangle(isLoading = showSkeleton, width = 32.dp, height = 48.dp, cornerRadius = 4.dp) {}
        Spacer(modifier = Modifier.width(18.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title bar is wider than the subtitle bar below it (160 against 100 dp), so the
            // two read as two lines of text.
            ShimmerRoundedRectangle(isLoading = showSkeleton, width = 160.dp, height = 20.dp) {}
            HeightSpacer(height = 6)
            ShimmerRoundedRectangle(isLoading = showSkeleton, width = 100.dp, height = 16.dp) {}
        }
    }
}

@Composable
internal fun ShimmerOptionItem(modifier: Modifier = Modifier, showSkeleton: Boolean) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerRoundedRectangle(isLoading = showSkeleton, width = 140.dp, height = 24.dp) {}
        // The weight(1f) spacer takes all width the two fixed blocks leave, which pushes the
        // trailing block to the row's right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The trailing 14 dp square is the place of a small icon at the end of the option row.
        ShimmerRoundedRectangle(isLoading = showSkeleton, width = 14.dp, height = 14.dp) {}
    }
}

@Composable
internal fun ShimmerOptionItem2(modifier: Modifier = Modifier, showSkeleton: Boolean) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerRoundedRectangle(isLoading = showSkeleton, width = 140.dp, height = 24.dp) {}
        Spacer(modifier = Modifier.weight(1f))
        // The corner radius of 14 is half the height of 28, so both ends are fully round and the
        // block is pill-shaped.
        ShimmerRoundedRectangle(isLoading = showSkeleton, width = 48.dp, height = 28.dp, cornerRadius = 14.dp) {}
    }
}
