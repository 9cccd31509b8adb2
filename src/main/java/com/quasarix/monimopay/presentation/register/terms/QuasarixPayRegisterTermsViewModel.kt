/*
 * Runs the terms-agreement step of pay sign-up. It loads the terms groups, keeps their check state
 * in one state flow, mirrors that state into a flat agreement list, and decides where the flow
 * goes next. initialize calls getTermsList, which fills termsList and publishes it; the check
 * handlers change the shared item objects and republish them with a fresh id. After the sign-up
 * induction, doNextAfterPaySignupInduction either registers app card info and signals the one-stop
 * screen, or routes through goNextStep. Navigation and popups reach the screen through shared
 * flows and the popup state flow.
 */
package com.quasarix.monimopay.presentation.register.terms

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.R as BaseR
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.ConsentType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.R as PayR
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsData
import com.quasarix.monimopay.presentation.register.terms.data.PaySignupInductionOneStopData
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.util.android.update
import com.quasarix.util.compose.R as ComposeR
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.CommonUseCase
import unnamed.JobInfoManager
import unnamed.LogUtil
import unnamed.QuasarixPayApi
import unnamed.STLcnt
import unnamed.StaticCallDispatcher

/**
 * Hilt injects the dependencies. The saved state handle is read only once, when the auth result
 * field is built.
 */
@HiltViewModel
class QuasarixPayRegisterTermsViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val useCase: AuthInteractor,
    private val commonUseCase: CommonUseCase,
    private val quasarixPayRegistrationManager: QuasarixPayApi,
    private val jobInfoManager: JobInfoManager
) : BaseQuasarixPayViewModel() {

    companion object {
        const val TAG = "QuasarixPayRegisterTermsViewModel"
    }

    /**
     * lateinit, so any read before setRegisterViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quasarixPayRegisterViewModel: QuasarixPayRegisterViewModel
    /**
     * Looked up under a key computed by STLcnt. When the handle has no value for it, a default
     * AuthResultForPayData is used, so the registration calls below always get an object.
     */
    private val authResultForPayResponse: AuthResultForPayData = savedStateHandle[
        STLcnt.STLcor(-1343917050, 1303428363, 319935208, 204296463, byteArrayOf(), false)
    ] ?: AuthResultForPayData()

    /**
     * Every update replaces the whole AllAgreeTermsData. Its id is the current time, so two
     * updates with the same list still differ.
     */
    private val _termsUiState = MutableStateFlow(AllAgreeTermsData())
    val termsUiState: StateFlow<AllAgreeTermsData> = _termsUiState

    private val _termsOneStopData = MutableStateFlow(PaySignupInductionOneStopData())
    val termsOneStopData: StateFlow<PaySignupInductionOneStopData> = _termsOneStopData

    /**
     * Group index that unSet unchecks. Callers set it; it starts at -1.
     */
    var selected = -1

    /**
     * Groups as last loaded. toList and toMutableList copy only the list, so the UI state holds
     * these same GroupListPrv and SubListPrv objects. Checks made through the UI state are
     * therefore visible here too, which onDetail relies on.
     */
    private val termsList = mutableListOf<GroupListPrv>()

    /**
     * Only the three-argument setSelect, onAgreeAll and onAgreeGroup rebuild this list, each time
     * in full. It is handed to jobInfoManager after a successful card registration.
     */
    val agreeTermsList = mutableListOf<TermsAgreeData>()

    /**
     * The shared flow has no replay or buffer. If nothing is collecting, the event is dropped.
     */
    private fun moveToOneStop() = viewModelScope.launch {
        _moveToOneStop.emit(Unit)
    }

    private fun setNextStep(data: TermsNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(data)
        }
    }

    /**
     * The one-stop processing flag is stored before the branch, so every outcome records it. Email
     * still needed leads straight to EMAIL_INPUT. If emlInNcst is true, an error popup is shown
     * and its confirm button leads to EMAIL_INPUT. Otherwise the flow goes to
     * SIMPLE_PASSWORD_INPUT.
     */
    private fun goNextStep(check: Boolean) {
        jobInfoManager.setOneStopQuasarixPayRegisterProcessing(check)
        if (jobInfoManager.needEmailInput()) {
            setNextStep(TermsNextStepData.EMAIL_INPUT)
        } else if (jobInfoManager.getUserInfo().emlInNcst) {
            viewModelScope.launch {
                val title = application.getString(BaseR.string.update_email_title)
                val message = application.getString(BaseR.string.update_email_message)
                val confirmText = application.getString(ComposeR.string.common_confirm)
                _popupData.emit(
                    PopupData(
                        isShow = true,
                        type = PopupType.IMAGE_TITLE_NO_PADDING,
                        image = ComposeR.drawable.common_basic_status_error,
                        titleText = title,
                        bodyText = message,
                        positiveText = confirmText,
                        positiveInvoker = {
                            setNextStep(TermsNextStepData.EMAIL_INPUT)
                        }
                    )
                )
            }
        } else {
            setNextStep(TermsNextStepData.SIMPLE_PASSWORD_INPUT)
        }
    }

    /**
     * Stores the parent register view model; this must be called before the lateinit field is
     * read.
     */
    fun setRegisterViewModel(registerViewModel: QuasarixPayRegisterViewModel) {
        this.quasarixPayRegisterViewModel = registerViewModel
    }

    /**
     * Sets one item and then recomputes its group. For example, items [checked, unchecked] with
     * subIndex 1 set true make the group checked. Indices out of range throw
     * IndexOutOfBoundsException.
     */
    fun setSelect(groupIndex: Int, subIndex: Int, checked: Boolean) {
        val modifyList = _termsUiState.value.termsList.toMutableList()
        val group = modifyList[groupIndex]
        group.mnmPrvList[subIndex].isChecked = checked
        // none is true for an empty item list, so a group with no items counts as checked.
        group.isChecked = group.mnmPrvList.none { !it.isChecked }
        updateTermsUiState(termsList = modifyList, buttonEnabled = _termsUiState.value.buttonEnabled)
        // Built from every group, not just the changed one, so the order is group by group, then
        // item by item. The agreement value of each item is a value returned by STLcnt, chosen by
        // its check state.
        val list = _termsUiState.value.termsList.flatMap {
            it.mnmPrvList.map { p ->
                TermsAgreeData(
                    spacdPrvId = p.mnmPrvId,
                    spacdPrvAgYn = if (p.isChecked) {
                        STLcnt.STLcoo(1283228267, byteArrayOf(), 2004516857, -270620720, -1614581827, false)
                    } else {
                        STLcnt.STLcoq(1980365373, 52122401, -1038812116, byteArrayOf(), -744263102, false)
                    },
                    spacdPrvTpc = p.mnmPrvCntsTpc,
                    spacdPrvMndtAgYn = p.mnmPrvMndtYn
                )
            }
        }
        agreeTermsList.clear()
        agreeTermsList.addAll(list)
    }

    /**
     * Group-level toggle that goes through updateChecked and keeps the current button state. It
     * does not rebuild agreeTermsList.
     */
    fun setSelect(index: Int, check: Boolean? = null) {
        LogUtil.d(msg = "setSelect $index, $check")
        updateTermsUiState(
            termsList = updateChecked(index, _termsUiState.value.termsList, check),
            buttonEnabled = _termsUiState.value.buttonEnabled
        )
    }

    /**
     * Forces the first item of the selected group to unchecked. Like every updateTermsUiState call
     * that leaves buttonEnabled out, it keeps the current button state.
     */
    fun unSet() {
        val modifyList = updateChecked(selected, _termsUiState.value.termsList, false)
        updateTermsUiState(termsList = modifyList)
    }

    /**
     * Only the first item of the group changes. With setCheck null, the item is set to the
     * opposite of the group's flag, not of its own flag: if group.isChecked is false, the item
     * becomes checked whatever it was before. The group's own flag is not recomputed here.
     */
    private fun updateChecked(
        mndt: Int,
        termsList: List<GroupListPrv>,
        setCheck: Boolean? = null
    ): List<GroupListPrv> {
        LogUtil.d(TAG, "updateChecked index $mndt size ${termsList.size}")
        val group = termsList[mndt]
        if (setCheck != null) {
            group.mnmPrvList.first().isChecked = setCheck
        } else {
            group.mnmPrvList.first().isChecked = !group.isChecked
        }
        LogUtil.d(TAG, "updateChecked isChecked : ${group.mnmPrvList.first().isChecked}")
        return termsList.update(mndt, group)
    }

    /**
     * Declining the sign-up skips registration and goes straight to goNextStep(false).
     */
    fun doNextAfterPaySignupInduction(isSignup: Boolean) {
        if (isSignup) {
            viewModelScope.launch {
                // The carrier code is passed through the dispatcher before it is stored
                quasarixPayRegistrationManager.setPayData(
                    authResultForPayResponse.cstMngtNo,
                    StaticCallDispatcher.dispatch(
                        null,
                        StaticCallDispatcher.CARRIER_CODE_CONVERSION,
                        arrayOf<Any?>(jobInfoManager.getUserInfo().carrierCd, 1)
                    ) as String,
                    jobInfoManager.getUserInfo().phoneNum,
                    jobInfoManager.getUserInfo().name
                )
                // The registration request gets the raw carrierCd, while setPayData above got the
                // converted value. Both calls run in order in the same coroutine.
                val result = quasarixPayRegistrationManager.reqSetAppCardRegInfo(
                    2100,
                    authResultForPayResponse.cstMngtNo,
                    authResultForPayResponse.mnmHsCtfProcsDtmCn,
                    jobInfoManager.getUserInfo().carrierCd,
                    jobInfoManager.getUserInfo().phoneNum,
                    jobInfoManager.getUserInfo().name
                )
                // The agreement list and card info are stored only when a response body exists,
                // but the one-stop event is emitted on any success.
                if (result.success) {
                    result.response?.let {
                        jobInfoManager.setAgreeTermsList(agreeTermsList.toMutableList())
                        jobInfoManager.setAppCardRegInfo(it)
                    }
                    moveToOneStop()
                } else {
                    // ESFRW0001 selects the expiry message. Any other code, or a missing failure,
                    // selects the skip message. Either popup continues with goNextStep(false).
                    val message = when (result.failure?.msgCode) {
                        MPayErrorCode.ESFRW0001.code -> application.getString(PayR.string.m_pay_registration_one_stop_expired)
                        else -> application.getString(PayR.string.m_pay_registration_one_stop_skip)
                    }
                    val confirmText = application.getString(ComposeR.string.common_confirm)
                    _popupData.emit(
                        PopupData(
                            isShow = true,
                            bodyText = message,
                            positiveText = confirmText,
                            positiveInvoker = {
                                goNextStep(false)
                            }
                        )
                    )
                }
            }
        } else {
            goNextStep(false)
        }
    }

    /**
     * Changes only the button flag; the list and title keep their current values.
     */
    fun enableButton(enabled: Boolean = true) {
        updateTermsUiState(buttonEnabled = enabled)
    }

    /**
     * first() takes only the first emission and then stops collecting. On error, the popup's
     * confirm button sends Cancel.
     */
    fun fetchPaySignupInductionPopup() {
        viewModelScope.launch {
            val result = commonUseCase.getPaySignupInductionPopup().first()

            result.onSuccess {
                setUiState(
                    PaySignupInductionOneStopData(
                        it.title,
                        it.desc,
                        it.lottieUrl
                    )
                )
            }.onError { _, _ ->
                showPopup(
                    PopupData(
                        isShow = Integer.parseInt(STLcnt.STLcog(byteArrayOf(-31), 1051142174, -701052110, false)) > 0,
                        bodyText = application.getString(PayR.string.m_pay_error_unknown),
                        positiveText = application.getString(PayR.string.m_pay_confirm_text),
                        positiveInvoker = {
                            setCommand(Cancel)
                        }
                    )
                )
            }
        }
    }

    /**
     * A StateFlow keeps only the latest value, so the screen always sees the newest induction
     * content.
     */
    private fun setUiState(uiState: PaySignupInductionOneStopData) {
        viewModelScope.launch {
            _termsOneStopData.emit(uiState)
        }
    }

    /**
     * The defaults read the current state at call time, so callers pass only what changes.
     * lastUpdate defaults to now, giving each call a new id. A null title is stored as an empty
     * string.
     */
    private fun updateTermsUiState(
        lastUpdate: Long = System.currentTimeMillis(),
        termsList: List<GroupListPrv> = _termsUiState.value.termsList,
        buttonEnabled: Boolean = _termsUiState.value.buttonEnabled,
        termsTitle: String? = _termsUiState.value.termsTitle,
    ) {
        _termsUiState.value = AllAgreeTermsData(
            id = lastUpdate,
            termsList = termsList,
            buttonEnabled = buttonEnabled,
            termsTitle = termsTitle.orEmpty()
        )
        LogUtil.d(TAG, "updateTermsUiState ${_termsUiState.value}")
    }

    /**
     * Searches in group order and returns the first match as (group index, item index). For
     * example, an id found in the second item of the first group gives (0, 1). Returns null when
     * no item matches.
     */
    fun findIndexe(mnmPrvId: String): Pair<Int, Int>? {
        _termsUiState.value.termsList.forEachIndexed { mndt, mandt ->
            mandt.mnmPrvList.forEachIndexed { index, idx ->
                if (idx.mnmPrvId == mnmPrvId) {
                    return mndt to index
                }
            }
        }
        return null
    }

    /**
     * internal, so other code in the module can emit into it. Emitting null clears the popup, as
     * the cancel popup's negative button does.
     */
    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData: StateFlow<PopupData?>
        get() = _popupData.asStateFlow()

    /**
     * These three shared flows have no replay, so an event sent while the screen is not collecting
     * is lost.
     */
    private val _moveToDetail = MutableSharedFlow<WebPageCallData>()
    val moveToDetail = _moveToDetail.asSharedFlow()

    private val _moveToOneStop = MutableSharedFlow<Unit>()
    val moveToOneStop = _moveToOneStop.asSharedFlow()

    private val _nextStep = MutableSharedFlow<TermsNextStepData>()
    val nextStep = _nextStep.asSharedFlow()

    /**
     * Loading the terms is the only setup this screen needs.
     */
    override fun initialize() {
        getTermsList()
    }

    /**
     * collectLatest handles each new result in turn. Only successful results change termsList and
     * the UI state; errors leave both as they were.
     */
    fun getTermsList() {
        viewModelScope.launch {
            useCase.getTerms(AuthRequestType.QUASARIX_PAY).collectLatest { result ->
                result.onSuccess { terms ->
                    termsList.clear()
                    // Each server group becomes a GroupListPrv, and each of its items becomes a
                    // SubListPrv carrying its id, name, content type and page URL.
                    termsList.addAll(terms.prvGrpList.map { g -> GroupListPrv(mnmPrvGrpNm = g.prvGrpNm, mnmPrvList = g.prvList.map { p -> SubListPrv(p.mnmPrvId, p.mnmPrvNm, mnmPrvCntsTpc = p.mnmPrvCntsTpc, wcmsCnUrl = p.wcmsCntsUrl) }) })
                    updateTermsUiState(termsList = termsList.toList())
                }
            }
        }
    }

    /**
     * Success continues with the one-stop flag set. A failure that should restore resets the job
     * state and goes to TUTORIAL. Any other failure continues with the flag cleared.
     */
    fun onOneStopResult(isSuccess: Boolean, shouldRestore: Boolean) {
        if (isSuccess) {
            goNextStep(true)
        } else if (shouldRestore) {
            jobInfoManager.restore()
            setNextStep(TermsNextStepData.TUTORIAL)
        } else {
            goNextStep(false)
        }
    }

    /**
     * Sets every item but leaves each group's own isChecked flag alone. Leaving buttonEnabled out
     * of the update keeps its current value.
     */
    fun onAgreeAll(agree: Boolean) {
        LogUtil.d(TAG, STLcnt.STLcoj(byteArrayOf(), -2120207169, 295825769, -1535660441, false))
        val copyList = _termsUiState.value.termsList.toMutableList()
        copyList.forEach {
            it.mnmPrvList.forEach { p ->
                p.isChecked = agree
            }
        }
        updateTermsUiState(termsList = copyList)
        val list = _termsUiState.value.termsList.flatMap {
            it.mnmPrvList.map { p ->
                TermsAgreeData(
                    spacdPrvId = p.mnmPrvId,
                    spacdPrvAgYn = if (p.isChecked) {
                        STLcnt.STLcoo(1283228267, byteArrayOf(), 2004516857, -270620720, -1614581827, false)
                    } else {
                        STLcnt.STLcoq(1980365373, 52122401, -1038812116, byteArrayOf(), -744263102, false)
                    },
                    spacdPrvTpc = p.mnmPrvCntsTpc,
                    spacdPrvMndtAgYn = p.mnmPrvMndtYn
                )
            }
        }
        agreeTermsList.clear()
        agreeTermsList.addAll(list)
    }

    /**
     * The group flag and all of its items take the same value. The agreement list is then rebuilt
     * from every group.
     */
    fun onAgreeGroup(groupIdx: Int, checked: Boolean) {
        LogUtil.d(msg = "onAgreeGroup : $groupIdx $checked")
        val modifyList = _termsUiState.value.termsList.toMutableList()
        modifyList[groupIdx].isChecked = checked
        modifyList[groupIdx].mnmPrvList.forEach {
            it.isChecked = checked
        }
        updateTermsUiState(termsList = modifyList, buttonEnabled = _termsUiState.value.buttonEnabled)
        val list = _termsUiState.value.termsList.flatMap {
            it.mnmPrvList.map { p ->
                TermsAgreeData(
                    spacdPrvId = p.mnmPrvId,
                    spacdPrvAgYn = if (p.isChecked) {
                        STLcnt.STLcoo(1283228267, byteArrayOf(), 2004516857, -270620720, -1614581827, false)
                    } else {
                        STLcnt.STLcoq(1980365373, 52122401, -1038812116, byteArrayOf(), -744263102, false)
                    },
                    spacdPrvTpc = p.mnmPrvCntsTpc,
                    spacdPrvMndtAgYn = p.mnmPrvMndtYn
                )
            }
        }
        agreeTermsList.clear()
        agreeTermsList.addAll(list)
    }

    /**
     * Maps an item id from the detail page back to its position. An unknown id is only logged.
     */
    fun setChecked(isChecked: Boolean, prvId: String) {
        LogUtil.d(TAG, "setChecked isChecked : $isChecked$prvId")
        val pair = findIndexe(prvId)
        if (pair != null) {
            setSelect(pair.first, pair.second, isChecked)
        } else {
            LogUtil.d(msg = "index Error $prvId")
        }
    }

    /**
     * Reads the loaded termsList, which shares its objects with the UI state, so item fields match
     * what the screen shows. The web agree button is needed unless the content type equals the
     * value returned by STLcnt.
     */
    fun onDetail(groupIdx: Int, subIndex: Int, checked: Boolean) {
        LogUtil.d(msg = "onDetail  $groupIdx subIndex $subIndex, checked  $checked")
        val item = termsList[groupIdx].mnmPrvList[subIndex]
        val termsData = WebPageCallData(
            type = TermLevel.Second,
            secondLevelCode = item.mnmPrvId,
            pageUrl = item.wcmsCnUrl,
            isMandatory = item.mnmPrvWconTpc == ConsentType.MANDATORY.code,
            mnmPrvCntsTpc = item.mnmPrvCntsTpc,
            isNeedWebAgreeButton = item.mnmPrvCntsTpc != STLcnt.STLcoh(-1566633935, byteArrayOf(), 1730593096, false),
            didAgree = checked
        )
        viewModelScope.launch {
            _moveToDetail.emit(termsData)
        }
    }

    /**
     * Leaving the popup (positive button) is handled like declining the induction. Continuing
     * (negative button) clears the popup by emitting null.
     */
    fun registOneStopeCancelPopup() {
        viewModelScope.launch {
            val message = application.getString(BaseR.string.m_pay_registration_exit_popup_new_user)
            val confirmText = application.getString(PayR.string.m_pay_exit)
            val cancelText = application.getString(PayR.string.m_pay_continue)
            _popupData.emit(
                PopupData(
                    isShow = true,
                    bodyText = message,
                    positiveText = confirmText,
                    negativeText = cancelText,
                    negativeInvoker = {
                        viewModelScope.launch {
                            _popupData.emit(null)
                        }
                    },
                    positiveInvoker = {
                        doNextAfterPaySignupInduction(false)
                    }
                )
            )
        }
    }
}
