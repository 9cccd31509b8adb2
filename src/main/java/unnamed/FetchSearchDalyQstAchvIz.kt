package unnamed

import com.quasarix.health.data.model.request.WakDailyMisnAchvIzReq
import com.quasarix.health.data.model.response.WakDailyMisnAchvIzRes
import com.quasarix.network.model.base.PayloadWrapper

// 일일미션 클리어 여부 조회
suspend fun WalkServiceHolder.fetchSearchDalyQstAchvIz(
    inqrDtm: String
): PayloadWrapper<WakDailyMisnAchvIzRes> = traceCall {
    val req = WakDailyMisnAchvIzReq(inqrDtm)
    // 첫 번째 인자는 기본값 사용
    walkService.fetchWalkDalyQstAchvIz(params = req)
}
