package unnamed

import android.content.Context

import com.quasarix.core_libs.fido.data.FidoOperation

import kotlinx.coroutines.flow.Flow

suspend fun FidoAuthManager2.afterAuthBioFlow(context: Context, userId: String, titleRes: Int?, descriptionRes: Int?): Flow<SealedType> {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    return FidoAuthManager.doBioOperation(context, userId, operationType, titleRes, descriptionRes)
}
