/*
 * Declares the Retrofit calls for logging in and for password certification. Each is a suspend
 * POST whose endpoint comes from the url argument, which defaults to a LoginApis constant, and
 * whose reply arrives wrapped in PayloadWrapper.
 */
package com.quasarix.intro.data.login.service

import com.quasarix.intro.data.login.model.request.LoginQuasarixReq
import com.quasarix.intro.data.login.model.request.ValidatePasswordCertificationReq
import com.quasarix.intro.data.login.model.response.LoginQuasarixResp
import com.quasarix.intro.data.login.model.response.ValidatePasswordCertificationResp
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginService {

    @POST
    suspend fun requestLoginQuasarix(
        @Url url: String = LoginApis.API_LOGIN.url,
        @Body body: LoginQuasarixReq
    ): PayloadWrapper<LoginQuasarixResp>

    /**
     * 비밀번호 인증
     */
    @POST
    suspend fun requestValidatePasswordCertification(
        @Url url: String = LoginApis.API_VALIDATE_PASSWORD_CERTIFICATION.url,
        @Body body: ValidatePasswordCertificationReq
    ): PayloadWrapper<ValidatePasswordCertificationResp>

}
