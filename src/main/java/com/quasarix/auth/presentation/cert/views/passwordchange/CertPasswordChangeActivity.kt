/*
 * Runs a certificate password change screen: it reads a certificate index from the launching
 * intent into the view model, renders a Compose screen from the view model's flows, and reacts to
 * one-off side effects. Each of the three password fields either selects its step and opens the
 * qwerty keypad or closes the keypad. A successful change returns RESULT_OK and finishes, and a
 * failure shows a snackbar. onCreate inflates the binding before the base onCreate runs and
 * initializes the keypad before the layout is set.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.FinishActivity
import com.quasarix.auth.presentation.cert.model.PasswordChangeResult
import com.quasarix.auth.presentation.databinding.ActivityCertPasswordChangeBinding
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.STLcnt

@AndroidEntryPoint
class CertPasswordChangeActivity : Hilt_CertPasswordChangeActivity() {
    lateinit var viewBinding: ActivityCertPasswordChangeBinding
    private val viewModel: CertPasswordChangeViewModel by viewModels()

    override fun initUI() {
        // A missing extra yields -1, which is passed to setCertIndex unchanged.
        viewModel.setCertIndex(
            intent.getIntExtra(
                STLcnt.STLcor(1330593611, -1291195472, 1379083341, -484539321, byteArrayOf(), false),
                -1
            )
        )
        viewBinding.composeView.setContent { ComposeContent() }
    }

    @Composable
    private fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Initial values let the screen draw before any flow emits; the popup starts with only a
        // negative label and a no-op positive action.
        val popupState by viewModel.showPopup.collectAsStateWithLifecycle(
            initialValue = PopupData(
                negativeText = STLcnt.STLcoi(1360184220, 1943093381, byteArrayOf(), false),
                positiveInvoker = {}
            )
        )
        val isProgress by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
        val snackbarData by viewModel.snackbarData.collectAsStateWithLifecycle(
            initialValue = QuasarixSnackbarData()
        )

        CertPasswordChangeScreen(
            uiState = uiState,
            isProgress = isProgress,
            popupData = popupState,
            snackbarData = snackbarData,
            onClickVerifyPassword = { verifyStepPt ->
                if (verifyStepPt) {
                    viewModel.setVerifyStep()
                    viewModel.showQwertyKeypad()
                } else {
                    viewModel.nFilterClose()
                }
            },
            onClickNewPassword = { newPasswordStepPt ->
                if (newPasswordStepPt) {
                    viewModel.setNewPasswordStep()
                    viewModel.showQwertyKeypad()
                } else {
                    viewModel.nFilterClose()
                }
            },
            onClickNewPasswordCheck = { newPasswordCheckStepPt ->
                if (newPasswordCheckStepPt) {
                    viewModel.setNewPasswordCheckStep()
                    viewModel.showQwertyKeypad()
                } else {
                    viewModel.nFilterClose()
                }
            },
            onBackPressed = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    override fun observer() {
        // Effects are handled only while the activity is at least STARTED; effects other than the
        // two listed are ignored.
        viewModel.sideEffect.observe(this, Lifecycle.State.STARTED) {
            when (it) {
                is FinishActivity -> finish()
                is PasswordChangeResult -> {
                    // A failed change keeps the activity open so the user can retry.
                    if (!it.result) {
                        val errorMsg = getString(R.string.cert_fail_password_change)
                        viewModel.showSnackbar(snackbarData = QuasarixSnackbarData(message = errorMsg))
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit binding is assigned before super.onCreate, so it is already set if the base
        // onCreate reaches initUI, which reads composeView.
        viewBinding = ActivityCertPasswordChangeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        viewModel.nFilterKeypadInit(this)

        setContentView(viewBinding.root)

        // Back finishes without setting a result, so the caller does not get RESULT_OK.
        onBackPressedListener {
            finish()
        }
    }
}
