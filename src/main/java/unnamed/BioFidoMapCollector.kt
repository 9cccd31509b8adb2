package unnamed

import com.quasarix.core_libs.fido.data.FidoOperation
import kotlinx.coroutines.flow.FlowCollector

// Runs the FIDO operation for each incoming value and forwards the result downstream.
class BioFidoMapCollector(
    private val collector: FlowCollector<HiddenBase>,
    private val fidoAuthManager: FidoAuthManager2,
    private val operation: FidoOperation
) : FlowCollector<SealedType> {
    override suspend fun emit(value: SealedType) {
        val fido = FidoAuthManager2.fidoOf(fidoAuthManager)
        val operationType = FidoBioHelper.toOperationType(operation)
        val result = AuthRunner.run(value, fido, operationType)

        collector.emit(result)
    }
}
