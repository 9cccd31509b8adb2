package com.quasarix.intro.presentation.term

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.Logger

class ReAgreeTermsViewModel(
    val jobInfoManager: AuthStateStore2
) : BaseViewModel() {

    companion object {
        val TAG: String = ReAgreeTermsViewModel::class.java.simpleName
    }

    private val _state = MutableStateFlow(TermViewState())

    /**
     * These lateinit fields are set inside setTermData's coroutine; reading them before that, as
     * saveTermsResult does, throws UninitializedPropertyAccessException.
     */
    private lateinit var termData: TermsData
    private lateinit var prevTermData: TermsData
    private lateinit var mktPrvAgDataList: List<PrvMktPrvAgData>

    /**
     * 동의 체크지 저장하기 위해 Data 세팅 및 필요한 array 생성
     */
    private fun saveTermsResult() {
        // Selected finance terms move into prvGrpList and financeList is emptied, so unselected
        // ones are dropped and a second call adds nothing again.
        if (termData.financeList.isNotEmpty()) {
            val financialTermsList =
                termData.financeList.filter { it.isSelected }
            termData.prvGrpList = termData.prvGrpList.plus(financialTermsList)
            termData.financeList = emptyList()
        }

        addTransMethod()
        jobInfoManager.setAgreementTermResult(TermResultData(termData))
        jobInfoManager.setMarketingAgreements(mktPrvAgDataList)
    }

    /**
     * 약관 데이터를 설정하고 화면 상태를 갱신
     */
    private fun setTermData(
        data: TermsData
    ) {
        viewModelScope.launch {
            // Snapshot is taken before affiliate filtering, so it keeps the unfiltered terms.
            prevTermData = data.copy()

            val filteredAflList = mutableListOf<AffiliateAccountData?>()
            // Affiliates with no account are skipped, so the list never holds null despite its
            // type.
            AflType.values().forEach {
                jobInfoManager.findAffiliateAccount(it.code)?.let { it1 -> filteredAflList.add(it1) }
            }

            termData = data.filterAndTransformList(filteredAflList)

            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.CARD.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.LIFE.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.FIRE.code).toString())
            Logger.log(TAG, jobInfoManager.findAffiliateAccount(AflType.STOCK.code).toString())

            _state.value = _state.value.copy(
                termPoList = mutableStateListOf<PrvGrpData>().apply {
                    addAll(termData.prvGrpList)
                },
                isAgreeAll = checkAllAgree(termData.prvGrpList),
                isChkAllAgreeTerm = isTermListNotEmpty(termList = termData.prvGrpList)
                        && checkMandatoryAgree(
                    termList = termData.prvGrpList
                ),
                showPopupAdvancedAgree = termData.financeList.isNotEmpty()
            )

            if (termData.financeList.isNotEmpty()) {
                _state.value = _state.value.copy(
                    showPopupAdvancedAgree = true,
                )
            }
        }
    }
}
