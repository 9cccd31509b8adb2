package net.ib.android.smcard.refac.network.service

import java.util.HashMap

import net.ib.android.smcard.net.dataclass.HealthHomeDto
import net.ib.android.smcard.net.dataclass.HealthRwdDto
import net.ib.android.smcard.net.dataclass.MonthMisnData
import net.ib.android.smcard.net.dataclass.WakDailyMisnDto
import net.ib.android.smcard.net.dataclass.WakNSyncrnPtrm
import net.ib.android.smcard.net.dataclass.WakSvPrvAgYnDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 건강서비스 관련 API 서비스
 */
interface HealthApiService {

    /**
     * 다음기회에 알림받기, 광고차단알림, 마음백신 알림 설정 업데이트
     */
    @POST("/restapi/cmn/noty/updateMnmSvNotyRcvYn")
    suspend fun updateMnmSvNotyRcvYn(
        @Body params: HashMap<String, Any>
    ): Response<Any>

    /**
     * 건강챌린지 리스트
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/fvr/health/wakct/prcsWakct")
    suspend fun reqPrcsWakct(
        @Body params: HashMap<String, Any>
    ): Response<HealthHomeDto>

    /**
     * 헬스 더보기 메인
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/fvr/health/reward/prcsRwdDsb")
    suspend fun reqPrcsRwdDsb(
        @Body params: HashMap<String, Any>
    ): Response<HealthRwdDto>

    /**
     * 일일 미션 조회 API
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/fvr/health/quest/selDalyQstAchvIz")
    suspend fun reqSelDalyQstAchvIz(
        @Body params: HashMap<String, Any>
    ): Response<WakDailyMisnDto>

    /**
     * 월별 미션 조회 API
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/fvr/health/quest/selFmnDalyQstAchvIz")
    suspend fun reqSelFmnDalyQstAchvIz(
        @Body params: HashMap<String, Any>
    ): Response<MonthMisnData>

    /**
     * 건강챌린지 동기화
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/fvr/health/wakct/selWakNSyncrnPtrm")
    suspend fun reqSelWakNSyncrnPtrm(
        @Body params: HashMap<String, Any>
    ): Response<WakNSyncrnPtrm>

    /**
     * 동기화 여부
     */
    @POST("/restapi/fvr/health/wakct/selWakSvJYn")
    suspend fun reqSelWakSvJYn(): Response<WakSvPrvAgYnDto>

    /**
     * 고객 서비스 정보 등록/수정
     * @param params HashMap 요청 데이터
     */
    @POST("/restapi/mem/basis/insUpdMnmCstSvU")
    suspend fun reqInsUpdMnmCstSvU(
        @Body params: HashMap<String, Any>
    ): Response<Any>
}
