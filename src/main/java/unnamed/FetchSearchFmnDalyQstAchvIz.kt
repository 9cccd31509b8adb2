package unnamed

import com.quasarix.health.data.model.request.WakFmnMisnAchvIzReq
import com.quasarix.health.data.model.response.WakFmnMisnAchvIzYnListRes
import com.quasarix.network.model.base.PayloadWrapper

// 조회 년월 기준 일일미션 클리어 여부 목록 조회
suspend fun WalkServiceHolder.fetchSearchFmnDalyQstAchvIz(
    inqrYm: String?
): PayloadWrapper<WakFmnMisnAchvIzYnListRes> = traceCall {
    val req = WakFmnMisnAchvIzReq(inqrYm.orEmpty())
    // 첫 번째 인자는 기본값 사용
    walkService.fetchWalkFmnDalyQstAchvIz(params = req)
}
