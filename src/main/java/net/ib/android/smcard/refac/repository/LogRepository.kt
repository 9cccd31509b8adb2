/*
 * Each method forwards one kind of log payload to its matching call on logClient.logApiService.
 * The call is wrapped in safeApiCall, inherited from BaseApiResponse, so every outcome comes back
 * as a NetworkResult<Any>. The methods share no state beyond the injected client, so they can be
 * called in any order.
 */
package net.ib.android.smcard.refac.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kh.SendLogRequest
import net.ib.android.smcard.refac.data.log.ElkLogData
import net.ib.android.smcard.refac.data.log.WebError
import net.ib.android.smcard.refac.data.mnmafl.SendLogData
import net.ib.android.smcard.refac.network.api.BaseApiResponse
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.LogClient
import net.ib.android.smcard.web.smartweb.util.getReqParam

/**
 * 로깅관련 Repository
 */
class LogRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val logClient: LogClient
) : BaseApiResponse()  {

    /**
     * WebView Log 수집
     */
    suspend fun collectWebViewLog(webError: WebError): NetworkResult<Any> {
        // Passes retry = true, as saveElkLog does and unlike insertLog and sendLog; the WebError
        // is converted through getReqParam before the service call.
        return safeApiCall(retry = true) {
            logClient.logApiService.collectWebviewLog(getReqParam(webError))
        }
    }

    /**
     * 로그 수집
     *
     */
    suspend fun insertLog(data: SendLogData): NetworkResult<Any> {
        // Relies on safeApiCall's default retry setting and sends the SendLogData unchanged.
        return safeApiCall {
            logClient.logApiService.insertLog(data = data)
        }
    }

    /**
     * Log 저장
     */
    suspend fun saveElkLog(params:ElkLogData): NetworkResult<Any> {
        return safeApiCall (retry = true){
            logClient.logApiService.saveElkLog(params = params)
        }
    }

    suspend fun sendLog(data:SendLogRequest): NetworkResult<Any>{
        return safeApiCall{
            logClient.logApiService.sendLog(data)
        }
    }

}
