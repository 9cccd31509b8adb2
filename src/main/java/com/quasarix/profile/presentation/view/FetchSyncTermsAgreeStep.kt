/*
 * Handles the result of the terms-agreement lookup in the sync terms flow, deciding whether the
 * terms data still has to be fetched. When agreement is already recorded, it closes the progress
 * dialog, marks the sync terms as handled in the UI state and returns a flow that emits nothing.
 * Otherwise it returns the use case's terms-data flow for the next step.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import unnamed.LogUtil
import unnamed.StringCipher

/**
 * fetchSyncTermsFlow 내부 스텝 함수 분리 (약관 동의 여부 조회 결과 처리)
 */
internal class FetchSyncTermsAgreeStep(
    private val viewModel: ProfileViewModel
) {
    operator fun invoke(
        requestResult: RequestResult<TermsAgreeData>
    ): Flow<RequestResult<TermsData>> {
        // Stays false unless the result is a success, so an error result also leads to fetching
        // the terms data.
        var isAreadyTermsAgree = false
        requestResult.onSuccess {
            isAreadyTermsAgree = it.isAgree
        }
        LogUtil.log(
            StringCipher.decode(531895411, -336601901, byteArrayOf(), -850150319, false),
            "fetchSyncFlow : fetchSearchTermsAgreeByScreenId - $isAreadyTermsAgree"
        )
        viewModel.isAreadyTermsAgree = isAreadyTermsAgree
        if (isAreadyTermsAgree) {
            viewModel.hideProgressDialog()
            viewModel._uiState.update {
                it.copy(
                    isSyncTermsAgreeData = true
                )
            }
            // An empty flow means the next step receives no terms data and never runs for this
            // sync.
            return emptyFlow()
        }
        return viewModel.profileUseCase.getSyncTermData()
    }
}
