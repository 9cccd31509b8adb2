/*
 * Binds CardSelectFragmentViewModel to the layout and reacts to two of its observed streams, each
 * tied to the view lifecycle. A back signal pops the navigation stack, and a card click writes the
 * chosen card's name and code into the shared JobInfoBox before moving to the card number input
 * screen.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import databinding.CardSelectBinding

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.component.navigation.NavCommand
import net.ib.android.smcard.refac.common.base.BaseFragment

@AndroidEntryPoint
class CardSelectFragment : BaseFragment<CardSelectBinding>(
    R.layout.fragment_card_select
) {
    val viewModel: CardSelectFragmentViewModel by viewModels()

    override fun initialize() {
        binding.setViewModel(viewModel)
    }

    override fun setupObservers() {
        viewModel.moveBack.observe(viewLifecycleOwner) {
            onBackPressed()
        }
        // JobInfoBox is shared global state, so both fields are set before navigate runs, and they
        // hold the last clicked card until overwritten.
        viewModel.clickCard.observe(viewLifecycleOwner) {
            JobInfoBox.mCardName = it.cardName
            JobInfoBox.mCardCode = it.code
            navigate(NavCommand(R.id.action_cardSelectFragment_to_cardNumInputFragment))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().navigateUp()
    }
}
