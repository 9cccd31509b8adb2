/*
 * Applies the fetched terms data to the profile view model's state in the sync terms flow. On
 * success it stores the data, rebuilds the terms view state and marks the sync terms data as
 * handled. On error it logs the error and shows a confirm-only text popup. Both branches share the
 * view model's state holders, so this step runs after the terms data request completes.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.profile.presentation.R
import com.quasarix.util.compose.R as CommonR
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.update
import unnamed.LogUtil
import unnamed.StringCipher

/**
 * fetchSyncTermsFlow 내부 스텝 함수 분리 (약관 데이터 조회 결과 처리)
 */
internal class FetchSyncTermsDataStep(
    private val viewModel: ProfileViewModel
) {
    operator fun invoke(requestResult: RequestResult<TermsData>) {
        // Hides the progress dialog before the result is checked, so it closes on success and on
        // error alike.
        viewModel.hideProgressDialog()
        requestResult
            .onSuccess {
                viewModel.termData = it
                viewModel._termsViewState.update { state ->
                    val prvGrpList: SnapshotStateList<PrvGrpData> = mutableStateListOf()
                    // Reads `viewModel.termData`, so it must come after the assignment above to
                    // copy the groups from this result. Copying into a new snapshot list gives the
                    // state a new list instance rather than reusing the old one.
                    prvGrpList.addAll(viewModel.termData.prvGrpList)
                    // `isEnabled` is true only when the term list is not empty and
                    // `checkMandatoryAgree()` passes.
                    state.copy(
                        prvGrpList = prvGrpList,
                        isAllEssentialCheck = viewModel.checkAllAgree(),
                        isEnabled = viewModel.isTermListNotEmpty() && viewModel.checkMandatoryAgree()
                    )
                }
                LogUtil.log(
                    StringCipher.decrypt(-1911590584, -427211493, -999445224, byteArrayOf(), -909326071, false),
                    "fetchSyncFlow : fetchSyncTermData - $it"
                )
                viewModel._uiState.update {
                    it.copy(
                        isSyncTermsAgreeData = true
                    )
                }
            }
        // The same result is checked again for an error, so at most one of the two branches acts
        // on it.
        requestResult
            .onError { error, _ ->
                LogUtil.log(
                    StringCipher.decrypt(-1911590584, -427211493, -999445224, byteArrayOf(), -909326071, false),
                    "fetchSyncFlow : fetchSyncTermData error - $error"
                )
                // The popup body uses the error's message, or the profile system-error string when
                // either the error or its message is null.
                viewModel.showPopup(
                    PopupData(
                        true,
                        type = PopupType.TEXT,
                        bodyText = error?.message ?: viewModel.context.getString(R.string.profile_system_error_text),
                        positiveText = viewModel.context.getString(CommonR.string.common_confirm)
                    )
                )
            }
    }
}
