package com.quasarix.intro.presentation.term

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.FinanceTerm
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import java.util.LinkedList
import java.util.Queue

class ReAgreeTermsViewModel : BaseViewModel() {
    companion object {
        val TAG = TermsViewModel::class.java.simpleName
    }

    private var termData: TermsData? = null
    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList()

    private lateinit var _state: MutableStateFlow<TermViewState>

    /* ui event */

    private var lastTermEvent: TermEvent? = null

    fun handleEvent(termEvent: TermEvent) {
        Logger.log(tag = TAG, message = "termEvent : $termEvent")

        val list = if (state.value.isMySamsung) termData!!.financeList else termData!!.prvGrpList

        when (termEvent) {
            is ClickFirstData -> {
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
                for (v in list) {
                    if (v.prvGrpNm == termEvent.data.prvGrpNm) {
                        for (second in v.prvList) {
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
                for (group in list) {
                    for (v in group.prvList) {
                        if (v.mnmPrvId == termEvent.requestData.secondLevelCode) {
                            processWebPageAgreeResult(
                                didAgree = termEvent.didAgree,
                                requestData = WebPageCallData(
                                    type = TermLevel.Second,
                                    firstLeveCode = group.prvGrpNm,
                                    secondLevelCode = v.mnmPrvId,
                                    url = v.wcmsCntsUrl,
                                    didAgree = if (v.mnmPrvCntsTpc == STLcnt.STLcop(
                                            623315760, -695938070, byteArrayOf(-113, 108), 408052816, -873923068, false
                                        )
                                    ) true else termEvent.didAgree,
                                    isMandatory = v.isOptionalTerms.not(),
                                    isNeedWebAgreeButton = v.wcmsCntsUrl.contains(
                                        STLcnt.STLcok(1582484045, byteArrayOf(), 165608604, -1366799729, false)
                                    ).not(),
                                    formDivideCode = termEvent.requestData.wconFomDvC,
                                )
                            )
                        }
                    }
                }
            }

            is ProcessWebTotalResult -> {
                processWebPageTotalAgreeResult(requestData = termEvent.requestData)
            }

            SelectAll -> {
                for (group in list) {
                    if (group.isHideSubTerm && group.isGrpOptionalTerms && isAllAgree()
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
                    for (v in group.prvList) {
                        if (v.isOptionalTerms && isAllAgree().not() && v.prvAgYn == STLcnt.STLcop(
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
                            group.isSelected = false
                        } else {
                            group.isSelected = isAllAgree().not()
                            v.prvAgYn =
                                if (group.isSelected) STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                else STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                        }

                        if (v.isTransMethod) {
                            for (transfer in v.transferMethod) {
                                transfer.isSelected =
                                    v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                            }
                        }
                    }
                }
            }

            is SelectFirstData -> {
                Logger.log(tag = TAG, message = "selectFirstData : ${termEvent.data}")

                if (termEvent.data.mnmPrvWconGrpCntsTpc == STLcnt.STLcok(
                        -1753701360, byteArrayOf(), 1378680020, -1903148500, false
                    ) && termEvent.data.isVisible
                ) {
                    if (termEvent.data.isSelected) {
                        termEvent.data.isSelected = false

                    } else if (termEvent.data.isGrpOptionalTerms) {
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
                    for (group in list) {
                        if (group.prvGrpNm == termEvent.data.prvGrpNm) {
                            group.isSelected = group.isSelected.not()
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
                        group.isSelected = checkGrpAgree(group)
                        if (group.isSelected) group.isExpand = false
                    }
                }
            }

            SelectParentAgree -> {
                _state.update {
                    it.copy(
                        isParentAgree = it.isParentAgree.not(),
                    )
                }
            }

            is SelectSecondData -> {
                for (grp in list) {
                    for (v in grp.prvList) {
                        if (v.mnmPrvId == termEvent.data.mnmPrvId && v.mnmPrvNm == termEvent.data.mnmPrvNm) {
                            v.prvAgYn =
                                if (v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false))
                                    STLcnt.STLcop(-1205393184, -354158793, byteArrayOf(-13), 1943282674, -1498831460, false)
                                else STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)

                            if (v.isTransMethod) {
                                for (transfer in v.transferMethod) {
                                    transfer.isSelected =
                                        v.prvAgYn == STLcnt.STLcog(byteArrayOf(119), 855534129, 1124434553, false)
                                }
                            }
                        }
                    }
                    if (grp.mnmPrvWconGrpCntsTpc == STLcnt.STLcoj(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                        grp.isSelected = checkGrpAgree(grp)
                        if (grp.isSelected) grp.isExpand = false
                    }
                }
            }

            is SelectThirdData -> {
                for (grp in list) {
                    if (grp.prvGrpNm == termEvent.data.prvGrpNm) {
                        for (v in grp.prvList) {
                            if (v.transferMethod.isNotEmpty() && v.mnmPrvId == termEvent.data.parentCode) {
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
                    if (grp.mnmPrvWconGrpCntsTpc == STLcnt.STLcoj(byteArrayOf(), -651817930, 1222914328, 66502807, false)) {
                        grp.isSelected = checkGrpAgree(grp)
                    }
                }
            }

            FinanceTerm -> {
                // no state change for this event
            }

            Submit -> {
                lastTermEvent = Submit
                if (state.value.hasFinance && state.value.isMySamsung.not()) {
                    _state.value = _state.value.copy(
                        modelList = emptyList(),
                        isShowFinanceDialog = true
                    )
                    val current = _state.value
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

            CancelTerm, FinanceNext -> {
                lastTermEvent = if (termEvent == FinanceNext) {
                    FinanceTerm
                } else {
                    CancelTerm
                }
                submitAgreeResult()
            }
        }

        viewModelScope.launch {
            val requestData = webPageCallEvent.poll()
            if (requestData != null) {
                viewModelScope.launch {
                    webPageCallAction(
                        requestData = requestData,
                        viewModel = this@ReAgreeTermsViewModel,
                    )
                }
            } else if (termEvent !is Submit && termEvent !is CancelTerm) {
                publishViewStateData(list)
            }
        }
    }
}
