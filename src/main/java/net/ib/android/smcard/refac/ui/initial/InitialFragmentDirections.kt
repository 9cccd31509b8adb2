/*
 * Supplies the single navigation action from the intro screen to the splash screen. The action
 * function routes a fixed id through the private dispatcher, which returns an
 * ActionOnlyNavDirections for that action or null for any other remainder.
 */
package net.ib.android.smcard.refac.ui.initial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kh.ConstantProvider
import net.ib.android.smcard.R

class InitialFragmentDirections private constructor() {
    companion object {
        /**
         * The dispatcher's result is cast to a non-null NavDirections.
         */
        fun actionIntroFragmentToSplashFragment(): NavDirections {
            return InitialFragmentDirections.dispatch(
                191481,
                *arrayOfNulls<Any>(0)
            ) as NavDirections
        }

        /**
         * Raw-id access to the dispatcher. Ids that match no branch return null.
         */
        fun `valueOf`(i: Int, vararg args: Any?): Any? {
            return dispatch(i, *args)
        }

        // The branch is picked by the id modulo a runtime key.
        private fun dispatch(i: Int, vararg args: Any?): Any? {
            when (i % (0x67230008 xor ConstantProvider.value())) {
                1 -> return ActionOnlyNavDirections(R.id.action_introFragment_to_splashFragment) as Any
            }
            return null as Any?
        }
    }
}
