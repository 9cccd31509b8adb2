/*
 * Drives a screen for registering a list of simple-pay entries, drawing QuasarixAToARegScreen with
 * Compose from the view model's popup and progress flows and turning its one-shot flows into
 * navigation. initialize sets the view model up from the launch intent, registers the back
 * callback, sets the content and starts observe. observe sends pay codes from callPayApp to the
 * call* methods, which hand off to an injected manager or another app and set refresh flags on the
 * view model first. onResume reads those flags on return, reassigns them and reloads or retries
 * the affected entry. Both back-exit paths put needToMainRefresh into the result intent.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.atoa.reg.screen.QuasarixAToARegScreen
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher
import unnamed.DeviceUtils
import unnamed.Logger
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixAToARegActivity : Hilt_QuasarixAToARegActivity() {

    /**
     * viewModels() returns an activity-scoped instance that outlives recreation on configuration
     * change, so refresh flags set before another app is opened are still there in onResume.
     */
    internal val aToARegViewModel: QuasarixAToARegViewModel by viewModels()

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var tossManager: AToATossManager

    @Inject
    lateinit var ssgPayManager: AToASsgPayManager

    @Inject
    lateinit var kakaoPayManager: AToAKakaoPayManager

    @Inject
    lateinit var lPayManager: AToALPayManager

    @Inject
    lateinit var paycoManager: AToAPaycoManager

    @Inject
    lateinit var aToAManager: AToAManager

    /**
     * Receives each pair emitted by sendLog in observe, first and second passed in that order.
     */
    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    /**
     * Built enabled, it takes over back handling once initialize registers it, so back only leaves
     * the screen through the paths below.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logger.logException(TAG, StringDecoder.decode(-2003208652, -837332680, byteArrayOf(), false))
            // When every entry is registered, back exits at once; otherwise the user must confirm
            // through a popup.
            if (aToARegViewModel.isAllRegComplete) {
                val intent = Intent()
                // The caller reads this extra to decide whether its own main list must be
                // reloaded.
                intent.putExtra(
                    StringDecoder.decode(-1963915117, 1132995005, byteArrayOf(), false),
                    aToARegViewModel.needToMainRefresh
                )
                // The code is RESULT_OK when the decoded value is greater than -2 and -2
                // otherwise.
                setResult(
                    if (StringDecoder.decode(1761126230, byteArrayOf(), -1772871139, 1570711431, -85248449, false)
                            .toInt() > -2
                    ) RESULT_OK else -2,
                    intent
                )
                finish()
            } else {
                aToARegViewModel.apply {
                    // showPopup feeds the showPopup flow collected in setContent; cancel is a
                    // no-op that keeps the screen open, and confirm builds the same result as the
                    // immediate path before finishing.
                    showPopup(
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = getString(R.string.alert_common_exit),
                            negativeText = getString(R.string.btn_cancel),
                            positiveText = getString(R.string.m_pay_confirm_text),
                            negativeInvoker = {},
                            positiveInvoker = {
                                val intent = Intent()
                                intent.putExtra(
                                    StringDecoder.decode(-1963915117, 1132995005, byteArrayOf(), false),
                                    aToARegViewModel.needToMainRefresh
                                )
                                setResult(
                                    if (StringDecoder.decode(
                                            1761126230, byteArrayOf(), -1772871139, 1570711431, -85248449, false
                                        ).toInt() > -2
                                    ) RESULT_OK else -2,
                                    intent
                                )
                                finish()
                            },
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per activity instance, so a recreated activity sets up content, back handling
        // and collectors again.
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // callSsgPay, callLPay, callNaverPay and callPayco set this flag before leaving; it is
        // reassigned before the reload so a single return triggers a single reload.
        if (aToARegViewModel.needToRefresh) {
            aToARegViewModel.needToRefresh = StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt() > 1
            aToARegViewModel.getSimplePayList()
        }

        if (aToARegViewModel.needToStoreRefresh) {
            aToARegViewModel.needToStoreRefresh = StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt() > 1
            // The activity is passed so the list can be checked against the apps installed on the
            // device.
            aToARegViewModel.updateSimplePayListForInstallApp(this)
        }

        // Set by callSmilePay together with joinRefreshSmplStlmKndC, which names the entry to act
        // on.
        if (aToARegViewModel.needToJoinRefresh) {
            aToARegViewModel.needToJoinRefresh = StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt() > 1
            // The entry is marked ENUM_REG_ING before handleRetry runs for the same code, so the
            // screen shows it as in progress during the retry.
            aToARegViewModel.updateSimpleList(
                aToARegViewModel.joinRefreshSmplStlmKndC,
                QuasarixAToARegState.ENUM_REG_ING
            )
            aToARegViewModel.handleRetry(aToARegViewModel.joinRefreshSmplStlmKndC)
        }
    }

    private fun initialize() {
        // Runs before setContent so the first composition already sees the intent data.
        aToARegViewModel.setData(intent)

        /** 뒤로가기 핸들러 */
        onBackPressedCallback.apply {
            // Registering with this activity as owner ties the callback to its lifecycle, so it is
            // removed when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this@QuasarixAToARegActivity, this)
        }

        setContent {
            // Collection pauses below STARTED, and initialValue is shown until the flow first
            // emits.
            val showPopup by aToARegViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    bodyText = StringDecoder.decode(109563280, -2004454432, byteArrayOf(), 713889283, 1882336561, false),
                    positiveInvoker = {},
                )
            )
            val progressDialog by aToARegViewModel.progressDialog.collectAsStateWithLifecycle(
                initialValue = StringDecoder.decode(13347531, 1342553946, -198761294, 1315618237, byteArrayOf(), false)
                    .toInt() > 1
            )
            QuasarixAToARegScreen(
                this@QuasarixAToARegActivity,
                scaffoldFlag = progressDialog,
                popupData = showPopup,
                aToARegViewModel = aToARegViewModel,
            )
        }
        // Runs after setContent; every coroutine it launches lives in lifecycleScope and is
        // cancelled on destroy.
        observe()
    }

    fun observe() {
        lifecycleScope.apply {
            StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt()

            launch {
                // Any emission closes the screen without setting a result.
                aToARegViewModel.onBack.collectLatest {
                    finish()
                }
            }

            launch {
                // Collection restarts on every return to STARTED, for example after coming back
                // from a payment app, so the drop(1) keeps the last code from launching that app
                // again. A code that matches none of the resources is ignored; a code equal to
                // a2a_pay_code_payco runs callPayco.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // callPayApp replays its last code: only codes sent after this start are handled
                    aToARegViewModel.callPayApp.drop(1).collect { payCode ->
                        when (payCode) {
                            getString(R.string.a2a_pay_code_naver) -> callNaverPay()
                            getString(R.string.a2a_pay_code_payco) -> callPayco()
                            getString(R.string.a2a_pay_code_ssgpay) -> callSsgPay()
                            getString(R.string.a2a_pay_code_lpay) -> callLPay()
                            getString(R.string.a2a_pay_code_smile) -> callSmilePay()
                        }
                    }
                }
            }

            launch {
                aToARegViewModel.callPlayStore.collectLatest { url ->
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }

            launch {
                // An error emission finishes without setResult, so the caller gets the default
                // RESULT_CANCELED.
                aToARegViewModel.aToARegError.collectLatest {
                    finish()
                }
            }

            launch {
                aToARegViewModel.sendLog.collectLatest { log ->
                    logManager.log(log.first, log.second)
                }
            }
        }
    }

    internal fun callToss() {
        // No refresh flag is set, so onResume does not reload after this call.
        tossManager.startToss(this)
    }

    internal fun callSsgPay() {
        // Nothing happens while ssgPayResult is null; the flag and code are set before the manager
        // starts so onResume reloads the right entry on return.
        aToARegViewModel.ssgPayResult.value?.let { result ->
            StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt()
            aToARegViewModel.needToRefresh = StringDecoder.decode(-1193574913, -1898129478, byteArrayOf(), 834266927, false).toInt() > 0
            aToARegViewModel.refreshSmplStlmKndC = getString(R.string.a2a_pay_code_ssgpay)
            ssgPayManager.startSsgPay(this, result) // SsgPay
        }
    }

    internal fun callKakaoPay() {
        // Like callToss, this sets no refresh flag.
        kakaoPayManager.startKakaoPay(this) // Kakao Pay
    }

    internal fun callLPay() {
        // Unlike callSsgPay and callPayco, this path needs no prior result from the view model.
        aToARegViewModel.needToRefresh = StringDecoder.decode(-1193574913, -1898129478, byteArrayOf(), 834266927, false).toInt() > 0
        aToARegViewModel.refreshSmplStlmKndC = getString(R.string.a2a_pay_code_lpay)
        lPayManager.startLPay(this) // L.pay
    }

    internal fun callSmilePay() {
        getString(R.string.a2a_pay_code_smile).apply {
            // When the package has no launch intent, nothing is started and no join refresh is
            // scheduled.
            aToARegViewModel.getPackageName(this).let { packageName ->
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt()
                    // NEW_TASK is added when the decoded value exceeds 268435455; otherwise
                    // 268435455 itself is added.
                    it.addFlags(
                        if (StringDecoder.decode(729907310, 571033698, byteArrayOf(), -760160742, false)
                                .toInt() > 268435455
                        ) Intent.FLAG_ACTIVITY_NEW_TASK else 268435455
                    )
                    startActivity(it)
                    // Setting the join flags after startActivity still works because onResume only
                    // runs once the user comes back.
                    aToARegViewModel.needToJoinRefresh = StringDecoder.decode(-1193574913, -1898129478, byteArrayOf(), 834266927, false).toInt() > 0
                    aToARegViewModel.joinRefreshSmplStlmKndC = getString(R.string.a2a_pay_code_smile)
                }
            }
        }
    }

    internal fun callNaverPay() {
        // Nothing happens while naverPayResult is null.
        aToARegViewModel.naverPayResult.value?.let { result ->
            StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt()
            // The session info is encoded before it is placed in the target uri
            var target = String.format(
                StringDecoder.decode(byteArrayOf(), 296348218, -528897421, false),
                CallDispatcher.dispatch(
                    null,
                    CallDispatcher.ENCODE_SESSION,
                    arrayOf<Any?>(
                        result.sesInfCn,
                        StringDecoder.decode(-1049753543, 1794695591, 442994167, byteArrayOf(), false)
                    )
                ) as String?,
                result.cdnoId,
                result.timestamp,
                result.hash
            )
            // When the checked package is installed, the target is rebuilt from a different format
            // with a session encoding called with no arguments.
            if (DeviceUtils.isInstalled(
                    this,
                    StringDecoder.decode(1125845194, byteArrayOf(), -1327874637, -1072891531, 1181341616, false)
                )
            ) {
                target = String.format(
                    StringDecoder.decode(1494171887, 901496000, -909817784, -1420264805, byteArrayOf(), false),
                    CallDispatcher.dispatch(null, CallDispatcher.ENCODE_SESSION, arrayOf<Any?>()) as String?
                )
            }
            // The URI is wrapped in an intent whose action is a decoded string, started in a new
            // task.
            target.toUri()
                .let { uri ->
                    val intent = Intent(StringDecoder.decode(-347884967, -49114870, byteArrayOf(), false), uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Logger.logException(TAG, "test naver :: target uri :: ${uri.scheme}")
                    // The refresh flags are set only after startActivity succeeds, so a missing
                    // handler leaves no pending reload; the ActivityNotFoundException is logged
                    // and swallowed.
                    try {
                        startActivity(intent)
                        aToARegViewModel.needToRefresh = true
                        aToARegViewModel.refreshSmplStlmKndC = getString(R.string.a2a_pay_code_naver)
                    } catch (e: ActivityNotFoundException) {
                        Logger.logException(e)
                    }
                }
        }
    }

    internal fun callPayco() {
        // Same order as callSsgPay: skip on a null result, set the refresh flag and code, then
        // start the manager with the result.
        aToARegViewModel.paycoResult.value?.let { result ->
            StringDecoder.decode(-1685209232, -1764414444, byteArrayOf(), false).toInt()
            aToARegViewModel.needToRefresh = StringDecoder.decode(-1193574913, -1898129478, byteArrayOf(), 834266927, false).toInt() > 0
            aToARegViewModel.refreshSmplStlmKndC = getString(R.string.a2a_pay_code_payco)
            paycoManager.startPayco(this, result)
        }
    }

    companion object {
        @JvmField
        val TAG = QuasarixAToARegActivity::class.simpleName
    }
}
