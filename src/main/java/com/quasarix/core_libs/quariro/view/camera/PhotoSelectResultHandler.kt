package com.quasarix.core_libs.quariro.view.camera

import androidx.activity.result.ActivityResult

import unnamed.ActivityResultEvent
import unnamed.StringDecoder

// Forwards the photo picker result to the view model when its code matches the expected one.
internal fun PaperCameraActivity.handlePhotoSelectResult(
    result: ActivityResult
) {
    val resultCode: Int = result.resultCode
    when (resultCode) {
        (if (StringDecoder.decodeString(546191499, -1608935823, byteArrayOf(-22, 45), false).toInt() > -2) -1 else -2) -> {
            val viewEvent = ActivityResultEvent(resultCode, result.data)
            viewModel.handleEvent(viewEvent)
        }
    }
}
