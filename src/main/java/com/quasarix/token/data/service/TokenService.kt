/*
 * Retrofit interface for token endpoints. Each POST method takes its default URL from TokenApis,
 * and callers may override it.
 */
package com.quasarix.token.data.service

import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.token.data.model.response.ProcessTknRisResp

import retrofit2.http.POST
import retrofit2.http.Url

interface TokenService {
    /**
     * Returns the response body wrapped in PayloadWrapper.
     */
    @POST
    suspend fun fetchProcessTknRis(
        @Url url: String = TokenApis.API_PROCESS_TKN_RIS.`url`
    ): PayloadWrapper<ProcessTknRisResp>

    /**
     * 사용자 로그아웃
     */
    @POST
    suspend fun requestLogout(
        @Url url: String = TokenApis.API_LOGOUT.`url`
    ): PayloadWrapper<StandardBooleanResult>
}
