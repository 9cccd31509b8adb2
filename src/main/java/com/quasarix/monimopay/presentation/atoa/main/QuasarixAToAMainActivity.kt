/*
 * Hosts the AToA main screen. onCreate first registers two activity-result launchers, then gives
 * the launching intent to the view model, installs a back handler and sets Compose content driven
 * by the view model's popup and progress flows. The registration result reloads the simple-pay
 * list and clears every check state, and the terms result updates the term list. Coroutines
 * collect the view model's one-shot events to finish the activity, show the AdPay alert or log.
 */
package com.quasarix.monimopay.presentation.atoa.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.screen.QuasarixAToAMainScreen
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.STLcnt

@AndroidEntryPoint
class QuasarixAToAMainActivity : Hilt_QuasarixAToAMainActivity() {
    /**
     * Scoped to this activity by viewModels(), so the instance survives configuration changes
     * while initialize() runs again on each recreation.
     */
    internal val aToAMainViewModel: QuasarixAToAMainViewModel by viewModels()

    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder

    @Inject
    lateinit var kakaoPayManager: AToAKakaoPayManager

    @Inject
    lateinit var lPayManager: AToALPayManager

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    /**
     * Both are assigned in launcher(), which onCreate calls first; reading either before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var launcherAToATerm: ActivityResultLauncher<Intent>
    lateinit var launcherAToAReg: ActivityResultLauncher<Intent>

    companion object {
        internal val TAG = QuasarixAToAMainActivity::class.java.simpleName
    }

    private fun initialize() {
        // Gives the intent to the view model before any content is composed, so the first requests
        // see that data.
        aToAMainViewModel.setData(intent)

        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContent {
            // Until the flow emits, the screen gets this fallback PopupData with a no-op positive
            // action.
            val popupData by aToAMainViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    bodyText = STLcnt.STLcon(byteArrayOf(), -1387548806, 570150372, -753303815, -110768798, false),
                    positiveInvoker = { },
                )
            )
            // The progress flag starts false and is passed to the screen as its enabled argument.
            val progressDialog by aToAMainViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

            // Keyed on Unit, so the request runs once per composition of this content; after a
            // rotation initialize() composes again and the list is requested again.
            LaunchedEffect(Unit) {
                aToAMainViewModel.requestSimplePayList()
            }

            QuasarixAToAMainScreen(
                data = popupData,
                enabled = progressDialog,
                model = aToAMainViewModel,
            )
        }

        observe()
    }

    /**
     * Enabled from construction, so every back press while the activity is started lands here
     * instead of the default handling.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logger.log(TAG, STLcnt.STLcoh(1839797439, byteArrayOf(), -379032644, false))
            finish()
        }
    }

    /**
     * Shows the alert popup when the selected card is an AdPay card.
     */
    fun showAdPayAlert() {
        // When the card is not flagged, nothing happens; otherwise the popup goes through the view
        // model rather than a dialog built here.
        if (aToAMainViewModel.card.isAdPayCardForAll) {
            val textTitle = getString(R.string.str_alert_error_adpay)
            val textContent = getString(R.string.m_pay_confirm_text)
            aToAMainViewModel.showPopup(PopupData(isShow = true, titleText = textTitle, bodyText = textContent, positiveInvoker = { }))
        }
    }

    override fun launcher() {
        // Acts only on RESULT_OK with the boolean extra set to true. It then reloads the list and
        // resets the all, all-for-popup and single check states to false. A cancel or a missing
        // extra leaves the screen unchanged.
        launcherAToAReg = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.log(TAG, "launcherAToAReg.result: ${it.resultCode} / data: ${it.data}")
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    if (data.getBooleanExtra(STLcnt.STLcor(1074650249, 1861819467, 1453622021, -1211609245, byteArrayOf(), false), false)) {
                        aToAMainViewModel.requestSimplePayList()
                        aToAMainViewModel.setAllCheck(false)
                        aToAMainViewModel.setAllCheckForPopup(false)
                        aToAMainViewModel.setOneCheck(false)
                    }
                }
            }
        }

        launcherAToATerm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.log(TAG, "launcherAToATerm.result: ${it.resultCode} / data: ${it.data}")
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    Logger.log(message = "it.extras? ${data.extras}")
                    data.extras?.keySet()?.forEach { key ->
                        Logger.log(message = "key : $key, value : ${(data.extras?.get(key)).toString()}")
                    }
                }
                it.data?.let { data ->
                    data.extras?.let { extra ->
                        val result: WebTermsResult? = BundleCompat.getSerializable(
                            extra,
                            STLcnt.STLcoq(-2008919692, 246196667, 727003321, byteArrayOf(), 1125114197, false),
                            WebTermsResult::class.java
                        )
                        result?.let {
                            // The agreement flag and the request's second-level code select which
                            // term entry is marked or cleared.
                            aToAMainViewModel.updateTermList(isSelected = it.isAgree, mnmPrvId = it.requestData.secondLevelCode)
                        }
                    }
                }
            }
        }
    }

    fun observe() {
        // Each collector runs in lifecycleScope until the activity is destroyed, and it keeps
        // collecting while the activity is stopped.
        lifecycleScope.apply {
            launch {
                // Any emission closes the activity, the same end as a system back press.
                aToAMainViewModel.onBack.collectLatest {
                    finish()
                }
            }

            launch {
                aToAMainViewModel.onConfirm.collectLatest {
                    showAdPayAlert()
                }
            }

            launch {
                aToAMainViewModel.groupItem.collectLatest {
                    Logger.log(TAG, "groupItem: $it")
                }
            }

            launch {
                aToAMainViewModel.callPayApp.collectLatest {
                    Logger.log(TAG, "callPayApp: $it")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // registration happens here ahead of initialize().
        launcher()
        Logger.log(message = "bundle ?? : $savedInstanceState")
        initialize()
    }
}
