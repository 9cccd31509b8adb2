package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryInqrData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthInteractor

internal class SelfCertifyViewModel(
    private val authCommonUseCase: AuthInteractor
) : BaseQuasarixPayViewModel() {

    // 약관 데이터
    private var termData: SubListPrv? = null

    private val _uiState = MutableStateFlow(SelfCertifyUiState())

    // 본인인증 약관 요청
    private fun reqTerm(): Job = viewModelScope.launch {
        // Clearing first keeps the previous terms from lingering while the new request is pending.
        termData = null
        val termsFlow: Flow<RequestResult<TermsData>> = authCommonUseCase.getTerms(AuthRequestType.SELF_CERTIFY)
        // With collectLatest, a newer result cancels handling of an earlier one that is still
        // running.
        termsFlow.collectLatest { result ->
            handleTermsResult(result)
        }
    }

    // 지정하지 않은 값은 현재 상태 값을 유지
    private fun updatePasswordData(
        id: Long = System.currentTimeMillis(),
        password: String = getUiState().value.passwordData.password,
        secure: String? = getUiState().value.passwordData.secure,
        errorData: VerifySimplePasswordErrorData? = getUiState().value.passwordData.errorData
    ) {
        // The copy arguments are positional, so they must stay in the constructor's declaration
        // order. The default id is the current time, so each call yields a state that differs from
        // the last even when the other values repeat.
        val currentState = getUiState().value
        updateUiState(passwordData = currentState.passwordData.copy(
            id,
            password,
            secure,
            errorData
        ))
    }

    /**
     * This keeps the current error data and gets a fresh id from the default.
     */
    private fun updatePasswordData(
        pw: String,
        secure: String?
    ) {
        updatePasswordData(password = pw, secure = secure)
    }

    // UI 상태 업데이트 (지정하지 않은 값은 현재 상태 값을 유지)
    private fun updateUiState(
        currentScreen: SelfCertifyScreeenType = getUiState().value.currentScreen,
        isTermAgreed: Boolean? = getUiState().value.isTermAgreed,
        selfCertifyPasswordType: SelfCertifyPasswordType = getUiState().value.selfCertifyPasswordType,
        passwordData: QuasarixPayVerifySimplePasswordData = getUiState().value.passwordData,
        useList: List<SelfCertifyHistoryItemData> = getUiState().value.useList,
        startDate:String = getUiState().value.startDate,
        endDate : String = getUiState().value.endDate,

        filterState : UsageHistoryFilterStatesData = getUiState().value.filterState,
        isFilterOptionVisible: Boolean = getUiState().value.isFilterOptionVisible,
        inqrKey : SelfCertifyHistoryInqrData? = getUiState().value.inqrKey
    ) {
        // Every listed field is overwritten with the arguments, whose defaults were read from the
        // state before this update. The old state only supplies fields not listed here.
        _uiState.update { oldState ->
            oldState.copy(
                currentScreen = currentScreen,
                isTermAgreed = isTermAgreed,
                selfCertifyPasswordType = selfCertifyPasswordType,
                passwordData =  passwordData,
                useList = useList,
                inqrKey = inqrKey,
                startDate = startDate,
                endDate = endDate,
                filterState = filterState,
                isFilterOptionVisible = isFilterOptionVisible
            )
        }
    }

    // 필터 옵션 설정 (바텀시트 열기/닫기)
    private fun updateFilterBottomSheetVisibility(isVisible: Boolean) {
        // Only visibility changes; the other filter fields are kept from the current state.
        val currentFilter = getUiState().value.filterState
        updateUiState(
            filterState = currentFilter.copy(
                isVisible = isVisible,
            ),
        )
    }

    /**
     * This replaces the whole filter state, including its visibility.
     */
    private fun updateFilterStates(filterState: UsageHistoryFilterStatesData) {
        updateUiState(
            filterState = filterState,
        )
    }
}
