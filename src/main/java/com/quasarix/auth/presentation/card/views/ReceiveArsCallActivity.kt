/*
 * Runs a card verification screen in Compose, driven by an activity-scoped view model whose state
 * flows feed the UI and whose button callbacks trigger the view model's fetch calls. The view
 * model's nextStep and result flows are collected in observer() and turned into navigation,
 * authentication or a finish with a result code. updateProfile tries the injected authentication
 * manager first and falls back to a PIN screen opened through launcherPassword. Both launchers are
 * lateinit and must be registered by launcher() before goPinCodeScreen or requestAccount run, or
 * the property access throws UninitializedPropertyAccessException.
 */
package com.quasarix.auth.presentation.card.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthFailure
import unnamed.AuthParams
import unnamed.FidoAuthManager
import unnamed.FingerprintChangedError
import unnamed.FingerprintLockedError
import unnamed.FingerprintMismatchError
import unnamed.FingerprintNotEnrolledError
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.ServerConnectionError
import unnamed.ServerError
import unnamed.ServerResponseError
import unnamed.ServerUnknownError
import unnamed.StringDecoder

/**
 * Hilt field injection fills fidoManager, so it is usable only after the base class's onCreate has
 * run.
 */
@AndroidEntryPoint
class ReceiveArsCallActivity : Hilt_ReceiveArsCallActivity() {

    /**
     * Set in launcher(); whatever result code the PIN screen returns is copied to this activity,
     * which then always finishes.
     */
    lateinit var launcherPassword: ActivityResultLauncher<Intent>

    /**
     * Set in launcher(); unlike launcherPassword, it finishes this activity only on RESULT_OK and
     * passes the returned Intent data on.
     */
    lateinit var launcherAccount: ActivityResultLauncher<Intent>

    /**
     * Used only by updateProfile, to check whether authentication is available and then to run it.
     */
    @Inject
    lateinit var fidoManager: FidoAuthManager

    /**
     * Scoped to this activity, so the same instance and its flows survive configuration changes.
     */
    private val viewModel: ReceiveArsCallViewModel by viewModels()

    override fun initUI() {
        setContent {
            val screenType by viewModel.screenType.collectAsStateWithLifecycle()

            val moveBack by viewModel.moveBack.collectAsStateWithLifecycle()
            // Taking an initialValue means showPopup is collected as a plain Flow, so until it
            // first emits the screen gets a PopupData carrying only a decoded title.
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    title = StringDecoder.decodeByBytesSecond(
                        -798152784, ByteArray(0), 683395223, -1052885748, -1651760529, false
                    )
                )
            )
            val progressBar by viewModel.progressDialog.collectAsStateWithLifecycle(
                initialValue = false
            )

            // Keyed on moveBack, so the effect reruns each time the value changes; the initial
            // null does nothing and any non-null value finishes the activity.
            LaunchedEffect(moveBack) {
                if (moveBack != null) {
                    finish()
                }
            }

            ReceiveArsCallScreen(
                popupData = popupData,
                screenType = screenType,
                onNavigationClick = { onBackPressedDispatcher.onBackPressed() },
                buttonClicked = {
                    Logger.log(
                        message = "[ReceiveArsCallActivity] Button Clicked : $it"
                    )
                    when(it) {
                        // The first request and the retry both go to the same fetch, so a retry
                        // simply repeats the request.
                        ReceiveArsCallButtonType.RECEIVE_CALL,
                        ReceiveArsCallButtonType.RECEIVE_CALL_AGAIN -> {
                            viewModel.fetchCardHsVdCtf(this@ReceiveArsCallActivity)
                        }

                        ReceiveArsCallButtonType.COMPLETE -> {
                            // COMPLETE validates the earlier request; its outcome arrives later
                            // through nextStep or result.
                            viewModel.fetchValidateCardHsVdCtfRs(this@ReceiveArsCallActivity)
                        }
                    }
                }
            )
        }
    }

    /**
     * Opens the simple password screen for a result through launcherPassword with a slide-up
     * animation; didChangedBio is passed as a Boolean extra and is true only on the
     * fingerprint-changed path.
     */
    private fun goPinCodeScreen(didChangedBio: Boolean = false) {
        mover.startWithOptions(
            target = MoveTarget(
                type = TargetType.SIMPLE_PASSWORD_AUTH,
                context = this,
                extra = Bundle().apply {
                    putBoolean(
                        StringDecoder.decodeByBytesFirst(byteArrayOf(), -1150433316, 2046299171, -1710455696, false),
                        didChangedBio
                    )
                },
                launcher = launcherPassword
            ),
            options = ActivityOptionsCompat.makeCustomAnimation(
                this, com.quasarix.base.R.anim.enter_up, com.quasarix.base.R.anim.stay
            )
        )
    }

    /**
     * Opens account input for a result; the outcome is handled by the launcherAccount callback
     * registered in launcher().
     */
    fun requestAccount() {
        mover.navigate(
            target = MoveTarget(
                type = TargetType.ACCOUNT_INPUT,
                context = this,
                launcher = launcherAccount
            )
        )
    }

    private fun requestUpgradeImportantQuasarixCert() {
        viewModel.requestUpgradeImportantQuasarixCert()
    }

    /**
     * Registers both result callbacks, which must happen before the activity is started or
     * registerForActivityResult throws.
     */
    override fun launcher() {
        launcherPassword = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            Logger.log(message = "launcherPassword.result Success: ${it.resultCode == RESULT_OK}")
            // The PIN screen's result code is forwarded unchanged, so a cancel there also ends
            // this activity as cancelled.
            setResult(it.resultCode)
            finish()
        }

        launcherAccount = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            Logger.log(message = "launcherAccount.result Success: ${it.resultCode == RESULT_OK}")
            // On any other code the activity stays open and the user can try again.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
    }

    /**
     * For example, if isAuthAvailable returns false the PIN screen opens at once; on AuthParams
     * the activity finishes with RESULT_OK; on AuthFailure the error type picks a popup or the PIN
     * fallback.
     */
    fun updateProfile() {
        lifecycleScope.launch {
            val availableAuth = fidoManager.isAuthAvailable()
            if (!availableAuth) {
                goPinCodeScreen()
                return@launch
            }

            val success = fidoManager.authenticate(this@ReceiveArsCallActivity)
            when (success) {
                is AuthParams -> {
                    setResult(RESULT_OK)
                    finish()
                }

                is AuthFailure -> {
                    // Map the authentication error to a popup, or fall back to the PIN screen
                    when (success.error) {
                        is ServerError,
                        is ServerResponseError,
                        ServerConnectionError,
                        ServerUnknownError -> {
                            // Server-side failures only show an information popup with no click
                            // action, so the user stays on this screen.
                            viewModel.showPopup(
                                PopupData(
                                    isVisible = true,
                                    popupType = PopupType.TEXT,
                                    title = getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_server_error),
                                    positiveText = getString(com.quasarix.util.compose.R.string.common_confirm)
                                )
                            )
                        }

                        is FingerprintMismatchError,
                        FingerprintLockedError -> {
                            // A mismatch and a lock share one popup, and neither routes to the PIN
                            // screen.
                            viewModel.showPopup(
                                PopupData(
                                    isVisible = true,
                                    popupType = PopupType.TEXT,
                                    title = getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time),
                                    positiveText = getString(com.quasarix.util.compose.R.string.common_confirm)
                                )
                            )
                        }

                        is FingerprintChangedError -> {
                            // After a fingerprint change, confirming the popup opens the PIN
                            // screen with didChangedBio set to true.
                            val title = this@ReceiveArsCallActivity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_main)
                            val desc = this@ReceiveArsCallActivity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_sub)
                            viewModel.showPopup(
                                PopupData(
                                    isVisible = true,
                                    image = com.quasarix.common.R.drawable.common_basic_status_fingerprint,
                                    popupType = PopupType.IMAGE_SUB_NO_PADDING,
                                    title = title,
                                    message = desc,
                                    positiveText = getString(com.quasarix.util.compose.R.string.common_confirm),
                                    onClick = { goPinCodeScreen(true) }
                                )
                            )
                        }

                        is FingerprintNotEnrolledError -> {
                            // With no enrolled fingerprint, the positive button opens the app
                            // security settings, while cancel runs no action here.
                            val title = this@ReceiveArsCallActivity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_no_finger)
                            val desc = this@ReceiveArsCallActivity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_info_error_no_finger)
                            val cancelText = this@ReceiveArsCallActivity.getString(com.quasarix.util.compose.R.string.common_cancel)
                            val okText = this@ReceiveArsCallActivity.getString(com.quasarix.base.R.string.common_btn_go_setting)
                            viewModel.showPopup(
                                PopupData(
                                    isVisible = true,
                                    image = com.quasarix.common.R.drawable.common_basic_status_fingerprint,
                                    popupType = PopupType.IMAGE_SUB_NO_PADDING,
                                    title = title,
                                    message = desc,
                                    positiveText = okText,
                                    negativeText = cancelText,
                                    onClick = {
                                        mover.navigate(
                                            target = MoveTarget(
                                                type = TargetType.APP_SECURITY_SETTING,
                                                context = this@ReceiveArsCallActivity
                                            )
                                        )
                                    }
                                )
                            )
                        }

                        else -> {
                            // Any error not matched above falls back to the PIN screen with
                            // didChangedBio left false.
                            goPinCodeScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts two separate collectors; collectLatest cancels the handling of an emission if a newer
     * one arrives before it completes.
     */
    override fun observer() {
        lifecycleScope.launch {
            viewModel.nextStep.collectLatest { data ->
                when {
                    // The branches are checked in order and only the first true flag acts; if
                    // updateProfile and webBridge are both true, only updateProfile runs.
                    data.updateProfile -> {
                        updateProfile()
                    }

                    // Navigates without a launcher, so no result comes back to this activity from
                    // password registration.
                    data.registPassword -> {
                        mover.navigate(
                            target = MoveTarget(
                                type = TargetType.SIMPLE_PASSWORD_INPUT,
                                context = this@ReceiveArsCallActivity
                            )
                        )
                    }

                    // webBridge finishes at once with RESULT_OK and skips authentication.
                    data.webBridge -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    data.joinTerm -> {
                        mover.navigate(
                            target = MoveTarget(
                                type = TargetType.JOIN_TERM,
                                context = this@ReceiveArsCallActivity
                            )
                        )
                    }

                    // Starts account input; the activity finishes only if that screen later
                    // returns RESULT_OK.
                    data.upgradeImportanQuasarixCert -> {
                        requestAccount()
                        return@collectLatest
                    }


                    data.finishApplication -> {
                        // finishAffinity closes this activity and the ones below it in the same
                        // task, not only this screen.
                        finishAffinity()
                    }

                    data.serviceInspectionDead -> {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing inspection screen in the
                        // back stack and removes everything above it, rather than stacking a new
                        // copy.
                        mover.navigate(
                            target = MoveTarget(
                                type = TargetType.SERVICE_INSPECTION_DEAD,
                                context = this@ReceiveArsCallActivity,
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // true maps to RESULT_OK and false to RESULT_CANCELED, and the activity finishes
            // either way.
            viewModel.result.collectLatest {
                setResult(
                    if (it) RESULT_OK else RESULT_CANCELED
                )
                finish()
            }
        }
    }
}
