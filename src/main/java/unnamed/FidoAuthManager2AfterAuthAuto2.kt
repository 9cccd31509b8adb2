package unnamed

import android.content.Context

import com.quasarix.core_libs.fido.data.FidoOperation

suspend fun FidoAuthManager2.afterAuthAutoOperation(context: Context, userId: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    val autoCode = getAutoCode()
    return FidoAuthManager.doAutoOperation(context, userId, operationType, autoCode)
}
