/*
 * Asks termsViewModel for the third-party card terms; the callback logs them and hands them to
 * manageViewModel, which shows the agreement.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger

suspend fun QuasarixPayManageActivity.`requestThirdPartyCardTerms`() {

    termsViewModel.`requestThirdPartyCardTerms` { terms ->
        Logger.log(
            QuasarixPayManageActivity.TAG,
            "requestThirdPartyCardTerms Terms: $terms"
        )

        manageViewModel.`showThirdPartyCardAgreement`(terms)
    }
}
