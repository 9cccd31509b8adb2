package com.quasarix.common.presentation.terms

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class JoinTermViewModel : BaseViewModel() {
    @JvmField
    var isViewFinance: Boolean = false
    lateinit var _state: MutableStateFlow<TermViewState>
    lateinit var _stateFinance: MutableStateFlow<TermViewState>
    lateinit var _nextStep: MutableSharedFlow<TermsNextStepData>
    lateinit var termData: TermsData

    private fun publishViewStateData(termList: List<PrvGrpData>) {
        viewModelScope.launch {
            val stateList = mutableStateListOf<PrvGrpData>()
            stateList.addAll(termList)

            val allAgree = checkAllAgree(termList)

            // The finance flow publishes to its own state and checks the finance mandatory terms.
            if (isViewFinance()) {
                val viewState = TermViewState(
                    normalItems = stateList,
                    allAgree = if (isTermListNotEmpty(termList)) checkFinanceMandatoryAgree() else false,
                    isAllChecked = allAgree,
                    shouldShowFinanceConsent = termData.financeList.isNotEmpty(),
                )
                _stateFinance.emit(viewState)
            } else {
                val viewState = TermViewState(
                    normalItems = stateList,
                    allAgree = if (isTermListNotEmpty(termList)) checkMandatoryAgree() else false,
                    isAllChecked = allAgree,
                    shouldShowFinanceConsent = termData.financeList.isNotEmpty(),
                )
                _state.emit(viewState)
            }

        }
    }

    private fun setNextStep(nextStepData: TermsNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(nextStepData)
        }
    }
}
