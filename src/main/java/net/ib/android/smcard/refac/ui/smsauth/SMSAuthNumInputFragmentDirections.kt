/*
 * Supplies the navigation directions that lead from the SMS auth number input screen. Each public
 * accessor passes a fixed id to the private dispatcher, which takes the id modulo a value from
 * codec.ConstantProvider and picks an ActionOnlyNavDirections by the remainder. The accessors cast
 * the result to NavDirections, so a null result makes that cast throw.
 */
package net.ib.android.smcard.refac.ui.smsauth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SMSAuthNumInputFragmentDirections private constructor() {
  companion object {
    // Member access by id; the id is reduced modulo a runtime key.
    private fun dispatchGen3Refacs(id: Int, vararg args: Any?): Any? = when (id % (0x67230008 xor (codec.ConstantProvider.value()))) {
      1 -> ActionOnlyNavDirections(net.ib.android.smcard.R.id.action_smsAuthNumInputFragment_to_emailInputFragment)
      2 -> ActionOnlyNavDirections(net.ib.android.smcard.R.id.action_smsAuthNumInputFragment_to_simplePWRegStep1Fragment)
      3 -> ActionOnlyNavDirections(net.ib.android.smcard.R.id.action_smsAuthNumInputFragment_to_tutorialFragment)
      else -> null
    }
    
    /**
     * Gives callers that hold a raw id the same lookup. An unmatched remainder returns null
     * instead of throwing.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchGen3Refacs(id, *args)
    
    fun actionSmsAuthNumInputFragmentToEmailInputFragment(): NavDirections = dispatchGen3Refacs(86167) as NavDirections
    
    fun actionSmsAuthNumInputFragmentToSimplePWRegStep1Fragment(): NavDirections = dispatchGen3Refacs(488276) as NavDirections
    
    fun actionSmsAuthNumInputFragmentToTutorialFragment(): NavDirections = dispatchGen3Refacs(756349) as NavDirections
  }
}
