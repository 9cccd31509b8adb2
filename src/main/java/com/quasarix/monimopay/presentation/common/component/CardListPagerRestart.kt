/*
 * Captures the arguments of a CardListPager call, along with changed and defaults ints, and reruns
 * CardListPager with them when invoked with a Composer and an int. Spacing, padding and height are
 * kept as raw Floats and wrapped in Dp again on each call. cardWidth is passed on as a plain
 * Float.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem

// Restart lambda that forwards the captured arguments to the pager content.
class CardListPagerRestart(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val pageSpacing: Float,
    @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float,
    @JvmField val cardWidth: Float,
    @JvmField val cardHeight: Float,
    @JvmField val items: List<*>,
    @JvmField val initialPage: Int,
    @JvmField val onPageChanged: Function1<*, *>,
    @JvmField val onCardClick: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts on items and on the callbacks are unchecked, because generic types are erased.
        // A wrong element or parameter type therefore fails only later, when it is used. p1 must
        // be a Composer and p2 an Int, or invoke throws ClassCastException.
        return (@Composable { CardListPager(
            modifier, enabled, Dp(pageSpacing), Dp(horizontalPadding), Dp(verticalPadding), cardWidth, Dp(cardHeight),
            items as List<CardItem>, initialPage, onPageChanged as (Boolean) -> Unit, onCardClick as (Int) -> Unit) } as (Composer, Int) -> Unit)(
            p1 as Composer, p2 as Int
        )
    }
}
