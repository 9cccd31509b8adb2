package com.quasarix.intro.presentation.term

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.TotalAgreeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.Logger
import unnamed.StringDecoder

class ReAgreeTermsViewModel(val authCommonUseCase: AuthInteractor) : BaseViewModel() {

    var mktPrvAgDataList: List<PrvMktPrvAgData>? = null

    var termData = TermsData()

    lateinit var _state: MutableStateFlow<TermViewState>

    /**
     * Applies the agreement results returned by the web page to the current term list
     * and publishes the updated view state.
     */
    private fun processWebPageTotalAgreeResult(requestData: TotalAgreeData) {
        val termList = if (getState().value.isMySamsung) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        mktPrvAgDataList = emptyList()

        Logger.log(TAG, "requestData: $requestData")
        termList.forEach { grpData ->
            Logger.log(TAG, "$grpData")
            requestData.prvAgList.forEach { data ->
                grpData.prvList.find { it.mnmPrvId == data.mnmPrvId }?.apply {
                    prvAgYn = data.prvAgYn
                    wconFomDvC = data.wconFomDvC
                }
            }
        }

        mktPrvAgDataList = requestData.prvMktPrvAgList

        val mnmPrvIdSet = ArrayList<String>()
        requestData.prvMktPrvAgList.forEach {
            if (it.mnmPrvId.isNotEmpty()) {
                mnmPrvIdSet.add(it.mnmPrvId)
            }
        }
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
                    prvAgYn = foundYn
                }
                grpData.isSelected = checkGrpAgree(grpData)
            }
        }

        publishViewStateData(termList)
    }

    private fun publishViewStateData(termList: List<PrvGrpData>,) {
        viewModelScope.launch {

            val stateValue = _state.value
            val mktPrvAgList = mutableStateListOf<PrvGrpData>().apply {
                addAll(termList)
            }

            val isAllAgree = checkAllAgree(termList)
            val isMandatoryAgree = if (isTermListNotEmpty(termList)) {
                if (state.value.isMySamsung) {
                    checkFinanceMandatoryAgree()
                } else {
                    checkMandatoryAgree()
                }
            } else {
                false
            }

            val isFinanceTerm = termData.financeList.isNotEmpty()

            _state.value =
                stateValue.copy(
                    mktPrvAgDataList = mktPrvAgList,
                    isMandatoryAgree = isMandatoryAgree,
                    isAllAgree = isAllAgree,
                    isFinanceAgree = isFinanceTerm
                )
        }
    }

    private fun resetFinanceTerm() {
        termData.financeList = emptyList()
    }

    private fun saveTermsData() {
        viewModelScope.launch {
            showProgressDialog()
            authCommonUseCase.requestStandardCount(getTermsList(), getTransMethodTerms())
                .collectLatest {
                }
        }
    }


    companion object {
        @JvmField
        val TAG: String = ReAgreeTermsViewModel::class.java.simpleName
    }
}
