/*
 * Shows the simple-password error screen and sends the user to password reset: a click asks the
 * view model to move, the movePasswordReset observer navigates through launcherResetPassword, and
 * the reset result decides whether this screen closes.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FidoAuthManager
import unnamed.MoveTarget
import unnamed.SettingsStore

@AndroidEntryPoint
class SimplePasswordErrorActivity : Hilt_SimplePasswordErrorActivity() {

    @Inject
    lateinit var fidoManager: FidoAuthManager

    @Inject
    lateinit var appCardManager: SettingsStore

    private val viewModel: SimplePasswordErrorViewModel by viewModels()

    /**
     * Lateinit, so launcher() must set it before movePasswordReset emits, or the navigate call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var launcherResetPassword: ActivityResultLauncher<Intent>

    override fun initUI() {
        setContent {
            SimplePasswordErrorScreen(
                onClickListener = { viewModel.moveToPasswordReset() }
            )
        }
    }

    override fun launcher() {
        launcherResetPassword =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if ((activityResult.resultCode == Activity.RESULT_OK) && viewModel.checkOverTryPinCode().not()) finish()
            }
    }

    override fun listener() {
        // The back press gets an empty handler here.
        onBackPressedListener { /* 입력 멈춤 */ }
    }

    override fun observer() {
        viewModel.movePasswordReset.observe(this) {
            mover.navigate(
                MoveTarget(
                    if (viewModel.isAppCardRegistered) TargetType.MEMBER_INFO_INPUT
                    else TargetType.SELECT_AUTH_WAY,
                    this,
                    launcher = launcherResetPassword
                )
            )
        }
    }
}
