/*
 * Hides the progress dialog, then publishes the terms lookup result to _showTermsDialog.
 */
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
    // On error, a default TermsData is published, so observers still receive a value.
    result.onError { _, _ ->
        val errorData = TermsData()
        _showTermsDialog.value = errorData
    }
}
