/*
 * Ends the terms step. A cancel goes straight to the cancel result. Otherwise the checked terms
 * from every group are sent through the use case, and the next step becomes OK on success or
 * cancel on error.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.domain.model.terms.ChannelTermsNextStepData
import kotlinx.coroutines.flow.first
import unnamed.STLcnt

/**
 * Submit the agreed terms, or cancel when [isCancel] is set
 */
class ChannelTermsViewModelSubmitAgreeResult(
    private val isCancel: Boolean,
    private val model: ChannelTermsViewModel
) {
    suspend fun run() {
        if (isCancel) {
            model.setNextStep(ChannelTermsNextStepData.RESULT_CANCEL)
        } else {
            // Only the first value the returned flow emits is awaited.
            val result = model.authCommonUseCase.requestStandardCount(
                model.termData.prvGrpList
                    .flatMap { group -> group.prvList }
                    .filter { prv -> prv.prvAgYn == STLcnt.STLcoi(1513046821, -901857350, byteArrayOf(125), false) }
            ).first()
            result
                .onSuccess {
                    model.setNextStep(ChannelTermsNextStepData.RESULT_OK)
                }
                .onError { _, _ ->
                    model.setNextStep(ChannelTermsNextStepData.RESULT_CANCEL)
                }
        }
    }
}
