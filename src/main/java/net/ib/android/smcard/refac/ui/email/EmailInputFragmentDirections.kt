/*
 * Supplies the navigation actions that lead away from the email input screen. Each public action
 * function sends a fixed id with no arguments through the private dispatcher. The dispatcher maps
 * the id's remainder to an ActionOnlyNavDirections for one of two navigation action ids, and any
 * other remainder yields null.
 */
package net.ib.android.smcard.refac.ui.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kh.ConstantProvider
import net.ib.android.smcard.R

  /**
   * The private constructor prevents instances, so all access goes through the companion object.
   */
  class EmailInputFragmentDirections     private constructor() {
    companion object { fun
            /**
             * Exposes the dispatcher with a raw id. Ids that match no branch return null.
             */
            valueOf(i: Int, vararg args: Any?): Any? {
                return dispatchDirections(i, *args)
            } fun
            /**
             * The result is cast to a non-null NavDirections.
             */
            actionEmailInputFragmentToSimplePWRegStep1Fragment(): NavDirections {
                return dispatchDirections(
                    507423,
                    *arrayOfNulls<Any>(0)
                ) as NavDirections
            } fun
            /**
             * Like the previous action, this passes an empty argument array because the target
             * action needs no arguments.
             */
            actionEmailInputFragmentToTutorialFragment(): NavDirections {
                return dispatchDirections(
                    47872,
                    *arrayOfNulls<Any>(0)
                ) as NavDirections
            } private fun
            dispatchDirections(
                i: Int,
                vararg args: Any?
            ): Any? {
                // The branch is picked by the id modulo a runtime key.
                when (i % (0x67230008 xor ConstantProvider.value())) {
                    // ActionOnlyNavDirections carries only the action id and no argument bundle.
                    1 -> return ActionOnlyNavDirections(R.id.action_emailInputFragment_to_simplePWRegStep1Fragment) as Any
                    2 -> return ActionOnlyNavDirections(R.id.action_emailInputFragment_to_tutorialFragment) as Any
                }
                return null as Any?
            }
        }
}
