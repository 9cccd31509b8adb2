/*
 * Supplies preview parameter values. Each enum provider yields every entry in declaration order,
 * and CheckProvider yields true then false, so a preview renders once per value.
 */
package com.quasarix.util.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ButtonTypeProvider : PreviewParameterProvider<ButtonType> {
    override val values: Sequence<ButtonType> = ButtonType.entries.asSequence()
}

class IconTextButtonTypeProvider : PreviewParameterProvider<IconTextButtonType> {
    override val values: Sequence<IconTextButtonType> = IconTextButtonType.entries.asSequence()
}

class HeaderTypeProvider : PreviewParameterProvider<HeaderType> {
    override val values: Sequence<HeaderType> = HeaderType.entries.asSequence()
}

/**
 * PreviewBadge uses this provider to draw one badge for each BadgeType.
 */
class BadgeTypeProvider : PreviewParameterProvider<BadgeType> {
    override val values: Sequence<BadgeType> = BadgeType.entries.asSequence()
}

class CheckProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
