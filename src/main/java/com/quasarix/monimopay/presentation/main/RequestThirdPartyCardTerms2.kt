/*
 * Converts a third-party card terms response into SimpleTerms entries, adds them to the caller's
 * mutable list in place, and passes that list to onTerms. Each provider in each group becomes one
 * unchecked entry. Its mandatory flag comes from isAppCardMandatoryTerms, and its SubListPrv
 * repeats the provider's id, name, topic and content URL. On error the list is passed on
 * unchanged, so onTerms is called in both outcomes.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms

internal fun requestThirdPartyCardTerms2(result: RequestResult<TermsData>, terms: MutableList<SimpleTerms>, onTerms: (List<SimpleTerms>) -> Unit) {
    result.onSuccess { termsData ->
        val thirdPartyTerms = termsData.prvGrpList.map { grp ->
            grp.prvList.map { prv ->
                SimpleTerms(
                    prv.mnmPrvId,
                    prv.mnmPrvCntsTpc,
                    prv.mnmPrvNm,
                    prv.wcmsCntsUrl,
                    false,
                    prv.isAppCardMandatoryTerms(),
                    subListPrv = SubListPrv(
                        mnmPrvId = prv.mnmPrvId,
                        mnmPrvNm = prv.mnmPrvNm,
                        mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
                        wcmsCnUrl = prv.wcmsCntsUrl
                    )
                )
            }
        }.flatten()

        if(thirdPartyTerms.isNotEmpty()) {
            terms.addAll(thirdPartyTerms)
        }

        onTerms(terms)
    }

    result.onError { errorData: ErrorData, e: Exception? ->
        onTerms(terms)
    }
}
