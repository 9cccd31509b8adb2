/*
 * Renders a tooltip body for one of four popup directions by placing one shared bubble and a small
 * arrow canvas either side by side or stacked. The class takes all styling and state once through
 * its constructor. invoke is then called as the tooltip content and reads popupDirection to pick a
 * layout. Each branch builds the same TooltipBubble with identical arguments. The branches differ
 * only in the container (Row for LEFT and RIGHT, Column for TOP and BOTTOM) and in whether the
 * arrow comes before or after the bubble.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Tooltip content: the bubble plus an arrow toward the anchor, laid out according to the popup direction.
internal class QuasarixTooltipBoxContent(
    private val popupDirection: MutableState<TooltipBoxDirection>,
    private val minTooltipMargin: Dp,
    private val verticalAlignment: Alignment.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val text: String,
    private val annotatedString: AnnotatedString,
    private val annotatedClick: () -> Unit,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val tooltipRadius: Dp,
    private val tooltipPadding: Dp,
    private val textPaddingStart: Dp,
    private val tooltipColor: Color,
    private val useCloseButton: Boolean,
    private val tooltipState: TooltipState,
    private val coroutineScope: CoroutineScope,
    private val arrowPadding: Dp
) {

    /**
     * Forwards to drawTooltipArrow with the direction read at draw time. The body is the same as
     * in the other three helpers, so the shape drawn depends only on popupDirection.value, not on
     * which helper calls it.
     */
    private fun drawArrowLeft(tooltipColor: Color, popupDirection: MutableState<TooltipBoxDirection>, drawScope: DrawScope) {
        drawScope.drawTooltipArrow(drawScope, tooltipColor, popupDirection.value)
    }

    /**
     * Same forwarding as drawArrowLeft; only the RIGHT branch calls it.
     */
    private fun drawArrowRight(tooltipColor: Color, popupDirection: MutableState<TooltipBoxDirection>, drawScope: DrawScope) {
        drawScope.drawTooltipArrow(drawScope, tooltipColor, popupDirection.value)
    }

    /**
     * Same forwarding as drawArrowLeft; only the TOP branch calls it.
     */
    private fun drawArrowTop(tooltipColor: Color, popupDirection: MutableState<TooltipBoxDirection>, drawScope: DrawScope) {
        drawScope.drawTooltipArrow(drawScope, tooltipColor, popupDirection.value)
    }

    /**
     * Same forwarding as drawArrowLeft; only the BOTTOM branch calls it.
     */
    private fun drawArrowBottom(tooltipColor: Color, popupDirection: MutableState<TooltipBoxDirection>, drawScope: DrawScope) {
        drawScope.drawTooltipArrow(drawScope, tooltipColor, popupDirection.value)
    }

    /**
     * popupDirection is a MutableState read during composition, so a change to its value
     * recomposes this content and switches it to another branch.
     */
    @Composable
    operator fun invoke(tooltipScope: TooltipScope) {
        when (popupDirection.value) {
            // LEFT puts the bubble first and the arrow after it, so in a left-to-right layout the
            // arrow sits on the bubble's right edge. minTooltipMargin pads only the top and bottom
            // of the row. verticalAlignment positions the arrow column against the bubble's
            // height.
            TooltipBoxDirection.LEFT ->
                Row(
                    modifier = Modifier
                        .padding(vertical = minTooltipMargin),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = verticalAlignment,
                ) {
                    // Every branch passes the same bubble arguments, so a new bubble parameter has
                    // to be added to all four calls.
                    TooltipBubble(
                        text = text,
                        annotatedString = annotatedString,
                        annotatedClick = annotatedClick,
                        textStyle = textStyle,
                        textColor = textColor,
                        tooltipRadius = tooltipRadius,
                        tooltipPadding = tooltipPadding,
                        textPaddingStart = textPaddingStart,
                        tooltipColor = tooltipColor,
                        useCloseButton = useCloseButton,
                        tooltipState = tooltipState,
                        coroutineScope = coroutineScope,
                    )

                    // The column is 11dp tall plus arrowPadding above and below, for example 27dp
                    // for an arrowPadding of 8dp. With Arrangement.Top the arrow starts
                    // arrowPadding below the column's top. The row's verticalAlignment decides
                    // where the whole column lands beside the bubble.
                    Column(
                        modifier = Modifier
                            .padding(vertical = arrowPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The canvas is 6dp wide by 11dp tall: narrow along the row and tall
                        // across it. The draw lambda reads popupDirection.value in the draw phase,
                        // so a direction change also redraws the arrow.
                        Canvas(modifier = Modifier.size(6.dp, 11.dp), onDraw = { drawArrowLeft(tooltipColor, popupDirection, this) })
                    }
                }
            // TOP puts the bubble above and the arrow below it. The margin and arrow padding move
            // to the horizontal axis, and horizontalAlignment places the arrow row against the
            // bubble's width.
            TooltipBoxDirection.TOP ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = minTooltipMargin),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // The bubble is the same as in the LEFT branch; only its place in the column
                    // differs.
                    TooltipBubble(
                        text = text,
                        annotatedString = annotatedString,
                        annotatedClick = annotatedClick,
                        textStyle = textStyle,
                        textColor = textColor,
                        tooltipRadius = tooltipRadius,
                        tooltipPadding = tooltipPadding,
                        textPaddingStart = textPaddingStart,
                        tooltipColor = tooltipColor,
                        useCloseButton = useCloseButton,
                        tooltipState = tooltipState,
                        coroutineScope = coroutineScope,
                    )

                    // The row is 11dp wide plus arrowPadding on each side. Arrangement.Start keeps
                    // the arrow arrowPadding in from the row's start edge.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = arrowPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Width and height are swapped from the side arrows (11dp wide, 6dp tall)
                        // because this arrow sits below the bubble instead of beside it.
                        Canvas(modifier = Modifier.size(11.dp, 6.dp), onDraw = { drawArrowTop(tooltipColor, popupDirection, this) })
                    }
                }
            // RIGHT mirrors LEFT: the arrow comes first and the bubble after it, with the same
            // margin and vertical alignment.
            TooltipBoxDirection.RIGHT ->
                Row(
                    modifier = Modifier
                        .padding(vertical = minTooltipMargin),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = verticalAlignment,
                ) {
                    // This is the same 6dp by 11dp arrow column as in LEFT, placed before the
                    // bubble. In a left-to-right layout it therefore sits on the bubble's left
                    // edge.
                    Column(
                        modifier = Modifier
                            .padding(vertical = arrowPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Canvas(modifier = Modifier.size(6.dp, 11.dp), onDraw = { drawArrowRight(tooltipColor, popupDirection, this) })
                    }
                    TooltipBubble(
                        text = text,
                        annotatedString = annotatedString,
                        annotatedClick = annotatedClick,
                        textStyle = textStyle,
                        textColor = textColor,
                        tooltipRadius = tooltipRadius,
                        tooltipPadding = tooltipPadding,
                        textPaddingStart = textPaddingStart,
                        tooltipColor = tooltipColor,
                        useCloseButton = useCloseButton,
                        tooltipState = tooltipState,
                        coroutineScope = coroutineScope,
                    )
                }
            // BOTTOM mirrors TOP: the arrow row comes first and the bubble stacks below it.
            TooltipBoxDirection.BOTTOM ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = minTooltipMargin),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = arrowPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The size matches the TOP arrow. Only the direction value handed to
                        // drawTooltipArrow can tell the two apart when drawing.
                        Canvas(modifier = Modifier.size(11.dp, 6.dp), onDraw = { drawArrowBottom(tooltipColor, popupDirection, this) })
                    }

                    // The bubble comes last here, so the arrow stays above it.
                    TooltipBubble(
                        text = text,
                        annotatedString = annotatedString,
                        annotatedClick = annotatedClick,
                        textStyle = textStyle,
                        textColor = textColor,
                        tooltipRadius = tooltipRadius,
                        tooltipPadding = tooltipPadding,
                        textPaddingStart = textPaddingStart,
                        tooltipColor = tooltipColor,
                        useCloseButton = useCloseButton,
                        tooltipState = tooltipState,
                        coroutineScope = coroutineScope,
                    )
                }
        }
    }
}
