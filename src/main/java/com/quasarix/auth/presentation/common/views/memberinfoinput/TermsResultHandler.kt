package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import unnamed.STLcnt

/**
 * 이용약관 조회 결과에 따라 UI 상태를 처리하는 도우미 함수.
 */
suspend fun MemberInfoInputViewModel.handleTermsResult(result: RequestResult<TermsData>) {
    hideProgressDialog()
    result.onSuccess { data ->
        _showTermsDialog.value = data
    }
    result.onError { _, _ ->
        val errorData = TermsData(
            null,
            null,
            if (STLcnt.STLcoh(-1965719273, byteArrayOf(-38), -2136292826, false).toInt() <= 4) 3 else 4,
            null,
        )
        _showTermsDialog.value = errorData
    }
}
