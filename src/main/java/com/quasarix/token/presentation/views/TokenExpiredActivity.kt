/*
 * Shows the expired-token screen; a tap asks the view model to log out, and each restart emission
 * makes the activity navigate onward through mover.
 */
package com.quasarix.token.presentation.views

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TokenExpiredActivity : Hilt_TokenExpiredActivity() {

    private val viewModel: TokenExpiredViewModel by viewModels()

    override fun onUserInteraction() {
        // Intentionally empty
    }

    override fun initUI() = setContent {
        TokenExpiredScreen(
            onClick = {
                viewModel.logout()
            }
        )
    }

    /**
     * The empty handler leaves back presses with no action on this screen.
     */
    override fun listener() = onBackPressedListener { }

    override fun observer() {
        viewModel.restart.observe(this) {
            mover.navigate(this)
        }
    }
}
