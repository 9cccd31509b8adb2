/*
 * Turns ML Kit eye-open probabilities into a per-frame result code, using a four-slot history and
 * a majority vote over its last three entries. detectEyeState asks detectEyeOpenProbs for a pair
 * of probabilities. That call starts an asynchronous detection and returns the pair last stored in
 * the companion by recordEyeProbabilities, so each call reads an earlier frame's values. This
 * stored pair is shared by every instance.
 */
package kr.co.brivelor.kiiLib

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class EyeOpenDetector(private val logPrint: LogPrinter) {
    // 9 marks an empty slot
    @JvmField
    val history: IntArray = intArrayOf(
        9,
        9,
        9,
        9
    )
    var writeIndex: Int = 0

    fun detectEyeState(bitmap: Bitmap, debug: Boolean): Int {
        val eyeProbs = detectEyeOpenProbs(bitmap)

        if (!debug) {
            // Detection has already been started above, so a non-debug call still refreshes the
            // stored pair but returns 40 without touching the history.
            return 40
        }
        // a first value of 404 passes the second value through as the result code
        if (eyeProbs[0] == 404f) {
            return eyeProbs[1].toInt()
        }

        // Both eyes must exceed 0.5 for label 1: probabilities of 0.7 and 0.4 give 0.
        val label = if (eyeProbs[0] > 0.5 && eyeProbs[1] > 0.5) 1 else 0

        for (i in history.indices) {
            if (history[i] == 9) {
                history[writeIndex] = label
                writeIndex++
                return if (!isBlinkPattern(label != 0)) 7070 else 40
            }
        }

        for (i in 0..<history.size - 1) {
            history[i] = history[i + 1]
        }
        history[history.size - 1] = label
        // Returns 7070 when the recent entries are mostly 0, or tied while the current label is 0;
        // otherwise it returns 40.
        return if (!isBlinkPattern(label != 0)) 7070 else 40
    }

    private fun isBlinkPattern(defaultValue: Boolean): Boolean {
        val tail = if (writeIndex < history.size) writeIndex - 1 else history.size - 1
        // With all four slots full, tail is 3 and slots 1 to 3 are counted; early on, fewer
        // entries are counted.
        val startIdx = (tail - 2).coerceAtLeast(0)
        var zeroCount = 0
        var oneCount = 0
        for (i in startIdx..tail) {
            if (history[i] == 0) zeroCount++ else oneCount++
        }
        if (zeroCount == oneCount) return defaultValue
        return oneCount > zeroCount
    }

    fun detectEyeOpenProbs(inputBitmap: Bitmap): FloatArray {
        val options: FaceDetectorOptions = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()

        val image: InputImage = InputImage.fromBitmap(inputBitmap, 0)

        // A new client is built for every call and closed once its task completes, whether the
        // task succeeded or failed.
        val detector: FaceDetector = FaceDetection.getClient(options)
        detector.process(image)
            .addOnSuccessListener { faces -> recordEyeProbabilities(faces) }
            .addOnFailureListener { e -> logPrint.error("EyeDetection Err - " + e.message) }
            .addOnCompleteListener { detector.close() }

        // detection runs asynchronously; these are the values stored by an earlier callback
        return floatArrayOf(leftEyeOpen, rightEyeOpen)
    }

    companion object {
        private var leftEyeOpen = 0f
        private var rightEyeOpen = 0f

        private fun recordEyeProbabilities(faces: MutableList<Face>) {
            // Each face with both probabilities overwrites the pair, so the last such face wins;
            // with no face the previous values stay, starting from 0.
            for (face in faces) {
                if (face.getLeftEyeOpenProbability() != null && face.getRightEyeOpenProbability() != null) {
                    leftEyeOpen = face.getLeftEyeOpenProbability()!!
                    rightEyeOpen = face.getRightEyeOpenProbability()!!

                    val left = face.getLeftEyeOpenProbability()!!
                    val right = face.getRightEyeOpenProbability()!!
                }
            }
        }
    }
}
