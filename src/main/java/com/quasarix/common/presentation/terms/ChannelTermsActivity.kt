/*
 * Hosts the channel sign-up terms screen. It renders ChannelTermsViewModel's state and forwards
 * user and back events to it. When the view model emits a term effect, it opens a term web page
 * and feeds that page's result back as an event. A nextStep emission ends the flow by setting the
 * activity result and finishing. Detail pages return through launcher and the total-agree page
 * through launcherTotal, so both launchers must be registered before either page is opened.
 */
package com.quasarix.common.presentation.terms

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.ChannelTermsNextStepData
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class ChannelTermsActivity : Hilt_ChannelTermsActivity() {

    private val viewModel: ChannelTermsViewModel by viewModels()

    /**
     * Detail-page launcher; its callback accepts both a single-term result and a total-agree
     * result.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var launcherTotal: ActivityResultLauncher<Intent>

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    override fun initUI() {
        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()

            // The bottom button follows didAgreedMandatory; on-screen back goes through the
            // dispatcher, so it takes the same CancelTerm path as system back.
            ChannelTermsScreen(
                viewState = state,
                handleEvent = viewModel::handleEvent,
                isEnabledBottomBtn = state.didAgreedMandatory,
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
            )
        }
    }

    override fun listener() {
        // Back only sends CancelTerm; the activity closes later, when the view model emits
        // nextStep.
        onBackPressedListener {
            viewModel.handleEvent(CancelTerm)
        }
    }

    override fun launcher() {
        // Any result other than RESULT_OK is ignored.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The same extras key is read as WebTermsResult and as TotalAgreeData;
                // BundleCompat gives null on a type mismatch, so only the matching kind is
                // handled.
                it.data?.extras?.let { bundle ->
                    val result: WebTermsResult? = bundle.result()
                    result?.let { map ->
                        if (!map.requestData.isBack) {
                            // Results whose request has isBack set send no event and leave the
                            // term unchanged.
                            viewModel.handleEvent(ProcessWebPageResult(map.isAgree, map.requestData))
                        }
                    }
                    val totalResult: TotalAgreeData? = bundle.result()
                    totalResult?.let { data -> viewModel.handleEvent(ProcessWebTotalResult(data)) }
                }
            }
        }
        // Only TotalAgreeData is read from total-agree page results.
        launcherTotal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.extras?.let { bundle ->
                    val totalResult: TotalAgreeData? = bundle.result()
                    totalResult?.let { data -> viewModel.handleEvent(ProcessWebTotalResult(data)) }
                }
            }
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // Any step other than RESULT_OK reports RESULT_CANCELED, and the activity finishes
            // either way. nextStep has no replay, so this collector must already be active when
            // the view model emits.
            viewModel.nextStep.collectLatest { step ->
                setResult(if (step == ChannelTermsNextStepData.RESULT_OK) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }
        lifecycleScope.launch {
            // termEffect is a StateFlow, so its current value arrives at once; TermEffectNone and
            // any other effect fall to the else branch and open nothing.
            viewModel.termEffect.collectLatest { effect ->
                when (effect) {
                    is MoveDetailPage -> {
                        // The detail URL is built from the call data with the sign-up agreement
                        // path and detail screen id; its result comes back through launcher.
                        mover.navigate(
                            MoveTarget(
                                type = TargetType.WEB_VIEW,
                                context = this@ChannelTermsActivity,
                                extra = bundleOf(
                                    STLcnt.STLcor(-2068832089, 448140161, 2002722357, 538080533, byteArrayOf(), false) to
                                        TermsUtils.getTermDetailPageUrl(effect.data, TermsType.SIGNUP_AGREEMENT.path, TermsType.SIGNUP_AGREEMENT.detailScreenId)
                                ),
                                launcher = launcher,
                            ),
                        )
                    }
                    is MoveTotalAgreePage -> {
                        // The total-agree URL takes no term data; its result comes back through
                        // launcherTotal.
                        mover.navigate(
                            MoveTarget(
                                type = TargetType.WEB_VIEW,
                                context = this@ChannelTermsActivity,
                                extra = bundleOf(
                                    STLcnt.STLcor(-2068832089, 448140161, 2002722357, 538080533, byteArrayOf(), false) to
                                        TermsUtils.getTermsTotalWebPageUrl()
                                ),
                                launcher = launcherTotal,
                            ),
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
