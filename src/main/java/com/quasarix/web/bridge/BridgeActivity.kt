/*
 * An abstract Hilt-injected activity base that gives BridgeInterface its injected managers and use
 * cases, and routes activity results back into the bridge. Results from activities started through
 * activityResultLauncher go to handleLauncherResult inside lifecycleScope. Because the launcher is
 * lateinit, launcher() has to run before anything reads activityResultLauncher. Each resume hands
 * keypad setup to the subclass's initNFilterKeyPad, and saveLog sends log text to commonUseCase
 * without waiting for it.
 */
package com.quasarix.web.bridge

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.core_libs.selvedex.SelveDexManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AffiliateService
import unnamed.AffiliatedLoadingPopup
import com.quasarix.util.compose.data.AffiliatedLoadingState
import kotlinx.coroutines.delay
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.AuthCommonUseCase
import unnamed.AuthQuasarixUseCase
import unnamed.AuthStateStore
import unnamed.CommonUseCase
import unnamed.FdsLauncher
import unnamed.FidoManager
import unnamed.GhcManager
import unnamed.HealthManager
import unnamed.SdkInitializer
import unnamed.JobInfoManager
import unnamed.KeyboardUtils
import unnamed.MPayConfigValue
import unnamed.MainUseCase
import unnamed.QuasarixCertManager
import unnamed.SecureKeypadController
import unnamed.OutLinkManager
import unnamed.PolicyView
import unnamed.TmsManager
import unnamed.TrafficContractManager
import unnamed.UserAgentProvider
import unnamed.UrlIntentResolver
import unnamed.WebManager
import unnamed.XSignCertManager

@AndroidEntryPoint
abstract class BridgeActivity : Hilt_BridgeActivity(), BridgeInterface {

    @Inject
    override lateinit var outLinkManager: OutLinkManager

    @Inject
    override lateinit var userAgentManager: UserAgentProvider

    @Inject
    override lateinit var nFilterKeypad: SecureKeypadController

    @Inject
    lateinit var jobInfoManager: JobInfoManager

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var authCommonUseCase: AuthCommonUseCase

    @Inject
    lateinit var mPayConfigValues: MPayConfigValue

    @Inject
    lateinit var authQuasarixUseCase: AuthQuasarixUseCase

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    override lateinit var healthManager: HealthManager

    @Inject
    lateinit var ghcManager: GhcManager

    @Inject
    override lateinit var belbeNiaManager: SdkInitializer

    @Inject
    override lateinit var tmsManager: TmsManager

    @Inject
    lateinit var privateXSignManager: QuasarixCertManager

    @Inject
    lateinit var publicXSignManager: XSignCertManager

    @Inject
    override lateinit var paymentCardManager: ApcCardStore

    @Inject
    override lateinit var appCardManager: ApcPreferences

    @Inject
    override lateinit var policyManager: PolicyView

    @Inject
    override lateinit var urlDispatchManager: UrlIntentResolver

    @Inject
    override lateinit var accountManger: AuthStateStore

    @Inject
    override lateinit var selveDexManager: SelveDexManager

    @Inject
    lateinit var affiliatedLoadingPopupWindow: AffiliatedLoadingPopup

    @Inject
    override lateinit var trafficContractManager: TrafficContractManager

    @Inject
    override lateinit var fdsLauncher: FdsLauncher

    @Inject
    override lateinit var affiliateManager: AffiliateService

    @Inject
    lateinit var fidoManager: FidoManager

    @Inject
    override lateinit var webManager: WebManager

    /**
     * Channel() with no capacity is a rendezvous channel, so a send suspends until a collector
     * takes the value. receiveAsFlow hands each element to only one collector, even when several
     * collect at once.
     */
    internal val _onActivityResult: Channel<ActivityResult> = Channel()
    override val onActivityResult: Flow<ActivityResult> = _onActivityResult.receiveAsFlow()

    /**
     * Returns this same instance, so the activity.handleLauncherResult and
     * activity.showMediaController calls below act on this activity.
     */
    override val activity: BridgeActivity get() = this

    /**
     * Registration counts as done only when appCardManager reports ready.
     */
    override fun isAppCardRegistered(): Boolean {
        return appCardManager.isReady()
    }

    /**
     * Open so subclasses can change or add to what happens. By default it forwards to the web view
     * model.
     */
    open fun callPageShow() {
        getWebViewModel().callPageShow()
    }

    // Shows the affiliate loading popup for a moment
    suspend fun showAffiliatedLoadingPopup(state: AffiliatedLoadingState) {
        // Passes the state's addBottomSize as the popup's extra bottom size.
        affiliatedLoadingPopupWindow.show(state, state.addBottomSize)
        // Keeps the popup up for 2.5 seconds and suspends the caller for that long. If the
        // coroutine is cancelled during the delay, the dismiss below is not reached.
        delay(2500L)
        affiliatedLoadingPopupWindow.dismissSafely()
    }

    /**
     * Reading this before launcher() has run throws UninitializedPropertyAccessException.
     */
    override lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun launcher() {
        super.launcher()
        // AndroidX only accepts registerForActivityResult before the activity reaches STARTED, so
        // launcher() must be called early in the lifecycle.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            lifecycleScope.launch {
                activity.handleLauncherResult(result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off the media controller after the superclass has finished its teardown.
        activity.showMediaController(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so keypad setup repeats each time the
        // activity returns to the foreground.
        initNFilterKeyPad()
    }

    abstract fun initNFilterKeyPad()

    fun saveLog(log: String) {
        // Fire-and-forget: saveLog returns at once, and the upload is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            commonUseCase.registerOrtLog(
                RegistOrtLogReqData(logMsg = log)
            )
        }
    }

    fun showKeyboard(view: View) {
        // focus the view first so the soft keyboard attaches to it
        view.requestFocus()
        KeyboardUtils.showKeyboard(this, view)
    }
}
