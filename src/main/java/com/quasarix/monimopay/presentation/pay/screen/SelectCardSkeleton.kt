/*
 * Draws a loading placeholder for the card selection header: two rounded shimmer bars, 184×26 dp
 * and 136×26 dp, stacked with an 8 spacer and centred in the caller's column.
 */
package com.quasarix.monimopay.presentation.pay.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.main.util.HeightSpacer
import com.quasarix.util.compose.component.ShimmerRoundedRectangle

@Composable
internal fun ColumnScope.SelectCardSkeleton(showSkeleton: Boolean) {
    // The ColumnScope receiver lets this inner column centre itself in the parent, and its 24 dp
    // side padding matches SelectCardTitle.
    Column(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arrangement Start on the column is overridden for each bar by its own
        // align(CenterHorizontally), and showSkeleton is passed to both bars as isLoading.
        ShimmerRoundedRectangle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isLoading = showSkeleton,
            width = 184.dp,
            height = 26.dp
        ) {}
        HeightSpacer(height = 8)
        ShimmerRoundedRectangle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isLoading = showSkeleton,
            width = 136.dp,
            height = 26.dp
        ) {}
    }
}
