/*
 * Sends a captured face image for verification. The raw bytes are Base64-encoded and sent with
 * userId through faceUseCase, and each emitted result is handled by handleRequestVerifyFaceResult.
 */
package com.quasarix.auth.presentation.face

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.StringDecoder

@OptIn(ExperimentalEncodingApi::class)
internal suspend fun FaceCertViewModel.`requestVerifyFace`(data: ByteArray) {
    Logger.d(message = StringDecoder.decode(byteArrayOf(), -1102342922, -1300033381, false))
    // ISSUE 얼굴 인증 요청
    val imageBase64Encoded: String = Base64.Default.encode(data)

    // Only the length of the encoded image is logged, not its content.
    Logger.i(message = "VerifyFaceRequest.image length: ${imageBase64Encoded.length}")
    // collectLatest cancels unfinished handling of a result as soon as a newer one is emitted.
    faceUseCase.requestVerifyFace(userId, imageBase64Encoded).collectLatest {
        handleRequestVerifyFaceResult(result = it)
    }
}
