/*
 * A suspend function that emits its fixed HvCard list to the registrar's hvCardsFlowField when
 * invoked; the scope argument goes unused.
 */
package unnamed

import com.quasarix.common.model.apc.HvCard
import kotlinx.coroutines.CoroutineScope

internal class ThirdPartyCardsSuspendLambda(
    private val registrar: AppCardRegistrarImpl,
    private val list: List<HvCard>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registrar.hvCardsFlowField.emit(list)
    }
}
