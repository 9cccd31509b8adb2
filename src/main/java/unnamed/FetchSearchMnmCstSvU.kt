/*
 * Sends one consultation search request through walkService inside traceCall and returns the
 * response wrapper as received.
 */
package unnamed

import com.quasarix.health.data.model.request.customerservice.WakSearchMnmCstSvUReq
import com.quasarix.health.data.model.response.customerservice.WakSearchMnmCstSvURes
import com.quasarix.network.model.base.PayloadWrapper

// 상담 문의 조회
suspend fun WalkServiceHolder.fetchSearchMnmCstSvU(
    mnmCstSvDvC : String?
): PayloadWrapper<WakSearchMnmCstSvURes> = traceCall {
    // A null code becomes an empty string here.
    val req = WakSearchMnmCstSvUReq(mnmCstSvDvC.orEmpty())
    // 첫 번째 인자는 기본값 사용
    walkService.fetchSearchMnmCstSvU(params = req)
}
