/*
 * Content function that renders PreviewBadge for the badge type captured at construction.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer

class PreviewBadgeContent(
    private val type: BadgeType
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        PreviewBadge(type)
    }
}
