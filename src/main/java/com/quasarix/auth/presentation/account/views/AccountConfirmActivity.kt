/*
 * Shows the account confirmation screen for an auth number and reports the outcome to the activity
 * that started it. The confirm action calls reqAccountAuthConfirm. Each value from
 * accountAuthConfirmData then triggers requestUpgradeImportantQuasarixCert. Each value from move
 * sets RESULT_OK or RESULT_CANCELED and finishes.
 */
package com.quasarix.auth.presentation.account.views

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.presentation.account.views.screen.AccountConfirmScreen
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2

@AndroidEntryPoint
class AccountConfirmActivity : Hilt_AccountConfirmActivity() {

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    private val viewModel: AccountConfirmViewModel by viewModels()

    override fun initUI() {
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // showPopup needs an initial value here; while it is still null, the screen gets an
            // empty-body PopupData instead.
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)

            AccountConfirmScreen(
                useBack = true,
                authNum = uiState.authNum,
                popupData = popupData ?: PopupData(bodyText = ""),
                accountConfirmViewModel = viewModel,
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onConfirm = { viewModel.reqAccountAuthConfirm() },
            )
        }
    }

    override fun observer() {
        // Each collect suspends for as long as its flow runs, so each needs its own launch;
        // lifecycleScope cancels both when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.accountAuthConfirmData.collect {
                viewModel.requestUpgradeImportantQuasarixCert()
            }
        }
        lifecycleScope.launch {
            viewModel.move.collect { isSuccess ->
                setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED)
                // setResult has to come before finish() for the caller to receive the result.
                finish()
            }
        }
    }
}
