/*
 * Hosts the pay sign-up terms screen shown after a one-stop member sign-up, with state and
 * decisions kept in QuasarixPayRegisterTermsViewModel. UI events reach the view model through
 * onEvent. The view model answers through three flows collected in observer(): moveToDetail opens
 * a web-view page for a term, moveToOneStop starts QuasarixPayOneStopActivity for a result, and
 * nextStep returns RESULT_OK carrying the step and finishes. The one-stop result goes back to the
 * view model through onOneStopResult. oneStopLauncher is lateinit, so launcher() must have run
 * before moveToOneStop emits, or the launch throws.
 */
package com.quasarix.monimopay.presentation.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.presentation.register.terms.AllAgreeTermsOneStopScreen
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsEvent
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.MoveTarget2
import unnamed.StringDecoder

// Pay sign-up terms offered after a one-stop member sign-up; agreeing continues to the one-stop pay-card registration.
@AndroidEntryPoint
class QuasarixPayTermsOneStopActivity : Hilt_QuasarixPayTermsOneStopActivity() {

    private val termsViewModel: QuasarixPayRegisterTermsViewModel by viewModels()

    private lateinit var oneStopLauncher: ActivityResultLauncher<Intent>

    override fun launcher() {
        // Registration happens in launcher() and not at emission time, because androidx requires
        // result launchers to be registered before the activity is started. Only RESULT_OK is
        // reported as success; cancellation or any other code reports false.
        oneStopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            termsViewModel.onOneStopResult(result.resultCode == Activity.RESULT_OK, false)
        }
    }

    private fun goTermsDetail(webPageCallData: WebPageCallData) {
        // The web-view bundle pairs the detail-page URL, built from the PAYSIGNUP_AGREEMENT path
        // and screen id, with the original call data.
        val bundle = bundleOf(
            StringDecoder.STLcok(-563393530, byteArrayOf(), 320315225, 1871533787, false) to TermsUtils.getTermDetailPageUrl(
                webPageCallData,
                TermsType.PAYSIGNUP_AGREEMENT.path,
                TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
            ),
            StringDecoder.STLcoj(byteArrayOf(), 1887093029, 2102377784, 274317317, false) to webPageCallData
        )
        mover.navigate(MoveTarget2(TargetType.WEB_VIEW, this, bundle))
    }

    private fun onEvent(event: AllAgreeTermsEvent) {
        // AgreeAll always forces agreement to true, while AgreeAllCheck passes on the checkbox's
        // actual state; group, single-term and detail events carry their group and sub indexes
        // through.
        when (event) {
            is AllAgreeTermsEvent.AgreeAll -> termsViewModel.onAgreeAll(true)
            is AllAgreeTermsEvent.AgreeAllCheck -> termsViewModel.onAgreeAll(event.isChecked)
            is AllAgreeTermsEvent.AgreeAllGroup -> termsViewModel.onAgreeGroup(event.groupIdx, event.isChecked)
            is AllAgreeTermsEvent.SelectTerm -> termsViewModel.setSelect(event.groupIdx, event.subIndex, event.checked)
            is AllAgreeTermsEvent.Show -> termsViewModel.onDetail(event.groupIdx, event.subIndex, event.checked)
        }
    }

    override fun observer() {
        // Each flow is collected in its own lifecycleScope coroutine, so the three run side by
        // side and all stop when the activity is destroyed.
        lifecycleScope.launch { termsViewModel.moveToDetail.collectLatest { goTermsDetail(it) } }
        lifecycleScope.launch {
            termsViewModel.moveToOneStop.collectLatest {
                oneStopLauncher.launch(Intent(this@QuasarixPayTermsOneStopActivity, QuasarixPayOneStopActivity::class.java))
            }
        }
        lifecycleScope.launch {
            termsViewModel.nextStep.collectLatest { step ->
                setResult(Activity.RESULT_OK, Intent().putExtra(TermsNextStepData::class.java.simpleName, step))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press shows the view model's cancel popup instead of finishing, which matches the
        // onBack passed to the screen below.
        onBackPressedListener { termsViewModel.registOneStopeCancelPopup() }
        // initialize and the induction-popup fetch are started before setContent, so their state
        // flows are already in place when the first composition collects them.
        termsViewModel.initialize()
        termsViewModel.fetchPaySignupInductionPopup()

        setContent {
            val termsUiState by termsViewModel.termsUiState.collectAsStateWithLifecycle()
            val oneStopData by termsViewModel.termsOneStopData.collectAsStateWithLifecycle()
            val popupData by termsViewModel.popupData.collectAsStateWithLifecycle()
            AllAgreeTermsOneStopScreen(
                data = oneStopData,
                popupData = popupData ?: PopupData(bodyText = ""),
                groupTermsList = termsUiState.termsList,
                buttonEnabled = termsUiState.buttonEnabled,
                onBack = { termsViewModel.registOneStopeCancelPopup() },
                onNext = { termsViewModel.doNextAfterPaySignupInduction(true) },
                onEvent = ::onEvent
            )
        }
    }
}
