/*
 * Runs the signup terms-agreement screen. It loads terms for the verified member, tracks agreement
 * flags on the term groups in termData, queues term web pages to show, and chooses the next signup
 * step. Loading starts in init after the affiliate default step, then lands in setTermData, which
 * fills state and, when finance groups exist, stateFinance. Each UI event goes through
 * handleEvent, which changes the groups of the list chosen by isViewFinance in place. It then
 * either hands one queued WebPageCallData to JoinTermWebEventEffect or republishes that list. On
 * submit, selected finance groups are merged into the general list and the results are stored in
 * AuthStateStore2. The next step then goes out on nextStep or moveToOneStop, sometimes after a pay
 * registration lookup and an induction prompt.
 */
package com.quasarix.common.presentation.terms

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.FinanceTerm
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.presentation.terms.model.PaySignupInductionType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AffiliateManager
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CommonUseCase
import unnamed.LogUtil
import unnamed.Logger
import unnamed.QuasarixPayApi
import unnamed.STLcnt
import unnamed.StringDecoder

/**
 * Hilt view model. AuthStateStore2 (jobInfoManager) holds the member verification,
 * parent-verification and registration state that nearly every branch reads, and QuasarixPayApi
 * handles the pay registration lookup and card registration after terms.
 */
@HiltViewModel
class JoinTermViewModel @Inject constructor(
    internal val application: Application,
    private val commonUseCase: CommonUseCase,
    private val jobInfoManager: AuthStateStore2,
    private val accountManger: AuthStateStore,
    private val affiliateManager:AffiliateManager,
    private val quasarixPayRegistrationManager: QuasarixPayApi,
): BaseViewModel() {

    /**
     * Chooses which list (financeList or prvGrpList) handleEvent, the web result handlers and
     * publishViewStateData work on. setIsFinanceTerm assigns it only after its emit returns, so
     * code that runs earlier in the same frame still sees the old value.
     */
    var isViewFinance: Boolean = false
    /**
     * Set in doNextAfterTerms only when the pay lookup passes all three checks.
     * doNextAfterPaySignupInduction dereferences it with !!, so that path must only be reached
     * after such a lookup.
     */
    internal var authResultForPayResponse: AuthResultForPayData? = null
    /**
     * True only when a card is attached at lookup time. The same value is passed to
     * setIdentityChecked.
     */
    private var isSignupQuasarixPay: Boolean = false

    /**
     * Backing state for the general terms list. setTermData copies into it, publishViewStateData
     * replaces it, and SelectParentAgree updates it atomically.
     */
    private val _state = MutableStateFlow(TermViewState())
    /**
     * Backing state for the finance terms list. setTermData and publishViewStateData write it only
     * when there are finance groups or the finance view is active.
     */
    private val _stateFinance = MutableStateFlow(TermViewState())

    /**
     * These MutableSharedFlows use the default zero replay, so an emission made while no collector
     * is subscribed is not delivered later.
     */
    private val _termEffect = MutableSharedFlow<TermEffect>()
    val termEffect: SharedFlow<TermEffect> = _termEffect.asSharedFlow()
    internal val _showPaySignupInduction = MutableSharedFlow<PaySignupInductionType>()
    val showPaySignupInduction: SharedFlow<PaySignupInductionType> = _showPaySignupInduction.asSharedFlow()
    private val _moveToOneStop = MutableSharedFlow<Boolean>()
    val moveToOneStop: SharedFlow<Boolean> = _moveToOneStop.asSharedFlow()
    private val _nextStep = MutableSharedFlow<TermsNextStepData>()
    val nextStep: SharedFlow<TermsNextStepData> = _nextStep.asSharedFlow()

    /**
     * Working copy whose group and term objects are changed in place by handleEvent and the web
     * result handlers. It is replaced whenever setTermData runs.
     */
    private var termData = TermsData()
    /**
     * Snapshot of the data exactly as passed to setTermData, before filterAndTransformList.
     * doNextAfterTerms reads this, not termData, when deciding on the induction prompt.
     */
    private var prevTermData = TermsData()
    /**
     * Marketing consent entries saved on submit. addTransMethod rebuilds it from transfer methods,
     * and processWebPageTotalAgreeResult replaces it with the page's list.
     */
    private var mktPrvAgDataList = emptyList<PrvMktPrvAgData>()
    /**
     * FIFO of web pages to open. Entries are added during handleEvent, and the end of handleEvent
     * removes at most one per call.
     */
    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList<WebPageCallData>()

    /**
     * Internal rather than private so other code in the module, such as the junior loading path,
     * can emit on it.
     */
    internal val _isJunior = MutableSharedFlow<Boolean>()
    val isJunior: SharedFlow<Boolean> = _isJunior.asSharedFlow() // 청소년

    private val _isFinance = MutableSharedFlow<Boolean>()
    val isFinance: SharedFlow<Boolean> = _isFinance.asSharedFlow() // 금융사
    /**
     * The member verification is read once for birth date and gender, then again for the customer
     * number passed to processWithDefaults. The terms request runs inside that callback, after the
     * progress dialog is shown.
     */
    init {
        viewModelScope.launch {
            val birthDay = jobInfoManager.getMemberVerification().birthDay
            val genderCd = jobInfoManager.getMemberVerification().genderCd
            affiliateManager.processWithDefaults(jobInfoManager.getMemberVerification().mnmCstMngtNo){
                showProgressDialog()
                // Juniors go through setJuniorAndGetTerm in a new coroutine instead of calling
                // getTerm directly.
                if (DateUtil.isJunior(birthDay, genderCd)) {
                    // 청소년이면 약관 조회 대신 청소년 이벤트를 알림
                    viewModelScope.launch {
                        setJuniorAndGetTerm()
                    }
                } else {
                    getTerm()
                }
            }
        }
    }

    /**
     * Builds one PrvMktPrvAgData per transfer-method entry of every term whose isTransMethod() is
     * true. The flag is the STLcok value when the entry is selected and the STLcog value
     * otherwise. Example: one term with two methods, only the first selected, gives two entries
     * with different flags.
     */
    private fun addTransMethod() {
        val mktPrvAgDataList = arrayListOf<PrvMktPrvAgData>()

        termData.prvGrpList.forEach { grpList ->
            grpList.prvList.forEach { prvData ->
                if(prvData.isTransMethod()) {
                    // The lambda parameter named termData here is a transfer-method entry and
                    // hides the class field of the same name inside this block.
                    prvData.transferMethod.forEach { termData ->
                        val parentCode = termData.parentCode
                        val code = termData.code
                        val isAgree = if (termData.isSelected) STLcnt.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else STLcnt.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
                        mktPrvAgDataList.add(PrvMktPrvAgData(code,parentCode,isAgree))
                    }
                }
            }
        }

        // filterList still reads the old this.mktPrvAgDataList while adjusting the new local list.
        // The field is overwritten only after that call returns, so the two steps cannot swap
        // order.
        this.mktPrvAgDataList = filterList(mktPrvAgDataList)
        LogUtil.log(TAG, "${this.mktPrvAgDataList}")
    }

    /**
     * Only enqueues a request. Nothing opens until the poll at the end of handleEvent takes it,
     * and wconFomDvC is left at its WebPageCallData default.
     */
    private fun addWebPageCallEvent(type: TermLevel, firstLeveCode: String, secondLevelCode: String, url: String, isMandatory: Boolean, mnmPrvCntsTpc: String, didAgree: Boolean, isNeedWebAgreeButton: Boolean){
        val data = WebPageCallData(
            type = type,
            firstLevelCode = firstLeveCode,
            secondLevelCode = secondLevelCode,
            pageUrl = url,
            isMandatory = isMandatory,
            mnmPrvCntsTpc = mnmPrvCntsTpc,
            didAgree = didAgree,
            isNeedWebAgreeButton = isNeedWebAgreeButton
        )
        webPageCallEvent.add(data)
    }

    val stateFinance: StateFlow<TermViewState> get() = _stateFinance
    val state: StateFlow<TermViewState> get() = _state

    override fun initialize() {}

    /**
     * The Boolean `or` evaluates both operands and is true unless success is false and restore is
     * true. Example: success=false, restore=true clears the registration and goes to TUTORIAL;
     * success=false, restore=false calls goNextStep.
     */
    fun oneStopFinish(success: Boolean, restore: Boolean) {
        when {
            success or !restore -> goNextStep() // 화면전환
            else -> {
                jobInfoManager.clearRegistration() // 가입 상태 초기화
                setNextStep(TermsNextStepData.TUTORIAL)
            }
        }
    }

    /**
     * Sets every finance term's prvAgYn to the decoded value and clears its group's selection. The
     * group flag is cleared inside the inner loop, so a group with an empty prvList keeps its
     * isSelected. Only isAllAgree is republished; viewData keeps the same mutated objects.
     */
    fun resetFinanceTerm(){
        for (group in termData.financeList) {
            for (prv in group.prvList) {
                group.isSelected = false
                prv.prvAgYn = StringDecoder.decode(byteArrayOf(-34), -797626954, -692501501, false)
            }
        }
        viewModelScope.launch {
            _stateFinance.emit(_stateFinance.value.copy(isAllAgree = false))
        }
    }

    /**
     * The emit suspends until current collectors take the value. Only then is isViewFinance
     * updated, so the flow and the field can briefly disagree.
     */
    fun setIsFinanceTerm(value: Boolean) {
        viewModelScope.launch {
            _isFinance.emit(value)
            isViewFinance = value
        }
    }

    /**
     * GoWebPageEvent carries a term code and title together with the same URL, mandatory,
     * content-type and agree-button fields that WebPageCallData holds.
     */
    sealed class SingleEvent {
        data class GoWebPageEvent(
            val code : String,
            val title : String,
            val url : String,
            val isMandatory : Boolean,
            val mnmPrvCntsTpc : String,
            val needAgree : Boolean,
            val isNeedWebAgreeButton : Boolean
        ) : SingleEvent()
    }

    /**
     * Starts true and turns false on any miss; groups with an empty type code are skipped. Groups
     * of the STLcon type miss when a used term (useYn equals the STLcok value) that passes both
     * flag checks has prvAgYn equal to the STLcog value. Other groups miss when they are not
     * optional and not selected. An empty list returns true, so callers guard it with
     * isTermListNotEmpty.
     */
    private fun checkMandatoryAgree(_termList : List<PrvGrpData> = termData.prvGrpList) : Boolean{
        var isNeedAgreeMandatoryTerms = true
        _termList.forEach { prvGrpData ->
            if(prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty() == true || prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty() == true) {
                if(prvGrpData.mnmPrvWconGrpCntsTpc == StringDecoder.STLcon(byteArrayOf(-117, -90), -840938743, 1172367671, -2075736408, -475013520, false)) {
                    prvGrpData.prvList.forEach { prvData ->
                        if(!prvData.isMySamsung && !prvData.isOptionalTerms){
                            if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)){
                                if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                                    isNeedAgreeMandatoryTerms = false
                                }
                            }
                        }
                    }
                }else{
                    if(!prvGrpData.isGrpOptionalTerms() && !prvGrpData.isSelected){
                        isNeedAgreeMandatoryTerms = false
                    }
                }
            }
        }

        return isNeedAgreeMandatoryTerms
    }

    /**
     * An empty list returns false. For visible STLcon-type groups with terms, the first used term
     * whose prvAgYn is the STLcog value makes the result false and return@outer stops the whole
     * scan. Other groups count only when visible and isMnmPrvWconGrpCntsTpc() is true. Hidden
     * groups never affect the result.
     */
    private fun checkAllAgree(_termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        if(!_termList.isEmpty()) {
            var isAllAgree = true
            run outer@{
                _termList.forEach { prvGrpData ->
                    if(prvGrpData.mnmPrvWconGrpCntsTpc == StringDecoder.STLcon(byteArrayOf(-117, -90), -840938743, 1172367671, -2075736408, -475013520, false)) {
                        if(prvGrpData.prvList.isNotEmpty() && prvGrpData.isVisible == true) {
                            prvGrpData.prvList.forEach { prvData ->
                                if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                                    if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                                        isAllAgree = false
                                        return@outer
                                    }
                                }

                            }
                        }
                    } else {
                        if(prvGrpData.isVisible == true && prvGrpData.isMnmPrvWconGrpCntsTpc() == true) {
                            // Any visible flagged group that is not selected makes the result false.
                            isAllAgree = isAllAgree && prvGrpData.isSelected
                        }
                    }
                }
            }
            return isAllAgree
        }
        return false
    }

    /**
     * Enqueues a second-level page request with the given details. The page opens only when
     * handleEvent polls it.
     */
    private fun clickSecondLevelExpand(firstLeveCode : String,secondLevelCode : String,url : String,isMandatory : Boolean,mnmPrvCntsTpc : String,didAgree : Boolean,isNeedWebAgreeButton : Boolean){
        addWebPageCallEvent(TermLevel.Second,firstLeveCode,secondLevelCode,url,isMandatory,mnmPrvCntsTpc,didAgree,isNeedWebAgreeButton)
    }

    /**
     * For a group with a type code, returns false if any used term still has the STLcog value,
     * otherwise true. A group with an empty type code is marked selected here as a side effect and
     * always returns true. Example: terms [used with STLcok value, unused with STLcog value]
     * returns true.
     */
    private fun checkGrpAgree(prvGrpData : PrvGrpData) : Boolean{
        var isNeedAgreeMandatoryTerms = true

        if(prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty()){
            prvGrpData.prvList.forEach { prvData ->
                if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)){
                    if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                        isNeedAgreeMandatoryTerms = false
                    }
                }
            }
        }else{
            prvGrpData.isSelected = true
        }

        return isNeedAgreeMandatoryTerms
    }

    /**
     * Empties the finance list so the next submitAgreeResult merges no finance groups into the
     * general list.
     */
    private fun clearFinanceTerm(){
        termData.financeList = emptyList()
    }

    /**
     * True as soon as any finance group is selected. An empty list gives false.
     */
    private fun checkFinanceMandatoryAgree(_termList : List<PrvGrpData> = termData.financeList) : Boolean{
        var isFinanceMandatoryTermsAgree = false

        _termList.forEach {
            if(it.isSelected){
                isFinanceMandatoryTermsAgree = true
            }
        }

        return isFinanceMandatoryTermsAgree
    }

    /**
     * Copies termList into a Compose snapshot list and computes isAllAgree from that list. The
     * mandatory flag comes from the helpers' default arguments, which are termData.financeList for
     * the finance view and termData.prvGrpList otherwise.
     */
    private fun publishViewStateData(termList: List<PrvGrpData>) {
        viewModelScope.launch {
            val stateList = mutableStateListOf<PrvGrpData>()
            stateList.addAll(termList)

            val allAgree = checkAllAgree(termList)

            // The finance flow publishes to its own state and checks the finance mandatory terms.
            if (isViewFinance) {
                // A new TermViewState is built here and below, so any field not passed, such as
                // isParentAgree, takes its constructor default instead of the current value.
                val viewState = TermViewState(
                    viewData = stateList,
                    didAgreedMandatory = if (isTermListNotEmpty(termList)) checkFinanceMandatoryAgree() else false,
                    isAllAgree = allAgree,
                    hasFinance = termData.financeList.isNotEmpty(),
                )
                _stateFinance.emit(viewState)
            } else {
                val viewState = TermViewState(
                    viewData = stateList,
                    didAgreedMandatory = if (isTermListNotEmpty(termList)) checkMandatoryAgree() else false,
                    isAllAgree = allAgree,
                    hasFinance = termData.financeList.isNotEmpty(),
                )
                _state.emit(viewState)
            }

        }
    }

    /**
     * Emits from a new coroutine, so the caller returns before delivery. Because there is no
     * replay, the step reaches only collectors that are subscribed at that moment.
     */
    private fun setNextStep(nextStepData: TermsNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(nextStepData)
        }
    }

    /**
     * Parent-verified members always run the pay lookup. Other members skip it and go straight on
     * when the pending auth type is CARD or FINANCIAL. In both lookup paths, a null response hides
     * the dialog and goes on. The let block always ends in Unit, so the elvis branch runs only for
     * a null response.
     */
    private fun doNextAfterTerms(authCode: PhoneAuthCode) {
        if(jobInfoManager.isParentVerified()) {
            Logger.d(TAG, StringDecoder.decode(912932512, byteArrayOf(), 215160558, false))

            showProgressDialog()
            viewModelScope.launch {
                val quasarixPayAuthResponse = quasarixPayRegistrationManager.reqAuthResultForPay(authCode.code)
                quasarixPayAuthResponse.response?.let {
                    Logger.d(TAG, "모니모 페이 등록 여부 조회: $it")
                    hideProgressDialog()
                    // Continues only when the customer number is non-empty, differs from the
                    // decoded value, and the registration-possible field equals the decoded value.
                    // Otherwise the flow goes straight to goNextStep.
                    if (it.cstMngtNo.isNotEmpty() &&
                        it.cstMngtNo != StringDecoder.decode(1822961222, 2141536510, 2080699592, byteArrayOf(22), false) &&
                        it.mnmpyRgPsbYn == StringDecoder.decode(1943528199, byteArrayOf(), -421765606, false)
                    ) {
                        authResultForPayResponse = AuthResultForPayData(
                            it.cstMngtNo,
                            it.mnmHsCtfProcsDtmCn,
                            it.mnmpyRgPsbYn
                        )

                        // Without an attached card, the account-linked flag is cleared and no pay
                        // signup is offered. With one, isSignupQuasarixPay becomes true.
                        if (!jobInfoManager.isCardAttached()) {
                            jobInfoManager.setAccountLinked(false)
                            isSignupQuasarixPay = false
                        } else {
                            isSignupQuasarixPay = true
                        }
                        jobInfoManager.setIdentityChecked(isSignupQuasarixPay)
                        if(isSignupQuasarixPay) {
                            // Looks in the snapshot for a term with the decoded id whose prvAgYn
                            // equals the decoded value. The induction prompt is shown only when
                            // such a term exists.
                            val prvAgYnArray = prevTermData!!.prvGrpList.flatMap { it.prvList }.filter {
                                it.mnmPrvId == StringDecoder.decode(-1569752435, 1258444311, byteArrayOf(), false) &&
                                    it.prvAgYn == StringDecoder.decode(1943528199, byteArrayOf(), -421765606, false)
                            }
                            if (prvAgYnArray.isNotEmpty()) {
                                viewModelScope.launch {
                                    showInductionAfterTerms()
                                }
                            }
                            else {
                                goNextStep()
                            }
                        }
                        else {
                            goNextStep()
                        }
                    }
                    else{
                        goNextStep()
                    }
                }?: run{
                    hideProgressDialog()
                    goNextStep()
                }
            }
        }
        else {
            // CARD and FINANCIAL pending requests skip the pay lookup. Every other pending type
            // runs the same checks as above, with its own decoded constants and
            // showInductionAfterTermsAlt.
            if(jobInfoManager.getPendingAuthRequestType() == AuthRequestType.CARD ||
                jobInfoManager.getPendingAuthRequestType() == AuthRequestType.FINANCIAL
                )
            {
                goNextStep()
            }
            else {
                showProgressDialog()
                viewModelScope.launch {
                    val quasarixPayAuthResponse = quasarixPayRegistrationManager.reqAuthResultForPay(authCode.code)
                    quasarixPayAuthResponse.response?.let {
                        hideProgressDialog()
                        if (it.cstMngtNo.isNotEmpty() &&
                            it.cstMngtNo != StringDecoder.decode(1142895680, 354548099, byteArrayOf(-41), 1066191651, 449838230, false) &&
                            it.mnmpyRgPsbYn == StringDecoder.decode(byteArrayOf(-30), -1618319016, 385974026, -2092292872, false)
                        ) {
                            authResultForPayResponse = AuthResultForPayData(
                                it.cstMngtNo,
                                it.mnmHsCtfProcsDtmCn,
                                it.mnmpyRgPsbYn
                            )

                            if (!jobInfoManager.isCardAttached()) {
                                jobInfoManager.setAccountLinked(false)
                                isSignupQuasarixPay = false
                            } else {
                                isSignupQuasarixPay = true
                            }
                            jobInfoManager.setIdentityChecked(isSignupQuasarixPay)
                            if(isSignupQuasarixPay) {
                                val prvAgYnArray = prevTermData!!.prvGrpList.flatMap { it.prvList }.filter {
                                    it.mnmPrvId == StringDecoder.decode(2078206685, byteArrayOf(), 1180936851, 2138276506, false) &&
                                        it.prvAgYn == StringDecoder.decode(byteArrayOf(-30), -1618319016, 385974026, -2092292872, false)
                                }
                                if (prvAgYnArray.isNotEmpty()) {
                                    viewModelScope.launch {
                                        showInductionAfterTermsAlt()
                                    }
                                }
                                else {
                                    goNextStep()
                                }
                            }
                            else {
                                goNextStep()
                            }
                        }
                        else{
                            goNextStep()
                        }
                    }?: run{
                        hideProgressDialog()
                        goNextStep()
                    }
                }
            }
        }

    }

    /*
        주니어 회원가입
     */
    private fun doNextAfterTermsForJunior() {
        // The parent-info step is chosen only when the parent is verified and the member is under
        // 14; every other case goes to simple password input. submitAgreeResult uses this path for
        // members already registered.
        setNextStep(
            if (jobInfoManager.isParentVerified() && DateUtil.isJuniorUnder14(
                    jobInfoManager.getMemberVerification().birthDay,
                    jobInfoManager.getMemberVerification().genderCd
                )
            ) {
                TermsNextStepData.PARENT_INFO_INPUT
            } else {
                TermsNextStepData.SIMPLE_PASSWORD_INPUT
            }
        )
    }

    /*
    마케팅 정보 .. 사용자가 이미 값을 설정해둬어 이 값들을 필터링 해서 뿌려줘야 한다
     */
    private fun filterList(transList: ArrayList<PrvMktPrvAgData>): ArrayList<PrvMktPrvAgData> {
        // Changes the entries of transList in place. For each pair with the same mnmPrvId and
        // mnmNotyMediDvC, the stored mrktNotyRcvYn is copied over, and if several stored entries
        // match, the last one wins. Entries without a match keep the flag addTransMethod gave
        // them. The same list object is returned.
        for (data in transList) {
            for (item in mktPrvAgDataList) {
                if (data.mnmPrvId == item.mnmPrvId) {
                    if (data.mnmNotyMediDvC == item.mnmNotyMediDvC) {
                        data.mrktNotyRcvYn = item.mrktNotyRcvYn
                    }
                }
            }
        }
        return transList
    }

    /*
    term 가져오기
     */
    internal fun getTerm() {
        // Parent-verified members fetch by birth date and gender and collect every emission, each
        // one running setTermData again. Other members send a screen id and take only the first
        // emission. An error shows a popup with the server message.
        viewModelScope.launch {
            if (jobInfoManager.isParentVerified()) {
                commonUseCase.fetchTermsByBirthDate(
                    jobInfoManager.getMemberVerification().birthDay,
                    jobInfoManager.getMemberVerification().genderCd
                ).collect { result ->
                    result.onSuccess { termData: TermsData ->
                        hideProgressDialog()
                        setTermData(termData, false)
                    }.onError { data, e ->
                        showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.TEXT,
                                bodyText = data.message,
                                positiveText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                            )
                        )
                    }
                }
            } else {
                val cstMngtNo = jobInfoManager.getMemberVerification().mnmCstMngtNo
                // The screen id depends on age: under 14 gives SIGNUP_AGREEMENT_POLICY_UNDER, a
                // junior above 14 gives SIGNUP_AGREEMENT_POLICY_ABOVE, and everyone else gets
                // SIGNUP_AGREEMENT_POLICY.
                val screenId =
                    if (DateUtil.isJuniorUnder14(
                            jobInfoManager.getMemberVerification().birthDay,
                            jobInfoManager.getMemberVerification().genderCd
                        )
                    ) {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY_UNDER.screenId
                    } else if (DateUtil.isJuniorAbove14(
                            jobInfoManager.getMemberVerification().birthDay,
                            jobInfoManager.getMemberVerification().genderCd
                        )
                    ) {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY_ABOVE.screenId
                    } else {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY.screenId
                    }
                commonUseCase.fetchTermsWithRequest(
                    TermRequestData(
                        mnmCstMngtNo = cstMngtNo,
                        mnmSrnId = screenId
                    )
                ).first().onSuccess { termData: TermsData ->
                    hideProgressDialog()
                    setTermData(termData, false)
                }.onError { data, e ->
                    showPopup(
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = data.message,
                            positiveText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                        )
                    )
                }
            }
        }
    }

    private fun goNextStep() {
        // Resets the identity-checked flag, which overrides any value doNextAfterTerms stored just
        // before calling this.
        jobInfoManager.setIdentityChecked(false)

        val nextStep = if (jobInfoManager.isParentVerified()) {
            // 부모인증 여부에 따른 다음 스텝 설정
            TermsNextStepData.EMAIL_INPUT
        } else {
            // 이메일 입력이 필요하면 안내 팝업 후 이메일 입력 단계로 이동
            if (jobInfoManager.getMemberVerification().emlInNcst) {
                val type = PopupType.IMAGE_TITLE_NO_PADDING
                val image = com.quasarix.util.compose.R.drawable.common_basic_status_error
                val title = application.getString(com.quasarix.base.R.string.update_email_title)
                val description = application.getString(com.quasarix.base.R.string.update_email_message)
                val onConfirmTitle = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                val onConfirmAction: () -> Unit = {
                    setNextStep(nextStepData = TermsNextStepData.EMAIL_INPUT)
                }
                val data = PopupData(
                    isShow = true,
                    type = type,
                    titleText = title,
                    bodyText = description,
                    positiveText = onConfirmTitle,
                    image = image,
                    positiveInvoker = onConfirmAction
                )
                // In the email case, the step is emitted only from the popup's confirm action. The
                // return skips the setNextStep at the end.
                showPopup(data = data)
                return
            } else {
                TermsNextStepData.SIMPLE_PASSWORD_INPUT
            }
        }
        setNextStep(nextStepData = nextStep)
    }

    /**
     * 모든 약관목록에 대한 동의 여부
     */
    private fun isAllAgree(): Boolean {
        // Reads the last published flag rather than recomputing it, so it reflects the most recent
        // publishViewStateData or setTermData.
        return (state.value.isAllAgree)
    }

    private fun isAllAgreeFinance(): Boolean {
        return (stateFinance.value.isAllAgree)
    }

    private fun isTermListNotEmpty(termList: List<PrvGrpData>): Boolean {
        return termList.isNotEmpty()
    }

    /**
     * 상세보기 약관 웹페이지에서 동의 클릭 후 시행할 로직
     */
    private fun processWebPageAgreeResult(didAgree: Boolean, requestData: WebPageCallData) {

        // A cancelled page changes nothing and publishes nothing.
        if (didAgree.not()) return

        val isTermList = if (isViewFinance) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        // Matches the group by prvGrpNm against firstLevelCode and the term by mnmPrvId against
        // secondLevelCode. The stored value follows requestData.didAgree, which handleEvent can
        // force to true for one content type. The agreed value used here is the STLcok value.
        isTermList.forEach { termItem ->
            if (termItem.prvGrpNm == requestData.firstLevelCode) {

                termItem.prvList.forEach { agreeItem ->

                    if (agreeItem.mnmPrvId == requestData.secondLevelCode) {
                        val prvAgYn = if (requestData.didAgree) {
                            StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
                        } else {
                            StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
                        }
                        agreeItem.prvAgYn = prvAgYn
                        agreeItem.wconFomDvC = requestData.wconFomDvC

                        // 출금이체 선택시 하위의 모든 약관 동의로 처리
                        if (agreeItem.isTransMethod()) {
                            if (agreeItem.prvAgYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                                agreeItem.transferMethod.forEach {
                                    it.isSelected = true
                                }
                            }
                        }
                    }
                }
                // The group's selection is recalculated from its terms, and a group that becomes
                // selected is collapsed.
                termItem.isSelected = checkGrpAgree(termItem)
                if (termItem.isSelected) {
                    termItem.isExpand = false
                }
            }
        }
        publishViewStateData(isTermList)
    }

    /**
     * 전체 동의 약관페이지(총 약관페이지)에서 동의 클릭 후 시행할 로직
     */
    private fun processWebPageTotalAgreeResult(requestData: TotalAgreeData) {
        // Copies prvAgYn and wconFomDvC from the page's agreement list to every term with the same
        // id in the current view's list. It then rebuilds marketing terms from prvMktPrvAgList and
        // publishes once at the end.
        val termList: List<PrvGrpData> = if (isViewFinance) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        mktPrvAgDataList = emptyList()
        Logger.i(TAG, "requestData: $requestData")
        termList.forEach {
            Logger.i(TAG, "$it")
            requestData.prvAgList.forEach { agItem ->
                it.prvList.find { prvItem ->
                    prvItem.mnmPrvId == agItem.mnmPrvId
                }?.let { record ->
                    record.prvAgYn = agItem.prvAgYn
                    record.wconFomDvC = agItem.wconFomDvC
                }
            }
        }
        mktPrvAgDataList = requestData.prvMktPrvAgList

        // mnmPrvId 가 비어있지 않은 항목의 id 목록
        val agreeList = mutableListOf<String>()
        // Ids are gathered in list order, and a repeated id is processed more than once with the
        // same result.
        requestData.prvMktPrvAgList.forEach {
            if (it.mnmPrvId.isNotEmpty()){
                agreeList.add(it.mnmPrvId)
            }
        }
        // 마켓 약관 대상 목록 순회하며 동의/미동의 판단
        agreeList.forEach { agree ->
            var mrktNotyRcvYn = StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
            requestData.prvMktPrvAgList.forEach {
                if (agree == it.mnmPrvId && it.mrktNotyRcvYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                    mrktNotyRcvYn = it.mrktNotyRcvYn
                }
            }
            termList.forEach {
                it.prvList.find { prv ->
                    prv.mnmPrvId == agree
                }?.let { record ->
                    record.prvAgYn = mrktNotyRcvYn
                }
                // Every group's selection is recalculated for each marketing id, not only the
                // groups that contain that id.
                it.isSelected = checkGrpAgree(it)
            }
        }
        publishViewStateData(termList)
    }

    fun setTermData(data: TermsData, isJoin: Boolean) {
        viewModelScope.launch {
            // The snapshot is taken before filtering, so doNextAfterTerms checks the data as
            // passed in.
            prevTermData = data.copy()

            val affiliateAccountList = mutableListOf<AffiliateAccountData?>()

            // collect the accounts of every affiliate that has one
            AflType.values().forEach {
                jobInfoManager.findAffiliateAccount(it.code)?.let { accountData ->
                    affiliateAccountList.add(accountData)
                }
            }

            termData = data.filterAndTransformList(affiliateAccountList, isJoin)

            Logger.logMessage(TAG, jobInfoManager.findAffiliateAccount(AflType.CARD.code).toString())
            Logger.logMessage(TAG, jobInfoManager.findAffiliateAccount(AflType.LIFE.code).toString())
            Logger.logMessage(TAG, jobInfoManager.findAffiliateAccount(AflType.FIRE.code).toString())
            Logger.logMessage(TAG, jobInfoManager.findAffiliateAccount(AflType.STOCK.code).toString())

            // copy keeps the other fields of the current state, such as isParentAgree. The
            // mandatory flag needs a non-empty list before checkMandatoryAgree is consulted.
            _state.value = _state.value.copy(
                viewData = mutableStateListOf<PrvGrpData>().apply {
                    addAll(termData.prvGrpList)
                },
                isAllAgree = checkAllAgree(termData.prvGrpList),
                didAgreedMandatory = isTermListNotEmpty(termData.prvGrpList) && checkMandatoryAgree(termData.prvGrpList),
                hasFinance = !termData.financeList.isEmpty()
            )
            // The finance state is touched only when finance groups exist, so an empty finance
            // list leaves its previous state in place.
            if(!termData.financeList.isEmpty()) {
                _stateFinance.value = _stateFinance.value.copy(
                    viewData = mutableStateListOf<PrvGrpData>().apply {
                        addAll(termData.financeList)
                    },
                    isAllAgree = checkAllAgree(termData.financeList),
                    didAgreedMandatory = isTermListNotEmpty(termData.financeList) && checkFinanceMandatoryAgree(termData.financeList),
                    hasFinance = !termData.financeList.isEmpty()
                )
            }
        }
    }

    fun setTermEffect(termEffect: TermEffect) {
        viewModelScope.launch {
            _termEffect.emit(termEffect)
        }
    }

    @Suppress("MagicNumber")
    private fun submitAgreeResult() {
        // Only selected finance groups are appended to the general list; unselected ones are
        // dropped. The finance list is then emptied, so a second call merges nothing more.
        if (termData.financeList.isNotEmpty()) {
            val prvGrpList = termData.financeList.filter { it.isSelected }

            if (prvGrpList.isNotEmpty()) {
                termData.prvGrpList = termData.prvGrpList + prvGrpList
            }
            termData.financeList = emptyList()
        }

        // The marketing list must be built before both results are stored. The next step depends
        // on isRegistered.
        addTransMethod()
        jobInfoManager.setAgreementTermResult(TermResultData(termData))
        jobInfoManager.setMarketingAgreements(mktPrvAgDataList)
        if (jobInfoManager.isRegistered()) doNextAfterTermsForJunior() else doNextAfterTerms(PhoneAuthCode.SIGN_UP)
    }

    /**
     * Requires authResultForPayResponse, which doNextAfterTerms sets before the induction prompt
     * can appear. The pay data gets the carrier code without its first character, while the card
     * registration call gets the full code. A failed registration falls back to goNextStep; a
     * successful one stores any response and emits moveToOneStop.
     */
    fun doNextAfterPaySignupInduction(isSignup: Boolean) {
        if (isSignup) {
            viewModelScope.launch {
                quasarixPayRegistrationManager.setPayData(
                    authResultForPayResponse!!.cstMngtNo,
                    jobInfoManager.getMemberVerification().carrierCd.drop(1),
                    jobInfoManager.getMemberVerification().phoneNum,
                    jobInfoManager.getMemberVerification().name
                )

                val result = quasarixPayRegistrationManager.reqSetAppCardRegInfo(
                    mode = 2100,
                    title = authResultForPayResponse!!.cstMngtNo,
                    hashKeyIndex = authResultForPayResponse!!.mnmHsCtfProcsDtmCn,
                    cardType = jobInfoManager.getMemberVerification().carrierCd,
                    userPin = jobInfoManager.getMemberVerification().phoneNum,
                    token = jobInfoManager.getMemberVerification().name
                )
                if (result.success) {
                    result.response?.let { jobInfoManager.setAppCardRegInfo(it) }
                    _moveToOneStop.emit(true)
                } else {
                    goNextStep()
                }
            }
        } else {
            goNextStep()
        }
    }

	/**
	 * The list is chosen once here, so a FinanceTerm event still republishes the general list at
	 * the end.
	 */
	fun handleEvent(termEvent: TermEvent) {
		Logger.log(TAG, "termEvent : $termEvent")
		val list = if(isViewFinance) termData.financeList else termData.prvGrpList
		when (termEvent) {
			is ClickFirstData -> {
				list.forEach {
					// Toggles expansion of every group whose name equals the event code.
					if (it.prvGrpNm == termEvent.code) it.isExpand = !it.isExpand
				}
			}

			is ClickFirstDetail -> {
				list.forEach { firstData ->
					if (firstData.prvGrpNm == termEvent.data.prvGrpNm) {
						// Queues one second-level page per term of the matching group, in list
						// order. Only one is removed per handleEvent call, so the rest wait for
						// later events. The agree button is hidden when the URL contains the
						// decoded substring.
						firstData.prvList.forEach { secondData ->
							addWebPageCallEvent(
								type = TermLevel.Second,
								firstLeveCode = secondData.prvGrpNm,
								secondLevelCode = secondData.mnmPrvId,
								url = secondData.wcmsCntsUrl,
								isMandatory = false,
								mnmPrvCntsTpc = secondData.mnmPrvCntsTpc,
								didAgree = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
								isNeedWebAgreeButton = !secondData.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
							)
						}
					}
				}
			}

			is ClickSecondData -> {
				// A term counts as mandatory exactly when it is not optional.
				clickSecondLevelExpand(
					firstLeveCode = termEvent.data.prvGrpNm,
					secondLevelCode = termEvent.data.mnmPrvId,
					url = termEvent.data.wcmsCntsUrl,
					isMandatory = termEvent.data.isOptionalTerms.not(),
					mnmPrvCntsTpc = termEvent.data.mnmPrvCntsTpc,
					didAgree =  (termEvent.data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
					isNeedWebAgreeButton = !termEvent.data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
				)
			}

			is ProcessWebPageResult -> {
				// Every term with the requested id is handled, and each match publishes
				// separately. didAgree is forced true when the term's content type equals the
				// decoded value.
				list.forEach { firstData ->
					firstData.prvList.forEach { data ->
						if(data.mnmPrvId == termEvent.requestData.secondLevelCode) {
							this.processWebPageAgreeResult(
								didAgree = termEvent.didAgree,
								requestData = WebPageCallData(
									type = TermLevel.Second,
									firstLevelCode = firstData.prvGrpNm, // code
									secondLevelCode = data.mnmPrvId, //mnmPrvId
									pageUrl = data.wcmsCntsUrl,
									isMandatory = !data.isOptionalTerms,
									didAgree = if(data.mnmPrvCntsTpc == StringDecoder.decodeTwoIntsBytesTwoInts(1233979873, -114445124, byteArrayOf(-3, 6), 99379900, 1968829842, false)) true else termEvent.didAgree,
									isNeedWebAgreeButton = !data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false)),
									wconFomDvC = termEvent.requestData.wconFomDvC,
								)
							)
						}
					}
				}
			}

			is ProcessWebTotalResult -> {
				this@JoinTermViewModel.processWebPageTotalAgreeResult(
					requestData = termEvent.requestData
				)
			}

			SelectAll -> {
				// Whether this selects or clears everything depends on the last published
				// isAllAgree. When it is true, no page is queued; every term gets the cleared
				// value and every group is deselected.
				val isAllAgree = if(isViewFinance) isAllAgreeFinance() else isAllAgree()
				list.forEach { firstData ->
					if(firstData.isHideSubTerm() && firstData.isGrpOptionalTerms() && !isAllAgree && !checkGrpAgree(firstData) && firstData.isVisible) {
						addWebPageCallEvent(
							type = TermLevel.Marketing,
							firstLeveCode = firstData.prvGrpNm,
							secondLevelCode = firstData.mnmPrvWconGrpCntsTpc,
							url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
							isMandatory = false,
							didAgree = false,
							isNeedWebAgreeButton = false,
							mnmPrvCntsTpc = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
						)
					} else {
						firstData.prvList.forEach { secondData ->
							if(secondData.isOptionalTerms && !isAllAgree && secondData.prvAgYn == StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false) && firstData.isVisible) {
								addWebPageCallEvent(
									type = TermLevel.Second,
									firstLeveCode = secondData.prvGrpNm,
									secondLevelCode = secondData.mnmPrvId,
									url = secondData.wcmsCntsUrl,
									isMandatory = false,
									mnmPrvCntsTpc = secondData.mnmPrvCntsTpc,
									didAgree = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
									isNeedWebAgreeButton = !secondData.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
								)
								firstData.isSelected = false
							} else {
								firstData.isSelected = isAllAgree.not()
								secondData.prvAgYn =
									if (firstData.isSelected) StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
							}
							// Transfer methods follow their term's new value.
							if (secondData.isTransMethod()) {
								secondData.transferMethod.forEach {
									it.isSelected = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false))
								}
							}
						}
					}
				}

			}

			is SelectFirstData -> {
				Logger.log(TAG, "selectFirstData : ${termEvent.data}")

				// In the matching group type, a selected visible group is only deselected, and its
				// terms are left unchanged.
				if (termEvent.data.mnmPrvWconGrpCntsTpc == StringDecoder.decodeIntBytesTwoInts(2060662045, byteArrayOf(), -386290583, -844254998, false) && termEvent.data.isVisible) {
					if (termEvent.data.isSelected) {
						termEvent.data.isSelected = false
					} else {
						// 공통 마케팅 약관에서 보여주지 않는 상품이더라도 동의 상태가 아닐 경우에는 다 클릭 처리
						// 동의한 상태에서 다시 눌렀을 때 동의철회인 케이스이기 때문에..
						if (termEvent.data.isGrpOptionalTerms()) {
							addWebPageCallEvent(
								type = TermLevel.Marketing,
								firstLeveCode = termEvent.data.prvGrpNm,
								secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
								url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
								isMandatory = false,
								didAgree = false,
								isNeedWebAgreeButton = false,
								mnmPrvCntsTpc = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
							)
						} else {
							// For a non-optional group, one identical marketing request is queued
							// per term across the whole list, and every group with terms is
							// deselected. Example: three groups with two terms each queue six
							// requests.
							list.forEach { firstData ->
								firstData.prvList.forEach { data ->
									addWebPageCallEvent(
										type = TermLevel.Marketing,
										firstLeveCode = termEvent.data.prvGrpNm,
										secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
										url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
										isMandatory = true,
										didAgree = false,
										isNeedWebAgreeButton = false,
										mnmPrvCntsTpc =  StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
									)
									firstData.isSelected = false
								}
							}
						}
					}
				} else {
					list.forEach { firstData ->
						if (firstData.prvGrpNm == termEvent.data.prvGrpNm) {
							firstData.isSelected = !firstData.isSelected
							// agreeDecide is captured before the loop, so terms after an optional
							// one still take the original decision even though the group flag was
							// cleared.
							val agreeDecide = firstData.isSelected
							firstData.prvList.forEach { data ->
								if(data.isOptionalTerms && firstData.isSelected) {
									addWebPageCallEvent(
										type = TermLevel.Second,
										firstLeveCode = data.prvGrpNm,
										secondLevelCode = data.mnmPrvId,
										url = data.wcmsCntsUrl,
										isMandatory = false,
										mnmPrvCntsTpc = data.mnmPrvCntsTpc,
										didAgree = (data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
										isNeedWebAgreeButton = !data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
									)
									firstData.isSelected = false
								} else {
									data.prvAgYn = if (agreeDecide) {
										StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
									} else {
										StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
									}
								}

							}
						}

						// This runs for every group in the list, not just the clicked one.
						// Optional terms left with the cleared value make their group unselected
						// again.
						firstData.isSelected = checkGrpAgree(firstData)
						if (firstData.isSelected) {
							firstData.isExpand = false
						}
					}
				}
			}
			is SelectSecondData -> {
				list.forEach { firstData ->
					firstData.prvList.forEach { data ->
						if(data.mnmPrvId == termEvent.data.mnmPrvId && data.mnmPrvNm == termEvent.data.mnmPrvNm) {
							// Flips only the term matching both id and name. Its transfer methods
							// follow the new value, and groups of the STLcon type are recalculated
							// and collapsed when selected.
							data.prvAgYn = if(data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false) else StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
							if(data.isTransMethod()) {
								data.transferMethod.forEach {
									it.isSelected = (data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false))
								}
							}

						}
					}

					if(firstData.mnmPrvWconGrpCntsTpc == StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)) {
						firstData.isSelected = checkGrpAgree(firstData)

						if (firstData.isSelected) {
							firstData.isExpand = false
						}
					}
				}
			}

			is SelectThirdData -> {
				list.forEach { firstData ->
					if(firstData.prvGrpNm == termEvent.data.prvGrpNm) {
						firstData.prvList.forEach { data ->
							if(!data.transferMethod.isEmpty() && data.mnmPrvId == termEvent.data.parentCode) {
								var transColectAgree = false
								data.transferMethod.forEach {
									if(it.code == termEvent.data.code)
										it.isSelected = !it.isSelected
									if(it.isSelected)
										transColectAgree = true
								}
								data.prvAgYn = if(transColectAgree) StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
							}
						}
					}

					if(firstData.mnmPrvWconGrpCntsTpc == StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)) {
						firstData.isSelected = checkGrpAgree(firstData)
					}
				}
			}

			FinanceTerm -> {
				// setIsFinanceTerm launches its own coroutine, so isViewFinance changes only after
				// this handleEvent call has returned.
				viewModelScope.launch {
					setIsFinanceTerm(true)
				}
			}

			SelectParentAgree -> {
				// update applies the toggle atomically against the current state value.
				_state.update {
					it.copy(
						isParentAgree = !it.isParentAgree
					)
				}
			}

			// CancelTerm submits the current selections exactly as Submit does.
			Submit, CancelTerm -> {
				this@JoinTermViewModel.submitAgreeResult()
			}

			FinanceNext -> {
				// The finance groups are emptied first, so submitAgreeResult merges none of them.
				this@JoinTermViewModel.clearFinanceTerm()
				this@JoinTermViewModel.submitAgreeResult()
			}
		}
		// 대기 중인 웹페이지 호출이 있으면 먼저 처리하고, 없으면 화면 상태를 갱신
		viewModelScope.launch {
			// poll returns null on an empty queue, which leads to republishing. Submit and
			// CancelTerm skip that step because their flow moves on to the next step.
			val data: WebPageCallData? = webPageCallEvent.poll()
			data?.let { callData ->
				viewModelScope.launch {
					// The inner coroutine's scope is handed to the effect, which opens the queued
					// page.
					JoinTermWebEventEffect(callData, this@JoinTermViewModel).invoke(this)
				}
			} ?: when (termEvent) {
				is Submit, is CancelTerm -> Unit
				else -> { publishViewStateData(list) }
			}
		}
	}

    companion object {
        val TAG = "JoinTermViewModel"
    }

}
