/*
 * Routes a terms detail call straight to the activity's goTermsDetail.
 */
package com.quasarix.monimopay.presentation.register

import com.quasarix.common.model.terms.WebPageCallData

internal suspend fun QuasarixPayRegisterActivity.handleTermsDetailCall(data: WebPageCallData) {
    goTermsDetail(data)
}
