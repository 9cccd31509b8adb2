/*
 * Produces anti-spoofing scores for a face through the inference calls inherited from
 * KIIFaceBridge, with one shared instance handed out by getInstance. computeMaskScore runs the
 * given detector on the whole frame, crops the largest face with a margin, runs the detector again
 * on that crop and averages the two mask scores. scoreSubModel rescales the face box to the
 * sub-model bitmap before inference, while scoreMainModel passes the face's cropped bitmap
 * straight to the main model.
 */
package kr.co.brivelor.kiiLib

import android.content.res.AssetManager
import android.graphics.Bitmap
import kr.co.brivelor.kiiaoslib.FaceInfo
import kr.co.brivelor.kiiaoslib.antiSpoofing.KIIFaceBridge

class AntiSpoofScorer : KIIFaceBridge() {
    private val helper: FaceCropper = FaceCropper()

    fun computeMaskScore(
        facePrint: FaceDetector2,
        bitmap: Bitmap,
        logPrint: LogPrinter,
        assetManager: AssetManager
    ): Float {
        val initialFace: FaceInfo = facePrint.detectLargestFace(bitmap, false, assetManager)
        if (initialFace.faceExists) {
            // The crop adds CROP_MARGIN (10 px) on every side: a face at x=50 with width 100 gives
            // a crop from x=40 with width 120. The region is clipped to the source bitmap, as
            // Bitmap.createBitmap requires.
            val cropLeft: Int = (initialFace.x - CROP_MARGIN).toInt()
            val cropTop: Int = (initialFace.y - CROP_MARGIN).toInt()
            val cropRight: Int =
                (cropLeft + (initialFace.width + 2 * CROP_MARGIN).toInt()).coerceAtMost(bitmap.width)
            val cropBottom: Int =
                (cropTop + (initialFace.height + 2 * CROP_MARGIN).toInt()).coerceAtMost(bitmap.height)
            val faceBitmap: Bitmap = Bitmap.createBitmap(bitmap,
                cropLeft.coerceAtLeast(0),  // X 시작 점
                cropTop.coerceAtLeast(0),  // y 시작 점
                cropRight - cropLeft.coerceAtLeast(0),  // 새 너비
                cropBottom - cropTop.coerceAtLeast(0) // 새 높이
            )
            // Scaling to the crop's own width and height gives a filtered bitmap of the same size,
            // and that bitmap is what the second detection receives.
            val resizedFace: Bitmap = Bitmap.createScaledBitmap(
                faceBitmap,
                faceBitmap.width,
                faceBitmap.height,
                true
            )
            val scoreOrdinal: Float = initialFace.maskScore
            // Only the mask score is taken from the second pass, which runs on the crop with the
            // flag set to true.
            val scoreResized: Float =
                facePrint.detectLargestFace(resizedFace, true, assetManager).maskScore
            // Both passes weigh equally: 0.8 from the full frame and 0.6 from the crop give 0.7.
            val scoreAveraged: Float = (scoreOrdinal + scoreResized) / 2
            logPrint.debug("m " + scoreOrdinal + " m_f " + scoreResized + " MM " + scoreAveraged)
            return scoreAveraged
        }
        // When no face is found, nothing is cropped and the score is 0.
        return 0f
    }

    fun scoreSubModel(faceInfo: FaceInfo, modelIndex: Int): Float {
        // integer size ratio between the sub-model bitmap and the original bitmap
        val safeRatioX: Float =
            (faceInfo.subFasBitmap.width / faceInfo.bitmap.width).toFloat()
        // The division happens on Ints before toFloat, so a width of 640 over 320 gives 2, but 500
        // over 320 gives 1.
        val safeRatioY: Float =
            (faceInfo.subFasBitmap.height / faceInfo.bitmap.height).toFloat()

        // With a ratio of 2, a face at x=30 with width 50 becomes safe_x1=60 and safe_x2=160.
        return super.inferenceSubModel(
            faceInfo.subFasBitmap,
            faceInfo.x * safeRatioX,  // safe_x1
            faceInfo.y * safeRatioY,  // safe_y1
            (faceInfo.x + faceInfo.width) * safeRatioX,  // safe_x2
            (faceInfo.y + faceInfo.height) * safeRatioY,  // safe_y2
            modelIndex
        )
    }

    fun scoreMainModel(faceInfo: FaceInfo, model: String, assetManager: AssetManager): Float {
        return super.inferenceMainModel(faceInfo.CroppedBitmap, model, assetManager)
    }

    companion object InstanceHolder {
        private const val CROP_MARGIN = 10

        @Volatile
        private var instance: AntiSpoofScorer? = null

        /**
         * Synchronized, so simultaneous first calls create a single instance, and later calls
         * return that same object.
         */
        @Synchronized
        fun getInstance(): AntiSpoofScorer {
            if (instance == null) {
                instance = AntiSpoofScorer()
            }
            return instance!!
        }
    }
}
