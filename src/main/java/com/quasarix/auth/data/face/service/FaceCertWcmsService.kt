/*
 * Retrofit GET call that loads the face certification terms, using the FaceCertWcmsApis address
 * unless another url is passed, and returns a WCMSTermsWrapper.
 */
package com.quasarix.auth.data.face.service

import com.quasarix.network.model.base.WCMSTermsWrapper

import retrofit2.http.GET
import retrofit2.http.Url

interface FaceCertWcmsService {

    @GET
    suspend fun fetchFaceCertTerms(
        @Url url: String = FaceCertWcmsApis.API_FACE_CERT_TERMS.url
    ): WCMSTermsWrapper
}
