/*
 * Binds the layout to its view model and passes each direction the view model emits to navigate(),
 * so all screen exits are decided by the view model.
 */
package net.ib.android.smcard.refac.ui.login

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.ib.android.smcard.R
import shared.FragmentLongTermNotUsedBinding

@AndroidEntryPoint
class LongTermNotUsedFragment :
    Hilt_LongTermNotUsedFragment<FragmentLongTermNotUsedBinding>(R.layout.fragment_long_term_not_used) {
    val viewModel: LongTermNotUsedViewModel by viewModels()

    override fun initialize() {
        // Gives layout expressions access to the view model.
        binding.setViewModel(viewModel)
    }

    override fun setupObservers() {
        viewModel.navDirection.observe(this) { direction ->
            navigate(direction)
        }
    }
}
