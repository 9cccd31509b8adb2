package unnamed

import kotlinx.coroutines.CoroutineScope

// Publishes the upload result paired with the owner's uuid.
class UploadCompleteCoroutine(
    private val isSuccess: Boolean,
    private val owner: IdCardCertRecognizer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log(message = "uploadComplete isSuccess: " + isSuccess + " / uuid: " + owner.uuid)
        owner.messageFlow.emit(Pair(isSuccess, owner.uuid))
    }
}
