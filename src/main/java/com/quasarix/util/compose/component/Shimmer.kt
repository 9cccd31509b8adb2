/*
 * Shows placeholder shapes (a circle, a full-width line, a rounded rectangle) filled with a moving
 * gradient while a loading flag is true, and composes the caller's content instead once it is
 * false. Each shape composable wraps one clipped Box in a Row and applies shimmerEffect.
 * shimmerEffect measures the element after layout and animates the gradient from twice its width
 * left of it to twice its width right of it, restarting every 1000 ms. ShimmerElement only picks
 * between two caller slots, so callers can build any placeholder layout. A preview clears the flag
 * after five seconds to show both states.
 */
package com.quasarix.util.compose.component

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.color_F1F1F3

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ShimmerCircle(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    size: Dp,
    colors: List<Color> = emptyList(),
    contentAfterLoading: @Composable () -> Unit
) {
    // The modifier is applied only to the placeholder Row. Content shown after loading gets no
    // size or alignment from here, so it must set its own.
    if (isLoading) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Clipping comes before shimmerEffect so the gradient background is drawn inside the
            // circle. Width and height both equal size.
            Box(
                modifier = Modifier
                    .size(size).clip(CircleShape).shimmerEffect(colors)
            )
        }
    } else {
        contentAfterLoading()
    }
}

@Composable
fun ShimmerLine(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    height: Dp,
    colors: List<Color> = emptyList(),

    contentAfterLoading: @Composable () -> Unit
) {
    if (isLoading) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxWidth takes the width left over by the constraints of the Row, so padding in
            // the caller's modifier narrows the line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .clip(
                        RectangleShape
                    )
                    .shimmerEffect(colors)
            )
        }
    } else {
        contentAfterLoading()
    }
}

@Composable
fun ShimmerRoundedRectangle(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    width: Dp,
    height: Dp,
    cornerRadius: Dp = 0.dp,
    colors: List<Color> = emptyList(),
    contentAfterLoading: @Composable () -> Unit
) {
    if (isLoading) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With the default cornerRadius of 0.dp the corners are square.
            Box(
                modifier = Modifier
                    .size(width, height)
                    .clip(
                        RoundedCornerShape(cornerRadius)
                    )
                    .shimmerEffect(colors)
            )
        }
    } else {
        contentAfterLoading()
    }
}

@Composable
fun ShimmerElement(
    isLoading: Boolean,
    contentBeforeLoading: @Composable () -> Unit,
    contentAfterLoading: @Composable () -> Unit
) {
    // No shimmer is added here: contentBeforeLoading must draw its own placeholders.
    if (isLoading) {
        contentBeforeLoading()
    } else {
        contentAfterLoading()
    }
}

// Sweeps a linear gradient across the element; the measured size drives the gradient offsets.
@SuppressLint("UnusedTransitionTargetStateParameter")
fun Modifier.shimmerEffect(colors: List<Color>) = composed {
    // Size starts at IntSize.Zero, so until the first layout report the animated range is 0 to 0
    // and the gradient's start and end both sit at x 0. When the measured size arrives, the range
    // is rebuilt from the real width.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "transition")
    // Example: at a width of 300 px, startOffsetX runs from -600 to 600 over 1000 ms. At both ends
    // the band lies fully outside the element, so the sweep starts and ends off the visible area.
    val startOffsetX by transition.animateFloat(

        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1_000)
        ), label = "startOffsetX"
    )
    // An empty colors list falls back to the three theme stops color_F1F1F3, color_FFFFFF,
    // color_F1F1F3. The end point is one width right of the start and at the element's full
    // height, so the band runs diagonally.
    background(
        brush = Brush.linearGradient(
            colors = if (colors.isEmpty()) listOf(
                color_F1F1F3,
                color_FFFFFF,
                color_F1F1F3
            ) else colors,
            start = Offset(startOffsetX, 0f),
            end = Offset(
                startOffsetX + size.width.toFloat(),
                size.height.toFloat()
            )
        )
    ).onGloballyPositioned {
        // Writing this state recomposes the composed block with the new size. Reporting an equal
        // IntSize again does not change the state value.
        size = it.size

    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewShimmerItem() {
    // Preview-only state shared by all four placeholders, so they switch at the same moment.
    var isLoading by remember {
        mutableStateOf(true)
    }
    val scope = rememberCoroutineScope()

    // The Unit key runs the effect once while the preview is in composition. After 5000 ms the
    // flag turns false and every slot below shows its content.
    LaunchedEffect(Unit) {
        scope.launch {
            delay(5000)
            isLoading = false
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        HeightSpacer(height = 10)
        // Placeholder and content share 200 by 100 dp with 12 dp corners, so the swap keeps the
        // layout the same.
        ShimmerRoundedRectangle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isLoading = isLoading, width = 200.dp, height = 100.dp, cornerRadius = 12.dp
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally).size(200.dp, 100.dp).clip(
                    RoundedCornerShape(12.dp)
                ).background(Color.Green)
            )
        }

        HeightSpacer(height = 10)
        // The horizontal padding sits on the placeholder Row, so the 2 dp shimmer line ends 20 dp
        // from each side.
        ShimmerLine(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                horizontal =
                    20.dp
            ),
            isLoading = isLoading, height = 2.dp
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp).height(2.dp)
                    .clip(RectangleShape).background(Color.Black)
            )
        }

        HeightSpacer(height = 10)
        ShimmerCircle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isLoading = isLoading,
            size = 100.dp
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally).size(
                    100.dp
                ).clip(CircleShape).background(Color.Blue)
            )
        }
        HeightSpacer(height = 10)
        // The nested rectangles get the same isLoading value. They are composed only while
        // ShimmerElement shows them, so their empty content lambdas never appear.
        ShimmerElement(isLoading = isLoading, contentBeforeLoading = {
            ShimmerRoundedRectangle(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isLoading = isLoading, width = 200.dp, height = 50.dp, cornerRadius = 12.dp
            ) {}
            HeightSpacer(height = 10)
            ShimmerRoundedRectangle(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isLoading = isLoading, width = 200.dp, height = 50.dp, cornerRadius = 12.dp
            ) {}
        }) {
            // These two boxes match the placeholders' size, corners and 10 dp gap, so the content
            // takes the same space.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally).size(
                    200.dp, 50.dp
                ).clip(
                    RoundedCornerShape(12.dp)
                ).background(Color.DarkGray)
            )
            HeightSpacer(height = 10)
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally).size(
                    200.dp, 50.dp
                ).clip(
                    RoundedCornerShape(12.dp)
                ).background(Color.DarkGray)
            )
        }
    }


}
