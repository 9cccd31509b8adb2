/*
 * Places a tooltip popup beside an anchor. calculatePosition first flips the requested side to its
 * opposite when the popup plus the gap would cross the window edge, or the status bar for TOP, and
 * writes the new side back into the shared direction state. It then computes the popup's top-left
 * offset for that side. arrowDirection picks whether the popup is centred on the anchor's midpoint
 * or shifted by padding so that an arrow near one end of the popup lines up with it. Because
 * direction is MutableState, a flip is visible to whatever draws the arrow and carries into later
 * calls.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * padding is the distance from the popup's near edge to the anchor's midpoint in the off-centre
 * arrow modes, space is the gap between anchor and popup, and statusBarHeight is the upper limit
 * for TOP. All are used in the same pixel units as anchorBounds.
 */
class TooltipPositionProvider(
    val direction: MutableState<TooltipBoxDirection>,
    val arrowDirection: ArrowDirection,
    val padding: Float,
    val space: Float,
    val statusBarHeight: Int
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,  // 传入的 AnchorLayout 的范围
        windowSize: IntSize,  // window size
        layoutDirection: LayoutDirection,    // LTR、RTL
        popupContentSize: IntSize   // tip size
    ): IntOffset {

        // Each side is tested once and flipped to its opposite, and the opposite side is not
        // rechecked. Example: anchor left 30, popup width 100 and space 8 give 30 - 100 - 8 = -78
        // < 0, so LEFT becomes RIGHT.
        when (direction.value) {
            TooltipBoxDirection.LEFT -> {
                if (anchorBounds.left - popupContentSize.width - space.toInt() < 0) {
                    direction.value = TooltipBoxDirection.RIGHT
                }
            }

            TooltipBoxDirection.TOP -> {
                // This check compares with statusBarHeight rather than 0. Anchor top 120, popup
                // height 80, space 8 and status bar 48 give 32 < 48, so TOP becomes BOTTOM.
                if (anchorBounds.top - popupContentSize.height - space.toInt() < statusBarHeight) {
                    direction.value = TooltipBoxDirection.BOTTOM
                }
            }

            TooltipBoxDirection.RIGHT -> {
                if (anchorBounds.right + space.toInt() + popupContentSize.width > windowSize.width) {
                    direction.value = TooltipBoxDirection.LEFT
                }
            }

            TooltipBoxDirection.BOTTOM -> {
                if (anchorBounds.bottom + space.toInt() + popupContentSize.height > windowSize.height) {
                    direction.value = TooltipBoxDirection.TOP
                }
            }
        }

        // Tooltip popup 的位置 - 對應方向
        return when (arrowDirection) {
            // Centres the popup on the anchor's midpoint across the placement axis, with integer
            // division rounding down for odd sizes. Anchor left 100, width 60 and popup width 200
            // give x = 100 + 30 - 100 = 30.
            ArrowDirection.CENTER -> {
                when (direction.value) {
                    TooltipBoxDirection.LEFT -> {
                        IntOffset(
                            anchorBounds.left - popupContentSize.width - space.toInt(),
                            anchorBounds.top + anchorBounds.height / 2 - popupContentSize.height / 2
                        )
                    }

                    TooltipBoxDirection.TOP -> {
                        IntOffset(
                            anchorBounds.left + anchorBounds.width / 2 - popupContentSize.width / 2,
                            anchorBounds.top - popupContentSize.height - space.toInt()
                        )
                    }

                    TooltipBoxDirection.RIGHT -> {
                        IntOffset(
                            anchorBounds.right + space.toInt(),
                            anchorBounds.top + anchorBounds.height / 2 - popupContentSize.height / 2
                        )
                    }

                    TooltipBoxDirection.BOTTOM -> {
                        IntOffset(
                            anchorBounds.left + anchorBounds.width / 2 - popupContentSize.width / 2,
                            anchorBounds.bottom + space.toInt()
                        )
                    }
                }
            }
            // For LEFT_OR_TOP the popup's near edge sits padding before the anchor's midpoint; for
            // RIGHT_OR_BOTTOM its far edge sits padding past it. Example: anchor top 200, height 40
            // and padding 16 give y = 204 for LEFT_OR_TOP.
            ArrowDirection.LEFT_OR_TOP, ArrowDirection.RIGHT_OR_BOTTOM -> {
                when (direction.value) {
                    TooltipBoxDirection.LEFT -> {
                        IntOffset(
                            anchorBounds.left - popupContentSize.width - space.toInt(),
                            anchorBounds.top + anchorBounds.height / 2 - (if (arrowDirection == ArrowDirection.RIGHT_OR_BOTTOM) popupContentSize.height - padding.toInt() else padding.toInt())
                        )
                    }

                    // For RIGHT_OR_BOTTOM with anchor left 100, width 60, popup width 200 and
                    // padding 16, x = 130 - 184 = -54, while LEFT_OR_TOP gives 114. The cross-axis
                    // position is not clamped to the window.
                    TooltipBoxDirection.TOP -> {
                        IntOffset(
                            anchorBounds.left + anchorBounds.width / 2 - (if (arrowDirection == ArrowDirection.RIGHT_OR_BOTTOM) popupContentSize.width - padding.toInt() else padding.toInt()),
                            anchorBounds.top - popupContentSize.height - space.toInt()
                        )
                    }

                    TooltipBoxDirection.RIGHT -> {
                        IntOffset(
                            anchorBounds.right + space.toInt(),
                            anchorBounds.top + anchorBounds.height / 2 - (if (arrowDirection == ArrowDirection.RIGHT_OR_BOTTOM) popupContentSize.height - padding.toInt() else padding.toInt())
                        )
                    }

                    TooltipBoxDirection.BOTTOM -> {
                        IntOffset(
                            anchorBounds.left + anchorBounds.width / 2 - (if (arrowDirection == ArrowDirection.RIGHT_OR_BOTTOM) popupContentSize.width - padding.toInt() else padding.toInt()),
                            anchorBounds.bottom + space.toInt()
                        )
                    }
                }
            }
        }
    }
}
