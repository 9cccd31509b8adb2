package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

// The common use cases as the screens inject them; the work is done by CommonUseCase.
class QuasarixRepository @Inject constructor(
    repository: CommonRepository,
    val ioDispatcher: CoroutineDispatcher
) : CommonUseCase(repository) {
    companion object {
        // The response of a request as PaymentRepository's OTC functions hand it back.
        fun requestBaseResponse(response: Any?): Any? = response
        fun requestQRResponse(response: Any?): Any? = response
    }
}
