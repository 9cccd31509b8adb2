/*
 * Builds the navigation action from the password-lockout screen to phone authentication. The
 * public action method passes a fixed id to the private dispatcher, which reduces it modulo 9574
 * and returns the matching directions, or null for any other id.
 */
package net.ib.android.smcard.refac.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.ib.android.smcard.R

class Password5TimesErrorFragmentDirections private constructor() {
  companion object {
    // Routes a member call by its method id, reduced modulo 9574.
    private fun dispatchDirections(methodId: Int, vararg input: Any?): Any? =
        when (methodId % 9574) {
          1 -> {
            ActionOnlyNavDirections(R.id.action_password5TimesErrorFragment_to_phoneAuthFragment)
          }
          else -> {
            null
          }
        }

    fun dispatch(methodId: Int, vararg input: Any?): Any? =
        dispatchDirections(methodId, *input)

    /**
     * 756347 % 9574 = 1 (9574 × 79 = 756346), which selects the phone-auth directions. The cast
     * would throw if the id reduced to any other value.
     */
    public fun actionPassword5TimesErrorFragmentToPhoneAuthFragment(): NavDirections =
        dispatchDirections(methodId = 756347) as NavDirections
  }
}
