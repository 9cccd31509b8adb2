/*
 * Flattens a terms response into SimpleTerms entries, appends them to a list the caller owns, and
 * reports that list through onTerms. Each entry is built with false and with its group's
 * isGrpMandatoryTerms() value.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms

internal class RequestFastPaymentTermsAction(
    private val result: MutableList<SimpleTerms>,
    private val onTerms: (List<SimpleTerms>) -> Unit
) {

    suspend fun run(requestResult: RequestResult<TermsData>) {
        // Group order and item order are kept. For example, groups of 2 and 1 items give 3
        // entries.
        requestResult.onSuccess { data ->
            val prvList = data.prvGrpList.flatMap { prvGrp ->
                prvGrp.prvList.map { prv ->
                    SimpleTerms(
                        prv.mnmPrvId,
                        prv.mnmPrvCntsTpc,
                        prv.mnmPrvNm,
                        prv.wcmsCntsUrl,
                        false,
                        prvGrp.isGrpMandatoryTerms(),
                        SubListPrv(
                            mnmPrvId = prv.mnmPrvId,
                            mnmPrvNm = prv.mnmPrvNm,
                            mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
                            wcmsCnUrl = prv.wcmsCntsUrl
                        )
                    )
                }
            }

            // An empty response leaves result unchanged, but onTerms below still runs.
            if (prvList.isNotEmpty())
                result.addAll(prvList)

            onTerms(result)
        }
        // Both error arguments are ignored. The list is reported with whatever it already held.
        requestResult.onError { _, _ ->
            onTerms(result)
        }
    }
}
