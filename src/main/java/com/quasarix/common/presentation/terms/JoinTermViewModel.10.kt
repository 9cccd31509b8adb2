package com.quasarix.common.presentation.terms

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.JobInfoManager
import unnamed.StringDecoder

class JoinTermViewModel(
    private val jobInfoManager: JobInfoManager
) : BaseViewModel() {

    private val _isFinance = MutableSharedFlow<Boolean>()
    val isFinance = _isFinance.asSharedFlow()

    var isViewFinance: Boolean = false
    lateinit var isJunior: SharedFlow<Boolean>

    lateinit var termData: TermsData

    lateinit var _stateFinance: MutableStateFlow<TermViewState>

    override fun initialize() {}

    fun oneStopFinish(success: Boolean, restore: Boolean) {
        when {
            success or !restore -> goNextStep() // 화면전환
            else -> {
                jobInfoManager.clearRegistration() // 가입 상태 초기화
                setNextStep(TermsNextStepData.TUTORIAL)
            }
        }
    }

    fun resetFinanceTerm(){
        for (group in termData.financeList) {
            for (prv in group.prvList) {
                group.isSelected = false
                prv.prvAgYn = StringDecoder.decode(byteArrayOf(-34), -797626954, -692501501, false)
            }
        }
        viewModelScope.launch {
            _stateFinance.emit(_stateFinance.value.copy(isChecked = false))
        }
    }

    fun setIsFinanceTerm(value: Boolean) {
        viewModelScope.launch {
            _isFinance.emit(value)
            isViewFinance = value
        }
    }

    companion object {
        val TAG: String = JoinTermViewModel::class.java.simpleName
    }
}
