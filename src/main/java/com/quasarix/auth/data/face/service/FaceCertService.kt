/*
 * Declares the two face certification POST calls for Retrofit; each sends its request object as
 * the JSON body and returns the server reply wrapped in PayloadWrapper.
 */
package com.quasarix.auth.data.face.service

import com.quasarix.auth.data.face.model.request.SkipFaceCertReq
import com.quasarix.auth.data.face.model.request.VerifyFaceCertReq
import com.quasarix.auth.data.face.model.response.SkipFaceCertRes
import com.quasarix.auth.data.face.model.response.VerifyFaceCertRes
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface FaceCertService {

    /**
     * This is a suspend call, so it must be run from a coroutine; when no url is passed, the
     * FaceCertApis entry is used.
     */
    @POST
    suspend fun fetchSkipFaceCert(
        @Url url: String = FaceCertApis.API_SKIP_FACE_CERT.url,
        @Body params: SkipFaceCertReq
    ): PayloadWrapper<SkipFaceCertRes>

    @POST
    suspend fun requestVerifyFaceCert(
        @Url url: String = FaceCertApis.API_VERIFY_FACE_CERT.url,
        @Body params: VerifyFaceCertReq
    ): PayloadWrapper<VerifyFaceCertRes>
}
