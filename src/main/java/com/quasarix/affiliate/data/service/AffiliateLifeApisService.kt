/*
 * Sends member status, withdrawal and join requests as Retrofit suspend POST calls, each with an
 * AffiliateCommonReq body and a PayloadWrapper<AffiliateCommonResp> result. Each call's address
 * defaults to the matching AffiliateLifeApis entry's url, so callers can pass only the body.
 */
package com.quasarix.affiliate.data.service

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.model.response.AffiliateCommonResp
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AffiliateLifeApisService {
    /*회원 상태 조회*/
    @POST
    suspend fun fetchMemberStatus(
        @Url url: String = AffiliateLifeApis.API_MEMBER_STATUS.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>

    /*회원 탈퇴 요청*/
    @POST
    suspend fun saveMemberSecession(
        @Url url: String = AffiliateLifeApis.API_MEMBER_SECESSION.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>

    /*회원 가입 요청*/
    @POST
    suspend fun saveQuasarixAppMemberJoin(
        @Url url: String = AffiliateLifeApis.API_QUASARIX_APP_MEMBER_JOIN.url,
        @Body params: AffiliateCommonReq
    ): PayloadWrapper<AffiliateCommonResp>
}
