/*
 * Wraps one walkService registration call in traceCall and returns its count-result PayloadWrapper
 * unchanged.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.customerservice.WakRegMnmCstSvUReq
import com.quasarix.network.model.base.PayloadWrapper

// 상담문의 등록
suspend fun WalkServiceHolder.fetchRegistMnmCstSvU(
    mnmCstSvDvC: String
    ,mnmCstSvVt1MrtnUYn : String
): PayloadWrapper<StandardCountResult> = traceCall {
    // Both non-null strings go into the request in parameter order.
    val req = WakRegMnmCstSvUReq(mnmCstSvDvC, mnmCstSvVt1MrtnUYn)
    // 첫 번째 인자는 기본값 사용
    walkService.fetchRegMnmCstSvU(params = req)
}
