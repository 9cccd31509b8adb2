package unnamed

import android.content.Context

import com.quasarix.core_libs.fido.data.FidoOperation

suspend fun FidoAuthManager2.afterAuthPinOperation(context: Context, userId: String, pinCode: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    return FidoAuthManager.doPinOperation(context, userId, operationType, pinCode)
}
