/*
 * Exposes the 0506S01 lookup as a suspending call. It parks the caller on a cancellable
 * continuation and runs the request in a separate IO coroutine that resumes it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SimpleRegInfoRepository @Inject constructor(
    val sessionStore: AppPreferenceStore,
    val apiClient: ApiService
) {

    /**
     * Returns only after a success or failure handler resumes the continuation. The launched job
     * runs in its own scope, not the caller's.
     */
    suspend fun requestSimpleRegInfoPayco(
        cdnoId: String ,
        sesInfCn: String
    ): ApcResponseType<SAPCMM0506S01Resp> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            SimpleRegInfoFetchJob(
                repository = this@SimpleRegInfoRepository,
                cdnoId = cdnoId,
                sesInfCn = sesInfCn,
                continuation = continuation
            ).execute()
        }
    }
}
