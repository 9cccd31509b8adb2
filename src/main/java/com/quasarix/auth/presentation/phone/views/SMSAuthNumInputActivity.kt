/*
 * Hosts SMS code entry: the screen shows the view model's code, timer, retry and keyboard state,
 * and it sends input, timer extension and resend requests back. The view model's nextStep, result
 * and showTerms flows are each collected in lifecycleScope by an observer object given this
 * activity. onCreate registers the SMS receiver before initData, and onDestroy stops the timer and
 * unregisters the receiver. simplePasswordLauncher always ends this activity with its child's
 * result, while launcherAccount does so only on RESULT_OK.
 */
package com.quasarix.auth.presentation.phone.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.FidoAuthManager2
import unnamed.Logger
import unnamed.MoveTarget2

@AndroidEntryPoint
class SMSAuthNumInputActivity : Hilt_SMSAuthNumInputActivity() {

    /**
     * The view model is built with extras and a factory produced from this activity, instead of
     * the default factory.
     */
    internal val viewModel: SMSAuthNumInputViewModel by viewModels(
        extrasProducer = { SMSAuthNumInputActivityViewModelExtras(null, this).invoke() },
        factoryProducer = { SMSAuthNumInputActivityViewModelFactory(this).invoke() },
    )

    @Inject
    lateinit var accountManger: AuthStateStore

    @Inject
    lateinit var fidoManager: FidoAuthManager2

    /**
     * Registered in launcher(); its result, whatever the code, becomes this activity's result and
     * finishes it.
     */
    lateinit var simplePasswordLauncher: ActivityResultLauncher<Intent>

    /**
     * Used by requestAccount(); only RESULT_OK from the account screen closes this activity.
     */
    lateinit var launcherAccount: ActivityResultLauncher<Intent>

    override fun initUI() {
        setContent {
            val smsNo by viewModel.smsNo.collectAsStateWithLifecycle()
            val remainTime by viewModel.remainTime.collectAsStateWithLifecycle()
            val isRetry by viewModel.isRetry.collectAsStateWithLifecycle()
            val isTimeOver by viewModel.isTimeOver.collectAsStateWithLifecycle()
            val showKeyBoard by viewModel.showKeyBoard.collectAsStateWithLifecycle()
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
            val progress by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

            SMSAuthNumInputScreen(
                smsNo = smsNo,
                remainTime = remainTime,
                data = popupData ?: PopupData(bodyText = ""),
                isRetry = isRetry,
                isTimeOver = isTimeOver,
                showProgress = progress,
                isShowKeyBoard = showKeyBoard,
                onShowKeyBoard = { viewModel.showKeyBoard(it) },
                smsNoEvent = { viewModel.setInputSmsNo(it) },
                onExtension = { viewModel.clearTime() },
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onRetry = { viewModel.retrySMS(this) },
            )
        }
    }

    /**
     * Opens the account input screen through mover with launcherAccount, so the result reaches the
     * callback registered in launcher(). launcher() must have run first, or reading the lateinit
     * field throws UninitializedPropertyAccessException.
     */
    fun requestAccount() {
        mover.navigate(
            MoveTarget2(
                type = TargetType.ACCOUNT_INPUT,
                context = this,
                launcher = launcherAccount
            )
        )
    }

    fun requestIssueQuasarixCert() {
        viewModel.reqIssueQuasarixCert()
    }

    override fun launcher() {
        simplePasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Logs whether the step succeeded, then passes the code and data through unchanged,
            // including RESULT_CANCELED.
            Logger.log(message = "simplePasswordLauncher.result Success: ${it.resultCode == RESULT_OK}")
            setResult(it.resultCode, it.data)
            finish()
        }

        launcherAccount = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            Logger.log(message = "launcherAccount.result Success: ${it.resultCode == RESULT_OK}")
            // A cancelled or failed account step leaves this activity open and its result
            // untouched.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // collect does not return while a flow keeps emitting, so each flow gets its own
            // launch; that way all three are collected at the same time.
            viewModel.nextStep.collect(SMSAuthNumInputObserverNextStep(this@SMSAuthNumInputActivity))
        }
        lifecycleScope.launch {
            viewModel.result.collect(SMSAuthNumInputObserverAuthResult(this@SMSAuthNumInputActivity))
        }
        lifecycleScope.launch {
            viewModel.showTerms.collect(SMSAuthNumInputObserverJoinTerm(this@SMSAuthNumInputActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after rotation, and is paired with
        // unregisterSmsReceiver in onDestroy.
        viewModel.registerSmsReceiver()
        viewModel.initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer and receiver are stopped on every destroy, including configuration changes,
        // even though the view model survives; onCreate then registers the receiver again.
        viewModel.stopSmsTimer()
        viewModel.unregisterSmsReceiver()
    }
}
