/*
 * Mutable per-session state for a face capture flow: thresholds, timing flags, collected bitmaps
 * and encoded output, plus the collaborators passed in. Building an instance runs the engine's
 * device check at once. resetState hands back its argument unchanged, so it can wrap a value
 * inline. When no run is in progress, it also clears the pending flag, marks the next frame as
 * first and restarts the timestamp.
 */
package kr.co.brivelor.kiiLib

import android.content.Context
import android.graphics.Bitmap
import kr.co.brivelor.kiiaoslib.processing.KIIEngine

internal class FaceProcessor(private val context: Context,
                             private val licenseChecker: LicenseChecker,
                             private val facePrint: FaceDetector2,
                             private val logger: LogPrinter,
                             val manualShot: Boolean,
                             val eyeCheck: Boolean,
                             private val movementCheck: MovementDetector,
                             private val occlusionCheck: BlinkWindow) {
    var valueA = 0f

    var valueB = 0f

    var valueC = 0f

    var valueD = 0f

    var lastTimeMillis = 0L

    var pending = false

    var running = false

    var bitmaps : ArrayList<Bitmap>? = null

    var encodedBytes : ByteArray? = null

    var resultLogSaver : ResultLogSaver? = null

    var imageConverter : ImageConverter? = null

    var counter = 0

    var retryCount = 0

    var index = 0

    var progress = 0f

    /**
     * This runs during construction, so creating a FaceProcessor needs a usable context and
     * engine.
     */
    private val deviceCheckCode = KIIEngine.Init().initializeDeviceCheck(
        context,
        false
    )

    private val targetWidth = 480f

    var lowThreshold = 0.65f

    var highThreshold = 0.95f

    private val realTimeId = KIIEngine.realTime

    var firstFrame = true

    var message = ""

    fun resetState(value: Int):Int {
        if (!running) {
            pending = false
            firstFrame = true
            lastTimeMillis = System.currentTimeMillis()
        }
        return value
    }
}
