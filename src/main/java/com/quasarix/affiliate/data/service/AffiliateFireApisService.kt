/*
 * Declares Retrofit endpoints for member status, app join and secession in the fire-affiliate
 * flow. Each is a suspend POST that sends an AffiliateCommonReq body and yields a PayloadWrapper
 * of AffiliateCommonResp. Since @POST names no path, the @Url value, which defaults to the
 * matching AffiliateFireApis entry, is where the request goes.
 */
package com.quasarix.affiliate.data.service

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.model.response.AffiliateCommonResp
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AffiliateFireApisService {
    @POST
    suspend fun fetchMemberStatus(
        @Url url: String = AffiliateFireApis.API_MEMBER_STATUS.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun saveQuasarixAppMemberJoin(
        @Url url: String = AffiliateFireApis.API_QUASARIX_APP_MEMBER_JOIN.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun saveMemberSecession(
        @Url url: String = AffiliateFireApis.API_MEMBER_SECESSION.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>
}
