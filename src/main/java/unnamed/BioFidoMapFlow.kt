/*
 * Adapts a SealedType flow into a HiddenBase flow: each value goes through BioFidoMapCollector,
 * which runs the FIDO operation and emits the result.
 */
package unnamed

import com.quasarix.core_libs.fido.data.FidoOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BioFidoMapFlow(
    private val source: Flow<SealedType>,
    private val fidoAuthManager: FidoAuthManager2,
    private val operation: FidoOperation
) : Flow<HiddenBase> {
    override suspend fun collect(collector: FlowCollector<HiddenBase>) {
        // Each collect call gets its own collector and restarts the source.
        val mapCollector = BioFidoMapCollector(collector, fidoAuthManager, operation)
        source.collect(mapCollector)
    }
}
