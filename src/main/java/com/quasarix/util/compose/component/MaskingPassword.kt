/*
 * Draws a row of circles that shows how many password characters have been entered. Each position
 * below total becomes a solid disc if its index is below filled, and an outlined ring otherwise.
 * The whole row carries one content description built from total and filled, and a shake effect
 * driven by the shake flag. MaskingPasswordCircle draws each single 16dp circle.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.shake

@Composable
fun MaskingPassword(
    modifier: Modifier = Modifier,
    filled: Int = 0,
    total: Int = 0,
    shake: Boolean = false
) {
    // The list is rebuilt on every recomposition; for example, filled=4 and total=6 give [true,
    // true, true, true, false, false]. If filled is greater than total, every circle is filled,
    // and a total of zero or less gives an empty row.
    val passwordState = mutableListOf<Boolean>().apply {
        for (i in 0 until total) add(i < filled)
    }
    val contentDescriptionMsg = stringResource(
        R.string.masking_password_content_description_format,
        total,
        filled
    )
    // Because of modifier.then below, the caller's modifier comes before this chain.
    val componentModifier = Modifier
        .wrapContentWidth()
        .background(Color.White)
        .shake(shake)
        .focusable()
        .semantics(mergeDescendants = false) {
            contentDescription = contentDescriptionMsg
        }
    Box(
        modifier = modifier.then(componentModifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            passwordState.forEachIndexed { index, filled ->
                if (index > 0) {
                    // The spacer is added only between circles, never before the first one.
                    WidthSpacer(width = 16)
                }
                MaskingPasswordCircle(filled = filled)
            }
        }
    }
}

@Composable
fun MaskingPasswordCircle(
    filled: Boolean
) {
    val color = if (filled) color_0068FF else color_9095A1
    val sizeDp = 16.dp
    Canvas(modifier = Modifier.size(sizeDp)) {
        if (filled) {
            drawCircle(color)
        } else {
            // Ring outline: full oval minus a centred inner oval inset by 1dp
            val borderRadius = 1.dp.toPx() / sizeDp.toPx()
            val mainPath = Path()
            mainPath.addOval(Rect(0f, 0f, sizeDp.toPx(), sizeDp.toPx()))

            val subPath = Path()
            // With borderRadius 1/16 = 0.0625, the inner oval is 15dp wide; the translate below
            // moves it by 0.5dp on each axis, which centres it inside the 16dp oval.
            subPath.addOval(Rect(0f, 0f, sizeDp.toPx() * (1 - borderRadius), sizeDp.toPx() * (1 - borderRadius)))
            subPath.translate(Offset(sizeDp.toPx() * borderRadius / 2, sizeDp.toPx() * borderRadius / 2))

            // The result is written back into mainPath, so only the band between the two ovals
            // gets drawn.
            mainPath.op(mainPath, subPath, PathOperation.Difference)
            drawPath(mainPath, color)
        }
    }
}

@Preview
@Composable
fun PreviewMaskingPassword() {
    // Shows four filled circles followed by two empty rings.
    MaskingPassword(
        filled = 4, total = 6
    )
}
