/*
 * Gives the navigation directions from card select to card number input as an action that carries
 * no arguments.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.ib.android.smcard.R

class CardSelectFragmentDirections private constructor() {
    companion object {
        fun actionCardSelectFragmentToCardNumInputFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardSelectFragment_to_cardNumInputFragment)
    }
}
