/*
 * Shows a card-password authentication screen in Compose for the cards passed in the launching
 * intent, and returns RESULT_OK or RESULT_CANCELED to the caller. onCreate runs initialize only on
 * a fresh start. initialize wires the keypad to the NFilter view model and builds the screen. A
 * restored instance never rebuilds the screen and always finishes. observe reacts to view-model
 * commands by opening an external password-reset page.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import com.quasarix.util.compose.component.ProgressDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.GoAppCardPasswordReset
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.UrlConfig

@AndroidEntryPoint
class QuasarixPayAuthCardPwActivity : Hilt_QuasarixPayAuthCardPwActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    private val quasarixPayAuthCardPwViewModel: QuasarixPayAuthCardPwViewModel by viewModels()
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    /**
     * Taken from an intent extra in initialize (default false) and handed to the screen as
     * onBackClick.
     */
    private var showCancelPopup: Boolean = false

    override fun observe() {
        // Only GoAppCardPasswordReset is handled here, and every other command is ignored.
        quasarixPayAuthCardPwViewModel.command.observe(this) {
            when (it) {
                is GoAppCardPasswordReset -> {
                    // The target is the WEB host URL plus a fixed path. The intent action is
                    // decoded at runtime rather than written as a constant.
                    startActivity(
                        Intent(
                            StringDecoder.decode(1967595309, 633181977, byteArrayOf(), false),
                            Uri.parse(
                                UrlConfig.Host.WEB.getUrl() + "/personal/card/password/UHPPMM0301M0.jsp"
                            )
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Reports the keypad's current size to nFilterViewModel so the Compose layout can make room
     * for it while it is shown.
     */
    private fun requestLayoutWithNFilter(isShow: Boolean) {
        Logger.d(
            StringDecoder.decode(-1571458108, -920907555, -1380964789, -1505157855, byteArrayOf(), false),
            "isShow : $isShow"
        )
        // Posted to the main dispatcher so the size is read on the UI thread after the show or
        // hide event is delivered.
        lifecycleScope.launch(Dispatchers.Main) {

            val nFilterHeight =
                if (isShow) {
                    (binding.nfNumView.root as? LinearLayout)?.let {
                        it.height
                    } ?: 0
                } else 0

            val nFilterWidth =
                if (isShow) {
                    (binding.nfNumView.root as? LinearLayout)?.let {
                        it.width
                    } ?: 0
                } else 0
            // Hiding the keypad, or a root that is not a LinearLayout, reports (0, 0). A shown
            // 300-pixel-high, 1080-pixel-wide keypad reports (300, 1080).
            nFilterViewModel.setNFilterHeight(nFilterHeight, nFilterWidth)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the activity was recreated. It then either navigates away when the
        // certificate is invalid or only logs a warning, and finishes in both cases.
        lifecycleScope.launch {
            if (savedInstanceState == null) {
                initialize()
                return@launch
            }
            if (!appCardManager.isCertValid()) {
                mover.activityNavigate(this@QuasarixPayAuthCardPwActivity, true)
                finish()
            } else {
                Logger.w(TAG, StringDecoder.decode(-1869189180, 1535440440, byteArrayOf(), 676238257, false))
                finish()
            }
        }
    }

    /**
     * The keypad must be bound to nFilterViewModel before its result listener is set and before
     * the screen is composed.
     */
    private fun initialize() {
        nFilterViewModel.initialize(nFilterKeyPad)
        quasarixPayAuthCardPwViewModel.showCvc = mPayConfigValue.getBoolIsCardcvcuse()

        // The listener receives the keypad's shown state and forwards it to
        // requestLayoutWithNFilter.
        nFilterKeyPad.setResultListener {
            Logger.i(msg = "setNFilterOnShowListener $it")
            requestLayoutWithNFilter(it)
        }

        // API 33 and later use the typed overload, and older versions use the unchecked one. A
        // missing extra yields an empty list.
        val cardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                StringDecoder.decode(-721414619, -1644275701, byteArrayOf(), 336784918, false),
                SsCard::class.java
            )
        } else {
            intent.getParcelableArrayListExtra(
                StringDecoder.decode(-721414619, -1644275701, byteArrayOf(), 336784918, false)
            )
        } ?: arrayListOf()
        showCancelPopup = intent.getBooleanExtra(
            StringDecoder.decode(-778800199, -815702443, 74717058, 962717897, byteArrayOf(), false),
            false
        )

        // Nothing to authenticate when no card accepts the card password
        val validCardList = cardList.filter { it.isAdPayCardForAll.not() && it.isAvailableAuthCardPw }
        // With no card that is usable for password authentication, the activity closes as a
        // success without showing any UI.
        if (validCardList.isEmpty()) {
            closeActivity(true)
            return
        }

        findViewById<ComposeView>(R.id.m_pay_compose)?.apply {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the activity.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The value starts false, so no progress dialog is drawn until the view model
                // emits true.
                val progressDialog by quasarixPayAuthCardPwViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
                QuasarixPayAuthCardPwScreen(
                    cardList = cardList,
                    authCardPwViewModel = quasarixPayAuthCardPwViewModel,
                    nFilterViewModel = nFilterViewModel,
                    onBackClick = showCancelPopup,
                    onClick = { closeActivity(false) },
                    onComplete = { closeActivity(true) }
                )
                if (progressDialog) ProgressDialog()
            }
        }

    }

    /**
     * RESULT_OK is returned on completion or when there is nothing to authenticate.
     * RESULT_CANCELED is returned when the screen's onClick fires.
     */
    private fun closeActivity(success: Boolean) {
        setResult(if (success) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    companion object {
        const val TAG = "QuasarixPayAuthCardPwActivity"
    }
}
