/*
 * Runs the charge-card charge flow as a Compose screen whose state lives in three view models
 * obtained through viewModels(). launcher() registers two activity-result launchers: one for the
 * pay-password check and one for the lock screen. observe() turns the view models' flows into UI
 * work such as errors, toasts, commands, card selection and navigation. goAuthPayPassword and
 * goPasswordLock send the user to the verify screen through payMover. They read the lateinit
 * launchers, so launcher() must have run before either is called. The result of the password check
 * is handed back to selectPayCardViewModel together with selectedPayCard.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.charge.screen.ChargeCardChargeScreensWrapper
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class ChargeCardChargeActivity :
    Hilt_ChargeCardChargeActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var payMover: PayMover

    val viewModel: ChargeCardChargeViewModel by viewModels()
    val selectPayCardViewModel: ChargeCardSelectPayCardViewModel by viewModels()
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()

    /**
     * Passed with the verification result when the pay-password screen returns. It must already
     * hold the chosen card by then, or the view model receives null.
     */
    var selectedPayCard: CardItem? = null

    /**
     * Both launchers are lateinit and are assigned only in launcher(). Using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authPayPasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var lockLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the pay-password verify screen with isPayPassword set. By default it opens for plain
     * password verification, not for login and not after bio registration. The result comes back
     * to authPayPasswordLauncher. Whatever payMover hands to the trailing lambda is shown as a
     * popup by viewModel.
     */
    fun goAuthPayPassword(
        isLogin: Boolean = false,
        card: CardItem?,
        screenType: QuasarixPayVerifyScreenType = QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
        regBio: Boolean = false
    ) {
        payMover.move(
            PayVerify(
                context = this,
                requestData = QuasarixPayVerifyRequestData(screenType = screenType, isPayPassword = true),
                forLogin = isLogin,
                afterRegBio = regBio,
                cardItem = card,
                launcher = authPayPasswordLauncher
            )
        ) { viewModel.showPopup(it) }
    }

    /**
     * Opens the verify screen in its VERIFICATION_ERROR state. Its result goes to lockLauncher,
     * which ends this activity whatever the result code is.
     */
    fun goPasswordLock() {
        payMover.move(
            PayVerify(
                context = this,
                requestData = QuasarixPayVerifyRequestData(
                    screenType = QuasarixPayVerifyScreenType.VERIFICATION_ERROR,
                    isPayPassword = true
                ),
                launcher = lockLauncher
            )
        ) { viewModel.showPopup(it) }
    }

    /**
     * Lets other code report a charge error through the same handleErrorData path that
     * viewModel.error uses.
     */
    suspend fun showChargeError(errorData: ErrorData) = handleErrorData(errorData)

    override fun launcher() {
        // A cancelled result is dropped, so the view model is only told about completed or other
        // non-cancelled returns.
        authPayPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_CANCELED) return@registerForActivityResult
            // verifyData is null when the result has no Intent or no serializable extra under that
            // key. The call below still runs in that case.
            val verifyData = result.data?.let {
                IntentCompat.getSerializableExtra(
                    it,
                    STLcnt.STLcoi(-80472117, 513462508, byteArrayOf(), false),
                    QuasarixPayVerifyResponseData::class.java
                )
            }
            // With no verifyData, the session argument falls back to the value from STLcnt.STLcog,
            // and null response data is passed as is.
            selectPayCardViewModel.setResultFromAuthPayPassword(
                verifyData?.sessionInfo ?: STLcnt.STLcog(ByteArray(0), -279470671, 1708398469, false),
                verifyData,
                selectedPayCard
            )
        }
        // Any result, including a cancel, finishes the activity.
        lockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }
    }

    override fun observe() {
        // Each flow gets its own coroutine on lifecycleScope. collectLatest cancels a handler that
        // is still running when a newer value arrives.
        lifecycleScope.launch { ChargeCardErrorCollector(this@ChargeCardChargeActivity).invoke(this) }
        lifecycleScope.launch { viewModel.error.collectLatest { handleErrorData(it) } }
        lifecycleScope.launch { viewModel.showToast.collectLatest(ChargeCardFirstToastCollector(this@ChargeCardChargeActivity)) }
        lifecycleScope.launch { selectPayCardViewModel.showToast.collectLatest(ChargeCardSecondToastCollector(this@ChargeCardChargeActivity)) }
        // Commands from both view models go through the same handleQuasarixPayCommand.
        lifecycleScope.launch { selectPayCardViewModel.command.collectLatest { handleQuasarixPayCommand(it) } }
        lifecycleScope.launch { viewModel.command.collectLatest { handleQuasarixPayCommand(it) } }
        // Null emissions of selectedCard are skipped, so handleSelectedCard only ever receives a
        // card.
        lifecycleScope.launch { selectPayCardViewModel.selectedCard.collectLatest { it?.let { card -> handleSelectedCard(card) } } }
        lifecycleScope.launch {
            viewModel.moveTarget.collectLatest {
                // Each move target from the view model is rebuilt as a MoveTarget carrying this
                // activity as its context before mover navigates.
                mover.navigate(MoveTarget(type = it.type, context = this@ChargeCardChargeActivity, extra = it.extra))
            }
        }
    }

    override fun initUI() {
        setContent {
            // Back goes through onBackPressedDispatcher, so any registered back callbacks run
            // before the default finish.
            ChargeCardChargeScreensWrapper(
                viewModel = viewModel,
                selectPayCardViewModel = selectPayCardViewModel,
                filterViewModel = nFilterViewModel,
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onFinish = { finish() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view models are initialized after super.onCreate, and the keypad view model is
        // handed nFilterKeyPad first.
        super.onCreate(savedInstanceState)
        nFilterViewModel.initialize(nFilterKeyPad)
        viewModel.initialize()
        selectPayCardViewModel.initialize()
    }
}
