/*
 * Feeds the first scraping job's result and error code through the view model, then returns the
 * affiliate use case's qualification fetch result.
 */
package com.quasarix.auth.presentation.cert.views.verify

import kotlinx.coroutines.CoroutineScope

class MedicalQualificationFetcher(
    private val viewModel: CertVerifyViewModel,
    private val jobResultJsonList: ArrayList<String>,
    private val errCodeList: ArrayList<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<Boolean, Any?> {
        // Throws IndexOutOfBoundsException if either list is empty.
        val str = jobResultJsonList[0]

        val errCode = errCodeList[0].toString()

        val data = viewModel.getMedicalQualification(str, errCode)

        val useCase = viewModel.affiliateUseCase
        return useCase.fetchScrapingMediQualification(data)
    }
}
