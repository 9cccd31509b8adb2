/*
 * Hosts the one-stop card registration flow: it wires five activity-scoped view models into one
 * Compose screen and sends their command and event flows to collector objects bound to this
 * activity. On a fresh start, initialize hands the nFilter keypad to two view models, seeds
 * registration data from jobInfoManager, builds the Compose content and registers the signing
 * result launcher. A restored start goes to onCreateBody instead. Keypad visibility changes become
 * position and size values for the nFilter view model, and onResume runs a pending SMS
 * verification once when needToVerifySmsAuth is set.
 */
package com.quasarix.monimopay.presentation.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.base.GoAppCardPasswordReset
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.register.screen.OneStopScreen
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.SignDigitalAflSubmitter
import unnamed.Logger
import unnamed.STLcnt
import unnamed.WebDomain

@AndroidEntryPoint
class QuasarixPayOneStopActivity :
    Hilt_QuasarixPayOneStopActivity<ActivityQuasarixPayNfilterComposeBinding>(
        R.layout.activity_quasarix_pay_nfilter_compose
    ) {

    /**
     * viewModels() scopes each instance to this activity, so the Compose screen and the collectors
     * share the same objects, and they survive configuration changes.
     */
    internal val quasarixPayOneStopViewModel: QuasarixPayOneStopViewModel by viewModels()
    private val quasarixPayAuthMoViewModel: QuasarixPayAuthMoViewModel by viewModels()
    internal val quasarixPayAuthArsViewModel: QuasarixPayAuthArsViewModel by viewModels()
    private val quasarixPayAuthCardPwViewModel: QuasarixPayAuthCardPwViewModel by viewModels()
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()

    /**
     * Supplies the app card registration info that initialize reads for both the temp data and the
     * CVC decision.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var arsCallReceiver: ArsCallReceiver

    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    // onResume 에서 sms 인증 확인이 필요한지 여부
    internal var needToVerifySmsAuth = false

    /**
     * Assigned only in setRegSignLauncher; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var regSignLauncher: ActivityResultLauncher<Intent>

    override fun observe() {
        // Only GoAppCardPasswordReset is acted on; every other command is ignored here.
        quasarixPayAuthCardPwViewModel.command.observe(this) {
            when (it) {
                GoAppCardPasswordReset -> {
                    val url = WebDomain.Card.getBaseUrl() +
                        "/personal/card/password/UHPPMM0301M0.jsp"
                    // Opens the card site's password reset page, with the URL as the intent data
                    // and the action string returned by STLcnt.
                    startActivity(
                        Intent(
                            STLcnt.STLcom(-2017370992, -979318069, -381744900, byteArrayOf(), false),
                            Uri.parse(url)
                        )
                    )
                }

                else -> {}
            }
        }
        // collect suspends until its flow completes, so each flow gets its own coroutine; in a
        // shared one, later collectors would never start while an earlier flow stays open. All
        // five are cancelled when the lifecycle is destroyed.
        lifecycleScope.launch {
            quasarixPayAuthMoViewModel.sendSMS.collect(SmsIntentCollector(this@QuasarixPayOneStopActivity))
        }
        lifecycleScope.launch {
            quasarixPayAuthArsViewModel.requestCall.collect(CallStateCollector(this@QuasarixPayOneStopActivity))
        }
        lifecycleScope.launch {
            quasarixPayAuthArsViewModel.command.collect(ResetResultCollector(this@QuasarixPayOneStopActivity))
        }
        lifecycleScope.launch {
            quasarixPayAuthMoViewModel.command.collect(NavigationCollector(this@QuasarixPayOneStopActivity))
        }
        lifecycleScope.launch {
            quasarixPayOneStopViewModel.command.collect(CommandCollector(this@QuasarixPayOneStopActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // With saved state, onCreateBody handles the restore and initialize is skipped, so the
            // setup below runs only on a fresh start.
            if (savedInstanceState != null) return@launch onCreateBody(this@QuasarixPayOneStopActivity, savedInstanceState)
            initialize()
        }
    }

    internal fun initialize() {
        // Both view models receive the same keypad instance, so they act on one shared keypad.
        quasarixPayOneStopViewModel.initialize(nFilterKeyPad)
        nFilterViewModel.initialize(nFilterKeyPad)

        // Each show or hide of the keypad re-measures it so the screen can make room or release
        // the space.
        nFilterKeyPad.setResultListener { isShow ->
            Logger.debug(TAG, "setNFilterOnShowListener $isShow")
            requestLayoutWithNFilter(isShow)
        }

        quasarixPayOneStopViewModel.setRegTempData(jobInfoManager.getAppCardRegInfo())
        // The CVC field is shown only when the registration info's cvcCtfYn equals the string
        // STLcop returns.
        quasarixPayAuthCardPwViewModel.setShowCvc(
            jobInfoManager.getAppCardRegInfo().cvcCtfYn ==
                STLcnt.STLcop(-1704358121, 1894669467, byteArrayOf(74), -982542859, 1772261435, false)
        )
        // If the view is absent, the safe call skips it, and no content or popup state is set up.
        findViewById<ComposeView>(R.id.m_pay_compose)?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Until the popup flow emits, the screen gets this initial PopupData with a no-op
                // negative action; a null emission is replaced by a fresh PopupData below.
                val popupData = quasarixPayOneStopViewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(
                        bodyText = STLcnt.STLcoj(byteArrayOf(), 1428982445, -2058514977, -1919390351, false),
                        negativeInvoker = {}
                    )
                )
                // Starts as false, so no progress dialog shows before the view model emits.
                val progressDialog =
                    quasarixPayOneStopViewModel.progressDialog.collectAsStateWithLifecycle(
                        initialValue = false
                    )
                OneStopScreen(
                    isArsAuth = quasarixPayOneStopViewModel.isArsOnly(),
                    data = popupData.value ?: PopupData(bodyText = ""),
                    viewModel = quasarixPayOneStopViewModel,
                    nFilterViewModel = nFilterViewModel,
                    authMoViewModel = quasarixPayAuthMoViewModel,
                    authArsViewModel = quasarixPayAuthArsViewModel,
                    authCardPwViewModel = quasarixPayAuthCardPwViewModel,
                )
            }
        }
        setRegSignLauncher()
    }

    private fun requestLayoutWithNFilter(isShow: Boolean) {
        Logger.info(TAG, "isShow : $isShow")
        val nFilterTop = Ref.IntRef()
        val nFilterHeight = Ref.IntRef()
        // Dispatchers.Main posts the block to run after the current main-thread work instead of
        // inline, so the view positions read below come from a later pass.
        lifecycleScope.launch(Dispatchers.Main) {
            (binding.nfNumView.root as LinearLayout).findViewById<View>(com.quasarix.core_libs.nfilterkeypad.R.id.nf_divider)?.let {
                Logger.debug(message = "nFilterTop .top = ${it.top} parent.top : ${(it.parent as? ViewGroup)?.top}, it.parent : ${it.parent}")
                nFilterTop.element = ((it.parent as? ViewGroup)?.top ?: 0) + it.top

                nFilterHeight.element = resources.displayMetrics.heightPixels - nFilterTop.element
            }

            // Shown: the keypad root's top and height go to the view model, e.g. top 1200 and
            // height 800 give setNFilterHeight(1200, 800). A failed cast yields null and both fall
            // back to 0. Hidden: both are 0.
            if (isShow) {
                (binding.nfNumView.root as? LinearLayout).let {
                    nFilterViewModel.setNFilterHeight(it?.top ?: 0, it?.height ?: 0)
                }
            } else {
                nFilterViewModel.setNFilterHeight(0, 0)
            }
        }
    }

    private fun setRegSignLauncher() {
        // registerForActivityResult must run before the activity reaches STARTED, which holds when
        // initialize runs from onCreate.
        regSignLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // call back
            quasarixPayOneStopViewModel.onRegSignResult?.invoke(
                result.resultCode == RESULT_OK
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (needToVerifySmsAuth) {
            // Cleared before the call so that a later resume does not start the same verification
            // again.
            needToVerifySmsAuth = false

            // On success the flow is meant to continue to the card password authentication screen.
            quasarixPayAuthMoViewModel.verifySmsAuth(
                context = this,
                nextScreen = QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD
            )
        }
    }

    companion object {
        /**
         * Log tag used by the Logger calls in this activity.
         */
        const val TAG = "QuasarixPayOneStopActivity"
    }
}
