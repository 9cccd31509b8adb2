/*
 * Wraps an AppFinishIndicator call in a function object that captures its padding, size and
 * selected index.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.runtime.Composer

class AppFinishIndicatorLambda(private val paddingValue: Int, private val size: Int, private val selectedIndex: Int) :
    Function2<Composer?, Int, Unit> {
    /**
     * Both arguments are left unused.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        AppFinishIndicator(paddingValue, size, selectedIndex)
    }
}
