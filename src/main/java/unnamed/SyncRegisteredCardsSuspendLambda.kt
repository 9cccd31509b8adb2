/*
 * A suspend function that emits its fixed SsCard list to the registrar's cardsFlowField when
 * invoked; the scope argument goes unused.
 */
package unnamed

import com.quasarix.common.model.apc.SsCard
import kotlinx.coroutines.CoroutineScope

internal class SyncRegisteredCardsSuspendLambda(
    private val registrar: AppCardRegistrarImpl,
    private val list: List<SsCard>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registrar.cardsFlowField.emit(list)
    }
}
