package com.quasarix.common.presentation.terms

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.ChannelTermsNextStepData
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEffectNone
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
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
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.CommonUseCase
import unnamed.StringDecoder

@HiltViewModel
class ChannelTermsViewModel @Inject constructor(
    internal val application: Application,
    private val commonUseCase: CommonUseCase,
    internal val authCommonUseCase: AuthCommonUseCase,
) : BaseViewModel() {

    internal val _state = MutableStateFlow(TermViewState())
    val state: StateFlow<TermViewState> get() = _state

    private val _termEffect = MutableStateFlow<TermEffect>(TermEffectNone)
    val termEffect: StateFlow<TermEffect> get() = _termEffect

    private val _nextStep = MutableSharedFlow<ChannelTermsNextStepData>()
    val nextStep: SharedFlow<ChannelTermsNextStepData> = _nextStep.asSharedFlow()

    internal var termData: TermsData = TermsData()

    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList()

    init {
        initialize()
    }

    override fun initialize() {
        viewModelScope.launch {
            showProgressDialog()
            val result = commonUseCase.fetchTermsDetail(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_ASSOCIATED_AGREEMENT.screenId).first()
            hideProgressDialog()
            ChannelTermsViewModelResultHandler(this@ChannelTermsViewModel).handle(result)
        }
    }

    private fun agreeY() = StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
    private fun agreeN() = StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
    private fun webAgreeMark() = StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false)
    private fun marketingUrl() = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
    private fun itemGroupCode() = StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)

    private fun addWebPageCallEvent(type: TermLevel, firstLeveCode: String, secondLevelCode: String, url: String, isMandatory: Boolean, mnmPrvCntsTpc: String, didAgree: Boolean, isNeedWebAgreeButton: Boolean) {
        webPageCallEvent.add(
            WebPageCallData(
                type = type,
                firstLevelCode = firstLeveCode,
                secondLevelCode = secondLevelCode,
                pageUrl = url,
                isMandatory = isMandatory,
                mnmPrvCntsTpc = mnmPrvCntsTpc,
                didAgree = didAgree,
                isNeedWebAgreeButton = isNeedWebAgreeButton
            )
        )
    }

    private fun checkGrpAgree(prvGrpData: PrvGrpData): Boolean {
        var agreed = true
        if (prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
            prvGrpData.prvList.forEach { if (it.prvAgYn == agreeN()) agreed = false }
        } else {
            prvGrpData.isSelected = true
        }
        return agreed
    }

    internal fun checkMandatoryAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        var agreed = true
        termList.forEach { grp ->
            if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) {
                grp.prvList.forEach { if (!it.isOptionalTerms && it.prvAgYn == agreeN()) agreed = false }
            } else if (!grp.isGrpOptionalTerms() && !grp.isSelected) {
                agreed = false
            }
        }
        return agreed
    }

    internal fun checkAllAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        if (termList.isEmpty()) return false
        return termList.filter { it.isVisible }.all { grp ->
            if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) grp.prvList.none { it.prvAgYn == agreeN() } else grp.isSelected
        }
    }

    internal fun isTermListNotEmpty(termList: List<PrvGrpData> = termData.prvGrpList): Boolean = termList.isNotEmpty()

    private fun publishViewStateData(termList: List<PrvGrpData>) {
        _state.value = _state.value.copy(
            viewData = termList.toList(),
            didAgreedMandatory = isTermListNotEmpty(termList) && checkMandatoryAgree(termList),
            isAllAgree = checkAllAgree(termList)
        )
    }

    private fun setTermAgree(data: WebPageCallData, didAgree: Boolean) {
        termData.prvGrpList.forEach { grp ->
            grp.prvList.forEach { prv ->
                if (prv.mnmPrvId == data.secondLevelCode) {
                    prv.prvAgYn = if (didAgree) agreeY() else agreeN()
                    if (data.wconFomDvC.isNotEmpty()) prv.wconFomDvC = data.wconFomDvC
                    if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = didAgree }
                }
            }
            grp.isSelected = checkGrpAgree(grp)
            if (grp.isSelected) grp.isExpand = false
        }
    }

    fun setTermEffect(termEffect: TermEffect) {
        _termEffect.value = termEffect
    }

    fun setNextStep(nextStep: ChannelTermsNextStepData) {
        viewModelScope.launch { _nextStep.emit(nextStep) }
    }

    fun handleEvent(termEvent: TermEvent) {
        val list = termData.prvGrpList
        when (termEvent) {
            is ClickFirstData -> list.forEach { if (it.prvGrpNm == termEvent.code) it.isExpand = !it.isExpand }
            is ClickFirstDetail -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                grp.prvList.forEach { prv ->
                    addWebPageCallEvent(TermLevel.Second, prv.prvGrpNm, prv.mnmPrvId, prv.wcmsCntsUrl, false, prv.mnmPrvCntsTpc, prv.prvAgYn == agreeY(), !prv.wcmsCntsUrl.contains(webAgreeMark()))
                }
            }
            is ClickSecondData -> addWebPageCallEvent(
                TermLevel.Second, termEvent.data.prvGrpNm, termEvent.data.mnmPrvId, termEvent.data.wcmsCntsUrl,
                termEvent.data.isOptionalTerms.not(), termEvent.data.mnmPrvCntsTpc, termEvent.data.prvAgYn == agreeY(),
                !termEvent.data.wcmsCntsUrl.contains(webAgreeMark())
            )
            is ProcessWebPageResult -> if (termEvent.didAgree) setTermAgree(termEvent.requestData, true)
            is ProcessWebTotalResult -> {
                list.forEach { grp ->
                    termEvent.requestData.prvAgList.forEach { ag ->
                        grp.prvList.find { it.mnmPrvId == ag.mnmPrvId }?.let { prv ->
                            prv.prvAgYn = ag.prvAgYn
                            prv.wconFomDvC = ag.wconFomDvC
                        }
                    }
                    grp.isSelected = checkGrpAgree(grp)
                }
            }
            SelectAll -> {
                val isAllAgree = _state.value.isAllAgree
                list.forEach { grp ->
                    if (grp.isHideSubTerm() && grp.isGrpOptionalTerms() && !isAllAgree && !checkGrpAgree(grp) && grp.isVisible) {
                        addWebPageCallEvent(TermLevel.Marketing, grp.prvGrpNm, grp.mnmPrvWconGrpCntsTpc, marketingUrl(), false, marketingUrl(), false, false)
                    } else {
                        grp.isSelected = !isAllAgree
                        grp.prvList.forEach { prv ->
                            prv.prvAgYn = if (grp.isSelected) agreeY() else agreeN()
                            if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = grp.isSelected }
                        }
                    }
                }
            }
            is SelectFirstData -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                val agree = !grp.isSelected
                grp.prvList.forEach { prv ->
                    prv.prvAgYn = if (agree) agreeY() else agreeN()
                    if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = agree }
                }
                grp.isSelected = agree && checkGrpAgree(grp)
                if (grp.isSelected) grp.isExpand = false
            }
            is SelectSecondData -> list.forEach { grp ->
                grp.prvList.forEach { prv ->
                    if (prv.mnmPrvId == termEvent.data.mnmPrvId && prv.mnmPrvNm == termEvent.data.mnmPrvNm) {
                        prv.prvAgYn = if (prv.prvAgYn == agreeY()) agreeN() else agreeY()
                        if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = prv.prvAgYn == agreeY() }
                    }
                }
                if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) {
                    grp.isSelected = checkGrpAgree(grp)
                    if (grp.isSelected) grp.isExpand = false
                }
            }
            is SelectThirdData -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                grp.prvList.forEach { prv ->
                    if (prv.transferMethod.isNotEmpty() && prv.mnmPrvId == termEvent.data.parentCode) {
                        prv.transferMethod.forEach { if (it.code == termEvent.data.code) it.isSelected = !it.isSelected }
                        prv.prvAgYn = if (prv.transferMethod.any { it.isSelected }) agreeY() else agreeN()
                    }
                }
                if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) grp.isSelected = checkGrpAgree(grp)
            }
            Submit, CancelTerm -> viewModelScope.launch {
                ChannelTermsViewModelSubmitAgreeResult(termEvent == CancelTerm, this@ChannelTermsViewModel).run()
            }
            else -> Unit
        }
        viewModelScope.launch {
            val data = webPageCallEvent.poll()
            if (data != null) {
                ChannelTermsViewModelWebEventEffect(data, this@ChannelTermsViewModel).run()
            } else if (termEvent !is Submit && termEvent !is CancelTerm) {
                publishViewStateData(list)
            }
        }
    }
}
