/*
 * Lists certificates on a Compose screen and sends each item action to a verify, password-change
 * or import screen, or to a delete confirmation popup. initUI reads the closeApp flag from the
 * launching intent and binds the view model's list, popup, progress and snackbar flows to
 * CertListScreen, whose callbacks go to executeAction. The three launchers are lateinit and are
 * assigned in launcher(), so that must run before executeAction navigates with them. A successful
 * verification is relayed to the caller, shaped by the auth type held in jobInfoManager, and then
 * the activity finishes.
 */
package com.quasarix.auth.presentation.cert.views.list

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.presentation.R
import com.quasarix.base.R as BaseR
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.R as UtilR
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.CertAction
import unnamed.MoveTarget2
import unnamed.StringDecoder

@AndroidEntryPoint
class CertListActivity : Hilt_CertListActivity() {

    /**
     * Provides the certificate list, popups, snackbars, deletion and the auth type used to decide
     * what an item click does.
     */
    private val viewModel: CertListViewModel by viewModels()

    /**
     * Holds the current cert auth state, and its certAuthType picks how a verify result is
     * returned.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    /**
     * Stays false unless the launching intent carries the flag read in initUI; it changes both the
     * verify result branch and how closeProcess ends.
     */
    private var closeApp: Boolean = false

    private lateinit var launcherCertImport: ActivityResultLauncher<Intent>
    private lateinit var launcherPasswordChange: ActivityResultLauncher<Intent>
    private lateinit var launcherVerify: ActivityResultLauncher<Intent>

    /**
     * Runs on the main dispatcher, with a 500 ms pause before and after moveTaskToBack, so the
     * task moves to the background before any activity is finished.
     */
    private fun closeProcess() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            moveTaskToBack(true)
            delay(500)
            // With closeApp false and the app running, only this activity finishes. Otherwise,
            // including whenever closeApp is true, finishAffinity finishes every activity in the
            // task below and including this one.
            if (!closeApp) {
                if (appOptionManager.isAppRunning()) {
                    finish()
                } else {
                    finishAffinity()
                }
            } else {
                finishAffinity()
            }
        }
    }

    /**
     * certId is passed unchanged as the single extra for verify and password change, and it is the
     * id given to deleteCert.
     */
    private fun executeAction(
        certId: Int,
        action: CertAction.Action
    ) {
        when (action) {
            CertAction.Action.ITEM_CLICK -> {
                // 설정 화면에서 진입한 경우가 아닐 때만 진행
                if (viewModel.certAuthType != CertAuthType.SETTING) {
                    // The verify screen's result comes back through launcherVerify, which may end
                    // this activity.
                    mover.navigate(
                        MoveTarget2(
                            type = TargetType.CERT_VERIFY,
                            context = this,
                            extra = bundleOf(
                                StringDecoder.decode(-1228103402, -735015234, -1916376274, byteArrayOf(), false) to certId
                            ),
                            launcher = launcherVerify
                        )
                    )
                }
            }
            CertAction.Action.DELETE -> {
                // Deletion happens only when the popup is confirmed. The list reloads only when
                // deleteCert returns true, so a failed delete leaves the shown list unchanged.
                viewModel.showPopup(
                    PopupData(
                        isVisible = true,
                        message = getString(R.string.cert_ask_delete),
                        positiveText = getString(BaseR.string.common_delete),
                        negativeText = getString(UtilR.string.common_cancel),
                        onConfirmClick = {
                            /* 인증서 삭제 */
                            if (viewModel.deleteCert(certId)) {
                                ToastUtils.showToast(this, getString(R.string.cert_complete_delete))
                                viewModel.loadCertList(true)
                            }
                        },
                        negativeInvoker = {},
                    )
                )
            }
            // The password-change result only shows a snackbar. The list is not reloaded.
            CertAction.Action.CHANGE_PASSWORD -> {
                mover.navigate(
                    MoveTarget2(
                        type = TargetType.CERT_PASSWORD_CHANGE,
                        context = this,
                        extra = bundleOf(
                            StringDecoder.decode(-1228103402, -735015234, -1916376274, byteArrayOf(), false) to certId
                        ),
                        launcher = launcherPasswordChange
                    )
                )
            }
            // No certId extra is sent because import does not target an existing item.
            CertAction.Action.CERT_IMPORT -> {
                mover.navigate(
                    MoveTarget2(
                        type = TargetType.CERT_IMPORT,
                        context = this,
                        launcher = launcherCertImport
                    )
                )
            }
        }
    }

    override fun initUI() {
        // Defaults to false when the extra is absent.
        closeApp = intent.getBooleanExtra(
            StringDecoder.decode(-1870470452, -1270658771, byteArrayOf(), 773375982, 1174893108, false),
            false
        )

        setContent {
            val certList by viewModel.certList.collectAsStateWithLifecycle()

            // The initial value is an invisible popup, so nothing is drawn until the view model
            // emits one.
            val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(
                    isVisible = false,
                    message = StringDecoder.decode(704566548, byteArrayOf(), 609543191, 1201793466, -921333962, false),
                    onConfirmClick = {}
                )
            )

            val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(false)

            val snackbarData by viewModel.snackbarData.collectAsStateWithLifecycle(QuasarixSnackbarData())

            // A null popup value is replaced by a PopupData with an empty body, so the screen
            // always receives a non-null popup.
            CertListScreen(
                progressDialog,
                showPopup ?: PopupData(bodyText = ""),
                viewModel.certAuthType,
                certList,
                snackbarData,
                viewModel.isFromScheme(),
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onCertAction = { certId, action ->
                    executeAction(certId, action)
                },
                onLoadCertList = {
                    viewModel.loadCertList()
                }
            )
        }
    }

    override fun launcher() {
        // Each registration here fills one of the lateinit launchers. Only RESULT_OK is handled,
        // and a cancel leaves the screen as it is.
        launcherCertImport = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                /* 인증서 리로딩 */
                viewModel.loadCertList(true)

                // The list reloads before the success snackbar, so the imported certificate
                // appears in the refreshed list.
                viewModel.showSnackbar(
                    QuasarixSnackbarData(
                        message = getString(R.string.cert_import_text_success)
                    )
                )
            }
        }

        launcherPasswordChange = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showSnackbar(
                    QuasarixSnackbarData(
                        message = getString(R.string.cert_complete_password_change)
                    )
                )
            }
        }

        // Every RESULT_OK path sets a result and then finishes this activity. Any other result
        // code leaves the list open.
        launcherVerify = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Branches are checked in order. For example, CERT_CARD_WEB with closeApp false
                // skips the second branch and reaches else.
                when {
                    jobInfoManager.certAuth.certAuthType == CertAuthType.CERT_PAY_AUTH ->
                        setResult(Activity.RESULT_OK, result.data)
                    jobInfoManager.certAuth.certAuthType == CertAuthType.CERT_CARD_WEB && closeApp ->
                        setResult(Activity.RESULT_OK, result.data)
                    // The cert auth state is cleared first, then a new intent is built in place of
                    // forwarding result.data.
                    jobInfoManager.certAuth.certAuthType == CertAuthType.CERT_CHARGE_CARD -> {
                        jobInfoManager.clearCertAuth()

                        val intent = Intent()

                        // If result.data or its dataString is null, the fallback string is stored
                        // instead.
                        intent.putExtra(
                            StringDecoder.decode(-646974461, 2145325879, byteArrayOf(), -618710363, false),
                            result.data?.dataString
                                ?: StringDecoder.decode(927313679, -1188312771, 1138689796, byteArrayOf(), -1331804990, false)
                        )
                        // Receives the same value as the previous extra, under a second key.
                        intent.putExtra(
                            StringDecoder.decode(2122354865, byteArrayOf(), -690416388, -782292080, 779415326, false),
                            result.data?.dataString
                                ?: StringDecoder.decode(927313679, -1188312771, 1138689796, byteArrayOf(), -1331804990, false)
                        )

                        setResult(Activity.RESULT_OK, intent)
                    }
                    else -> setResult(Activity.RESULT_OK, result.data)
                }

                // Runs after whichever result branch was taken, so the caller gets the result as
                // soon as verification succeeds.
                finish()
            }
        }
    }
}
