/*
 * Shows the five-times password error screen. It turns the status bar white, binds
 * Password5TimesErrorViewModel to the layout, and passes each NavCommand the view model emits to
 * navigate.
 */
package net.ib.android.smcard.refac.ui.login

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kh.PasswordErrorBinding
import kh.setStatusBarColor

import net.ib.android.smcard.R
import net.ib.android.smcard.component.base.BaseBindingFragment
import net.ib.android.smcard.component.base.OnBackPressedListener

@AndroidEntryPoint
class Password5TimesErrorFragment :
    BaseBindingFragment<PasswordErrorBinding>(R.layout.fragment_password_5times_error),
    OnBackPressedListener {

    val viewModel: Password5TimesErrorViewModel by viewModels()
    override fun initialize() {
        activity?.setStatusBarColor(R.color.white)
        getBinding().setViewModel(viewModel)
    }

    /**
     * Back finishes the whole activity instead of returning to the previous screen.
     */
    override fun onBackPressed() = requireActivity().finish()
    override fun setupObservers() {
        viewModel.navDirection.observe(this) { navDirection ->
            navigate(navDirection)
        }
    }
}
