/*
 * Rule checks on a detected face: eye-line angle, pixel size, head pose and position inside a
 * margin of the preview bitmap. One shared instance comes from holder.get(), created lazily under
 * a lock. The logger is static and is only assigned by checkFaceWidth, so that call must come
 * before isFaceSmall or isFaceInBounds, or their logger!! throws. Each check dereferences info
 * with !!, so a null face throws instead of failing.
 */
package kr.co.brivelor.kiiLib

import android.graphics.PointF
import android.graphics.RectF
import kr.co.brivelor.kiiaoslib.FaceInfo
import kotlin.math.abs
import kotlin.math.atan2

internal class FaceValidator {
    fun isUpright(info: FaceInfo?): Boolean {
        // Each eye point is the midpoint of two landmarks: indices 0 and 1 for one eye, 3 and 4
        // for the other.
        val leftEyePos = PointF(
            info!!.landmark_x[0] + (info.landmark_x[1] - info.landmark_x[0]) / 2,
            info.landmark_y[0] + (info.landmark_y[1] - info.landmark_y[0]) / 2
        )

        val rightEyePos = PointF(
            info.landmark_x[3] + (info.landmark_x[4] - info.landmark_x[3]) / 2,
            info.landmark_y[3] + (info.landmark_y[4] - info.landmark_y[3]) / 2
        )

        // The eye-line angle in degrees must lie within 70..110. For example, dx=0 and dy=10 give
        // 90 and pass, while a level line gives 0 and fails.
        return abs(atan2(rightEyePos.y - leftEyePos.y, rightEyePos.x - leftEyePos.x) * 57.29577951308232 - 90) <= 20
    }

    fun isFaceSmall(info: FaceInfo?): Boolean {
        logger!!.debug("B_F_S ${info!!.width - info.x}")
        // width holds the right edge, so width - x is the face width in pixels.
        return ((info.width - info.x) < 280)
    }

    fun checkFaceWidth(info: FaceInfo?, logPrint: LogPrinter): Boolean {
        logger = logPrint
        logger!!.debug("M_F_S ${info!!.width - info.x}")
        return ((info.width - info.x) > 200)
    }

    /**
     * Returns false as soon as any rejection rule matches. Strict mode rejects from yaw 15 instead
     * of 30 and narrows the roll window to ±7. Example: yaw -20, pitch 5, roll 0 passes normally
     * but fails in strict mode.
     */
    fun isPoseValid(info: FaceInfo?, strict: Boolean): Boolean {
        // Pose angles unavailable: judge the pose from landmark ratios instead
        if (info!!.yaw == -9999.0f && info.pitch == -9999.0f && info.roll == -9999.0f) {
            // Dividing by face width or height keeps these thresholds independent of face size.
            val deltaX1 =
                (info.landmark_x[2] - info.landmark_x[0]) / (info.width - info.x)
            val deltaX2 =
                (info.landmark_x[1] - info.landmark_x[2]) / (info.width - info.x)

            if (deltaX1 > 0.2772 && deltaX2 < 0.0909) return false
            if (deltaX1 < 0.0612 && deltaX2 > 0.2816) return false

            val deltaY1 =
                (info.landmark_y[2] - info.landmark_y[0]) / (info.height - info.y)
            val deltaY2 =
                (info.landmark_y[3] - info.landmark_y[2]) / (info.height - info.y)

            if (deltaY1 < 0.1391 && deltaY2 > 0.2578) return false
            return !(deltaY1 > 0.252 && deltaY2 < 0.1515)
        }

        if (!strict) {
            if (info.yaw <= -30 && (info.pitch < 11) && (info.roll > -10 && info.roll < 10)) return false
            if (info.yaw >= 30 && (info.pitch < 12) && (info.roll > -10 && info.roll < 10)) return false
            if (info.yaw < 6 && (info.pitch > 12) && (info.roll > -10 && info.roll < 10)) return false
            if (info.yaw < 6 && (info.pitch < -11) && (info.roll > -10 && info.roll < 10)) return false
        } else {
            if (info.yaw <= -15 && (info.pitch < 11) && (info.roll > -7 && info.roll < 7)) return false
            if (info.yaw >= 15 && (info.pitch < 12) && (info.roll > -7 && info.roll < 7)) return false
            if (info.yaw < 6 && (info.pitch > 12) && (info.roll > -7 && info.roll < 7)) return false
            if (info.yaw < 6 && (info.pitch < -11) && (info.roll > -7 && info.roll < 7)) return false
        }

        return true
    }

    fun isFaceInBounds(info: FaceInfo?): Boolean {
        val previewBitmap = info!!.bitmap

        // Bitmap.width is an Int, so width / 10 truncates before scaling. For a 480x640 bitmap the
        // allowed area is left 48, top 64, right 432, bottom 512.
        val rectLeft = previewBitmap.width - previewBitmap.width / 10 * 9.0f
        val rectTop = previewBitmap.height - previewBitmap.height / 10 * 9.0f
        val rectRight = previewBitmap.width / 10 * 9.0f
        val rectBottom = previewBitmap.height / 10 * 8.0f

        logger!!.debug("B_R $rectLeft $rectTop $rectRight $rectBottom")

        val validRect = RectF(rectLeft, rectTop, rectRight, rectBottom)

        val faceLeft = info.x.toFloat()
        val faceTop = info.y.toFloat()
        val faceRight = info.width.toFloat()
        val faceBottom = info.height.toFloat()

        logger!!.debug("F_R $faceLeft $faceTop $faceRight $faceBottom")

        // RectF.contains needs the face fully inside, edges included, and is always false when the
        // valid rect is empty.
        return validRect.contains(RectF(faceLeft, faceTop, faceRight, faceBottom))
    }

    class Holder {
        @Synchronized
        fun get(): FaceValidator {
            return instance ?: FaceValidator().also {
                instance = it
            }
        }
    }

    companion object {
        @Volatile
        private var instance: FaceValidator? = null
        private var logger: LogPrinter? = null
        val holder: Holder = Holder()
    }
}
