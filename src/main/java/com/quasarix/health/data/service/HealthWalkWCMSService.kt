/*
 * Retrofit GET calls that fetch the walking service's terms (general, 14 and over, under 14), its
 * notice and its marketing banners. Each suspend method takes its whole address through @Url,
 * defaulting to a HealthWalkWCMSApis constant, so a caller may pass another URL that returns the
 * same response type.
 */
package com.quasarix.health.data.service

import com.quasarix.health.data.model.response.wcms.WakWcmsBannerRes
import com.quasarix.health.data.model.response.wcms.WakWcmsNoticeRes
import com.quasarix.network.model.base.WCMSTermsWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface HealthWalkWCMSService {

    /**
     * 건강하루걷기 서비스 약관
     */
    @GET
    suspend fun fetchTermDataWalk(@Url url: String = HealthWalkWCMSApis.API_WAK_SVC_TERMS.url): WCMSTermsWrapper

    /**
     * 건강하루걷기 14세이상 서비스 약관
     */
    @GET
    suspend fun fetchTermDataWalkAbove14(@Url url: String = HealthWalkWCMSApis.API_WAK_SVC_ABOVE_14_TERMS.url): WCMSTermsWrapper

    /**
     * 건강하루걷기 14세미만 서비스 약관
     */
    @GET
    suspend fun fetchTermDataWalkUnder14(@Url url: String = HealthWalkWCMSApis.API_WAK_SVC_UNDER_14_TERMS.url): WCMSTermsWrapper

    /**
     * 건강하루걷기 공지사항
     */
    @GET
    suspend fun fetchWakNotice(@Url url: String = HealthWalkWCMSApis.API_WAK_NOTICE.url): WakWcmsNoticeRes

    /**
     * 건강하루걷기 주니어 마케팅 배너
     */
    @GET
    suspend fun fetchWakJuniorMrktBnr(@Url url: String = HealthWalkWCMSApis.API_WAK_JUNIOR_MRKT_BNR.url): List<WakWcmsBannerRes>

    /**
     * 건강하루걷기 전체 마케팅 배너
     */
    @GET
    suspend fun fetchWakTotalMrktBnr(@Url url: String = HealthWalkWCMSApis.API_WAK_TOTAL_MRKT_BNR.url): List<WakWcmsBannerRes>

}
