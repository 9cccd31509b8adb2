/*
 * Routes one send Outcome to handleResultWithDefaults with a success and a failure handler that
 * share one continuation, so either path resumes the same waiting caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import kotlinx.coroutines.CancellableContinuation

internal suspend fun PresentSendCoroutine(
  result: Outcome<SAPCMM0922N08Resp>,
  continuation: CancellableContinuation<ApcResponse>,
) = result.handleResultWithDefaults(
    onSuccess = PresentSendSuccessHandler(continuation),
    onError = PresentSendFailureHandler(continuation)
  )
