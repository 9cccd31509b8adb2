package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 본인인증 이력 조회 응답 Outcome<SAPCMM0701S02Resp> 을 처리하여
 * 성공/실패 결과를 continuation 에 ApcResponse 로 resume 한다.
 *
 * @property continuation suspendCancellableCoroutine resume 대상.
 */
class SelfCertifyHistoryListCollector(
	private val continuation: CancellableContinuation<ApcResponse>,
) {
	/**
	 * Outcome 결과를 성공(ApcResponse 생성 + resume) / 실패(ApcResponse 생성 + resume) 로 처리.
	 * continuation 이 활성 상태일 때만 resume 한다.
	 *
	 * @param result 서버 응답 Outcome<SAPCMM0701S02Resp>.
	 */
	suspend operator fun invoke(result: Outcome<SAPCMM0701S02Resp>) {
		result.handleResultWithDefaults(
			onSuccess = { response ->
				val successResponse = ApcResponse(
					success = STLcnt.STLcoo(-1239212257, byteArrayOf(-12), 88943529, 918734406, 4577241, false).toInt() > 0,
					data = response,
				)
				val target: Continuation<ApcResponse> = continuation
				if (target !is CancellableContinuation<*>) {
					throw IllegalStateException(STLcnt.STLcor(-1596961097, 494344476, -1640616462, 1625799084, byteArrayOf(), false))
				}
				if (continuation.isActive) {
					continuation.resume(successResponse)
				}
			},
			onFailure = { error ->
				val failureResponse = ApcResponse(
					success = STLcnt.STLcok(191786093, byteArrayOf(-53), -661357045, -2113743873, false).toInt() > 1,
					apcFailure = error,
				)
				val target: Continuation<ApcResponse> = continuation
				if (target !is CancellableContinuation<*>) {
					throw IllegalStateException(STLcnt.STLcoh(1622164912, byteArrayOf(), -622122191, false))
				}
				if (continuation.isActive) {
					continuation.resume(failureResponse)
				}
			},
		)
	}
}
