/*
 * Draws a loading placeholder for the card password area: a shimmering block above a thin
 * shimmering line. While it is laid out, it writes the area's vertical position in the root into a
 * float state that the caller owns. The caller builds the instance with that shared state and the
 * skeleton flag, then calls it like a function during composition.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.component.ShimmerLine
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.HeightSpacer

class PasswordSkeletonContent(
    private val passwordPosition: MutableFloatState,
    private val showSkeleton: Boolean,
){
    @Composable
    operator fun invoke(){
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .padding(top = 25.dp, bottom = 30.dp)
                .fillMaxWidth()
                .background(color = Color.White)
                .onGloballyPositioned { layoutCoordinates ->
                    // Remember where the password area sits so the screen can scroll to it
                    passwordPosition.floatValue = layoutCoordinates.positionInRoot().y
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // A fixed 160 by 30 dp block that stands in for the heading.
            ShimmerRoundedRectangle(
                showSkeleton = showSkeleton,
                width = 160.dp,
                height = 30.dp,
            ){
                Font.QuasarixMedium.Regular.v.headline3.v.medium()
            }
            HeightSpacer(height = 4)
            // Only the height is set here, so the line's width is left to ShimmerLine.
            ShimmerLine(
                showSkeleton = showSkeleton,
                height = 2.dp,
            ){
                // Same style as the block above, changed only in color through copy.
                Font.QuasarixMedium.Regular.v.headline3.v.medium()
                    .copy(
                        color = DesignColor.Gray.Light1.v,
                    )
            }
        }
    }
}
