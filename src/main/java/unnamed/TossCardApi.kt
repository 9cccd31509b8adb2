package unnamed

import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq
import kotlinx.coroutines.flow.Flow

interface TossCardApi {

    /**
     * 카드 등록
     * @param header 요청 헤더
     * @param request 요청 데이터
     * @return TossResult<String> 응답 데이터 문자열
     */
    suspend fun registerTossCard(
        header: Map<String, String>,
        request: RegTossCardReq
    ): Flow<TossResult<String>>
}
