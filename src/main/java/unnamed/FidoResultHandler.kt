/*
 * Maps a raw authenticator outcome to a HiddenBase. A success type builds the SDK response
 * message, a Code becomes CodedErrorState, and any other value becomes the fallback state.
 */
package unnamed

import com.fendetra.fidota.Fido
import com.fendetra.fidota.common.Constants
import com.fendetra.fidota.error.FidoErrorDefine

// Turns an authenticator run into the manager's result: the response message to validate, or the error.
object FidoResultHandler {
    fun handleResult(raw: SealedType, fido: Fido, operationType: Constants.OperationType): HiddenBase = when (raw) {
        is DataMap, is FidoSuccessResult -> {
            val response = if (operationType == Constants.OperationType.REQ_REGISTRATION) fido.generateResponseMessageForRegistration()
                else fido.generateResponseMessageForAuthentication()
            // postData is used when it is present; otherwise authToken is used, with null read as
            // empty.
            if (response.errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value()) FidoTokenResponse(response.postData ?: response.authToken.orEmpty())
            else CodedErrorState(response.errCode)
        }
        is Code -> CodedErrorState(raw.code)
        else -> FallbackHolder.FALLBACK
    }
}
