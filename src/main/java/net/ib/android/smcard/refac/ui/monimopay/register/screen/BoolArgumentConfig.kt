/*
 * Supplies the setup for a navigation argument, marking it as a boolean that falls back to false
 * when absent.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgumentConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        with(navArgumentBuilder) {
            type = NavType.BoolType
            defaultValue = false
        }
    }
}
