/*
 * Turns one call on the repository's commonQuasarixApisService into an object that is called like
 * a function.
 */
package unnamed

import com.quasarix.common.data.model.response.ProcessMnmMbGdEstmResp
import com.quasarix.network.model.base.PayloadWrapper

class CallProcessMemberGradeEstimate(private val repository: QuasarixRepositoryImpl) {
    /**
     * Callable only from a coroutine, and it returns the service result directly.
     */
    suspend operator fun invoke() : PayloadWrapper<ProcessMnmMbGdEstmResp> = repository.commonQuasarixApisService.callProcessMnmMbGdEstm()
}
