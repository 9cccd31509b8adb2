/*
 * Drives card registration into another pay app. onCreate reads the launch scheme and close flag,
 * registers the auth result launcher, starts the collectors and UI, and then calls start. start
 * picks a pay code out of the scheme and calls that app's view-model start function, with a
 * callback that opens card auth for a chosen card id. An OK auth result reaches register, which
 * calls the matching reg function and then closePayment. start writes payCode and register reads
 * it, so start must run first.
 */
package com.quasarix.monimopay.presentation.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.common.mover.PayCardAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.screen.QuasarixAToAProcessScreen
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

/**
 * Card registration into another pay app (A2A), started by that app's scheme (TargetType.A_TO_A_PROCESS):
 * the pay app's registrable cards are listed, the user picks and authenticates one (PayCardAuth),
 * the card is registered and the activity closes back to the calling app.
 */
@AndroidEntryPoint
class QuasarixAToAProcessActivity : Hilt_QuasarixAToAProcessActivity() {

    /**
     * Obtained lazily through viewModels, so it is scoped to the activity and survives
     * configuration changes.
     */
    internal val quasarixAToAProcessViewModel by viewModels<QuasarixAToAProcessViewModel>()
    /**
     * It has to be registered in onCreate, before the activity reaches STARTED, as the Activity
     * Result API requires; goCardAuth depends on it being set.
     */
    private lateinit var cardAuthLauncher: ActivityResultLauncher<Intent>

    /**
     * Hilt injects these fields during super.onCreate, so none of them may be used before that
     * call.
     */
    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var kakaoManager: AToAKakaoPayManager

    @Inject
    lateinit var couPayManager: AToACouPayManager

    @Inject
    lateinit var ssgPayManager: AToASsgPayManager

    @Inject
    lateinit var lPayManager: AToALPayManager

    @Inject
    lateinit var paycoManager: AToAPaycoManager

    @Inject
    lateinit var baeminPayManager: AToABaeminPayManager

    @Inject
    lateinit var tossManager: AToATossManager

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var payMover: PayMover

    /**
     * Read from the intent and passed on to PayCardAuth as isCloseApp.
     */
    internal var closeApp: Boolean = false
    private var scheme: String = ""
    /**
     * Written by start and read by register; it stays empty when the scheme holds no listed code.
     */
    private var payCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing extra into an empty scheme instead of null.
        scheme = intent.getStringExtra(StringDecoder.decode(1170286495, 1142729831, 464637566, byteArrayOf(), false)).orEmpty()
        closeApp = intent.getBooleanExtra(StringDecoder.decode(-1245277861, byteArrayOf(), -2141032424, false), false)
        Logger.log(TAG, "onCreate scheme: $scheme, closeApp: $closeApp")

        // Registration goes ahead only when the result is RESULT_OK and carries an AuthCardData
        // extra; otherwise the activity finishes.
        cardAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data?.let {
                IntentCompat.getParcelableExtra(
                    it,
                    STLcnt.STLcoq(-952476610, 2135897311, -204836735, byteArrayOf(), 620961671, false),
                    AuthCardData::class.java
                )
            }
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                register(data)
            } else {
                finish()
            }
        }

        // The view model is initialized and the collectors are launched before setContent and
        // start, so they are in place when start kicks off the pay-app request.
        quasarixAToAProcessViewModel.initialize()
        observe()
        setContent {
            // Until the flows emit, collectAsState supplies no popup and no loading.
            val popupData by quasarixAToAProcessViewModel.showPopup.collectAsState(initial = null)
            val loading by quasarixAToAProcessViewModel.progressDialog.collectAsState(initial = false)
            QuasarixAToAProcessScreen(
                showLoading = loading,
                popupData = popupData,
                model = quasarixAToAProcessViewModel
            )
        }
        start()
    }

    private fun observe() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a new value arrives.
            quasarixAToAProcessViewModel.aToARegError.collectLatest { showConfirmPopup(it) }
        }
        lifecycleScope.launch {
            quasarixAToAProcessViewModel.sendLog.collectLatest { logPair(it) }
        }
    }

    // The calling pay app is the one whose A2A pay code the scheme carries.
    private fun start() {
        // Suppose the string K of one PAY_CODES entry appears as a query parameter value, a path
        // segment or the host: values then contains K and payCode becomes K. Blank code strings
        // are skipped, and PAY_CODES order decides when several codes match.
        val uri = Uri.parse(scheme)
        val values = uri.queryParameterNames.mapNotNull { uri.getQueryParameter(it) } + uri.pathSegments + listOfNotNull(uri.host)
        payCode = PAY_CODES.map { getString(it) }.firstOrNull { it.isNotEmpty() && it in values }.orEmpty()
        // All start branches share this callback, which opens card auth for the card id it
        // receives.
        val onList: (String) -> Unit = { cdnoIdStr -> goCardAuth(cdnoIdStr) }
        with(quasarixAToAProcessViewModel) {
            // Only the six codes listed here begin a flow; any other payCode, including none
            // found, logs the scheme and finishes.
            when (payCode) {
                getString(R.string.a2a_pay_code_kakao) -> startKakaoPay(onList)
                getString(R.string.a2a_pay_code_coupay) -> startCouPay(onList)
                getString(R.string.a2a_pay_code_ssgpay) -> startSsgPay(onList)
                getString(R.string.a2a_pay_code_lpay) -> startLPay(onList)
                getString(R.string.a2a_pay_code_baemin) -> startBaeminPay(onList)
                getString(R.string.a2a_pay_code_toss) -> startToss(onList)
                else -> {
                    Logger.log(TAG, "unknown pay code in scheme: $scheme")
                    finish()
                }
            }
        }
    }

    /**
     * The launcher is handed to PayCardAuth so that the auth result lands in the onCreate
     * callback; the trailing lambda's argument is forwarded to the view model's showPopup.
     */
    private fun goCardAuth(cdnoIdStr: String) {
        payMover.move(
            PayCardAuth(
                context = this,
                cdnoIdStr = cdnoIdStr,
                isCloseApp = closeApp,
                launcher = cardAuthLauncher
            )
        ) {
            quasarixAToAProcessViewModel.showPopup(it)
        }
    }

    private fun register(data: AuthCardData) {
        // Every branch is given done as its completion; done launches closePayment(500) in
        // lifecycleScope, so the call is cancelled if the activity is destroyed first.
        val done: () -> Unit = { lifecycleScope.launch { closePayment(500) } }
        with(quasarixAToAProcessViewModel) {
            when (payCode) {
                // This branch also logs success before calling done.
                getString(R.string.a2a_pay_code_kakao) -> regKakaoPay(data.cdnoId, data.sesInfCn) {
                    logKakaoPaySuccess()
                    done()
                }
                getString(R.string.a2a_pay_code_coupay) -> regCouPay(data.cdnoId, data.sesInfCn, done)
                getString(R.string.a2a_pay_code_ssgpay) -> regSsgPay(data.cdnoId) { done() }
                getString(R.string.a2a_pay_code_lpay) -> regLPay(data.cdnoId, data.sesInfCn, done)
                getString(R.string.a2a_pay_code_payco) -> regPayco(data.cdnoId, data.sesInfCn) { done() }
                // This branch also passes the scheme's akPh query value, which is empty when that
                // parameter is absent.
                getString(R.string.a2a_pay_code_toss) -> regToss(
                    data.cdnoId,
                    data.sesInfCn,
                    Uri.parse(scheme).getQueryParameter("akPh").orEmpty(),
                    done
                )
                else -> done()
            }
        }
    }

    companion object {
        const val TAG = "QuasarixAToAProcessActivity"

        /**
         * The order matters, because start takes the first listed code it finds in the scheme.
         */
        private val PAY_CODES = listOf(
            R.string.a2a_pay_code_kakao,
            R.string.a2a_pay_code_coupay,
            R.string.a2a_pay_code_ssgpay,
            R.string.a2a_pay_code_lpay,
            R.string.a2a_pay_code_payco,
            R.string.a2a_pay_code_baemin,
            R.string.a2a_pay_code_toss,
        )
    }
}
