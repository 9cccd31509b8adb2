/*
 * Feeds the second scraping job's result and error code through the view model, then returns the
 * affiliate use case's payment fetch result.
 */
package com.quasarix.auth.presentation.cert.views.verify

import kotlinx.coroutines.CoroutineScope

class MedicalPaymentFetcher(
    private val viewModel: CertVerifyViewModel,
    private val jobResultJsonList: ArrayList<String>,
    private val id: String,
    private val errCodeList: ArrayList<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<Boolean, Any?> {
        // Both lists need at least two entries, or indexing throws IndexOutOfBoundsException.
        val str = jobResultJsonList[1]

        val errCode = errCodeList[1].toString()

        val data = viewModel.getMedicalPayment(str, id, errCode)

        val useCase = viewModel.affiliateUseCase
        return useCase.fetchScrapingMediPayment(data)
    }
}
