package net.ib.android.smcard.refac.network.service

import logdata.ItsmLogData

import net.ib.android.smcard.refac.data.log.ElkLogData
import net.ib.android.smcard.refac.data.log.WebErrorLogData
import net.ib.android.smcard.refac.data.mnmafl.SendLogData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 로그관련 API 서비스
 */
interface LogApiService {
    /**
     * 사용자 활동 로그 API
     * 파라미터 : SendLogData
     */
    @POST("/restapi/itsm/insertLog")
    suspend fun insertLog(
        @Body params: SendLogData
    ): Response<Any>

    /**
     * ITSM 로그 전송 API
     * 파라미터 : ItsmLogData
     */
    @POST("/restapi/itsm/insertLog")
    suspend fun sendLog(
        @Body params: ItsmLogData
    ): Response<Any>

    /**
     * Web 에러로그 수집 API
     * 파라미터 : WebErrorLogData
     */
    @POST("/restapi/collectWebviewLog")
    suspend fun collectWebviewLog(
        @Body params: WebErrorLogData
    ): Response<Any>

    /**
     * ELK 적재 로그 전송 API
     * 파라미터 : ElkLogData
     */
    @POST("/restapi/elk/insertElkLog")
    suspend fun saveElkLog(
        @Body data: ElkLogData
    ): Response<Any>
}
