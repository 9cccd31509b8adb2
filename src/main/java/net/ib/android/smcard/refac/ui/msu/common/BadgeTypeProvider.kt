/*
 * Supplies badge types to Compose previews, so each listed type renders as its own preview.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * BadgeType을 제공하는 프리뷰 파라미터 프로바이더
 */
class BadgeTypeProvider : PreviewParameterProvider<BadgeType> {
    /**
     * The getter builds a new sequence on each read; the ten types listed here are the only ones
     * previewed.
     */
    override val values: Sequence<BadgeType>
        get() = sequenceOf(
            BadgeType.PRIMARY,
            BadgeType.BLUE,
            BadgeType.RED,
            BadgeType.ORANGE,
            BadgeType.YELLOW,
            BadgeType.GREEN,
            BadgeType.AQUA,
            BadgeType.GRAY_1,
            BadgeType.GRAY_2,
            BadgeType.GRAY_3
        )
}
