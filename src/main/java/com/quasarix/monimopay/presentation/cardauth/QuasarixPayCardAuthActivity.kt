/*
 * Runs card authentication for a caller. onCreate hands off to onCreateInit in lifecycleScope, and
 * initialize then starts the command collectors, initializes the view model with the pay manager,
 * registers both result launchers and builds the screen. setScreen copies intent extras into the
 * view model and either starts it or sends an unregistered user to registration first. View-model
 * commands end the activity with a result, close it, or open pay-password verification, whose
 * result comes back through authPayPasswordLauncher into setResultFromAuthPayPassword.
 */
package com.quasarix.monimopay.presentation.cardauth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.CardAuthDone
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.base.PayCancel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.cardauth.screen.QuasarixPayCardAuthScreen
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SignDigitalAflSubmitter

/**
 * Card choice and authentication for pay (PayCardAuth target): the chosen card is authenticated by
 * biometrics or the pay password and handed back to the caller as AuthCardData.
 */
@AndroidEntryPoint
class QuasarixPayCardAuthActivity : Hilt_QuasarixPayCardAuthActivity() {

    private val cardAuthViewModel by viewModels<QuasarixPayCardAuthViewModel>()
    /**
     * Set in setLauncher; goRegister and goAuthPayPassword need them, so setLauncher runs before
     * setScreen in initialize.
     */
    private lateinit var authPayPasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var payManager: QuasarixPayPayManager

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var payMover: PayMover

    /**
     * Taken from the intent in setScreen; it is true when the extra is missing.
     */
    internal var closeApp: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creation work runs in a coroutine bound to the activity's lifecycle, which receives that
        // coroutine's scope.
        lifecycleScope.launch {
            onCreateInit(savedInstanceState, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extras are read from the new intent directly; getIntent still returns the first one
        // because setIntent is not called.
        setScreen(intent)
    }

    internal fun initialize() {
        // The collectors are launched first so they are in place before start or registration can
        // trigger a command.
        observe()
        cardAuthViewModel.initialize(this, payManager)
        setLauncher()
        setScreen(intent)
    }

    private fun setScreen(intent: Intent?) {
        intent?.let {
            // Missing extras fall back to defaults: the card id filter to a value from STLcnt, and
            // isOnlyCreditCard to false.
            cardAuthViewModel.filteredCdnoIdStr =
                it.getStringExtra(STLcnt.STLcor(1945913509, -615725865, 1652784983, -1648735626, byteArrayOf(), false))
                    ?: STLcnt.STLcog(ByteArray(0), 1449699643, -91125812, false)
            cardAuthViewModel.isOnlyCreditCard =
                it.getBooleanExtra(STLcnt.STLcom(-451538811, 411364219, -720338332, byteArrayOf(), false), false)
            closeApp = it.getBooleanExtra(STLcnt.STLcog(byteArrayOf(), -957798734, -1477908696, false), true)
        }
        // Each call replaces the whole content, including calls from onNewIntent.
        setContent {
            QuasarixPayCardAuthScreen(model = cardAuthViewModel)
        }
        // An unregistered user goes to registration; start then waits for registerLauncher to
        // report RESULT_OK.
        if (!payManager.isRegistered()) {
            goRegister()
        } else {
            cardAuthViewModel.start()
        }
    }

    private fun setLauncher() {
        authPayPasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "authPayPasswordLauncher result $result")
            // API 33 and above use the typed getters; older versions fall back to the deprecated
            // untyped getters.
            val responseData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(
                    STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false),
                    QuasarixPayVerifyResponseData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getSerializableExtra(
                    STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false)
                ) as? QuasarixPayVerifyResponseData
            }
            val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false),
                    CardItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<CardItem>(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false)
                )
            }
            // Forwarded even on failure; a missing response gives null data and a fallback session
            // string, and the method code is always PAYMENT_PASSWORD.
            cardAuthViewModel.setResultFromAuthPayPassword(
                success = result.resultCode == Activity.RESULT_OK,
                sesInfCn = responseData?.sessionInfo ?: STLcnt.STLcog(ByteArray(0), 1449699643, -91125812, false),
                ctfMthC = CertifyMethodCode.PAYMENT_PASSWORD.code,
                data = responseData,
                cardItem = card
            )
        }

        // RESULT_OK starts the flow; any other result, including the user backing out, is reported
        // through registerFail.
        registerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cardAuthViewModel.start()
            } else {
                cardAuthViewModel.registerFail()
            }
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            // collectLatest cancels a still-running handler when the next command arrives.
            cardAuthViewModel.command.collectLatest { command ->
                when (command) {
                    is Close -> {
                        // Clears the stored MPay data and sets no result, so the caller gets the
                        // default canceled result unless one was set before.
                        jobInfoManager.clearMPayData()
                        closePayment(command.shouldMoveTaskToBack)
                    }

                    is PayCancel -> {
                        // Unlike Close, this keeps the stored MPay data and sets the result to
                        // canceled.
                        setResult(RESULT_CANCELED)
                        closePayment(command.shouldMoveTaskToBack)
                    }

                    is CardAuthDone -> {
                        // The chosen card goes back in the result, and the activity finishes at
                        // once, without the closing delay.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(
                                STLcnt.STLcoq(-952476610, 2135897311, -204836735, byteArrayOf(), 620961671, false),
                                command.authCardData
                            )
                        )
                        finish()
                    }

                    is GoAuthPayPassword -> goAuthPayPassword(
                        command.code == PaymentTaskCode.LOGIN.code,
                        command.card,
                        command.regBio
                    )

                    is SendLog -> observeSendLog(command)

                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            // Each emission opens registration again, independent of the command stream.
            cardAuthViewModel.goRegistration.collectLatest { goRegister() }
        }
    }

    private fun closePayment(shouldMoveTaskToBack: Boolean, delay: Long = 500) {
        Logger.log(TAG, "closePayment shouldMoveTaskToBack $shouldMoveTaskToBack")
        // Moving to the back waits on the main thread through closePaymentDelay, 500 ms by
        // default; otherwise the activity finishes now.
        if (shouldMoveTaskToBack) {
            lifecycleScope.launch(Dispatchers.Main) {
                closePaymentDelay(delay)
            }
        } else {
            finish()
        }
    }

    private fun goRegister() {
        // Registration is marked as coming from payment, and its result reaches registerLauncher;
        // the trailing lambda's value is shown through the view model's popup.
        payMover.move(
            PayRegister(
                context = this,
                isFromPayment = true,
                launcher = registerLauncher
            )
        ) {
            cardAuthViewModel.showPopup(it)
        }
    }

    private fun goAuthPayPassword(isLogin: Boolean, card: CardItem, regBio: Boolean) {
        Logger.log(TAG, "goAuthPayPassword $isLogin, $card")
        // The card travels with the verification request and is read back from the result intent
        // in authPayPasswordLauncher.
        payMover.move(
            PayVerify(
                context = this,
                requestData = QuasarixPayVerifyRequestData(
                    QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                    true,
                    STLcnt.STLcog(ByteArray(0), 1449699643, -91125812, false),
                    false,
                    true
                ),
                forLogin = isLogin,
                afterRegBio = regBio,
                cardItem = card,
                launcher = authPayPasswordLauncher
            )
        ) {
            cardAuthViewModel.showPopup(it)
        }
    }

    companion object {
        const val TAG = "QuasarixPayCardAuthActivity"
    }
}
