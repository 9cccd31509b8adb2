package unnamed

import com.quasarix.common.model.apc.ApcFailure

// handleResult's form with the Empty case: a retried call (SafeApiCaller.safeCall, isRetry) emits Outcome.Empty
// instead of a non-server failure; CratStoreImpl's checks take it as "nothing locked / no data".
fun <T> Outcome<T>.handleResult(
    onSuccess: ((data: T) -> Unit)? = null,
    onError: ((error: ApcFailure) -> Unit)? = null,
    onSweetFailure: (() -> Unit)?,
) = if (this is Outcome.Empty) onSweetFailure?.invoke() else handleResult(onSuccess, onError)
