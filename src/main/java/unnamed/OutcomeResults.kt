package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The first success or failure the call emits (loading states are skipped).
internal suspend fun <R, T> Flow<Outcome<R>>.firstResult(map: (R) -> T?): ApcResponseType<T> {
    var result: ApcResponseType<T>? = null
    first { outcome ->
        outcome.handleResult(
            onSuccess = { result = ApcResponseType(true, map(it)) },
            onError = { result = ApcResponseType(false, apcFailure = it) },
        )
        result != null
    }
    return result!!
}
