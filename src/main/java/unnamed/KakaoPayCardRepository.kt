/*
 * Exposes three Kakao Pay card calls as suspend functions: issuing a serial, listing cards that
 * can be registered, and registering a card. Each one suspends through
 * suspendCancellableCoroutine, launches work in a new IO-dispatcher scope, and passes the
 * continuation to a helper, so the caller waits until that continuation is resumed.
 * launchRegSubProcessFor runs a registration sub-step in a scope the caller supplies.
 */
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
    /**
     * Lets helpers in this module reach the injected ApiService through the repository.
     */
    internal val localSource: ApiService get() = apiService
    /**
     * Lets helpers in this module reach the injected AppPreferenceStore through the repository.
     */
    internal val remoteSource: AppPreferenceStore get() = appPreferenceStore

    //일련번호 발급 요청
    suspend fun requestSerialKakaoPayReg(
        pn: String,
        deviceId: String = StringDecryptor.decrypt(byteArrayOf(117), -1737779749, -1719802996, -691253904, -32754045, false)
    ): ApcResponseType<*> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Passes this launch scope along with the continuation, matching the scope and
            // continuation types that launchRegSubProcessFor accepts.
            serialKakaoPayRegCoroutine(continuation, pn, deviceId, this)
        }
    }

    //카카오페이에 등록가능한 카드 리스트 요청
    suspend fun requestAvailableCardListKakaoPay(): ApcResponseType<List<KakaoPossibleCardVo>> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The loader receives the repository itself, so it can use the internal sources above.
            AvailableCardListLoader(this@KakaoPayCardRepository, continuation).load()
        }
    }

    //카카오페이 카드 등록 요청
    suspend fun requestRegCardToKakaoPay(
        serialNo: String,
        orderNo: String,
        jb: String,
    ): ApcResponseType<SAPCMM0503I01Resp> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the serial request, no scope is passed here, only the inputs and the
            // continuation.
            regCardKakaoPayCoroutine(serialNo, orderNo, jb, continuation)
        }
    }

    // 카드 등록 하위 처리를 주어진 scope에서 실행
    internal fun launchRegSubProcessFor(
        cdnoId: String,
        akPh : String = StringDecryptor.decrypt(byteArrayOf(117), -1737779749, -1719802996, -691253904, -32754045, false),
        resS01: SAPCMM0503S01Resp,
        scope: CoroutineScope,
        cont: CancellableContinuation<ApcResponseType<*>>
    ) {
        scope.launch {
            // Runs as a child of the given scope, so cancelling that scope also cancels this
            // sub-step.
            RegSubProcessCoroutine(this@KakaoPayCardRepository, cdnoId, akPh, resS01, cont).run()
        }
    }
}
