/*
 * Passes one camera frame and its rotation to the face-certification dispatcher, then acts on the
 * result in a callback. A continuing result releases the frame so analysis goes on. Any other
 * result unbinds the camera on the main thread, sets the shared stopped flag and clears the
 * analyzer.
 */
package com.quasarix.auth.presentation.face.screen

import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import com.quasarix.auth.presentation.face.data.FaceCertAction
import com.quasarix.auth.presentation.face.data.FaceCertActionDispatcher
import com.quasarix.auth.presentation.face.util.isCameraContinue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.Logger

/**
 * imageAnalysis is wrapped in a Ref, so the callback reads the analyzer it holds when the result
 * arrives, not when this function is called.
 */
fun analyzeFrame(
    actionDispatcher: FaceCertActionDispatcher,
    image: Image,
    degree: Int,
    imageProxy: ImageProxy,
    scope: CoroutineScope,
    cameraProvider: ProcessCameraProvider,
    imageAnalysis: Ref.ObjectRef<ImageAnalysis>,
    isStopped: MutableState<Boolean>
) {
    try {
        actionDispatcher.dispatch(
            FaceCertAction.Process(
                image,
                degree,
                onResult = { analysisResult ->
                    Logger.d(message = "image.analyzer.result: $analysisResult")
                    // Keep analyzing: release this frame so the next one can be delivered
                    if (analysisResult.isCameraContinue()) {
                        imageProxy.close()
                        return@Process
                    }

                    // Analysis finished: stop the camera on the main thread
                    scope.launch(Dispatchers.Main) {
                        cameraProvider.unbindAll()
                        // isStopped is a Compose MutableState, so this write on the Main
                        // dispatcher lets any UI that reads it recompose.
                        isStopped.value = true
                        imageAnalysis.element.clearAnalyzer()
                    }
                }
            )
        )
    } catch (e: Exception) {
        Logger.e(message = "FaceCert.Exception: $e")
        Logger.e(e)

        // Releasing the frame after a dispatch failure keeps later frames from being blocked.
        imageProxy.close()
    }
}
