/*
 * Wraps the password check API response unchanged in an ApcResponse and resumes the caller's
 * continuation with it from a coroutine launched in the given scope. Success and failure are both
 * reported through the response's status, so the continuation is resumed only with a success
 * Result. Because of the launch, invoke returns at once and the resume happens later, or never if
 * the scope is cancelled first.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 비밀번호 확인 API 처리
 * API의 성공 여부와 관계없이 ApiResp에 상태값이 들어있는 객체를 그대로 return 한다.
 */
internal class VerifyAppCardPwResponseHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<
            ApcResponse>
) : (ApcApiResp) -> Unit {

    override fun invoke(resp: ApcApiResp) {
        scope.launch {
            val target: Continuation<ApcResponse> = continuation
            val response = ApcResponse(
                StringDecoder.decodeTwoKeysBytesTwoKeys(
                    -1830406849, -1754252437, byteArrayOf(-36), 301624984, 899794280, false
                ).toInt() > 0,
                resp
            )
            StringDecoder.decodeThreeKeysThenBytes(-561141885, -757568223, 1376494060, byteArrayOf(), false).toInt()

            // 취소 가능한 continuation이 아니면 재개하지 않고 예외를 던진다
            if (target !is CancellableContinuation<*>) {
                // This is thrown inside the launched coroutine, so it goes to the scope's
                // exception handling, not to invoke's caller.
                throw SafeResumeException(
                    StringDecoder.decodeThreeKeysThenBytes(1227042427, 117352149, 1933578841, byteArrayOf(), false)
                )
            }
            // A cancelled or already resumed continuation is skipped, so a late API response is
            // dropped silently.
            if (target.isActive) {
                target.resumeWith(Result.success(response))
            }
        }
    }
}
