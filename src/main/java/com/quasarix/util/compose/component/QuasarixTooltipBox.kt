/*
 * Shows a tap-triggered tooltip next to any composable by wrapping the Material 3 TooltipBox. The
 * TooltipBox gets a TooltipPositionProvider built from pixel offsets computed here, and a tooltip
 * made of a rounded bubble plus a small triangle. A tap on the wrapped content launches show() on
 * a shared TooltipState after a short delay, and the bubble's close icon calls dismiss() on that
 * same state through the same coroutine scope. TooltipBoxDirection sets the order of bubble and
 * arrow and the way drawTooltipArrow's triangle points, while ArrowDirection sets where along the
 * bubble edge the arrow sits.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TooltipBox
 *
 * @param direction top, start, end, bottom
 * @param showClose 닫기 버튼 유무
 * @param arrowDirection [direction] 기준으로 Arrow 위치를 정한다. (direction이 top, bottom 일 때 arrow는 위치는 left, right, center 를 선택 가능)
 * @param text tooltipBox 내부의 text.
 * @param arrowSize 화살표가 정렬된 쪽 끝에서 화살표까지의 간격 (CENTER 일 때는 사용하지 않음)
 * @param arrowOffset tooltip의 화살표가 가지는 오프셋
 * @param textStyle text style
 * @param contentColor text 및 닫기 아이콘의 color
 * @param backgroundColor box 의 background color
 * @param cornerRadius tippbox 의 모서리 radious
 * @param horizontalPadding tooltip box 내부의 padding
 * @param verticalPadding tooltip box 에서 상, 하단 padding
 * @param closePadding text 앞쪽의 padding
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuasarixTooltipBox(
    direction: TooltipBoxDirection = TooltipBoxDirection.BOTTOM,
    showClose: Boolean = true,
    arrowDirection: ArrowDirection = ArrowDirection.LEFT_OR_TOP,  //화살표 위치
    arrowSize: Dp = 36.dp,
    arrowOffset: Dp = 9.dp,
    textStyle: TextStyle = QuasarixTypography.style1416Bold,
    contentColor: Color = color_FFFFFF,
    backgroundColor: Color = color_0068FF,
    cornerRadius: Dp = 12.dp,
    horizontalPadding: Dp = 10.dp,
    text: String,
    verticalPadding: Dp = 0.dp,
    closePadding: Dp = 0.dp,
    annotatedString: AnnotatedString? = null,
    annotatedClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    /* Tooltip Box 에 대한 상태관리 */
    val tooltipState: TooltipState = remember { TooltipState() }
    // One remembered scope runs both the delayed show() below and the bubble's dismiss(). Both
    // calls suspend, so they need a coroutine.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // This is remembered without a key, so the first direction is kept across recompositions until
    // the tooltip is visible and the value is copied again below. The same MutableState object
    // goes to the position provider and is read by the arrow and the layout, so all of them see
    // one value.
    val tooltipDirection = remember { mutableStateOf(direction) }

    // Top status bar inset in pixels, handed to the position provider.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)

    /** 화살표 정렬 방향에 따른 간격 (dp) */
    val arrowEdge = when(arrowDirection) {
            // A side-aligned arrow is inset by arrowSize from its edge through the Canvas padding.
            // CENTER uses no inset, because the Row or Column alignment centres the arrow.
            ArrowDirection.LEFT_OR_TOP, ArrowDirection.RIGHT_OR_BOTTOM -> arrowSize
            ArrowDirection.CENTER -> 0.dp
        }

    val density = LocalDensity.current
    // For example, the default 36dp at density 2.0 is 72px.
    val arrowEdgePx = with(density) { arrowEdge.toPx() }

    /* element값의 offset과 화살표를 제외한 사각형과 화살표의 offset */
    /** 기준이 되는 element offset */
    val elementOffset = with(density) { (11).dp.toPx() }

    // Distance in px from the bubble's aligned edge to the arrow tip: the inset plus half of the
    // arrow Canvas's 11dp long side. With the defaults at density 2.0 this is 22 / 2 + 72 = 83px,
    // and with CENTER it is only 11px.
    val tooltipBoxOffset = (elementOffset / 2) + arrowEdgePx
    // Passed to the provider as space; for example, the default 9dp at density 2.0 is 18px.
    val arrowSpaceOffset = with(LocalDensity.current) { arrowOffset.toPx() }

    // Used only by the Row layouts (LEFT, RIGHT), where the arrow moves along a vertical edge.
    val arrowVerticalDirection = when (arrowDirection) {
        ArrowDirection.LEFT_OR_TOP -> Alignment.Top
        ArrowDirection.RIGHT_OR_BOTTOM -> Alignment.Bottom
        ArrowDirection.CENTER -> Alignment.CenterVertically
    }
    // Used only by the Column layouts (TOP, BOTTOM), where the arrow moves along a horizontal
    // edge.
    val arrowHorizontalDirection = when (arrowDirection) {
        ArrowDirection.LEFT_OR_TOP -> Alignment.Start
        ArrowDirection.RIGHT_OR_BOTTOM -> Alignment.End
        ArrowDirection.CENTER -> Alignment.CenterHorizontally
    }

    /* 화살표 위치를 구하기 위한 변수 */
    if (tooltipState.isVisible) {
        // Runs during composition whenever the state reports visible, resyncing the shared
        // direction with the current parameter. While the tooltip is hidden, a changed direction
        // is not applied here.
        tooltipDirection.value = direction
    }


    TooltipBox(
        positionProvider = TooltipPositionProvider(
            direction = tooltipDirection,
            arrowDirection = arrowDirection,
            padding = tooltipBoxOffset,
            space = arrowSpaceOffset ,
            statusBarHeight = statusBarHeight
            ),
        tooltip = {
            /* tooltip 의 화살표 */
            val arrow: @Composable () -> Unit = {
                Canvas(
                    modifier = when (tooltipDirection.value) {
                        // Side tooltips get a 7x11dp upright Canvas, and top or bottom ones get an
                        // 11x7dp flat Canvas. The padding is added on both sides, so an arrow
                        // aligned to the start or end still begins exactly arrowEdge from that
                        // edge.
                        TooltipBoxDirection.LEFT, TooltipBoxDirection.RIGHT -> Modifier
                            .padding(vertical = arrowEdge)
                            .size(width = 7.dp, height = 11.dp)
                        TooltipBoxDirection.TOP, TooltipBoxDirection.BOTTOM -> Modifier
                            .padding(horizontal = arrowEdge)
                            .size(width = 11.dp, height = 7.dp)
                    }
                ) {
                    // The Canvas passes its own DrawScope as both receiver and argument, so the
                    // size used for the path and the scope drawn on are the same.
                    drawTooltipArrow(this, backgroundColor, tooltipDirection.value)
                }
            }

            /* tooltip 의 text */
            val bubble: @Composable () -> Unit = {
                TooltipBubble(
                    text = text,
                    annotatedString = annotatedString,
                    annotatedClick = annotatedClick,
                    textStyle = textStyle,
                    textColor = contentColor,
                    cornerRadius = cornerRadius,
                    horizontalPadding = horizontalPadding,
                    closePadding = closePadding,
                    backgroundColor = backgroundColor,
                    showClose = showClose,
                    tooltipState = tooltipState,
                    coroutineScope = coroutineScope
                )
            }

            /* 화살표는 tooltip 이 놓인 방향의 반대쪽, 즉 기준 element 쪽에 배치 */
            when (tooltipDirection.value) {
                // The arrow always sits on the side facing the anchor. For a LEFT tooltip it
                // follows the bubble, on the right. verticalPadding is vertical in all four
                // layouts, including the Rows.
                TooltipBoxDirection.LEFT -> Row(
                    modifier = Modifier.padding(vertical = verticalPadding),
                    verticalAlignment = arrowVerticalDirection
                ) {
                    bubble()
                    arrow()
                }
                // TOP: the arrow is below the bubble.
                TooltipBoxDirection.TOP -> Column(
                    modifier = Modifier.padding(vertical = verticalPadding),
                    horizontalAlignment = arrowHorizontalDirection
                ) {
                    bubble()
                    arrow()
                }
                // RIGHT: the arrow comes first, on the left of the bubble.
                TooltipBoxDirection.RIGHT -> Row(
                    modifier = Modifier.padding(vertical = verticalPadding),
                    verticalAlignment = arrowVerticalDirection
                ) {
                    arrow()
                    bubble()
                }
                // BOTTOM: the arrow is above the bubble.
                TooltipBoxDirection.BOTTOM -> Column(
                    modifier = Modifier.padding(vertical = verticalPadding),
                    horizontalAlignment = arrowHorizontalDirection
                ) {
                    arrow()
                    bubble()
                }
            }
        },
        state = tooltipState,
        content = {
            Box(
                modifier = Modifier.clickable {
                    // show() suspends, so it is launched in the remembered scope and only runs
                    // after a 25 ms delay.
                    coroutineScope.launch {
                        delay(25)
                        tooltipState.show()
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The content runs in a BoxScope anchored TopStart, so callers can use align
                // inside it.
                content()
            }
        }
    )

}

/**
 * Preview of the defaults: BOTTOM direction, close icon shown, in a 29dp tall frame.
 */
@Preview(showBackground = true, heightDp = 29)
@Composable
private fun PreviewQuasarixTooltipBox() {
    QuasarixTooltipBox(
        text = "테스트",
        content = {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = 8.5.dp, horizontal = 16.5.dp)
                ,
                text = "테스트 TOOLTIP",
            )
        },
    )
}


/**
 * Tooltip Bubble
 *
 * @param showClose 닫기 버튼 유무
 * @param backgroundColor 배경색
 * @param text 텍스트
 * @param textColor 텍스트 및 아이콘 색상
 * @param coroutineScope 코루틴 스코프
 * @param horizontalPadding bubble 내부의 padding
 * @param closePadding text 앞쪽의 padding
 * @param tooltipState 툴팁 상태
 * @param textStyle 텍스트 스타일
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipBubble(
    text: String,
    annotatedString: AnnotatedString? = null,
    annotatedClick: (() -> Unit)? = null,
    textStyle: TextStyle,
    textColor: Color,
    cornerRadius: Dp,
    horizontalPadding: Dp,
    closePadding: Dp,
    backgroundColor: Color,
    showClose: Boolean,
    tooltipState: TooltipState,
    coroutineScope: CoroutineScope,
) {
    // padding(horizontalPadding) pads all four sides, not just left and right, so the default 10dp
    // surrounds both the text and the icon. clip comes before background, so the fill takes the
    // rounded shape.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .padding(horizontalPadding) ,
        horizontalArrangement = Arrangement.Start ,
        verticalAlignment = Alignment.Top
    ) {
        // Holds the latest text layout, set by onTextLayout and needed to map a tap point to a
        // character offset. It is null until the first layout, so a tap before then does nothing.
        var layoutResult by remember {  mutableStateOf<TextLayoutResult?>(null) }

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = closePadding)
                .pointerInput(annotatedString, annotatedClick) {
                    // Keyed on annotatedString and annotatedClick, so the gesture block restarts
                    // with the current values whenever either changes. When annotatedString
                    // is null, no tap detector is installed.
                    annotatedString?.let { string ->
                        detectTapGestures { offsetPosition ->
                            layoutResult?.let { layoutResults ->
                                val position = layoutResults.getOffsetForPosition(offsetPosition)
                                // Converts the tap point to a character offset, then takes the
                                // first string annotation of any tag at that offset.
                                val annotation = string.getStringAnnotations(
                                    start = position, end = position
                                ).firstOrNull()
                                annotation?.let {
                                    // Any annotation fires the single annotatedClick, whatever its
                                    // tag or item. Taps outside annotated ranges, or with a null
                                    // annotatedClick, do nothing.
                                    annotatedClick?.invoke()
                                    // This return only ends the handling of this tap; the detector
                                    // keeps listening for the next one.
                                    return@detectTapGestures
                                }
                            }
                        }
                    }
                },
            text = annotatedString ?: buildAnnotatedString {
                // Without annotatedString the plain text is wrapped here, so it has no annotations
                // and no tap detector is installed.
                append(text)
            },
            color = textColor,
            style = textStyle,
            onTextLayout = {
                layoutResult = it
            }
        )
        // When false, only the text is shown, and the bubble itself offers no dismiss control.
        if (showClose) {
            WidthSpacer(width = 10)
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        // dismiss() suspends, so it runs in the scope passed down from
                        // QuasarixTooltipBox, the same one that called show().
                        coroutineScope.launch { tooltipState.dismiss() }
                    }
                ,
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.desc_close_button),
                tint = textColor
            )
        }
    }
}

/**
 * Fills a triangle in the Canvas's own box, with its apex facing the anchor. tooltipBoxDirection
 * names where the tooltip sits, so the apex points the opposite way. Sizes come from the receiver,
 * while drawing goes to drawScope.
 */
private fun DrawScope.drawTooltipArrow(drawScope: DrawScope, color: Color, tooltipBoxDirection: TooltipBoxDirection) {
    val trianglePath = Path()

    when (tooltipBoxDirection) {
        TooltipBoxDirection.LEFT -> {
            // LEFT: the apex is at the middle of the right edge and the base runs along the left
            // edge. For example, a 14x22px Canvas gives an apex at (14, 11) and a base from (0, 0)
            // to (0, 22).
            trianglePath.moveTo(size.width, size.height / 2) // 삼각형의 꼭대기
            trianglePath.lineTo(0f, 0f)                                        // 좌측 상단
            trianglePath.lineTo(0f, size.height)                               // 좌측 하단
        }
        // TOP: the base runs along the top edge and the apex is at the bottom centre, so the arrow
        // points down.
        TooltipBoxDirection.TOP -> {
            trianglePath.moveTo(0f, 0f)                                        // 좌측 상단
            trianglePath.lineTo(size.width / 2, size.height)                  // 삼각형의 꼭대기
            trianglePath.lineTo(size.width, 0f)                               // 우측 상단
        }
        // RIGHT mirrors LEFT: the apex is at the middle of the left edge and the base runs along
        // the right edge.
        TooltipBoxDirection.RIGHT -> {
            trianglePath.moveTo(0f, size.height / 2)                          // 삼각형의 꼭대기
            trianglePath.lineTo(size.width, 0f)                               // 우측 상단
            trianglePath.lineTo(size.width, size.height)                      // 우측 하단
        }
        // BOTTOM mirrors TOP. For example, a 22x14px Canvas gives an apex at (11, 0) and a base
        // along y = 14.
        TooltipBoxDirection.BOTTOM -> {
            trianglePath.moveTo(0f, size.height)                             // 좌측 하단
            trianglePath.lineTo(size.width / 2, 0f)                          // 삼각형의 꼭대기
            trianglePath.lineTo(size.width, size.height)                     // 우측 하단
        }
    }
    // Path 닫기
    trianglePath.close()

    // 삼각형 그리기
    drawScope.drawPath(
        path = trianglePath,
        color = color
    )

}
