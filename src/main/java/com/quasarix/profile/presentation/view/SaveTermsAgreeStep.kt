/*
 * Saves the user's terms agreements by sending every selected item from all groups in one request.
 * It then reports the outcome through the callback as a success flag and an optional error
 * message.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.model.terms.PrvGrpData
import kotlinx.coroutines.flow.first

/**
 * saveTermsAgree 내부 스텝 함수 분리
 */
internal class SaveTermsAgreeStep(
    private val prvAgList: List<PrvGrpData>,
    private val viewModel: ProfileViewModel,
    private val callback: (Boolean, String?) -> Unit
) {
    suspend operator fun invoke() {
        // 오류 응답이 오지 않으면 성공으로 간주
        var result = true
        var errMessage: String? = null
        // Merges the `prvList` of every group into one flat list for the request.
        val prvList = prvAgList.flatMap { it.prvList }
        // Only the first emission is awaited. An error sets the flag to false and keeps its
        // message, which may be null.
        viewModel.authCommonUseCase.requestStandardCount(standardPrvList = prvList).first().also {
            it.onError { errorData, _ ->
                result = false
                errMessage = errorData?.message
            }
        }
        callback.invoke(result, errMessage)
    }
}
