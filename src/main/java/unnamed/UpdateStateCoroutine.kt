package unnamed

import com.quasarix.core_libs.idcard.data.CaptureErrorType
import com.quasarix.core_libs.idcard.data.IdcardCertState
import kotlinx.coroutines.CoroutineScope

// Notifies the state callback and publishes the new state together with the error and the crop area.
class UpdateStateCoroutine(
    private val owner: IdCardCertRecognizer,
    private val state: IdcardCertState,
    private val error: CaptureErrorType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.stateCallback?.invoke(state)
        owner.stateFlow.emit(CaptureResult(state, error, owner.cropRect))
    }
}
