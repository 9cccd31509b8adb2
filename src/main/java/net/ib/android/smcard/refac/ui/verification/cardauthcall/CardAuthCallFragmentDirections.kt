/*
 * Supplies the navigation actions that leave the card authentication call screen. Each one wraps a
 * fixed action resource id in an ActionOnlyNavDirections with no arguments, for a NavController to
 * follow. The private constructor leaves the companion functions as the only entry points.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.ib.android.smcard.R

class CardAuthCallFragmentDirections private constructor() {
    companion object {
        fun actionCardAuthCallFragmentToEmailInputFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardAuthCallFragment_to_emailInputFragment)
        fun actionCardAuthCallFragmentToSimplePWRegStep1Fragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardAuthCallFragment_to_simplePWRegStep1Fragment)
        fun actionCardAuthCallFragmentToCardSelectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardAuthCallFragment_to_cardSelectFragment)
    }
}
