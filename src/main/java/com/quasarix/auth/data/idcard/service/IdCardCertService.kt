/*
 * Retrofit endpoints for verifying or skipping the ID card check; each suspending POST sends its
 * request object as the body and returns the response inside a PayloadWrapper.
 */
package com.quasarix.auth.data.idcard.service

import com.quasarix.auth.data.idcard.model.request.SkipIdCardCertReq
import com.quasarix.auth.data.idcard.model.request.VerifyIdCardCertReq
import com.quasarix.auth.data.idcard.model.response.SkipIdCardCertRes
import com.quasarix.auth.data.idcard.model.response.VerifyIdCardCertRes
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface IdCardCertService {
    @POST
    suspend fun requestVerifyIdCardCert(
        @Url url: String = IdCardCertApis.API_VERIFY_ID_CARD_CERT.url,
        @Body params: VerifyIdCardCertReq,
    ): PayloadWrapper<VerifyIdCardCertRes>

    /**
     * Works like the verify call, but takes a skip request and returns a skip result.
     */
    @POST
    suspend fun fetchSkipIdCardeCert(
        @Url url: String = IdCardCertApis.API_SKIP_ID_CARD_CERT.url,
        @Body params: SkipIdCardCertReq,
    ): PayloadWrapper<SkipIdCardCertRes>
}
