/*
 * Handles one external launch and then closes. onCreate installs a popup host, writes the entry
 * kind and link text into viewState, then calls startScheme. startScheme checks the service and
 * then the login, and restarts the app if either fails. Otherwise moveToTarget sends pay links to
 * the pay screens and everything else to the main home. The activity stays open only when the pay
 * mover's callback has fired, and the popup's buttons then close it.
 */
package net.ib.android.smcard.scheme

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.common.mover.PayMain
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayPayment
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ShortcutUtils
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.widget.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.TokenLoadResult
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.PayDataHolder
import unnamed.PolicyView
import unnamed.TokenManager
import unnamed.ViewState

/**
 * Entry of deep links, launcher shortcuts and the pay widgets: records how the app was entered and
 * hands on to the pay screens or the main home (the launcher screen when no one is logged in).
 */
@AndroidEntryPoint
class SchemeActivity : Hilt_SchemeActivity() {
    /**
     * Source of isServiceInspected and clearCache, the two app-data calls startScheme relies on.
     */
    @Inject
    lateinit var appOptionManager: AppDataStore

    /**
     * Receives the entry kind and link text from setExternalEnterInfo.
     */
    @Inject
    lateinit var viewState: ViewState

    @Inject
    lateinit var policyManager: PolicyView

    @Inject
    lateinit var authStateStore: AuthStateStore

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var mover: ActivityNavigator

    /**
     * Opens the pay main and payment screens; its callback is what keeps this activity open.
     */
    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var payConfigValue: AppPreferenceStore

    @Inject
    lateinit var selveDexManager: SelveDexManager

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var payOptionManager: PayDataHolder

    @Inject
    lateinit var authStateStore2: AuthStateStore2

    @Inject
    lateinit var trafficManager: TrafficManager

    /**
     * The flow has no replay, so a popup emitted before setContent starts collecting is dropped.
     * Until the first emission the composable sees null.
     */
    val popupFlow = MutableSharedFlow<PopupData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val popup by popupFlow.collectAsState(initial = null)
            // Both popup buttons are replaced with finish, so any answer ends the activity.
            popup?.let { Popup(it.copy(positiveInvoker = { finish() }, negativeInvoker = { finish() })) }
        }
        selveDexManager.setDeepLinkEvent(this)
        // Entry kind and link text are stored before startScheme, so they are in viewState before
        // any navigation starts.
        setExternalEnterInfo(intent)
        startScheme()
    }

    private fun setExternalEnterInfo(intent: Intent) {
        val data = intent.data
        Logger.d(message = "scheme action=${intent.action} data=$data")
        // Order matters. A shortcut action wins over any data, and the widget test runs before the
        // plain data test because a widget link also carries data. A pay-scheme link with the
        // widget host gives ENUM_ENTER_WIDGET; the same scheme with another host gives
        // ENUM_ENTER_SCHEME.
        viewState.enterKind = when {
            intent.action == ShortcutUtils.INTENT_ACTION -> ExternalEnterKind.ENUM_ENTER_SHORTCUT
            isWidgetLink() -> ExternalEnterKind.ENUM_ENTER_WIDGET
            data != null -> ExternalEnterKind.ENUM_ENTER_SCHEME
            else -> ExternalEnterKind.ENUM_ENTER_NONE
        }
        // When there is no data, the text is left empty rather than set to null.
        viewState.text = data?.toString().orEmpty()
    }

    private fun isPayLink(): Boolean = intent.data?.scheme == getString(R.string.scheme_quasarix_pay)

    /**
     * Both the scheme and the host must match; a widget host under another scheme is not a widget
     * link.
     */
    private fun isWidgetLink(): Boolean =
        isPayLink() && intent.data?.host == getString(R.string.scheme_quasarix_pay_host_widget)

    fun startScheme() {
        // If isServiceInspected returns false, the app restarts and this activity closes without
        // any login check.
        if (!appOptionManager.isServiceInspected()) {
            mover.restart(this)
            finish()
            return
        }
        // Only Failure and Stopped are handled here. Failure clears the cached app data before
        // restarting.
        tokenManager.checkLogin(loggedInRequired = true) { result ->
            when (result) {
                is TokenLoadResult.Failure -> {
                    appOptionManager.clearCache()
                    mover.restart(this)
                    finish()
                }
                TokenLoadResult.Stopped -> moveToTarget()
            }
        }
    }

    private fun moveToTarget() {
        // Only the pay mover's callbacks set this, so finish is skipped only when a callback has
        // already run by the time move returns.
        var popupShown = false
        when {
            // This test precedes the pay test because every widget link is also a pay link. The
            // action query parameter, which may be null, is passed on.
            isWidgetLink() -> payMover.move(PayMain(this, widgetAction = intent.data?.getQueryParameter("action"))) {
                popupShown = true
                lifecycleScope.launch(block = MoveToWidgetPopup(this, it))
            }
            // Any other pay-scheme link hands its whole URI string to the payment screen.
            isPayLink() -> payMover.move(PayPayment(this, scheme = intent.data?.toString())) {
                popupShown = true
                lifecycleScope.launch(block = MoveToPaymentPopup(this, it))
            }
            else -> mover.navigate(
                MoveTarget2(
                    TargetType.MAIN_HOME,
                    this,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
        // Without a popup there is nothing left to show, so the activity closes right after
        // routing.
        if (!popupShown) finish()
    }
}
