package unnamed

import android.content.Context

import com.quasarix.core_libs.fido.data.FidoOperation

suspend fun FidoAuthManager2.afterRegAutoOperation(context: Context, userId: String, autoCode: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Registration)
    return FidoAuthManager.doAutoOperation(context, userId, operationType, autoCode)
}
