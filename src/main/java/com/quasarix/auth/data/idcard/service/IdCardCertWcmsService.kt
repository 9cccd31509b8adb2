/*
 * Suspending Retrofit GET that fetches terms as a WCMSTermsWrapper, by default from the URL held
 * in IdCardCertWcmsApis.
 */
package com.quasarix.auth.data.idcard.service

import com.quasarix.network.model.base.WCMSTermsWrapper

import retrofit2.http.GET
import retrofit2.http.Url

interface IdCardCertWcmsService {

    /**
     * 신분증 진위확인 약관
     */
    @GET
    suspend fun fetchIdCardCertTerms(
        @Url url: String = IdCardCertWcmsApis.API_ID_CARD_CERT_TERMS.url
    ): WCMSTermsWrapper
}
