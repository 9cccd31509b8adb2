/*
 * Emits a selected term's data on _moveTermDetail so observers can open its detail page, with
 * level fixed at Second and isSelfCertify true.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData

suspend fun SelfCertifyViewModel.moveTermDetail(prvData: PrvData) {

    // The remaining fields are copied unchanged from prvData.
    _moveTermDetail.emit(
        WebPageCallData(
            termLevel = TermLevel.Second,

            mnmPrvNm = prvData.mnmPrvNm,
            mnmPrvId = prvData.mnmPrvId,
            wcmsCntsUrl = prvData.wcmsCntsUrl,
            isMandatoryTerms = prvData.isMandatoryTerms,
            mnmPrvCntsTpc = prvData.mnmPrvCntsTpc,
            isSelfCertify = true
        )
    )
}
