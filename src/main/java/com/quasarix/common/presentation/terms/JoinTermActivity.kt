/*
 * Runs the sign-up terms agreement step. It draws the terms screen and, while the view model's
 * finance flag is on, a finance terms screen over it, passing every UI event to
 * JoinTermViewModel.handleEvent. Detail pages open in a web view. The web view's result comes back
 * through an activity result launcher and is passed to the view model as page or total-agreement
 * results. The view model drives navigation by emitting next-step, pay-signup, detail-page and
 * one-stop values, which the collectors in observer() turn into mover calls. The launcher fields
 * are lateinit, so launcher() must have run before any collector navigates with one of them.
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
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.SystemNameDefaults

/**
 * Hilt injects accountManger and jobInfoManager. The view model comes from the viewModels
 * delegate, so every callback below talks to the same instance.
 */
@AndroidEntryPoint
class JoinTermActivity : Hilt_JoinTermActivity() {

    private val joinTermViewModel: JoinTermViewModel by viewModels()

    /**
     * Opens term detail pages, and its callback checks the returned extras for both a page result
     * and a total-agreement result.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var launcherAgree: ActivityResultLauncher<Intent>
    /**
     * Registered in launcher() to accept only total-agreement results.
     */
    lateinit var launcherTotal: ActivityResultLauncher<Intent>
    /**
     * Shared by the pay signup complete screen and the one-stop pay flow, and both report back
     * through oneStopFinish.
     */
    lateinit var oneStopLauncher: ActivityResultLauncher<Intent>

    /**
     * Only isAdult is read, on back press, to choose which screen the user returns to.
     */
    @Inject
    lateinit var accountManger: AuthStateStore

    /**
     * Supplies the birthDay and genderCd that pick which terms type the detail URL uses.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    /**
     * The flows are collected as lifecycle-aware state, so collection pauses while the activity is
     * stopped. The finance screen is composed after the main one, so it draws on top while shown.
     */
    override fun initUI() {
        setContent {
            val state by joinTermViewModel.state.collectAsStateWithLifecycle()
            val stateFinance by joinTermViewModel.stateFinance.collectAsStateWithLifecycle()
            // These flows need initial values, so until their first emission the UI shows a
            // default popup, no progress and the non-junior, non-finance screen.
            val popupState by joinTermViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    content = STLcnt.STLcoq(322269174, -2140569779, -786121917, byteArrayOf(), 273644491, false)
                )
            )
            val isProgressing by joinTermViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            val isJuniorTerm by joinTermViewModel.isJunior.collectAsStateWithLifecycle(initialValue = false)
            val isFinanceTerm by joinTermViewModel.isFinance.collectAsStateWithLifecycle(initialValue = false)

            // The bottom button is enabled only once the view state reports that all mandatory
            // terms are agreed.
            JoinTermScreen(
                data = popupState,
                isProgressing = isProgressing,
                viewState = state,
                handleEvent = joinTermViewModel::handleEvent,
                isEnabledBottomBtn = state.didAgreedMandatory,
                isJunior = isJuniorTerm,
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
            )

            if (isFinanceTerm) {
                // Closing the finance screen both clears its flag and resets its agreements, and
                // the back handler in listener() makes the same two calls.
                JoinTermFinanceScreen(
                    data = popupState,
                    isProgressing = isProgressing,
                    viewState = stateFinance,
                    handleEvent = joinTermViewModel::handleEvent,
                    isEnabledBottomBtn = stateFinance.didAgreedMandatory,
                    onBack = {
                        joinTermViewModel.setIsFinanceTerm(false)
                        joinTermViewModel.resetFinanceTerm()
                    },
                )
            }
        }
    }

    override fun listener() {
        onBackPressedListener {
            // isViewFinance decides whether back only closes the finance layer or leaves the terms
            // step entirely.
            if (joinTermViewModel.isViewFinance) {
                joinTermViewModel.setIsFinanceTerm(false)
                joinTermViewModel.resetFinanceTerm()
            } else {
                // Adults go to member info input and everyone else to auth way selection. If that
                // screen is already in the back stack, CLEAR_TOP with SINGLE_TOP returns to it and
                // finishes the activities above it, including this one.
                mover.navigate(
                    MoveTarget(
                        if (accountManger.isAdult) TargetType.MEMBER_INFO_INPUT else TargetType.SELECT_AUTH_WAY,
                        this@JoinTermActivity,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    )
                )
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this method
     * is expected to run during creation.
     */
    override fun launcher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Any result other than RESULT_OK is dropped without telling the view model.
                it.data?.extras?.let { bundle ->
                    val result: WebTermsResult? = bundle.result()
                    result?.let { map ->
                        //필수 약관 상세 창 닫기 아닐때
                        if (!map.requestData.isBack) {
                            joinTermViewModel.handleEvent(
                                ProcessWebPageResult(
                                    map.isAgree,
                                    map.requestData,
                                )
                            )
                        }
                    }
                    // The same bundle is also checked for TotalAgreeData, so one return can carry
                    // a page result, a total-agreement result or both, handled in that order.
                    val totalResult: TotalAgreeData? = bundle.result()
                    //전체 동의 result
                    totalResult?.let { data ->
                        joinTermViewModel.handleEvent(
                            ProcessWebTotalResult(data)
                        )
                    }
                }
            }
        }
        launcherTotal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.extras?.let { bundle ->
                    val totalResult: TotalAgreeData? = bundle.result()
                    //전체 동의 result
                    totalResult?.let { data ->
                        joinTermViewModel.handleEvent(
                            ProcessWebTotalResult(data)
                        )
                    }
                }
            }
        }

        // Unlike the other launchers, this one runs for every result code. oneStopFinish gets
        // whether the result was OK plus the success flag, which falls back to false when there is
        // no data intent or no such extra.
        oneStopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.d(null, "oneStopResult result : ${it.resultCode}, ${it.data}")
            val isSuccess = it.data?.getBooleanExtra(
                STLcnt.STLcoj(byteArrayOf(), 512042097, -1310852676, -312708648, false),
                false
            ) ?: false
            joinTermViewModel.oneStopFinish(it.resultCode == RESULT_OK, isSuccess)
        }
    }

    /**
     * Each flow gets its own coroutine in lifecycleScope, so all of them are cancelled when the
     * activity is destroyed. collectLatest cancels a handler that is still running when a newer
     * value arrives.
     */
    override fun observer() {
        lifecycleScope.launch {
            joinTermViewModel.nextStep.collectLatest {
                handleNextStep(it)
            }
        }
        lifecycleScope.launch {
            // Every emission opens the pay signup complete screen, and its result returns through
            // oneStopLauncher to oneStopFinish.
            joinTermViewModel.showPaySignupInduction.collectLatest {
                mover.navigate(
                    MoveTarget(
                        type = TargetType.PAY_SIGNUP_COMPLETE,
                        context = this@JoinTermActivity,
                        launcher = oneStopLauncher,
                    ),
                )
            }
        }
        lifecycleScope.launch {
            // Only MoveDetailPage navigates, and every other effect is ignored here.
            joinTermViewModel.termEffect.collectLatest { effect ->
                when (effect) {
                    is MoveDetailPage -> {
                        // The web view gets the URL built by getTermsWebPageUrl and returns its
                        // answer through launcher, which passes it to the view model.
                        mover.navigate(
                            MoveTarget(
                                type = TargetType.WEB_VIEW,
                                context = this@JoinTermActivity,
                                extra = bundleOf(STLcnt.STLcor(-2068832089, 448140161, 2002722357, 538080533, byteArrayOf(), false) to getTermsWebPageUrl(effect.data)),
                                launcher = launcher,
                            ),
                        )
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            joinTermViewModel.moveToOneStop.collectLatest { doMove ->
                if (doMove) {
                    goToOneStop()
                }
            }
        }
        // This activity is passed as the lifecycle owner, so results are delivered only while it
        // is at least STARTED.
        supportFragmentManager.setFragmentResultListener(
            STLcnt.STLcoh(1094163084, byteArrayOf(), -992699859, false),
            this
        ) { requestKey, bundle ->
            when (requestKey.hashCode()) {
                -1780434351 -> {
                    // A hashCode match alone could be a collision, so isPaySignup confirms the key
                    // before the view model continues.
                    if (requestKey.isPaySignup()) {
                        joinTermViewModel.doNextAfterPaySignupInduction(bundle.booleanExtra())
                    }
                }
            }
        }
    }

    private fun goToOneStop() {
        // The callback's value is cast to PopupData and shown through the view model. Any other
        // type would throw ClassCastException.
        mover.moveToPay(
            context = this,
            payType = PayType.PAY_ONE_STOP,
            launcher = oneStopLauncher,
        ) {
            joinTermViewModel.showPopup(it as PopupData)
        }
    }

    /**
     * A pageUrl containing the STLcoq string is returned as is. Otherwise the URL is the base web
     * URL, the terms type's path and detailScreenId, pageUrl, secondLevelCode and mnmPrvCntsTpc,
     * then one of two suffixes depending on didAgree, all joined with no separators. For example,
     * pageUrl P, code C, topic T and didAgree true give webUrl + path + detailScreenId + P + C + T
     * + the STLcop string.
     */
    private fun getTermsWebPageUrl(data: WebPageCallData): String {
        return if (data.pageUrl.contains(STLcnt.STLcoq(-775683899, 714287188, 1086825234, byteArrayOf(), 2025842574, false))) {
            data.pageUrl
        } else {
            // The age checks run in order, so a member matching isJuniorUnder14 never reaches
            // isJuniorAbove14. A member matching neither gets SIGNUP_AGREEMENT.
            if (DateUtil.isJuniorUnder14(jobInfoManager.getMemberVerification().birthDay, jobInfoManager.getMemberVerification().genderCd)) {
                val tem = TermsType.SIGNUP_JUNIOR_AGREEMENT
                "${SystemNameDefaults.Default.getWebUrl()}${tem.path}${tem.detailScreenId}${data.pageUrl}${data.secondLevelCode}${data.mnmPrvCntsTpc}${if (data.didAgree) STLcnt.STLcop(-1666760359, -1859455094, byteArrayOf(), -1827450212, -762610447, false) else STLcnt.STLcoo(416560205, byteArrayOf(), 956823583, 1180796397, 1398843973, false)}"
            } else if (DateUtil.isJuniorAbove14(jobInfoManager.getMemberVerification().birthDay, jobInfoManager.getMemberVerification().genderCd)) {
                val tem = TermsType.SIGNUP_CHILD_AGREEMENT
                "${SystemNameDefaults.Default.getWebUrl()}${tem.path}${tem.detailScreenId}${data.pageUrl}${data.secondLevelCode}${data.mnmPrvCntsTpc}${if (data.didAgree) STLcnt.STLcop(-1666760359, -1859455094, byteArrayOf(), -1827450212, -762610447, false) else STLcnt.STLcoo(416560205, byteArrayOf(), 956823583, 1180796397, 1398843973, false)}"
            } else {
                val tem = TermsType.SIGNUP_AGREEMENT
                "${SystemNameDefaults.Default.getWebUrl()}${tem.path}${tem.detailScreenId}${data.pageUrl}${data.secondLevelCode}${data.mnmPrvCntsTpc}${if (data.didAgree) STLcnt.STLcop(-1666760359, -1859455094, byteArrayOf(), -1827450212, -762610447, false) else STLcnt.STLcoo(416560205, byteArrayOf(), 956823583, 1180796397, 1398843973, false)}"
            }
        }
    }
}
