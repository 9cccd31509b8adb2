package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch

/**
 * 서비스 약관 조회 결과 처리.
 *
 * - Success: 받은 약관 데이터로 후속 처리를 시작한다.
 * - Error: 에러 메시지 팝업을 노출하고, 팝업 동작 시 후속 처리를 시작한다.
 */
internal suspend fun HealthHomeViewModel.requestSvcTerms(result: RequestResult<TermsData>) {
    hideProgressDialog()

    result.onSuccess { data ->
        viewModelScope.launch { requestSvcTermsDetail(data) }
    }

    result.onError { errorData, throwable ->
        errorData?.let {
            showPopup(
                PopupData(
                    isShow = true,
                    bodyText = it.message,
                    positiveInvoker = { viewModelScope.launch { requestSvcTermsRetry() } },
                )
            )
        }
    }
}
