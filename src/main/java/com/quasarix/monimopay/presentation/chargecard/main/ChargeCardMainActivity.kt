/*
 * Hosts the charge-card main flow: it sets the Compose content, relays view-model events to
 * command handling and navigation, and runs the pay password check. The main view model and the
 * use-list detail view model are handed to ChargeCardMainScreensWrapper. Two result launchers
 * handle the password check. One calls processAfterVerify on success. The other reads a verified
 * session from the result and passes it on. Launchers are created in launcher(), collections start
 * in observer(), and the content is set in initUI().
 */
package com.quasarix.monimopay.presentation.chargecard.main

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.chargecard.main.screen.ChargeCardMainScreensWrapper
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class ChargeCardMainActivity : Hilt_ChargeCardMainActivity() {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var payMover: PayMover

    /**
     * Both view models come from viewModels(), so they are kept across configuration changes and
     * are the same instances handed to the composed screens.
     */
    val viewModel: ChargeCardMainViewModel by viewModels()
    val useListDetailViewModel: ChargeCardUseListDetailViewModel by viewModels()

    // Pay password check before a refund / termination
    lateinit var verifyLauncher: ActivityResultLauncher<Intent>

    // Pay password check before a use-list detail
    lateinit var useListVerifyLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens pay-password verification with the given launcher, so the caller chooses which result
     * callback runs; the trailing lambda passes whatever the mover hands it to
     * viewModel.showPopup.
     */
    fun goAuthPayPassword(launcher: ActivityResultLauncher<Intent>) {
        payMover.move(
            PayVerify(
                context = this,
                requestData = QuasarixPayVerifyRequestData(
                    screenType = QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                    isPayPassword = true
                ),
                launcher = launcher
            )
        ) { viewModel.showPopup(it) }
    }

    /**
     * Returns null when the intent is null, when the extra is missing or of another type, or when
     * sessionInfo is null.
     */
    private fun verifiedSession(data: Intent?): String? = data?.let {
        IntentCompat.getSerializableExtra(
            it,
            STLcnt.STLcoi(-80472117, 513462508, byteArrayOf(), false),
            QuasarixPayVerifyResponseData::class.java
        )
    }?.sessionInfo

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this has to be
     * called during setup, before that point.
     */
    override fun launcher() {
        // Any result code other than RESULT_OK does nothing, and the returned data is not read.
        verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.processAfterVerify()
        }
        useListVerifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val session = verifiedSession(result.data)
            // Both an OK result and a non-empty session are needed; a cancel, a missing extra or
            // an empty session drops the result without notice.
            if (result.resultCode == Activity.RESULT_OK && !session.isNullOrEmpty()) {
                // sendVerifiedResult runs in a coroutine in lifecycleScope, which is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch { sendVerifiedResult(session) }
            }
        }
    }

    /**
     * Three collections run in lifecycleScope, each with collectLatest, so a new value cancels any
     * handling still running for the previous one.
     */
    override fun observer() {
        lifecycleScope.launch {
            viewModel.command.collectLatest { handleCommand(it) }
        }
        lifecycleScope.launch {
            viewModel.moveTarget.collectLatest {
                // Each target's type and extra are wrapped with this activity as the context
                // before mover.navigate is called.
                mover.navigate(MoveTarget(type = it.type, context = this@ChargeCardMainActivity, extra = it.extra))
            }
        }
        lifecycleScope.launch {
            useListDetailViewModel.moveToVerify.collectLatest { onVerifyData(it) }
        }
    }

    override fun initUI() {
        // The composed screens receive both view models and close the activity through onFinish.
        setContent {
            ChargeCardMainScreensWrapper(
                viewModel = viewModel,
                useListDetailViewModel = useListDetailViewModel,
                onFinish = { finish() }
            )
        }
    }
}
