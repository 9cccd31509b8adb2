package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.network.data.NotificationCategory
import net.ib.android.smcard.refac.network.data.NotificationUpdateUseYn
import net.ib.android.smcard.refac.network.data.NotificationUseYNData
import net.ib.android.smcard.refac.network.data.NotificationUseYNRequestData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 다음기회에 알림받기, 광고차단알림 공통으로 사용되는 API 서비스
 */
interface NotificationApiService {

    /**
     * 다음기회에 알림받기, 광고차단알림, 마음백신서비스 알림 설정 API
     * @param data NotificationUpdateUseYn
     */
    @POST("/restapi/cmn/noty/updateMnmSvNotyRcvYn")
    suspend fun updateMnmSvNotyRcvYn(
        @Body data: NotificationUpdateUseYn
    ): Response<Any>

    /**
     * 알림 수신 여부 조회 API
     * @param data NotificationUseYNRequestData
     */
    @POST("/restapi/cmn/noty/selMnmSvNotyRcvYn")
    suspend fun fetchHealthNotification(
        @Body data: NotificationUseYNRequestData
    ): Response<NotificationUseYNData>

    /**
     * 앱 알림 카테고리 API ( 광고차단 서비스, 다음기회에 알림받기,건강서비스 에서 선택할 수 있는 카테고리 조회 )
     */
    @POST("/restapi/cmn/noty/selUmsCtg")
    suspend fun fetchNotificationCategory(): Response<NotificationCategory>
}
