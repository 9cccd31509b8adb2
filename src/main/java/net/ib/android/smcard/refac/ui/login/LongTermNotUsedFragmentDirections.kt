/*
 * Builds the single navigation action from this screen to phoneAuthFragment.
 */
package net.ib.android.smcard.refac.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.ib.android.smcard.R

class LongTermNotUsedFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and passes no arguments.
         */
        fun actionLongTermNotUsedFragmentToPhoneAuthFragment() :
                NavDirections = ActionOnlyNavDirections(R.id.action_longTermNotUsedFragment_to_phoneAuthFragment)
    }
}
