package com.quasarix.intro.presentation.term

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEffectNone
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.AffiliateManager
import unnamed.AuthCommonUseCase
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.FidoManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class ReAgreeTermsViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: JobInfoManager,
    private val fidoManager: FidoManager,
    private val affiliateManager: AffiliateManager,
    private val authCommonUseCase: AuthCommonUseCase,
    private val commonUseCase: CommonUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel() {

    companion object {
        val TAG = "ReAgreeTermsViewModel"
    }

    private var _state: MutableStateFlow<TermViewState> = MutableStateFlow(TermViewState())

    private var _termEffect: MutableStateFlow<TermEffect> = MutableStateFlow(TermEffectNone)

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    private var termData: TermsData = TermsData()

    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList()

    private var prevTermData: TermsData = TermsData()
    private var mktPrvAgDataList: List<PrvMktPrvAgData> = emptyList()
    private var lastTermEvent: TermEvent = Submit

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
                firstLevelCode = firstLeveCode,
                secondLevelCode = secondLevelCode,
                url = url,
                isMandatory = isMandatory,
                mnmPrvCntsTpc = mnmPrvCntsTpc,
                didAgree = didAgree,
                isNeedWebAgreeButton = isNeedWebAgreeButton,
            )
        )
    }

    private fun checkAllAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        if (termList.isEmpty()) {
            return false
        }
        var result = true

        for (prvGrpData in termList) {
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
                continue
            }
            if (prvGrpData.isVisible && prvGrpData.isMnmPrvWconGrpCntsTpc) {
                result = prvGrpData.isSelected
            }
        }
        return result
    }

    private fun checkFinanceMandatoryAgree(termList: List<PrvGrpData> = termData.financeList): Boolean {
        var result = false
        for (data in termList) {
            if (data.isSelected) {
                result = true
            }
        }
        return result
    }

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

    private fun addTransMethod() {
        val transList = ArrayList<PrvMktPrvAgData>()

        for (prvGrp in termData.prvGrpList) {
            for (prv in prvGrp.prvList) {
                if (prv.isTransMethod) {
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
        mktPrvAgDataList = filterList(transList)
        Logger.log(TAG, "$mktPrvAgDataList")
    }
}
