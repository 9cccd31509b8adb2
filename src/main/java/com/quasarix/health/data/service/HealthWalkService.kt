/*
 * Declares the Retrofit endpoints that the walking and health features call, each as a suspend
 * function that sends one HTTP POST and returns the decoded body wrapped in PayloadWrapper. No
 * method carries a path in its @POST annotation. Instead, each takes a @Url parameter whose
 * default is the url of a HealthWalkApis constant, so callers normally pass only the request body.
 * A caller that supplies its own url replaces the endpoint for that one call, and Retrofit
 * resolves a relative value against the client's base URL. The interface holds no state and
 * requires no order of calls, so any sequencing between these endpoints is left to the code that
 * uses them.
 */
package com.quasarix.health.data.service

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.AssetHealthHabitSyncReq
import com.quasarix.health.data.model.request.WakDailyMisnAchvIzReq
import com.quasarix.health.data.model.request.WakFmnMisnAchvIzReq
import com.quasarix.health.data.model.request.WakNSyncrnPtrmReq
import com.quasarix.health.data.model.request.WakProcessRwdDsbReq
import com.quasarix.health.data.model.request.WakProcessWakctReq
import com.quasarix.health.data.model.request.customerservice.WakRegMnmCstSvUReq
import com.quasarix.health.data.model.request.customerservice.WakSearchMnmCstSvUReq
import com.quasarix.health.data.model.request.customerservice.WakUpdMnmCstSvUReq
import com.quasarix.health.data.model.request.notification.WakSearchNotyRcvReq
import com.quasarix.health.data.model.request.notification.WakUpdateNotyRcvReq
import com.quasarix.health.data.model.response.WakDailyMisnAchvIzRes
import com.quasarix.health.data.model.response.WakFmnMisnAchvIzYnListRes
import com.quasarix.health.data.model.response.WakNSyncrnPtrmRes
import com.quasarix.health.data.model.response.WakProcessRwdDsbRes
import com.quasarix.health.data.model.response.WakProcessWakctRes
import com.quasarix.health.data.model.response.WakSvcJoinYnRes
import com.quasarix.health.data.model.response.customerservice.WakSearchMnmCstSvURes
import com.quasarix.health.data.model.response.notification.WakSearchNotyRcvRes
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface HealthWalkService {

    /**
     * 만보 데이터 미동기화 기간 조회
     */
    @POST
    suspend fun fetchSearchWakNSyncrnPtrm(
        @Url url: String = HealthWalkApis.API_WAK_N_SYNCRN_PTRM.url,
        @Body params: WakNSyncrnPtrmReq,
    ): PayloadWrapper<WakNSyncrnPtrmRes>

    /**
     * 만보 데이터 저장
     */
    @POST
    suspend fun fetchProcessWakct(
        @Url url: String = HealthWalkApis.API_WAK_PROCESS_WAKCT.url,
        @Body params: WakProcessWakctReq,
    ): PayloadWrapper<WakProcessWakctRes>

    /**
     * 건강 습관 정보 저장
     */
    @POST
    suspend fun saveProcessHealthHabit(
        @Url url: String = HealthWalkApis.API_ASSET_PROCESS_HEALTH_HABIT_INF.url,
        @Body params: AssetHealthHabitSyncReq,
    ): PayloadWrapper<StandardCountResult>

    /**
     * 만보기 서비스 가입 확인
     */
    @POST
    suspend fun fetchWalkSvcJoinYn(
        @Url url: String = HealthWalkApis.API_WAK_SVC_JOIN_YN.url,
    ): PayloadWrapper<WakSvcJoinYnRes>

    /**
     * 알림정보수신동의 조회
     */
    @POST
    suspend fun fetchSearchNotyRcvYn(
        @Url url: String = HealthWalkApis.API_WAK_SEARCH_NOTY_RCV_YN.url,
        @Body params: WakSearchNotyRcvReq,
    ): PayloadWrapper<WakSearchNotyRcvRes>

    /**
     * 알림정보수신동의 변경
     */
    @POST
    suspend fun fetchUpdateNotyRcvYn(
        @Url url: String = HealthWalkApis.API_WAK_UPDATE_NOTY_RCV_YN.url,
        @Body params: WakUpdateNotyRcvReq,
    ): PayloadWrapper<StandardCountResult>

    /**
     * 만보기 고객 서비스 업데이트
     */
    @POST
    suspend fun fetchUpdMnmCstSvU(
        @Url url: String = HealthWalkApis.API_WAK_UPD_MNM_CST_SVU.url,
        @Body params: WakUpdMnmCstSvUReq,
    ): PayloadWrapper<StandardCountResult>

    /**
     * 미션 달성 여부 목록 조회
     */
    @POST
    suspend fun fetchWalkFmnDalyQstAchvIz(
        @Url url: String = HealthWalkApis.API_WAK_MISN_FMN_ACHVIZ.url,
        @Body params: WakFmnMisnAchvIzReq,
    ): PayloadWrapper<WakFmnMisnAchvIzYnListRes>

    /**
     * 주니어 만보기 데이터 저장
     */
    @POST
    suspend fun saveJuniorProcessWakct(
        @Url url: String = HealthWalkApis.API_JUNIOR_WAKCLG_PROCESS_SP_WAKCLG_WAKCT.url,
        @Body params: WakProcessWakctReq,
    ): PayloadWrapper<StandardCountResult>

    /**
     * 일자별 미션 달성 여부 조회
     */
    @POST
    suspend fun fetchWalkDalyQstAchvIz(
        @Url url: String = HealthWalkApis.API_WAK_MISN_ACHVIZ.url,
        @Body params: WakDailyMisnAchvIzReq,
    ): PayloadWrapper<WakDailyMisnAchvIzRes>

    /**
     * 만보기 고객 서비스 사용자 정보 조회
     */
    @POST
    suspend fun fetchSearchMnmCstSvU(
        @Url url: String = HealthWalkApis.API_WAK_SEARCH_MNM_CST_SVU.url,
        @Body params: WakSearchMnmCstSvUReq,
    ): PayloadWrapper<WakSearchMnmCstSvURes>

    /**
     * 만보기 고객 서비스 등록
     */
    @POST
    suspend fun fetchRegMnmCstSvU(
        @Url url: String = HealthWalkApis.API_WAK_REGIST_MNM_CST_SVU.url,
        @Body params: WakRegMnmCstSvUReq,
    ): PayloadWrapper<StandardCountResult>

    /**
     * 리워드 지급 처리
     */
    @POST
    suspend fun fetchProcessRwdDsb(
        @Url url: String = HealthWalkApis.API_RWD_PROCESS_RWD_DSB.url,
        @Body params: WakProcessRwdDsbReq,
    ): PayloadWrapper<WakProcessRwdDsbRes>
}
