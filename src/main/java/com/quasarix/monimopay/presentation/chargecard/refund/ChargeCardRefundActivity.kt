/*
 * Hosts the charge-card refund flow by rendering the Compose screen wrapper bound to
 * ChargeCardRefundViewModel and turning that view model's streams into side effects. Errors from
 * chargeCardManager become toasts or popups, and startScreen changes trigger the list request for
 * each refund step. Toast text is also shown from its own stream. When moveCardAuth emits,
 * PayMover starts pay-card authentication through launcherPayCardAuth, and the returned card's
 * cdnoId goes back to the view model through setResultFromPayVerify. onCreate initializes both
 * view models after the platform setup.
 */
package com.quasarix.monimopay.presentation.chargecard.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType
import com.quasarix.monimopay.presentation.chargecard.refund.screen.ChargeCardRefundScreensWrapper
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel
import com.quasarix.monimopay.presentation.common.mover.PayCardAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class ChargeCardRefundActivity :
    Hilt_ChargeCardRefundActivity() {

    companion object {
        @JvmField
        val TAG: String = ChargeCardRefundActivity::class.java.simpleName
    }

    /**
     * Single source for the screens and every observer below, so UI state, popups and requests all
     * go through the same instance.
     */
    private val viewModel: ChargeCardRefundViewModel by viewModels()

    private val selectPayCardViewModel: ChargeCardSelectPayCardViewModel by viewModels()

    @Inject
    lateinit var payMover: PayMover

    /**
     * Assigned only in launcher(), so goPayCardAuth would throw
     * UninitializedPropertyAccessException if moveCardAuth emitted before launcher() ran.
     */
    private lateinit var launcherPayCardAuth: ActivityResultLauncher<Intent>

    override fun initUI() {
        setContent {
            ChargeCardRefundScreensWrapper(
                model = viewModel,
                onFinish = {
                    finish()
                }
            )
        }
    }

    override fun launcher() {
        launcherPayCardAuth = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "launcherPayCardAuth.result: ${result.resultCode} / data: ${result.data}")
            // Any non-OK result, such as a cancelled authentication, is dropped with no popup and
            // no view model call.
            if (result.resultCode == Activity.RESULT_OK) {
                val authCardData: AuthCardData? = result.data?.let {
                    IntentCompat.getParcelableExtra(
                        it,
                        STLcnt.STLcoi(1832057000, 901903174, byteArrayOf(), false),
                        AuthCardData::class.java
                    )
                }
                // Both a missing result intent and a missing or unreadable extra end here, with a
                // generic unknown-error title and an empty body.
                if (authCardData == null) {
                    viewModel.showPopup(
                        PopupData(bodyText = "",
                            isShow = true,
                            titleText = getString(R.string.m_pay_error_unknown),
                            positiveText = getString(R.string.m_pay_confirm_text)
                        )
                    )
                } else {
                    // Only the card id is forwarded, so the rest of AuthCardData is not used by
                    // the refund flow.
                    viewModel.setResultFromPayVerify(authCardData.cdnoId)
                }
            }
        }
    }

    override fun observer() {
        // Each collector runs in its own lifecycleScope coroutine, so all of them are cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.chargeCardManager.error.collectLatest { errorData: ErrorData ->
                val type = errorData.type
                val code = errorData.code
                // NONE marks the absence of an error, so a reset or initial value shows nothing.
                if (type == ErrorType.NONE) return@collectLatest
                // Codes flagged for toasts show the server message as is; all other codes fall
                // through to a popup.
                if (code.isShowToast()) {
                    viewModel.showToast(errorData.message)
                } else {
                    // Known error codes show their own text, others show the server message
                    val msg = when (code) {
                        MPayErrorCode.WCAPC0006.code -> getString(MPayErrorCode.WCAPC0006.text)
                        MPayErrorCode.WSAPC0097.code -> getString(MPayErrorCode.WSAPC0097.text)
                        else -> errorData.message
                    }
                    viewModel.showPopup(
                        PopupData(bodyText = "",
                            isShow = true,
                            titleText = msg,
                            positiveText = getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                when (type) {
                                    ErrorType.APC_FAILURE_WITH_FINISH -> finish()
                                    else -> {
                                        if (code == MPayErrorCode.WSAPC0097.code) finish()
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Step 1 loads the refundable charge list and step 2 loads the refund card list.
            // collectLatest cancels a handler that is still running when a newer screen type
            // arrives.
            viewModel.startScreen.collectLatest { screenType ->
                when(screenType) {
                    ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1 -> {
                        viewModel.reqRefundableChargeList()
                    }
                    ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP2 -> {
                        viewModel.reqRefundCardList()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // The pair carries a literal string first and a string resource id second. Each
            // non-null part shows its own toast, so two toasts appear when both are set.
            viewModel.showToast.collectLatest { text ->
                text.first?.let {
                    ToastUtils.showToast(this@ChargeCardRefundActivity, it)
                }
                text.second?.let {
                    ToastUtils.showToast(this@ChargeCardRefundActivity, getString(it))
                }
            }
        }

        // The emitted value is ignored, and each emission starts a new card authentication.
        viewModel.moveCardAuth.observe(this) {
            goPayCardAuth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the view models start only once the activity is created.
        viewModel.initialize()
        selectPayCardViewModel.initialize()
    }

    private fun goPayCardAuth() {
        payMover.move(
            PayCardAuth(
                context = this,
                launcher = launcherPayCardAuth
            ).apply {
                doNotCheckLive = true
            }
        )
    }
}
