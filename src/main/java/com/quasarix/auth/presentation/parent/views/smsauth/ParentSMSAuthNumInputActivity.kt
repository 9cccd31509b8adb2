/*
 * Runs the parent SMS code input step: a Compose screen is drawn from the view model's flows, and
 * user input and timer actions are forwarded back to the view model. The view model's nextStep
 * emissions drive what happens next, either opening another screen or finishing with RESULT_OK or
 * RESULT_CANCELED. A result launcher receives a string from the simple password screen and hands
 * it to viewModel.reqUpdateData. onCreate initializes the view model and onDestroy clears its
 * timer.
 */
package com.quasarix.auth.presentation.parent.views.smsauth

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.parent.model.ParentNextStepData
import com.quasarix.base.R
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.quasarix.mover.TargetType
import unnamed.FidoAuthManager
import unnamed.AuthStateStore
import unnamed.MoveTarget
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class ParentSMSAuthNumInputActivity : Hilt_ParentSMSAuthNumInputActivity() {

    /**
     * viewModels() keeps one instance per activity across configuration changes, so timer and
     * input state outlive a rotation.
     */
    private val viewModel: ParentSMSAuthNumInputViewModel by viewModels()

    @Inject
    lateinit var accountManger: AuthStateStore

    @Inject
    lateinit var fidoManager: FidoAuthManager

    /**
     * Assigned only in launcher(); the CHANGED_PARENT_INFO branch reads it, so launcher() must
     * have run before that step is emitted or access throws UninitializedPropertyAccessException.
     */
    lateinit var authSimplePasswordLauncher: ActivityResultLauncher<Intent>

    companion object {
        val TAG = "ParentSMSAuthNumInputActivity"
    }

    override fun initUI() {
        setContent {
            // uiState and showKeyBoard are read without an initial value, while popup and progress
            // are given initialValue, which the Flow overload of collectAsStateWithLifecycle
            // requires.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ParentSMSAuthNumInputScreen(
                data = viewModel.showPopup.collectAsStateWithLifecycle(initialValue = PopupData(isShow = false, title = STLcnt.STLcoo(207588460, ByteArray(0), 1702298351, -304395967, -2092864880, false))).value,
                uiState = uiState,
                showProgress = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false).value,
                isShowKeyBoard = viewModel.showKeyBoard.collectAsStateWithLifecycle().value,
                onExtension = {
                    viewModel.setIsTimeOver(true)
                    viewModel.clearTime()
                },
                onShowKeyBoard = { show: Boolean -> viewModel.showKeyBoard(show)},
                onBack = { onBackPressedDispatcher.onBackPressed() },
                smsNoEvent = { newStr -> viewModel.setInputSmsNo(newStr) },
                onRetry = { viewModel.retrySMS(this) }
            )
        }
    }

    override fun launcher() {
        // registerForActivityResult must be called before the activity reaches STARTED, otherwise
        // it throws IllegalStateException.
        authSimplePasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK with a non-null intent and a non-null extra reaches
                // reqUpdateData; every other outcome is silently ignored.
                result.data?.let { intent ->
                    intent.getStringExtra(STLcnt.STLcon(byteArrayOf(), 460349519, 538681102, -489832939, 600051239, false))?.let {
                        Logger.log(TAG, STLcnt.STLcop(-798075772, 1315668201, byteArrayOf(), 198573064, 1198834893, false))
                        viewModel.reqUpdateData(it)
                    }
                }
            }
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // Collected in lifecycleScope, so steps keep being handled until destruction,
            // including while the activity is in the background.
            viewModel.nextStep.collectLatest {
                when (it) {
                    ParentNextStepData.SIMPLE_PASSWORD_INPUT -> { mover.startWithOptions( MoveTarget(type = TargetType.SIMPLE_PASSWORD_INPUT, context = this@ParentSMSAuthNumInputActivity)) }
                    // Adults skip auth way selection and go to member info input; CLEAR_TOP with
                    // SINGLE_TOP reuses an existing target instance and drops activities above it.
                    ParentNextStepData.SELECT_AUTH_WAY -> mover.startWithOptions( MoveTarget(type = if (accountManger.isAdult) TargetType.MEMBER_INFO_INPUT else TargetType.SELECT_AUTH_WAY, context = this@ParentSMSAuthNumInputActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    ParentNextStepData.CHANGED_PARENT_INFO -> {
                        Logger.log(TAG, STLcnt.STLcon(byteArrayOf(), 1363109073, -1342572718, -1621763280, 1661625145, false))
                        // Started through authSimplePasswordLauncher so its result returns to the
                        // callback registered in launcher().
                        mover.startWithOptions(
                            MoveTarget(type = TargetType.SIMPLE_PASSWORD_AUTH, context = this@ParentSMSAuthNumInputActivity, launcher = authSimplePasswordLauncher), ActivityOptionsCompat.makeCustomAnimation(this@ParentSMSAuthNumInputActivity, R.anim.enter_up, R.anim.stay) )
                    }

                    ParentNextStepData.FINISH_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    // BEFORE is treated like a failure; values not listed fall through to the
                    // empty else branch.
                    ParentNextStepData.FINISH_FAIL, ParentNextStepData.BEFORE -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, on the same surviving view model instance.
        viewModel.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs when destruction is due to a configuration change, so the timer is cleared
        // then too.
        viewModel.clearTime()
    }
}
