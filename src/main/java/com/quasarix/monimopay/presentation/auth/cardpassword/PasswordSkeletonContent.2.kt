/*
 * Lays out the card password heading area: a title, a subtitle and a thin line, each wrapped in a
 * shimmer component that gets the same showSkeleton flag, so all three switch together. The column
 * also writes its own vertical position into caller-owned state on every layout pass, so the
 * caller can read where this area sits on screen.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.component.ShimmerLine
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixColor
import com.quasarix.util.compose.theme.QuasarixStyle

/**
 * passwordPosition is hoisted state owned by the caller; this function only writes to it and never
 * reads it.
 */
@Composable
internal fun PasswordSkeletonContent(
    passwordPosition: MutableFloatState,
    showSkeleton: Boolean,
) {
    // The modifiers apply in order, so the white background and the reported position cover only
    // the area inside the padding. The y written to passwordPosition is therefore the inset top,
    // which is 23dp below the column's outer edge, measured from the root. The callback is
    // remembered so that recomposition does not allocate a new lambda.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 23.dp, bottom = 21.dp)
            .fillMaxWidth()
            .background(Color.White)
            // Stores where the password area sits within the root layout
            .onGloballyPositioned(
                remember {
                    { coordinates: LayoutCoordinates ->
                        passwordPosition.floatValue = coordinates.positionInRoot().y
                    }
                }
            )
    ) {
        // Both children are aligned against the same top edge of one full-width box, so the title
        // and the subtitle share a single row.
        Box(modifier = Modifier.fillMaxWidth()) {
            ShimmerRoundedRectangle(
                modifier = Modifier.align(Alignment.TopStart),
                showSkeleton = showSkeleton,
                width = 160.dp,
                height = 30.dp,
                content = {
                    Text(
                        text = "Set Card Password",
                        style = QuasarixStyle.Heading5,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            )

            // The 5dp end padding pulls the subtitle placeholder in from the right edge of the
            // row.
            ShimmerRoundedRectangle(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 5.dp),
                showSkeleton = showSkeleton,
                width = 29.dp,
                height = 30.dp,
                content = {
                    Text(
                        text = "For Payment & Withdrawal",
                        style = QuasarixStyle.FootnoteP1,
                        color = QuasarixColor.gray_300,
                        textAlign = TextAlign.End
                    )
                }
            )

        }

        HeightSpacer(height = 6)
        // The 2dp height gives a thin line below the heading row, separated from it by the spacer
        // above.
        ShimmerLine(
            showSkeleton = showSkeleton,
            height = 2.dp,
            content = {
                Text(
                    text = "",
                    style = QuasarixStyle.ParagraphP3,
                    color = QuasarixColor.gray_500,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                )

            }
        )
    }
}
