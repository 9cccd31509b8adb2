/*
 * Runs one walkService lookup of notification receipt consent inside traceCall, returning its
 * response wrapper.
 */
package unnamed

import com.quasarix.health.data.model.request.notification.WakSearchNotyRcvReq
import com.quasarix.health.data.model.response.notification.WakSearchNotyRcvRes
import com.quasarix.network.model.base.PayloadWrapper

// 수신동의여부 조회
suspend fun WalkServiceHolder.fetchSearchNotyRcvYn(
    mnmCstSvDvC : String
): PayloadWrapper<WakSearchNotyRcvRes> = traceCall {
    // The code is non-null, so it goes in without orEmpty.
    val req = WakSearchNotyRcvReq(mnmCstSvDvC)
    // 첫 번째 인자는 기본값 사용
    walkService.fetchSearchNotyRcvYn(params = req)
}
