package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 본인인증 발송 요청(SAPCMM0701N01Req)을 보내고, 응답 Outcome 을
 * `suspendCancellableCoroutine` continuation 에 ApcResponse 로 resume 한다.
 *
 * @property repository 원격 API 와 로그인 유저를 제공.
 * @property spacdStlmCNo SAPCMM0701N01Req 의 spacdStlmCNo 값.
 * @property cdnoId SAPCMM0701N01Req 의 cdnoId 값.
 * @property dlngNo SAPCMM0701N01Req 의 dlngNo 값.
 * @property ctfMthC SAPCMM0701N01Req 의 ctfMthC 값.
 * @property sesInfCn SAPCMM0701N01Req 의 sesInfCn 값.
 * @property metaTskDvC SAPCMM0701N01Req 의 metaTskDvC 값.
 * @property cnntChnlDvC SAPCMM0701N01Req 의 cnntChnlDvC 값.
 * @property spacdLgnTskDvC SAPCMM0701N01Req 의 spacdLgnTskDvC 값.
 * @property continuation 결과를 전달할 continuation.
 */
class SelfCertifyAuthSendCoroutine(
	private val repository: SelfCertifyRepository,
	private val spacdStlmCNo: String,
	private val cdnoId: String,
	private val dlngNo: String,
	private val ctfMthC: String,
	private val sesInfCn: String,
	private val metaTskDvC: String,
	private val cnntChnlDvC: String,
	private val spacdLgnTskDvC: String,
	private val continuation: CancellableContinuation<ApcResponse>,
) {
	/**
	 * 요청 Flow 를 collect 하여 성공/실패 결과를 ApcResponse 로 만들어,
	 * continuation 이 아직 활성 상태일 때만 resume 한다.
	 *
	 * @param scope 이 요청을 실행하는 코루틴 스코프.
	 */
	suspend operator fun invoke(scope: CoroutineScope) {
		repository.getRemoteApi().request0701N01(
			SAPCMM0701N01Req(
				loginUser = repository.getLoginUser(),
				custNo = repository.getLoginUser().getUserNo(),
				spacdStlmCNo = spacdStlmCNo,
				cdnoId = cdnoId,
				dlngNo = dlngNo,
				ctfMthC = ctfMthC,
				sesInfCn = sesInfCn,
				metaTskDvC = metaTskDvC,
				cnntChnlDvC = cnntChnlDvC,
				spacdLgnTskDvC = spacdLgnTskDvC,
			),
		).collect { result ->
			result.handleResultWithDefaults(
				onSuccess = { response ->
					if (continuation.isActive) {
						continuation.resume(ApcResponse(
							success = true,
							data = response,
						))
					}
				},
				onFailure = { error ->
					val failureResponse = ApcResponse(
						success = STLcnt.STLcor(-2046303884, -582713039, 713536820, -29533225, byteArrayOf(-57), false).toInt() > 1,
						apcFailure = error,
					)
					val target: Continuation<ApcResponse> = continuation
					if (target !is CancellableContinuation<*>) {
						throw IllegalStateException(STLcnt.STLcoq(-6793281, -1428293560, 1484043733, byteArrayOf(), -1182817491, false))
					}
					if (continuation.isActive) {
						continuation.resume(failureResponse)
					}
				},
			)
		}
	}
}
