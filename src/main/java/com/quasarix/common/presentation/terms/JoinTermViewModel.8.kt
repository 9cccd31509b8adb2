package com.quasarix.common.presentation.terms

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.presentation.terms.model.PaySignupInductionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AuthManager
import unnamed.QuasarixPayRegistrationManager

@HiltViewModel
class JoinTermViewModel @Inject constructor(
    private val jobInfoManager: AuthManager,
    private val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
) : BaseViewModel() {
    private val _stateFinance = MutableStateFlow<TermViewState>(TermViewState.Idle)
    private val _state = MutableStateFlow<TermViewState>(TermViewState.Idle)
    private val _effect = MutableSharedFlow<TermEffect>(replay = 1)
    private val _showPaySignupInduction = MutableSharedFlow<PaySignupInductionType>()

    val stateFinance: StateFlow<TermViewState> get() = _stateFinance
    val state: StateFlow<TermViewState> get() = _state
    val termEffect: SharedFlow<TermEffect> = _effect
    val showPaySignupInduction: SharedFlow<PaySignupInductionType> = _showPaySignupInduction

    private val _nextStep = MutableSharedFlow<TermsNextStepData>(replay = 1)
    val nextStep: SharedFlow<TermsNextStepData> = _nextStep // 다음 화면 이동

    private val _moveToOneStop: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val moveToOneStop: SharedFlow<Boolean> = _moveToOneStop

    lateinit var termData: TermsData

    lateinit var mktPrvAgDataList: List<PrvMktPrvAgData>

    @Suppress("MagicNumber")
    private fun submitAgreeResult() {
        if (termData.financeList.isNotEmpty()) {
            val prvGrpList = termData.financeList.filter { it.isSelected }

            if (prvGrpList.isNotEmpty()) {
                termData.prvGrpList = termData.prvGrpList + prvGrpList
            }
            termData.financeList = emptyList()
        }

        addTransMethod()
        jobInfoManager.setAgreementTermResult(TermResultData(termData))
        jobInfoManager.setMarketingAgreements(mktPrvAgDataList)
        if (jobInfoManager.isRegistered()) doNextAfterTermsForJunior() else doNextAfterTerms()
    }

    fun doNextAfterPaySignupInduction(isSignup: Boolean) {
        if (isSignup) {
            viewModelScope.launch {
                quasarixPayRegistrationManager.registerMember(
                    authResultForPayResponse.cstMngtNo,
                    jobInfoManager.getMemberVerification().carrierCd.drop(1),
                    jobInfoManager.getMemberVerification().phoneNum,
                    jobInfoManager.getMemberVerification().name
                )

                val result = quasarixPayRegistrationManager.registerQuasarixPay(
                    eventCode = 2100,
                    memberNo = authResultForPayResponse.cstMngtNo,
                    mnmHsCtfProcsDtmCn = authResultForPayResponse.mnmHsCtfProcsDtmCn,
                    carrierCd = jobInfoManager.getMemberVerification().carrierCd,
                    phoneNum = jobInfoManager.getMemberVerification().phoneNum,
                    name = jobInfoManager.getMemberVerification().name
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

    lateinit var authResultForPayResponse: AuthResultForPayData // 페이 유저 정보조회 결과
}
