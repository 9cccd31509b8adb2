/*
 * Maps each SealedType case to a HiddenBase outcome, mostly fixed objects. ErrorCode keeps its
 * code, while PlayState runs FIDO authentication with the given operation type.
 */
package unnamed

import com.fendetra.fidota.Fido
import com.fendetra.fidota.common.Constants
import com.quasarix.core_libs.fido.data.FidoMessageCondition

suspend fun SealedType.toHiddenBase(fido: Fido, type: Constants.OperationType): HiddenBase = when (this) {
    is ErrorCode -> ErrorType(this.code)
    is CaptureType -> IdleCaptureResult
    is BioType -> NullOperation
    is UiType -> EmptyViewState
    is NullType -> EmptyResult
    is InactiveType -> EmptyState
    is FocusState -> EmptyResult4
    is PlayState -> this.map?.let { map ->
        FidoAuthManager.authenticate(fido, map, type)
    } ?: ErrorMessage(
        FidoMessageCondition.ErrorOnServerMessage.code,
        FidoMessageCondition.ErrorOnServerMessage.description
    )
}
