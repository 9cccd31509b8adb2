/*
 * Hosts a Compose screen for entering a simple password, which draws popup, progress and login
 * state from the view model. Back presses branch on the view model's flow checks: register flows
 * may show a confirmation popup, member join clears join info, and other cases go back normally.
 * When the view model emits NEXT, the activity builds an extras bundle holding the encrypted
 * password plus flow-dependent values, clears the keypad and opens the confirm screen through
 * confirmLauncher. An OK result from that screen is passed on to this activity's caller, and the
 * activity finishes. Cancelling goes through finishProcess, which either finishes or navigates
 * elsewhere depending on the flow and the adult flag.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.databinding.ActivitySimplePasswordInputBinding
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.MoveTarget
import unnamed.StringDecoder

@AndroidEntryPoint
class SimplePasswordInputActivity : Hilt_SimplePasswordInputActivity() {
    private val viewModel: SimplePasswordInputViewModel by viewModels()

    @Inject
    lateinit var accountManger: AuthStateStore

    private lateinit var viewBinding: ActivitySimplePasswordInputBinding

    /**
     * Assigned only in launcher(), so the NEXT branch would throw if it ran before launcher() had
     * been called.
     */
    private lateinit var confirmLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before super.onCreate, so any superclass code reached from onCreate
        // that reads viewBinding finds it initialized.
        viewBinding = ActivitySimplePasswordInputBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the number keypad reappears when the user returns from the
        // confirm screen without an OK result.
        viewModel.showNumberKeypad()
    }

    override fun initUI() {

        viewBinding.run {
            composeView.apply {
                // Dispose the Composition when the view tree's LifecycleOwner is destroyed
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {

                    // The popup starts hidden until the flow emits. A null emission is replaced
                    // below with a PopupData whose body is empty.
                    val popup by viewModel.showPopup.collectAsStateWithLifecycle(
                        initialValue = PopupData(
                            isVisible = false,
                            title = StringDecoder.decodeText(-390730249, ByteArray(0), -803121435, false)
                        )
                    )

                    val progress by viewModel.progressDialog.collectAsStateWithLifecycle(false)


                    // No initial value is passed, which this overload allows only for a StateFlow.
                    // The NEXT branch also reads its current value directly.
                    val loginUIState by viewModel.loginUiState.collectAsStateWithLifecycle()

                    SimplePasswordInputScreen(
                        popupData = popup ?: PopupData(bodyText = ""),
                        loginUiState = loginUIState,
                        onBack = {
                            when {
                                // One-stop register is checked before plain register, so it always
                                // gets the confirmation popup.
                                viewModel.isOneStopQuasarixPayRegisterProcessing() ->
                                    viewModel.showBackButtonPopup()
                                viewModel.isQuasarixPayRegisterProcessing() -> {
                                    if (viewModel.isSkipCancelPopup())
                                        onBackPressedDispatcher.onBackPressed()
                                    else
                                        viewModel.showBackButtonPopup()
                                }
                                viewModel.jobKind == JobKind.JOB_MEMBER_JOIN -> {
                                    viewModel.clearJoinInfo()
                                    onBackPressedDispatcher.onBackPressed()
                                }
                                else -> onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    )

                    // Keyed on Unit, so initView runs once when the composition starts and not
                    // again on recomposition.
                    LaunchedEffect(key1 = Unit, block = {
                        viewModel.initView(this@SimplePasswordInputActivity)
                    })
                }
            }
        }
    }

    override fun launcher() {
        confirmLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result other than OK is ignored, and the user stays here to enter the
                // password again.
                if (it.resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
    }

    override fun listener() {
        // System back differs from the on-screen onBack: it asks for cancel confirmation in the
        // change-pay flow, and otherwise leaves through finishProcess, not through the dispatcher.
        onBackPressedListener {
            if (viewModel.isOneStopQuasarixPayRegisterProcessing())
                viewModel.showBackButtonPopup()
            else if (viewModel.isChangeQuasarixPay()) {
                viewModel.showPopup(
                    PopupData(
                        isVisible = true,
                        title = getString(R.string.simple_password_input_cancel),
                        negativeText = getString(com.quasarix.base.R.string.common_no),
                        positiveText = getString(com.quasarix.base.R.string.common_yes),
                        negativeInvoker = {
                        },
                        positiveInvoker = {
                            finishProcess()
                        },
                    )
                )

            } else {
                finishProcess()
            }
        }
    }

    override fun observer() {
        viewModel.moveTo.observe(this) {
            when (it) {
                SimplePasswordInputState.BACK -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                SimplePasswordInputState.NEXT -> {
                    // Change flows send the encrypted password, plus two pay-only values when
                    // isQuasarixPay is true. All other flows send the password and the pay flag as
                    // a boolean.
                    val bundle = when {
                        viewModel.isChangePassword() || viewModel.isChangeQuasarixPay() -> Bundle().apply {
                            putString(
                                StringDecoder.decodeKey(-1867520286, 1044144391, 707167861, byteArrayOf(), -1014079048, false),
                                viewModel.loginUiState.value.passwordEnc
                            )
                            // This check sits inside the change-password or change-pay branch, so
                            // it adds the skip flag and the session value only when the flow is
                            // also a pay flow.
                            if (viewModel.isQuasarixPay()) {
                                putBoolean(
                                    StringDecoder.decodeFlagKey(1832423, -1683087404, byteArrayOf(), false),
                                    viewModel.isSkipCancelPopup()
                                )
                                putString(
                                    StringDecoder.decodeExtraKey(936029747, 1537689519, 278646206, -2073085225, byteArrayOf(), false),
                                    viewModel.getSesInfCn()
                                )
                            }

                        }
                        else -> Bundle().apply {
                            putString(
                                StringDecoder.decodeKey(-1867520286, 1044144391, 707167861, byteArrayOf(), -1014079048, false),
                                viewModel.loginUiState.value.passwordEnc,
                            )
                            putBoolean(
                                StringDecoder.decodeKey(1585511392, -429433384, 935899268, byteArrayOf(), -1294926330, false),
                                viewModel.isQuasarixPay()
                            )
                        }

                    }

                    // The keypad is cleared before navigating, so the input is empty if the user
                    // comes back.
                    viewModel.clearKeypad()

                    mover.navigate(
                        MoveTarget(
                            type = TargetType.SIMPLE_PASSWORD_CONFIRM,
                            extra = bundle,
                            context = this,
                            launcher = confirmLauncher
                        )
                    )
                }
                SimplePasswordInputState.NONE -> {}
            }
        }
    }

    private fun finishProcess() {
        // Change password finishes without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED. Change pay sets RESULT_CANCELED explicitly. Any other flow does not
        // finish here and navigates instead.
        when {
            viewModel.isChangePassword() -> {
                finish()
            }
            viewModel.isChangeQuasarixPay() -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
                mover.navigate(
                    MoveTarget(
                        type = when (accountManger.isAdult) {
                            true -> TargetType.MEMBER_INFO_INPUT
                            else -> TargetType.SELECT_AUTH_WAY
                        },
                        context = this,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            }
        }
    }
}
