package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class KakaoPayCardRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) {
    //일련번호 발급 요청
    suspend fun requestSerialKakaoPayReg(
        pn: String,
        deviceId: String = StringDecryptor.decrypt(byteArrayOf(117), -1737779749, -1719802996, -691253904, -32754045, false)
    ): ApcResponseType<*> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            SerialKakaoPayRegCoroutine(
                appPreferenceStore = appPreferenceStore,
                apiService = apiService,
                continuation = continuation,
                pn = pn,
                deviceId = deviceId
            )
        }
    }

    //카카오페이에 등록가능한 카드 리스트 요청
    suspend fun requestAvailableCardListKakaoPay(): ApcResponseType<List<KakaoPossibleCardVo>> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            AvailableCardListLoader(
                appPreferenceStore = appPreferenceStore,
                apiService = apiService,
                continuation = continuation
            )
        }
    }

    //카카오페이 카드 등록 요청
    suspend fun requestRegCardToKakaoPay(
        serialNo: String,
        orderNo: String,
        jb: String,
    ): ApcResponseType<SAPCMM0503I01Resp> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            RegCardKakaoPayCoroutine(
                appPreferenceStore = appPreferenceStore,
                apiService = apiService,
                continuation = continuation,
                serialNo = serialNo,
                orderNo = orderNo,
                jb = jb
            )
        }
    }

    // 카드 등록 하위 처리를 주어진 scope에서 실행
    private fun regSubProcess(
        cardNo: String,
        smid : String = StringDecryptor.decrypt(byteArrayOf(117), -1737779749, -1719802996, -691253904, -32754045, false),
        resp1: SAPCMM0503S01Resp,
        scope: CoroutineScope,
        continuation: CancellableContinuation<ApcResponseType<*>>
    ) {
        scope.launch {
            RegSubProcessCoroutine(
                appPreferenceStore = appPreferenceStore,
                apiService = apiService,
                continuation = continuation,
                cardNo = cardNo,
                smid = smid,
                resp1 = resp1
            )
        }
    }
}
