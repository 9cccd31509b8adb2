/*
 * Declares the Retrofit endpoints for auto-login certification, registration and deletion. Each
 * suspend call posts a request model as the body and returns its typed response inside
 * PayloadWrapper, so callers must invoke it from a coroutine.
 */
package com.quasarix.autologin.data.service

import com.quasarix.autologin.data.model.request.CertificationAutoLoginReq
import com.quasarix.autologin.data.model.request.DeleteAutoLoginReq
import com.quasarix.autologin.data.model.request.RegisterAutoLoginReq
import com.quasarix.autologin.data.model.response.CertificationAutoLoginResp
import com.quasarix.autologin.data.model.response.DeleteAutoLoginResp
import com.quasarix.autologin.data.model.response.RegisterAutoLoginResp
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AutoLoginApisService {

    @POST
    suspend fun fetchCertificationAutoLogin(
        @Url url: String = AutoLoginApis.API_CERTIFICATION_AUTO_LOGIN.url,
        @Body params: CertificationAutoLoginReq
    ): PayloadWrapper<CertificationAutoLoginResp>

    @POST
    suspend fun saveRegisterAutoLogin(
        @Url url: String = AutoLoginApis.API_REGISTER_AUTO_LOGIN.url,
        @Body params: RegisterAutoLoginReq
    ): PayloadWrapper<RegisterAutoLoginResp>

    @POST
    suspend fun saveDeleteAutoLogin(
        @Url url: String = AutoLoginApis.API_DELETE_AUTO_LOGIN.url,
        @Body params: DeleteAutoLoginReq
    ): PayloadWrapper<DeleteAutoLoginResp>

}
