/*
 * Runs the self-certification screen: it initializes its view models, renders one Compose wrapper
 * that receives all of them, and connects their outputs back to the activity. Each view model's
 * command, toast and success flows are collected in lifecycleScope and passed to a matching
 * handler built around this activity. Term-detail and password-reset navigation go through the
 * base mover with result launchers registered here, and their results flow back into viewModel and
 * passwordViewModel. Both launchers are lateinit, so launcher() has to run before any navigation
 * in observe() fires, or reading them throws UninitializedPropertyAccessException.
 */
package com.quasarix.monimopay.presentation.selfcertify

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.screen.SelfCertifyScreenWrapper
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.NavigationTarget
import unnamed.StringDecoder

@AndroidEntryPoint
class SelfCertifyActivity : Hilt_SelfCertifyActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {

    companion object {
        /**
         * Log tag passed to Logger.d in the term launcher callback.
         */
        const val TAG = "SelfCertifyActivity"
    }

    @Inject
    lateinit var payMover: PayMover

    /**
     * The viewModels() delegates create each view model lazily on first access, scoped to this
     * activity, and keep it across configuration changes.
     */
    internal val viewModel: SelfCertifyViewModel by viewModels()
    internal val passwordViewModel: SelfCertifyPayPasswordViewModel by viewModels()
    internal val passwordSetViewModel: SelfCertifyPasswordSetViewModel by viewModels()
    private val verifyNFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val passwordNFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    /**
     * Assigned only in launcher(); they are handed to the mover so that activity results return to
     * the callbacks registered there.
     */
    private lateinit var launcherResetPassword: ActivityResultLauncher<Intent>
    private lateinit var launcherTerm: ActivityResultLauncher<Intent>

    override fun initUI() {

        // Initialization happens before setContent, so the wrapper's first composition already
        // sees initialized state.
        viewModel.initialize()
        passwordViewModel.initialize()
        passwordSetViewModel.initialize()
        // Both keypad-backed view models are given the same nFilterKeyPad.
        verifyNFilterViewModel.initialize(nFilterKeyPad)
        passwordNFilterViewModel.initialize(nFilterKeyPad)
        // The safe call means nothing is rendered if the layout has no view with this id; onFinish
        // lets the Compose screen close the activity.
        findViewById<ComposeView>(R.id.m_pay_compose)?.setContent {
            SelfCertifyScreenWrapper(
                viewModel = viewModel,
                passwordViewModel = passwordViewModel,
                passwordSetViewModel = passwordSetViewModel,
                verifyNFilterViewModel = verifyNFilterViewModel,
                passwordNFilterViewModel = passwordNFilterViewModel,
                onFinish = {
                    finish()
                },
            )
        }

    }

    override fun launcher() {
        launcherTerm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.d(TAG, "launcherTerm result $it")
            // Only a RESULT_OK result that carries extras reaches handleTermResult. If the
            // serialized WebTermsResult is absent or cannot be read as that class, the agreement
            // counts as false, so handleTermResult(false) is called.
            if (it.resultCode == RESULT_OK) {
                it?.data?.extras?.let { bundle ->
                    viewModel.handleTermResult(
                        BundleCompat.getSerializable(
                            bundle,
                            StringDecoder.decodeStringFourSeeds(1243840167, byteArrayOf(), 1800248890, 589226733, 642428836, false),
                            WebTermsResult::class.java
                        )?.isAgree ?: false
                    )
                }
            }
        }
        // The next-move value is read from the result intent with a fallback and is only logged.
        launcherResetPassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val nextMoveType = result?.data?.getStringExtra(StringDecoder.decodeString(1091544113, byteArrayOf(), -620805261, false))
                ?: StringDecoder.decodeStringKeyFirst(byteArrayOf(), -1979044979, -633787636, -894466258, false)
            Logger.d(message = "launcherMemberInfo.result Success: ${result?.resultCode == RESULT_OK} / From: $nextMoveType")
            when (result?.resultCode) {
                // On success the error count is cleared and the password is reset to null, so the
                // user starts entering it again from empty. Any other result code leaves
                // passwordViewModel untouched.
                RESULT_OK -> {
                    passwordViewModel.clearErrorCount()
                    passwordViewModel.updateData(password = null)
                }

                else -> {
                }
            }
        }
    }

    override fun observe() {
        lifecycleScope.launch {
            // collectLatest cancels a handler still running when a newer command arrives. A new
            // handler object is built for each emission.
            viewModel.command.collectLatest {
                SelfCertifyCommandHandler(this@SelfCertifyActivity).handle(it)
            }
        }
        lifecycleScope.launch {
            // Each term value opens a WEB_VIEW target whose bundle holds the PAYSIGNUP_AGREEMENT
            // detail URL built from that value, plus the value itself. It passes launcherTerm, so
            // the agreement result comes back to the callback above.
            viewModel.moveTermDetail.observe(this@SelfCertifyActivity) {
                mover.navigate(
                    NavigationTarget(
                        TargetType.WEB_VIEW,
                        this@SelfCertifyActivity,
                        bundleOf(
                            StringDecoder.decodeStringKeyFourth(1335130682, -188882988, -480068095, byteArrayOf(), 742220085, false) to
                                TermsUtils.getTermDetailPageUrl(
                                    it,
                                    TermsType.PAYSIGNUP_AGREEMENT.path,
                                    TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
                                ),
                            StringDecoder.decodeStringFourSeeds(-1037625161, byteArrayOf(), -586032063, 824362933, -473146437, false) to it,
                        ),
                        launcher = launcherTerm
                    )
                )
            }
        }
        lifecycleScope.launch {
            passwordViewModel.command.collectLatest {
                SelfCertifyPasswordCommandHandler(this@SelfCertifyActivity).handle(it)
            }
        }
        lifecycleScope.launch {
            passwordSetViewModel.command.collectLatest {
                SelfCertifyPasswordSetCommandHandler(this@SelfCertifyActivity).handle(it)
            }
        }
        lifecycleScope.launch {
            passwordViewModel.moveTarget.observe(this@SelfCertifyActivity) {
                // Passing launcherResetPassword routes the result of this navigation to the
                // callback that clears the error count.
                mover.navigate(it.toNavigationTarget(this@SelfCertifyActivity, launcherResetPassword))
            }
        }
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            viewModel.showToast.collectLatest {
                SelfCertifyToastHandler(this@SelfCertifyActivity)(it)
            }
        }
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            passwordViewModel.showToast.collectLatest {
                SelfCertifyPasswordToastHandler(this@SelfCertifyActivity)(it)
            }
        }
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            passwordSetViewModel.showToast.collectLatest {
                SelfCertifyPasswordSetToastHandler(this@SelfCertifyActivity).handle(it)
            }
        }
        lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each success emission is handled in order
            // and is not cancelled by a later one.
            passwordSetViewModel.registerSuccess.collect {
                SelfCertifyRegisterSuccessCollector(this@SelfCertifyActivity).emit(it)
            }
        }
    }

}
