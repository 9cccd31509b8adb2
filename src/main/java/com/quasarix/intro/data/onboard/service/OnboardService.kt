/*
 * Declares the Retrofit calls behind onboarding: fetching preferred-service and banner cards,
 * confirming and checking a card choice, listing all categories, and registering the chosen
 * answers. Every call is a suspend POST whose endpoint is the url argument, which defaults to an
 * IntroApis constant. Each reply arrives in a PayloadWrapper.
 */
package com.quasarix.intro.data.onboard.service

import com.quasarix.intro.data.intro.model.request.RegistCratReq
import com.quasarix.intro.data.intro.model.request.RegistIntGrpReq
import com.quasarix.intro.data.intro.model.response.CheckRgIntGrpExistRes
import com.quasarix.intro.data.intro.model.response.RegistCratRes
import com.quasarix.intro.data.intro.model.response.RegistIntGrpRes
import com.quasarix.intro.data.intro.model.response.SearchCratRes
import com.quasarix.intro.data.intro.model.response.SearchCtgIntGrpCdRes
import com.quasarix.intro.data.intro.service.IntroApis
import com.quasarix.intro.data.onboard.model.response.CratListRes
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Only saveRegistCrat and saveRegistIntGrp send a request body; the other four methods post with
 * no body at all. Passing a different url to any method sends that call to another endpoint
 * without changing this interface.
 */
interface OnboardService {
    /**
     * 선호서비스 카드 리스트
     */
    @POST
    suspend fun fetchCratList(
        @Url url: String = IntroApis.API_CRAT_LIST.url
    ): PayloadWrapper<CratListRes>

    /**
     * 배너 카드 조회
     */
    @POST
    suspend fun fetchCrat(
        @Url url: String = IntroApis.API_CRAT.url
    ): PayloadWrapper<SearchCratRes>

    /**
     * 선호서비스 , 배너 카드 선택 확정
     */
    @POST
    suspend fun saveRegistCrat(
        @Url url: String = IntroApis.API_REGIST_CRAT.url,
        @Body params: RegistCratReq
    ): PayloadWrapper<RegistCratRes>

    /**
     * 선호서비스 , 배너 카드 선택 확인
     */
    @POST
    suspend fun fetchCheckRgIntGrpExist(
        @Url url: String = IntroApis.API_CHECK_RG_INT_GRP_EXIST.url
    ): PayloadWrapper<CheckRgIntGrpExistRes>

    /**
     * 리스트 조회 ( 전체 )
     */
    @POST
    suspend fun fetchCtgIntGrpCd(
        @Url url: String = IntroApis.API_SEARCH_CTG_INT_GRP_CD.url
    ): PayloadWrapper<SearchCtgIntGrpCdRes>

    /**
     * 선택 응답값 등록
     */
    @POST
    suspend fun saveRegistIntGrp(
        @Url url: String = IntroApis.API_REGIST_INT_GRP.url,
        @Body params: RegistIntGrpReq
    ): PayloadWrapper<RegistIntGrpRes>
}
