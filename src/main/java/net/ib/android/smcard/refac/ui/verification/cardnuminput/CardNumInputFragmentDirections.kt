/*
 * Gives the card number input screen a single navigation action with no arguments, built from a
 * fixed action resource id, leading to the card authentication call screen.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.ib.android.smcard.R

class CardNumInputFragmentDirections private constructor() {
    companion object {
        fun actionCardNumInputFragmentToCardAuthCallFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardNumInputFragment_to_cardAuthCallFragment)
    }
}
