/*
 * A suspend function object that ignores its coroutine scope and reports defaultType through
 * onChangeType when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PeriodPickerTypeLambda(
    private val onChangeType: (String) -> Unit,
    private val defaultType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onChangeType(defaultType)
    }
}
