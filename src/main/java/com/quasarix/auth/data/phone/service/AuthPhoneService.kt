/*
 * Declares Retrofit suspend POST calls that send a phone-authentication request body and return
 * the server's answer wrapped in PayloadWrapper. Each call's address comes from a @Url parameter
 * defaulting to an AuthPhoneApis entry, so callers normally pass only the body.
 */
package com.quasarix.auth.data.phone.service

import com.quasarix.auth.data.phone.model.request.AuthResultForPayReq
import com.quasarix.auth.data.phone.model.request.ParentPhoneAuthResultReq
import com.quasarix.auth.data.phone.model.request.PhoneAuthResultReq
import com.quasarix.auth.data.phone.model.response.AuthResultForPayRes
import com.quasarix.auth.data.phone.model.response.PhoneAuthResultRes
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthPhoneService {
    @POST
    suspend fun fetchPhoneAuthResult(
        @Url url: String = AuthPhoneApis.API_PHONE_AUTH_RESULT.url,
        @Body params: PhoneAuthResultReq
    ): PayloadWrapper<PhoneAuthResultRes>

    /**
     * Same pattern for the pay flow, with its own request and response types.
     */
    @POST
    suspend fun fetchAuthResultForPay(
        @Url url: String = AuthPhoneApis.API_AUTH_RESULT_FOR_PAY.url,
        @Body params: AuthResultForPayReq
    ): PayloadWrapper<AuthResultForPayRes>

    /**
     * Posts the parent request to the junior endpoint but decodes the same PhoneAuthResultRes as
     * the first call.
     */
    @POST
    suspend fun fetchParentPhoneAuthResult(
        @Url url: String = AuthPhoneApis.API_PHONE_AUTH_RESULT_FOR_JUNIOR.url,
        @Body params: ParentPhoneAuthResultReq
    ): PayloadWrapper<PhoneAuthResultRes>
}
