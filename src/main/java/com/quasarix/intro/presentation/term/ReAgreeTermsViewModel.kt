/*
 * Runs a re-agreement screen for terms. It loads the term groups, lets the user toggle groups,
 * single terms and transfer-method sub-items, then runs an authentication step before saving the
 * choices. Fetched data passes through setTermData into termData. Events reach handleEvent, which
 * changes the PrvGrpData objects in place, and publishViewStateData copies the current list into
 * _state with the agreement flags worked out again. Terms that need a web page wait in
 * webPageCallEvent, and each handleEvent call passes at most one of them on. On Submit the view
 * switches to the finance list when there is one; a later successAuthResult merges the selected
 * finance groups, stores the results through jobInfoManager and sends them.
 */
package com.quasarix.intro.presentation.term

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.FinanceTerm
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEffectNone
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AffiliateManager
import unnamed.AffiliateService
import unnamed.AuthCommonUseCase
import unnamed.AuthInteractor
import unnamed.AuthStateStore2
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.FidoManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.StringCipher
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

/**
 * termData is a mutable model that handleEvent edits in place. Collectors of state only see those
 * edits once a new copy is published, so an edit with no publish after it stays invisible on
 * screen.
 */
class ReAgreeTermsViewModel @Inject constructor(
    internal val application: Application,
    private val jobInfoManager: JobInfoManager,
    internal val fidoManager: FidoManager,
    private val affiliateManager: AffiliateManager,
    private val authCommonUseCase: AuthCommonUseCase,
    private val commonUseCase: CommonUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel() {

    companion object {
        val TAG = "ReAgreeTermsViewModel"
    }

    /**
     * Every write swaps in a copy of TermViewState. Its viewData is a fresh snapshot list, but
     * that list holds the same PrvGrpData objects as termData, so edits to those objects also
     * reach the published elements.
     */
    private var _state: MutableStateFlow<TermViewState> = MutableStateFlow(TermViewState())

    /**
     * setTermEffect replaces this value. As a StateFlow it does not redeliver a value equal to the
     * current one, so emitting the same effect twice in a row reaches collectors only once.
     */
    internal var _termEffect: MutableStateFlow<TermEffect> = MutableStateFlow(TermEffectNone)

    /**
     * Created with no replay and no extra buffer. An emit with no collector is dropped, and with
     * collectors it suspends until each has taken the value.
     */
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    /**
     * The working term model. setTermData replaces it, handleEvent and the web result handlers
     * change its groups in place, and saveTermsResult moves finance groups into prvGrpList.
     */
    internal var termData: TermsData = TermsData()

    /**
     * A FIFO of web pages to open. Event branches in handleEvent fill it, and the end of
     * handleEvent takes one item per call, so pages queued together are opened across later
     * events.
     */
    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList()

    /**
     * Holds data.copy() taken in setTermData before the affiliate filtering is applied.
     */
    private var prevTermData: TermsData = TermsData()
    /**
     * Marketing transfer entries. processWebPageTotalAgreeResult replaces them with the page's
     * list, addTransMethod rebuilds them from termData, and saveTermsResult stores them.
     */
    private var mktPrvAgDataList: List<PrvMktPrvAgData> = emptyList()
    /**
     * successAuthResult reads this to decide whether the finance groups are dropped. FinanceNext
     * is stored here as FinanceTerm.
     */
    private var lastTermEvent: TermEvent = Submit

    /**
     * Queues one page request. Null level codes become empty strings through orEmpty, and
     * wconFomDvC is not passed, so the WebPageCallData default applies.
     */
    private fun addWebPageCallEvent(
        type: TermLevel,
        firstLeveCode: String?,
        secondLevelCode: String?,
        url: String,
        isMandatory: Boolean,
        mnmPrvCntsTpc: String,
        didAgree: Boolean,
        isNeedWebAgreeButton: Boolean,
    ) {
        webPageCallEvent.add(
            WebPageCallData(
                type = type,
                firstLevelCode = firstLeveCode.orEmpty(),
                secondLevelCode = secondLevelCode.orEmpty(),
                pageUrl = url,
                isMandatory = isMandatory,
                mnmPrvCntsTpc = mnmPrvCntsTpc,
                didAgree = didAgree,
                isNeedWebAgreeButton = isNeedWebAgreeButton,
            )
        )
    }

    /**
     * Starts with result true. Any entry that blocks inside a group with the special code makes it
     * return false at once, and each other visible group that passes isMnmPrvWconGrpCntsTpc() ANDs
     * in its isSelected. Example: two such groups with isSelected true and false give false. An
     * empty list gives false, but a non-empty list where no group counts gives true.
     */
    private fun checkAllAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        if (termList.isEmpty()) {
            return false
        }
        var result = true

        for (prvGrpData in termList) {
            // Groups with this decoded code are judged by their entries, not by their own
            // isSelected flag.
            if (prvGrpData.mnmPrvWconGrpCntsTpc ==
                StringDecoder.decodeText(byteArrayOf(), -651817930, 1222914328, 66502807, false)
            ) {
                // A visible group of this kind with any entry in use but not agreed blocks the agreement
                if (prvGrpData.prvList.isNotEmpty() && prvGrpData.isVisible) {
                    for (prvData in prvGrpData.prvList) {
                        if (prvData.useYn == StringDecoder.decodeValue(byteArrayOf(119), 855534129, 1124434553, false) &&
                            prvData.prvAgYn == StringDecoder.decode(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                        ) {
                            return false
                        }
                    }
                }
                // Skips the isSelected check below, so a group of this kind that has no blocking
                // entry leaves the result unchanged.
                continue
            }
            // Hidden groups and groups where isMnmPrvWconGrpCntsTpc() is false never lower the
            // result.
            if (prvGrpData.isVisible && prvGrpData.isMnmPrvWconGrpCntsTpc()) {
                result = result && prvGrpData.isSelected
            }
        }
        return result
    }

    /**
     * True as soon as at least one finance group is selected, for example [false, true] gives
     * true. An empty list gives false, which keeps the mandatory flag off when there are no
     * finance groups.
     */
    private fun checkFinanceMandatoryAgree(termList: List<PrvGrpData> = termData.financeList): Boolean {
        var result = false
        for (data in termList) {
            if (data.isSelected) {
                result = true
            }
        }
        return result
    }

    /**
     * For a group with a non-empty code it returns false when any entry has the in-use value and
     * the unagreed value; it does not write isSelected itself. For an empty code it sets
     * isSelected to true as a side effect and returns true. Callers assign the result to
     * isSelected.
     */
    private fun checkGrpAgree(prvGrpData: PrvGrpData): Boolean {
        var result = true

        if (prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
            for (data in prvGrpData.prvList) {
                if (data.useYn == StringDecoder.decodeValue(byteArrayOf(119), 855534129, 1124434553, false) &&
                    data.prvAgYn == StringDecoder.decode(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                ) {
                    result = false
                }
            }
        } else {
            prvGrpData.isSelected = true
        }
        return result
    }

    /**
     * Builds one PrvMktPrvAgData for each transfer-method detail of each term with
     * isTransMethod(), across all groups in prvGrpList. Every entry starts with the same decoded
     * third value, and filterList then carries over earlier receive flags.
     */
    private fun addTransMethod() {
        val transList = ArrayList<PrvMktPrvAgData>()

        for (prvGrp in termData.prvGrpList) {
            for (prv in prvGrp.prvList) {
                if (prv.isTransMethod()) {
                    for (detailTerm in prv.transferMethod) {
                        transList.add(
                            PrvMktPrvAgData(
                                detailTerm.code,
                                detailTerm.parentCode,
                                StringDecoder.decode(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                            )
                        )
                    }
                }
            }
        }
        // filterList reads the old mktPrvAgDataList before this assignment replaces it, so it must
        // be called here, before the field changes.
        mktPrvAgDataList = filterList(transList)
        Logger.log(TAG, "$mktPrvAgDataList")
    }

    // Returns false as soon as a required term in the list has not been agreed to.
    private fun checkMandatoryAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        // Keeps scanning after a failure and returns the final flag. An empty list gives true, so
        // callers guard with isTermListNotEmpty. Groups with an empty code are ignored. The group
        // with the special code is judged per entry, skipping entries that are optional or carry
        // the other exclusion flag. Any other group fails when it is not optional and not
        // selected.
        var isAgree = true
        for (data in termList) {
            if (data.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
                if (data.mnmPrvWconGrpCntsTpc == StringCipher.decrypt(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                    for (prv in data.prvList) {
                        if (!prv.isMySamsung && !prv.isOptionalTerms) {
                            if (prv.useYn == StringCipher.decode(byteArrayOf(119), 855534129, 1124434553, false)) {
                                if (prv.prvAgYn == StringCipher.reveal(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)) {
                                    isAgree = false
                                }
                            }
                        }
                    }
                    continue
                }
                // For ordinary groups only the group-level isSelected counts here; the prvAgYn
                // values of their entries are not read.
                if (!data.isGrpOptionalTerms() && !data.isSelected) {
                    isAgree = false
                }
            }
        }
        return isAgree
    }

    /**
     * Runs on the IO dispatcher. It reads a stored value with a default, requests the terms for
     * the re-agreement screen id and takes only the first emission of the flow. The progress
     * dialog is hidden on both the success and the error path; an error shows its message in a
     * popup with a single confirm button.
     */
    private fun getTerm() {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressDialog()
            val ciNo = dataStoreManager.getString(
                StringCipher.decrypt(byteArrayOf(), 1724584695, -1890873474, 1861331848, false),
                StringCipher.unmask(-1607586075, byteArrayOf(), -1270394878, false),
            )
            // On success, setTermData publishes the groups it receives. The same screen id is
            // returned by getCurrentShowTermScreen.
            commonUseCase.fetchTermsWithRequest(
                TermRequestData(ciNo, QuasarixScreenInfo.RE_AGREEMENT_POLICY.screenId),
            ).first().onSuccess {
                hideProgressDialog()
                setTermData(it)
            }.onError { errorData, _ ->
                hideProgressDialog()
                showPopup(
                    PopupData(
                        isVisible = true,
                        popupType = PopupType.TEXT,
                        content = errorData.message,
                        positiveButtonText = application.getString(R.string.common_confirm),
                    ),
                )
            }
        }
    }

    /**
     * Only queues a second-level page request. The page opens when the end of handleEvent takes
     * this item from the queue.
     */
    private fun clickSecondLevelExpand(
        firstLeveCode: String,
        secondLevelCode: String,
        url: String,
        isMandatory: Boolean,
        mnmPrvCntsTpc: String,
        didAgree: Boolean,
        isNeedWebAgreeButton: Boolean,
    ) {
        addWebPageCallEvent(TermLevel.Second, firstLeveCode, secondLevelCode, url, isMandatory, mnmPrvCntsTpc, didAgree, isNeedWebAgreeButton)
    }

    /**
     * Changes and returns the same list it was given. Each new entry takes mrktNotyRcvYn from a
     * previous entry with the same mnmPrvId and mnmNotyMediDvC, so earlier receive choices survive
     * the rebuild. If several old entries match, the last one wins.
     */
    private fun filterList(transList: ArrayList<PrvMktPrvAgData>): ArrayList<PrvMktPrvAgData> {
        transList.forEach { first ->
            mktPrvAgDataList.forEach { second ->
                if (first.mnmPrvId == second.mnmPrvId) {
                    if (first.mnmNotyMediDvC == second.mnmNotyMediDvC) {
                        first.mrktNotyRcvYn = second.mrktNotyRcvYn
                    }
                }
            }
        }
        return transList
    }

    /**
     * 노출 그룹의 약관 중 중복되지 않은 약관으로 재동의 목록을 만든다
     */
    private fun getTermsList(): List<PrvData> {
        // Reads the agreement groups stored in jobInfoManager, not termData. Each qualifying term
        // is copied into a new PrvData tagged with the QUASARIX_AUTH service type code.
        val termList = mutableListOf<PrvData>()

        val agreementGroups = jobInfoManager.getAgreementGroups()
        agreementGroups.forEach { group ->
            group.prvList.forEach { privacy ->
                if (privacy.mnmPrvId != StringDecoder.decode(-477713807, 407388724, byteArrayOf(), -2075681051, 376452316, false)) {
                    // Only ids that were already added count as duplicates. A first occurrence in
                    // a hidden group does not block a later visible one, and the raw id is
                    // compared against trimmed stored ids.
                    if (!termList.any { it.mnmPrvId == privacy.mnmPrvId }) {
                        // This is a string range, so the comparison is lexicographic. "3" and "4"
                        // pass, and so does "35", since "3" <= "35" <= "4". "5" and an empty
                        // string fail.
                        if (group.isVisible && privacy.mnmPrvWconTpc in "3".."4") {
                            // The id is stored trimmed. A null prvAgYn falls back to a decoded
                            // default in the argument list below.
                            val newPriv = PrvData(
                                privacy.mnmCstMngtNo,
                                privacy.mnmPrvId.trim(),
                                privacy.mnmPrvNm,
                                privacy.mnmPrvCntsTpc,
                                privacy.mnmPrvWconTpc,
                                privacy.id,
                                privacy.wcmsCntsUrl,
                                privacy.wcmsCntsFexnmDvC,
                                privacy.wconAtntGdC,
                                privacy.mnmAflcmpC,
                                TermServiceType.QUASARIX_AUTH.code,
                                privacy.mnmPrvLtChDtm,
                                privacy.prvExpdtMcn,
                                privacy.prvAgYn ?: StringDecoder.decode(-1205393184, -354158793, byteArrayOf(), 1943282674, -1498831460, false),
                                privacy.wconFomDvC,
                                privacy.apiUseUrl,
                                privacy.useYn,
                                privacy.prvAgYnProcsDtm
                            )
                            termList.add(newPriv)
                        }
                    }
                }
            }
        }
        return termList.also {
            Logger.d("getTermsList : $termList")
        }
    }

    /**
     * 마케팅 정보전송 동의 목록
     */
    private fun getTransMethodTerms(): List<MrktPrvData> {
        // Copies the media code, id and receive flag of each marketing agreement stored in
        // jobInfoManager, in the same order. It returns an empty list when none are stored.
        val result = mutableListOf<MrktPrvData>()

        val marketingAgreList = jobInfoManager.getMarketingAgreements()

        marketingAgreList.forEach { it ->
            val tmpMrktPrvData = MrktPrvData(
                mnmNotyMediDvC = it.mnmNotyMediDvC,
                mnmPrvId = it.mnmPrvId,
                mrktNotyRcvYn = it.mrktNotyRcvYn
            )
            result.add(tmpMrktPrvData)
        }
        return result.also {
            Logger.d("getTransMethodTerms : $result")
        }
    }

    /**
     * Reads the last published state, not termData. Inside handleEvent it therefore reflects the
     * state before the current event's changes.
     */
    private val isAllAgree get() = state.value.isAllAgree

    private fun getCurrentShowTermScreen(): String = QuasarixScreenInfo.RE_AGREEMENT_POLICY.screenId

    /**
     * A null message is logged as nothing after the result.
     */
    private fun logAnalyticsAux(title: String, result: String, errorMessge: String?) =
        Logger.log(TAG, "$title $result ${errorMessge.orEmpty()}")

    private fun isTermListNotEmpty(termList: List<PrvGrpData>): Boolean {
        return termList.isNotEmpty()
    }

    /**
     * Logs, writes true under a stored key, then emits a move to the simple password screen. The
     * bundle carries didChangedBio under a decoded key, and it defaults to false.
     */
    fun moveToSimplePasswordAuth(didChangedBio: Boolean = false) {
        viewModelScope.launch {
            Logger.i(
                STLcnt.STLcop(-32521785, 146862235, byteArrayOf(), -823959073, 615105462, false),
                STLcnt.STLcoq(-1551093770, -1495298443, -1046651681, byteArrayOf(), 1522532200, false)
            )

            dataStoreManager.putValue(
                STLcnt.STLcok(-2004799228, byteArrayOf(), 1704263427, 28626595, false),
                true
            )

            // The putValue call above comes before this emit. Because _moveTarget has no replay,
            // the move is lost if nothing is collecting.
            _moveTarget.emit(
                ViewModelMoveTarget(
                    TargetType.SIMPLE_PASSWORD_AUTH, Bundle().apply {
                        putBoolean(
                            STLcnt.STLcol(-1420240145, -1244124487, byteArrayOf(), 1510446774, false),
                            didChangedBio
                        )
                    }
                )
            )
        }
    }

    /**
     * When fidoManager reports that auth is available, runCurrentAuthTool runs in a new coroutine;
     * otherwise the password screen is used with didChangedBio false.
     */
    private suspend fun openCurrentAuthTool() {
        if (fidoManager.isAuthAvailable()) {
            viewModelScope.launch {
                runCurrentAuthTool()
            }
        } else {
            moveToSimplePasswordAuth()
        }
    }

    /**
     * 웹페이지 동의때 확인(닫기/확인) 버튼에 따라 보여줘야 하는 화면 처리
     */
    private fun processWebPageAgreeResult(didAgree: Boolean, requestData: WebPageCallData) {
        // When the page closes without agreeing, nothing is changed and nothing is published from
        // here.
        if (didAgree) {
            // Works on the finance groups while the state flag for that view is set, otherwise on
            // prvGrpList. This must match the list handleEvent used.
            val currentList = if (state.value.isMySamsung) {
                termData.financeList
            } else {
                termData.prvGrpList
            }

            for (prvGrp in currentList) {
                // A group is matched by name against firstLevelCode, and the entry inside it by id
                // against secondLevelCode. Every group with that name is processed.
                if (prvGrp.prvGrpNm == requestData.firstLevelCode) {
                    for (prv in prvGrp.prvList) {
                        if (prv.mnmPrvId == requestData.secondLevelCode) {
                            // 동의값 갱신
                            prv.prvAgYn = if (requestData.didAgree)
                                // The value written comes from requestData.didAgree; the didAgree
                                // parameter only gates this whole block.
                                STLcnt.STLcog(
                                    byteArrayOf(),
                                    855534129,
                                    1124434553,
                                    false
                                ) else STLcnt.STLcop(
                                -1205393184,
                                -354158793,
                                byteArrayOf(),
                                1943282674,
                                -1498831460,
                                false
                            )
                            // The form code is copied from the request. For requests built by
                            // ProcessWebPageResult it comes from the page's result data.
                            prv.wconFomDvC = requestData.wconFomDvC

                            //이체 기능이 있는 제공자인 경우
                            if (prv.isTransMethod()) {
                                //동의가 된경우 이체기능 모두 선택
                                if (prv.prvAgYn == STLcnt.STLcog(
                                        byteArrayOf(),
                                        855534129,
                                        1124434553,
                                        false
                                    )
                                ) {
                                    prv.transferMethod.forEach {
                                        it.isSelected = true
                                    }
                                }
                            }
                        }
                    }
                    // Group selection is worked out again only after its entries are updated. For
                    // a group with an empty code, checkGrpAgree also forces isSelected to true.
                    prvGrp.isSelected = checkGrpAgree(prvGrp)

                    // A group that becomes fully agreed is collapsed; a group that is not agreed
                    // keeps its current expand state.
                    if (prvGrp.isSelected) {
                        prvGrp.isExpand = false
                    }

                }
            }

            // Publishes the whole chosen list, so the flags are computed again over every group,
            // not only the one that changed.
            publishViewStateData(termList = currentList)
        }
    }

    /**
     * Logs the current screen id with a decoded success or failure label and the optional message,
     * inside a coroutine so it runs after the caller returns.
     */
    fun logResult(isSuccess: Boolean, messge: String? = null) {
        viewModelScope.launch {
            // 간편인증 등록 결과 전송 - 로그
            logAnalyticsAux(
                title = getCurrentShowTermScreen(),
                result =
                    if (isSuccess) STLcnt.STLcoq(
                        1421425581,
                        -1896207483,
                        -1539577096,
                        byteArrayOf(),
                        -476613861,
                        false
                    ) else STLcnt.STLcop(
                        942462082,
                        -1433251432,
                        byteArrayOf(),
                        -541227219,
                        1967591874,
                        false
                    ), errorMessge = messge
            )
        }
    }

    /**
     * Applies the agreement results returned by the web page to the current term list
     * and publishes the updated view state.
     */
    private fun processWebPageTotalAgreeResult(requestData: TotalAgreeData) {
        // Picks the same list as processWebPageAgreeResult, based on the state flag.
        val termList = if (state.value.isMySamsung) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        // Cleared before the page's values are applied, then replaced with the page's list further
        // down.
        mktPrvAgDataList = emptyList()

        Logger.log(TAG, "requestData: $requestData")
        termList.forEach { grpData ->
            Logger.log(TAG, "$grpData")
            // Each returned id updates the first entry with that id in every group. Ids that no
            // group contains are ignored.
            requestData.prvAgList.forEach { data ->
                grpData.prvList.find { it.mnmPrvId == data.mnmPrvId }?.apply {
                    prvAgYn = data.prvAgYn
                    wconFomDvC = data.wconFomDvC
                }
            }
        }

        // Stored as given. addTransMethod later reads these receive flags through filterList.
        mktPrvAgDataList = requestData.prvMktPrvAgList

        // Empty ids are dropped but duplicates are kept, so an id with two media entries is
        // processed twice, with the same result.
        val mnmPrvIdSet = ArrayList<String>()
        requestData.prvMktPrvAgList.forEach {
            if (it.mnmPrvId.isNotEmpty()) {
                mnmPrvIdSet.add(it.mnmPrvId)
            }
        }
        // foundYn starts at the decoded default and switches to the entry's receive flag when any
        // entry with this id carries the matching marker. Example: an id with two media entries,
        // one of them marked, ends with the marked value.
        mnmPrvIdSet.forEach { requestId ->
            var foundYn = StringDecoder.decode(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
            requestData.prvMktPrvAgList.forEach {
                if (requestId == it.mnmPrvId && it.mrktNotyRcvYn == StringDecoder.decode(byteArrayOf(119), 855534129, 1124434553, false)) {
                    foundYn = it.mrktNotyRcvYn
                }
            }
            termList.forEach { grpData ->
                grpData.prvList.find {
                    it.mnmPrvId == requestId
                }?.apply {
                    // Overwrites the prvAgYn that prvAgList set above for the same id, so the
                    // marketing result wins for these terms.
                    prvAgYn = foundYn
                }
                // Runs for every group on each id pass. If the page returns no marketing entries,
                // group selections are not recomputed here at all.
                grpData.isSelected = checkGrpAgree(grpData)
            }
        }

        // Publishes the chosen list, including changes made only to prvAgYn.
        publishViewStateData(termList)
    }

    /**
     * Runs in a coroutine, so the new state appears after handleEvent returns. It copies whatever
     * _state holds at that moment and wraps termList in a new snapshot list.
     */
    private fun publishViewStateData(termList: List<PrvGrpData>,) {
        viewModelScope.launch {

            val stateValue = _state.value
            val mktPrvAgList = mutableStateListOf<PrvGrpData>().apply {
                addAll(termList)
            }

            // The all-agree flag is computed from the list passed in, while the mandatory checks
            // below use their default lists from termData.
            val isAllAgree = checkAllAgree(termList)
            // An empty list always gives false for the mandatory flag, whatever the defaults would
            // return.
            val isMandatoryAgree = if (isTermListNotEmpty(termList)) {
                if (state.value.isMySamsung) {
                    checkFinanceMandatoryAgree()
                } else {
                    checkMandatoryAgree()
                }
            } else {
                false
            }

            // Read from termData, not from the passed list. After saveTermsResult empties the
            // finance list, this becomes false.
            val isFinanceTerm = termData.financeList.isNotEmpty()

            _state.value =
                stateValue.copy(
                    viewData = mktPrvAgList,
                    didAgreedMandatory = isMandatoryAgree,
                    isAllAgree = isAllAgree,
                    hasFinance = isFinanceTerm
                )
        }
    }

    /**
     * Empties the finance groups so a following saveTermsResult appends none of them.
     */
    private fun resetFinanceTerm() {
        termData.financeList = emptyList()
    }

    /**
     * Builds both request lists from jobInfoManager when it runs, so saveTermsResult must have
     * stored them first. Each emitted result goes to handleSaveTermsResult, and collectLatest
     * cancels a handler that is still running when a newer value arrives.
     */
    private fun saveTermsData() {
        viewModelScope.launch {
            showProgressDialog()
            authCommonUseCase.requestStandardCount(getTermsList(), getTransMethodTerms())
                .collectLatest {
                    handleSaveTermsResult(it)
                }
        }
    }

    /**
     * 동의 체크지 저장하기 위해 Data 세팅 및 필요한 array 생성
     */
    private fun saveTermsResult() {
        // Only selected finance groups are appended. Emptying financeList afterwards stops a
        // second call from appending them again.
        if (termData.financeList.isNotEmpty()) {
            val financialTermsList =
                termData.financeList.filter { it.isSelected }
            termData.prvGrpList = termData.prvGrpList.plus(financialTermsList)
            termData.financeList = emptyList()
        }

        // Runs after the merge, so transfer methods of appended finance groups are included in
        // mktPrvAgDataList.
        addTransMethod()
        // saveTermsData, which successAuthResult calls next, reads the groups and marketing
        // agreements back from jobInfoManager.
        jobInfoManager.setAgreementTermResult(TermResultData(termData))
        jobInfoManager.setMarketingAgreements(mktPrvAgDataList)
    }

    /**
     * 약관 데이터를 설정하고 화면 상태를 갱신
     */
    private fun setTermData(
        data: TermsData
    ) {
        // Runs in a coroutine. The first published view always shows prvGrpList, whichever list
        // the state flag would later choose.
        viewModelScope.launch {
            prevTermData = data.copy()

            // Collects the affiliate account found for each AflType and skips types without one.
            // This list drives filterAndTransformList.
            val filteredAflList = mutableListOf<AffiliateAccountData?>()
            AflType.values().forEach {
                jobInfoManager.findAffiliateAccount(it.code)?.let { account -> filteredAflList.add(account) }
            }

            termData = data.filterAndTransformList(filteredAflList)

            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.CARD.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.LIFE.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.FIRE.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.STOCK.code).toString())

            // The mandatory flag is false for an empty list, because the && stops before
            // checkMandatoryAgree.
            _state.value = _state.value.copy(
                viewData = mutableStateListOf<PrvGrpData>().apply {
                    addAll(termData.prvGrpList)
                },
                isAllAgree = checkAllAgree(termData.prvGrpList),
                didAgreedMandatory = isTermListNotEmpty(termList = termData.prvGrpList)
                        && checkMandatoryAgree(
                    termList = termData.prvGrpList
                ),
                hasFinance = termData.financeList.isNotEmpty()
            )

            if (termData.financeList.isNotEmpty()) {
                _state.value = _state.value.copy(
                    hasFinance = true,
                )
            }
        }
    }

    /**
     * Exposes _state as a read-only StateFlow. Writes go through _state inside this class.
     */
    val state: StateFlow<TermViewState>
        get() = _state

    /**
     * Read-only view of _termEffect; setTermEffect is the public way to change it.
     */
    val termEffect: StateFlow<TermEffect>
        get() = _termEffect

    /**
     * Emits from a coroutine, so the new effect is visible only after the caller returns.
     */
    fun setTermEffect(termEffect: TermEffect) {
        viewModelScope.launch {
            _termEffect.emit(termEffect)
        }
    }

    /**
     * A coroutine is launched because openCurrentAuthTool is a suspend function.
     */
    private fun submitAgreeResult() {
        viewModelScope.launch {
            openCurrentAuthTool()
        }
    }

    /**
     * Stores false under a decoded key, asynchronously in viewModelScope.
     */
    fun clearReAgreeTermFlow() {
        viewModelScope.launch {
            dataStoreManager.putValue(
                StringDecoder.decodeString(-873426028, byteArrayOf(), 1276579562, -1124738233, false),
                false
            )
        }
    }

    /**
     * Picks the list once from the published state flag. The event branch then changes objects in
     * it, and at the end one queued page request is taken; when the queue is empty, the list is
     * published unless the event was Submit or CancelTerm.
     */
    fun handleEvent(termEvent: TermEvent) {
        Logger.log(tag = TAG, message = "termEvent : $termEvent")

        val list = if (state.value.isMySamsung) termData!!.financeList else termData!!.prvGrpList

        when (termEvent) {
            is ClickFirstData -> {
                // Flips isExpand of every group whose name equals the code. Both arms of the if
                // give the negated value.
                for (v in list) {
                    if (v.prvGrpNm == termEvent.code) {
                        v.isExpand = if (v.isExpand) {
                            v.isExpand.not()
                        } else {
                            !v.isExpand
                        }
                    }
                }
            }

            is ClickFirstDetail -> {
                // Queues every entry of the matching group as an optional second-level page. Only
                // the first opens on this call; the rest wait in the queue for later events.
                for (v in list) {
                    if (v.prvGrpNm == termEvent.data.prvGrpNm) {
                        for (second in v.prvList) {
                            // isNeedWebAgreeButton is false when the URL contains the decoded
                            // fragment, so those pages open without the agree button.
                            addWebPageCallEvent(
                                type = TermLevel.Second,
                                firstLeveCode = second.prvGrpNm,
                                secondLevelCode = second.mnmPrvId,
                                url = second.wcmsCntsUrl,
                                isMandatory = false,
                                mnmPrvCntsTpc = second.mnmPrvCntsTpc,
                                didAgree = second.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false),
                                isNeedWebAgreeButton = second.wcmsCntsUrl.contains(
                                    STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                                ).not()
                            )
                        }
                    }
                }
            }

            is ClickSecondData -> {
                // An entry counts as mandatory here when it is not flagged optional.
                clickSecondLevelExpand(
                    firstLeveCode = termEvent.data.prvGrpNm,
                    secondLevelCode = termEvent.data.mnmPrvId,
                    url = termEvent.data.wcmsCntsUrl,
                    isMandatory = termEvent.data.isOptionalTerms.not(),
                    mnmPrvCntsTpc = termEvent.data.mnmPrvCntsTpc,
                    didAgree = termEvent.data.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false),
                    isNeedWebAgreeButton = termEvent.data.wcmsCntsUrl.contains(
                        STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                    ).not()
                )
            }

            is ProcessWebPageResult -> {
                // The request is rebuilt from the entry itself, with firstLevelCode set to the
                // group it was found in. An id present in two groups is processed once per
                // occurrence.
                for (group in list) {
                    for (v in group.prvList) {
                        if (v.mnmPrvId == termEvent.requestData.secondLevelCode) {
                            // For the content type matching this decoded value, didAgree in the
                            // request is forced to true regardless of the page result.
                            processWebPageAgreeResult(
                                didAgree = termEvent.didAgree,
                                requestData = WebPageCallData(
                                    type = TermLevel.Second,
                                    firstLevelCode = group.prvGrpNm,
                                    secondLevelCode = v.mnmPrvId,
                                    pageUrl = v.wcmsCntsUrl,
                                    didAgree = if (v.mnmPrvCntsTpc == STLcnt.STLcop(
                                            623315760, -695938070, byteArrayOf(-113, 108), 408052816, -873923068, false
                                        )
                                    ) true else termEvent.didAgree,
                                    isMandatory = v.isOptionalTerms.not(),
                                    isNeedWebAgreeButton = v.wcmsCntsUrl.contains(
                                        STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                                    ).not(),
                                    wconFomDvC = termEvent.requestData.wconFomDvC,
                                )
                            )
                        }
                    }
                }
            }

            is ProcessWebTotalResult -> {
                processWebPageTotalAgreeResult(requestData = termEvent.requestData)
            }

            // isAllAgree comes from the last published state. When everything is already agreed,
            // this branch clears every entry and group. Otherwise it agrees to entries directly,
            // but queues pages for optional unagreed ones.
            SelectAll -> {
                for (group in list) {
                    // Visible optional groups with hidden sub-terms that are not yet agreed get
                    // one marketing page and skip their entries.
                    if (group.isHideSubTerm() && group.isGrpOptionalTerms() && isAllAgree
                            .not() && checkGrpAgree(group).not() && group.isVisible
                    ) {
                        addWebPageCallEvent(
                            type = TermLevel.Marketing,
                            firstLeveCode = group.prvGrpNm,
                            secondLevelCode = group.mnmPrvWconGrpCntsTpc,
                            url = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                            isMandatory = false,
                            mnmPrvCntsTpc = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                            didAgree = false,
                            isNeedWebAgreeButton = false,
                        )
                        continue
                    }
                    // Outcome depends on entry order. With an optional unagreed entry and then a
                    // mandatory one, the group ends selected, because the later else branch writes
                    // isSelected true; in the reverse order it ends false.
                    for (v in group.prvList) {
                        if (v.isOptionalTerms && isAllAgree.not() && v.prvAgYn == STLcnt.STLcop(
                                -1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false
                            ) && group.isVisible
                        ) {
                            addWebPageCallEvent(
                                type = TermLevel.Second,
                                firstLeveCode = v.prvGrpNm,
                                secondLevelCode = v.mnmPrvId,
                                url = v.wcmsCntsUrl,
                                isMandatory = false,
                                mnmPrvCntsTpc = v.mnmPrvCntsTpc,
                                didAgree = v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false),
                                isNeedWebAgreeButton = v.wcmsCntsUrl.contains(
                                    STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                                ).not()
                            )
                            // The group stays unselected until the queued page's result recomputes
                            // it through processWebPageAgreeResult.
                            group.isSelected = false
                        } else {
                            group.isSelected = isAllAgree.not()
                            v.prvAgYn =
                                if (group.isSelected) STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                else STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                        }

                        // Transfer sub-items follow the entry's final marker, whichever branch set
                        // it.
                        if (v.isTransMethod()) {
                            for (transfer in v.transferMethod) {
                                transfer.isSelected =
                                    v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                            }
                        }
                    }
                }
            }

            is SelectFirstData -> {
                // The group-code branch below handles only visible groups that carry the decoded
                // code; all others toggle by name.
                Logger.log(tag = TAG, message = "selectFirstData : ${termEvent.data}")

                if (termEvent.data.mnmPrvWconGrpCntsTpc == STLcnt.STLcok(
                        -1753701360, byteArrayOf(), 1378680020, -1903148500, false
                    ) && termEvent.data.isVisible
                ) {
                    // Deselecting only clears the group flag; its entries keep their prvAgYn
                    // values.
                    if (termEvent.data.isSelected) {
                        termEvent.data.isSelected = false

                    } else if (termEvent.data.isGrpOptionalTerms()) {
                        // An optional group is not selected here; the queued marketing page
                        // decides through its result.
                        addWebPageCallEvent(
                            type = TermLevel.Marketing,
                            firstLeveCode = termEvent.data.prvGrpNm,
                            secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
                            url = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                            isMandatory = false,
                            mnmPrvCntsTpc = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                            didAgree = false,
                            isNeedWebAgreeButton = false,
                        )
                    } else {
                        // Queues one marketing request per entry of every group in the list, all
                        // using the tapped group's codes, and unselects each group. Three entries
                        // in total give three queued requests, opened one per later event.
                        for (group in list) {
                            for (v in group.prvList) {
                                addWebPageCallEvent(
                                    type = TermLevel.Marketing,
                                    firstLeveCode = termEvent.data.prvGrpNm,
                                    secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
                                    url = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                                    isMandatory = true,
                                    mnmPrvCntsTpc = STLcnt.STLcon(byteArrayOf(), 488065535, -1711617279, -2134423945, 2132850722, false),
                                    didAgree = false,
                                    isNeedWebAgreeButton = false,
                                )
                                group.isSelected = false
                            }
                        }
                    }
                } else {
                    // Toggles the tapped group. Optional entries queue their page when selecting,
                    // while the rest take the marker for the new state.
                    for (group in list) {
                        if (group.prvGrpNm == termEvent.data.prvGrpNm) {
                            group.isSelected = group.isSelected.not()
                            // Captured before the loop because the optional branch resets
                            // group.isSelected, and later entries must still follow the tapped
                            // state.
                            val selected = group.isSelected
                            for (second in group.prvList) {
                                if (second.isOptionalTerms && group.isSelected) {
                                    addWebPageCallEvent(
                                        type = TermLevel.Second,
                                        firstLeveCode = second.prvGrpNm,
                                        secondLevelCode = second.mnmPrvId,
                                        url = second.wcmsCntsUrl,
                                        isMandatory = false,
                                        mnmPrvCntsTpc = second.mnmPrvCntsTpc,
                                        didAgree = second.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false),
                                        isNeedWebAgreeButton = second.wcmsCntsUrl.contains(
                                            STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                                        ).not()
                                    )
                                    group.isSelected = false
                                } else {
                                    second.prvAgYn = if (selected) {
                                        STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                    } else {
                                        STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                                    }
                                }
                            }
                        }
                        // This runs for every group in the list, not only the tapped one. Each
                        // group's selection is recomputed and every selected group collapses.
                        group.isSelected = checkGrpAgree(group)
                        if (group.isSelected) group.isExpand = false
                    }
                }
            }

            // update makes this an atomic read-modify-write of the state; the toggle is published
            // at once, not by publishViewStateData.
            SelectParentAgree -> {
                _state.update {
                    it.copy(
                        isParentAgree = it.isParentAgree.not(),
                    )
                }
            }

            is SelectSecondData -> {
                // Flips every entry that matches both id and name, in any group, and its transfer
                // sub-items follow.
                for (grp in list) {
                    for (v in grp.prvList) {
                        if (v.mnmPrvId == termEvent.data.mnmPrvId && v.mnmPrvNm == termEvent.data.mnmPrvNm) {
                            v.prvAgYn =
                                if (v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false))
                                    STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                                else STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)

                            if (v.isTransMethod()) {
                                for (transfer in v.transferMethod) {
                                    transfer.isSelected =
                                        v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                }
                            }
                        }
                    }
                    // Only groups with this decoded code recompute selection and collapse. Other
                    // groups keep their isSelected even when an entry changed.
                    if (grp.mnmPrvWconGrpCntsTpc == STLcnt.STLcoj(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                        grp.isSelected = checkGrpAgree(grp)
                        if (grp.isSelected) grp.isExpand = false
                    }
                }
            }

            is SelectThirdData -> {
                // Only the named group is searched, and within it only an entry that has transfer
                // methods and whose id equals parentCode.
                for (grp in list) {
                    if (grp.prvGrpNm == termEvent.data.prvGrpNm) {
                        for (v in grp.prvList) {
                            if (v.transferMethod.isNotEmpty() && v.mnmPrvId == termEvent.data.parentCode) {
                                // After the toggle, the entry counts as agreed when any sub-item
                                // is selected. Example: with A selected and B not, tapping A
                                // leaves none selected, so the entry gets the unagreed marker.
                                var selected = false
                                for (third in v.transferMethod) {
                                    if (third.code == termEvent.data.code) {
                                        third.isSelected = third.isSelected.not()
                                    }
                                    if (third.isSelected) {
                                        selected = true
                                    }
                                }
                                v.prvAgYn =
                                    if (selected) STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                    else STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                            }
                        }
                    }
                    // This recompute runs for every group in the list that carries the decoded
                    // code, not only the named one.
                    if (grp.mnmPrvWconGrpCntsTpc == STLcnt.STLcoj(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                        grp.isSelected = checkGrpAgree(grp)
                    }
                }
            }

            // The queue check and publish at the end of handleEvent still run for this event.
            FinanceTerm -> {
                // no state change for this event
            }

            // The first Submit with finance groups and the flag off switches the view to the
            // finance list. A Submit with the flag on goes to authentication.
            Submit -> {
                lastTermEvent = Submit
                if (state.value.hasFinance && state.value.isMySamsung.not()) {
                    // Clears the view and sets the flag first, so the positional copy below starts
                    // from that state.
                    _state.value = _state.value.copy(
                        viewData = emptyList(),
                        isMySamsung = true
                    )
                    val current = _state.value
                    // Arguments are passed by position. The third becomes the finance snapshot and
                    // the fourth and sixth become false, so reordering TermViewState's constructor
                    // changes which fields these set.
                    _state.value = current.copy(
                        current.component1(),
                        current.component2(),
                        mutableStateListOf<PrvGrpData>().apply {
                            addAll(termData!!.financeList)
                        },
                        false,
                        current.component5(),
                        false,
                    )
                } else {
                    submitAgreeResult()
                }
            }

            // FinanceNext is recorded as FinanceTerm, so successAuthResult drops the finance
            // groups. Both events lead to authentication. FinanceNext is not excluded from the
            // publish at the end, but CancelTerm is.
            CancelTerm, FinanceNext -> {
                lastTermEvent = if (termEvent == FinanceNext) {
                    FinanceTerm
                } else {
                    CancelTerm
                }
                submitAgreeResult()
            }
        }

        // Launched after the branch above, so any publish coroutine started there runs first. Only
        // one request is taken per call.
        viewModelScope.launch {
            val requestData = webPageCallEvent.poll()
            if (requestData != null) {
                viewModelScope.launch {
                    handleWebPageEvent(
                        webEvent = requestData,
                    )
                }
            } else if (termEvent !is Submit && termEvent !is CancelTerm) {
                publishViewStateData(list)
            }
        }
    }

    override fun initialize() {
        viewModelScope.launch {
            showProgressDialog()
            // Reads a stored session value with a decoded default key and fallback. getTerm runs
            // only when processWithDefaults invokes the callback.
            val session = dataStoreManager.getString(
                StringDecoder.STLcom(24341431, -1809191012, -3824364, byteArrayOf(), false),
                StringDecoder.STLcog(byteArrayOf(), 511311912, 1788659161, false),
            )
            affiliateManager.processWithDefaults(
                session,
                callback = { getTerm() },
            )
        }
    }

    /**
     * Called after authentication succeeds. Unless the last flow event was FinanceNext, selected
     * finance groups are merged into prvGrpList; otherwise the finance list is emptied first, so
     * nothing from it is saved.
     */
    fun successAuthResult() {
        Logger.log(message = StringDecoder.STLcop(321749126, -935561498, byteArrayOf(), 425297176, 659908210, false))

        if (lastTermEvent != FinanceTerm) {
            saveTermsResult()
        } else {
            resetFinanceTerm()
            saveTermsResult()
        }
        // Runs after saveTermsResult has stored the groups and marketing list that it reads back
        // from jobInfoManager.
        saveTermsData()
    }
}
