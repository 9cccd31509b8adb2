/*
 * Runs a frame-by-frame face liveness check. Each camera bitmap is shrunk to a square copy for
 * face detection and must pass pose, size, movement and mask-score checks. It is then scored by
 * one main model and two sub-models, and the running averages of those scores choose an integer
 * result code. processFrame and detectFrame share this pipeline; detectFrame adds a warm-up phase
 * and timed holds before scoring. Counters, averages, the collected frames and the
 * liveStarted/warmingUp flags carry over between calls, and failWith clears them unless
 * crossEnfMode is set. On a live verdict, encodeResult builds a template string from the collected
 * frames into resultText.
 */
package kr.co.brivelor.kiiLib

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import java.io.IOException
import kr.co.brivelor.kiiaoslib.processing.KIIEngine

/**
 * Face liveness detection engine
 */
class FaceLivenessEngine(
    val context: Context,
    val licenseChecker: LicenseChecker,
    val facePrint: FaceDetector2,
    val logger: LogPrinter,
    val sensitivity: Int,
    val saveEncoded: Boolean,
    val encodeQuality: Int,
    val useTwoFrames: Boolean,
    val fakeCheckEnabled: Boolean,
    reserved: Boolean,
    val retryAllowed: Boolean,
    val maxRetries: Int,
    val replayCheckEnabled: Boolean,
    val mirrorMode: Boolean,
    val previewSizeMode: Int,
    val resizeMode: Boolean,
    val ratioThreshold: Float,
    val movementChecker: MovementDetector,
    val occlusionChecker: BlinkWindow
) {

    // ============================================================================
    // State Variables
    // ============================================================================

    val deviceCheckCode: Int = KIIEngine.Init().initializeDeviceCheck(context, false)
    /**
     * Set from the first matched site name on every call by updateLicenseMode. detectFrame also
     * forces it on when detection is slow. While it is true, failWith keeps the current attempt's
     * state, and detectFrame skips warm-up and uses a hold timed from lastFaceTime.
     */
    var crossEnfMode: Boolean = false

    // Frame data
    var frames: ArrayList<Bitmap>? = null
    /**
     * The last detected box and yaw/pitch/roll as seven floats. It is null before the first face
     * and after failWith(-3), and that null is what makes the next face stamp lastFaceTime.
     */
    var faceBoxes: List<Float>? = null
    /**
     * Encoded preview-sized copy of the latest scored frame, or of the resize-mode frame.
     */
    var imageBytes: ByteArray? = null
    /**
     * Filled only on a live verdict, and only when saveEncoded is set.
     */
    var faceBytes: ByteArray? = null

    // Detectors
    lateinit var spoofChecker: EyeOpenDetector

    // Utilities
    lateinit var logStore: ResultLogSaver
    /**
     * Reassigned on every face frame before any use. encodeResult depends on it, so it is only
     * reachable after a face frame has been processed.
     */
    lateinit var imageConverter: ImageConverter

    // Timing & counters
    var frameCount: Int = 0
    /**
     * Counts only frames that reach the timing average, so the early return on the fourth
     * consecutive miss is not counted.
     */
    var totalFrames: Int = 0
    /**
     * Consecutive frames without a face; any detected face sets it back to zero.
     */
    var noFaceCount: Int = 0
    /**
     * Incremented before the comparison with maxRetries, and only when retryAllowed is set.
     */
    var fakeCount: Int = 0
    /**
     * Counts below-threshold verdicts while fakeCheckEnabled is on; reaching maxRetries yields
     * 7272.
     */
    var manualCount: Int = 0
    /**
     * Milliseconds spent in face detection for the current frame only; model scoring time is
     * measured separately as subTime.
     */
    var processTime: Long = 0
    /**
     * Running mean of detection time over totalFrames. Above 160 ms it lowers the frame count
     * needed for a verdict and lengthens detectFrame's hold.
     */
    var averageTime: Float = 0f
    var smoothedTime: Float = 0f

    // Scores
    var dguaScore: Float = 0f
    /**
     * Raw scores of the current frame; avgDgua and avgSubFas below are their running means over
     * frameCount.
     */
    var subFasScore: Float = 0f
    var avgDgua: Float = 0f
    var avgSubFas: Float = 0f

    // State tracking
    var lastStatus: Int = 0
    /**
     * Stamped on every miss and on the first face after faceBoxes was cleared. A face frame within
     * 200 ms of it (400 ms in detectFrame's crossEnf path) is held without scoring.
     */
    var lastFaceTime: Long = 0
    /**
     * Starting an attempt zeroes frameCount and replaces frames, so frames from an earlier attempt
     * are dropped.
     */
    var liveStarted: Boolean = false
    /**
     * Side length of the square copy used for detection, and the reference size when mapping the
     * face box back onto the full bitmap.
     */
    val cropSize: Int = 480

    // Thresholds
    var lowThreshold: Float = 0.65f
    /**
     * Both comparisons are strict, so the live verdict needs avgDgua above 0.65 and avgSubFas
     * above 0.95 at the same time.
     */
    var highThreshold: Float = 0.95f
    /**
     * Passed to every log-saving call so that one session's logs share an identifier.
     */
    var realTimeId: String = KIIEngine.realTime

    // Frame control
    var lastActionTime: Long = System.currentTimeMillis()
    /**
     * Starts true and is set back to true by failWith and by the no-face tail. Only detectFrame
     * ever sets it to false.
     */
    var warmingUp: Boolean = true
    /**
     * Set by failWith and at the end of warm-up, and cleared at the start of the next processed
     * frame.
     */
    var resetPending: Boolean = true

    /**
     * Template string written by encodeResult on a live verdict; the resize-mode shortcut leaves
     * it unchanged.
     */
    var resultText: String = ""
    /**
     * Replaced on every call by updateLicenseMode according to previewSizeMode.
     */
    var previewSize: Size = Size(450, 800)

    // ============================================================================
    // Template Encoder
    // ============================================================================

    /**
     * Encodes captured frames into a template
     */
    @Throws(IOException::class)
    fun encodeResult(): String {
        // matchedSites must be non-null and non-empty, otherwise this line throws; only the first
        // site's options are used.
        var levelOfFAS = LicenseChecker.matchedSites!!.first().values.option.levelOfFAS
        val templateVersion = LicenseChecker.matchedSites!!.first().values.option.templateVersion

        // In mirror mode, levels 3 and 7 both become 3 and any other level drops by one. For
        // example, 5 becomes 4, 7 becomes 3, and 3 stays 3.
        if (mirrorMode) {
            if (levelOfFAS == 3 || levelOfFAS == 7) {
                levelOfFAS = 3
            } else {
                levelOfFAS--
            }
        }

        // Throws through !! if frames is null, which is the case until an attempt has started.
        val encoder = TemplateBuilder(logger, imageConverter, templateVersion, levelOfFAS)
        val from = if (useTwoFrames) 3 else 1

        return encoder.buildTemplate(frames!!, from)
    }

    // ============================================================================
    // Frame Processing - Main Entry Point
    // ============================================================================

    fun updateLicenseMode() {
        // A site name other than these two leaves crossEnfMode as it was, including a value forced
        // on by detectFrame.
        if (LicenseChecker.matchedSites!!.first().siteName == "CROSSENF") {
            crossEnfMode = true
        }
        if (LicenseChecker.matchedSites!!.first().siteName == "KII") {
            crossEnfMode = false
        }
        // Unknown modes fall back to the same 450x800 size as mode 1.
        previewSize = when (previewSizeMode) {
            0 -> Size(360, 640)
            1 -> Size(450, 800)
            2 -> Size(600, 1067)
            else -> Size(450, 800)
        }
    }

    @Throws(IOException::class)
    fun processFrame(bitmap: Bitmap): Int {
        // Only device check codes 1 and 222 continue; any other code returns -3 without touching
        // state.
        if (deviceCheckCode != 1 && deviceCheckCode != 222) return -3

        val antiSpoof = AntiSpoofScorer.getInstance()
        val validator = FaceValidator.holder.get()

        lastStatus = 7171
        updateLicenseMode()

        logger.debug("== bmp ${bitmap.width} ${bitmap.height} ==")

        // Detection runs on this square copy, while cropping, mask scoring and model scoring use
        // the original bitmap.
        val processBitmap = Bitmap.createScaledBitmap(bitmap, cropSize, cropSize, true)
        logger.debug("== bmp_re ${processBitmap.width} ${processBitmap.height} ==")

        if (resetPending) {
            resetPending = false
            System.currentTimeMillis()
        }

        var startTime = System.currentTimeMillis()
        val faceData = facePrint.detectFace(processBitmap, context.assets)
        processTime = System.currentTimeMillis() - startTime

        // detectFace must not return null. The first three consecutive misses fall through to the
        // no-face tail; the fourth returns -3 directly and bypasses failWith.
        if (!faceData!!.faceExists) {
            noFaceCount++
            lastFaceTime = System.currentTimeMillis()
            if (noFaceCount > 3) return -3
        } else {
            if (faceBoxes == null) {
                lastFaceTime = System.currentTimeMillis()
            }
            faceBoxes = listOf(
                faceData.x, faceData.y, faceData.width, faceData.height,
                faceData.yaw, faceData.pitch, faceData.roll
            )
            noFaceCount = 0
        }

        // Incremental mean: new = old - old/n + x/n. With an average of 100 ms over 3 frames and a
        // new frame of 140 ms, n=4 gives 100 - 25 + 35 = 110.
        totalFrames++
        averageTime = averageTime - averageTime / totalFrames + processTime.toFloat() / totalFrames
        smoothedTime = averageTime

        // Because misses stamp lastFaceTime, a face that appears within 200 ms of a miss or a
        // reset returns 40 and is not scored yet.
        if (System.currentTimeMillis() - lastFaceTime < 200) {
            if (faceData.faceExists) return 40
        }

        if (faceData.faceExists) {
            // The first failing check decides the code: width -1, size -11, bounds -2, upright or
            // pose -5. Every code is passed through failWith, which restarts the attempt unless
            // crossEnfMode is set.
            val faceCheckResult = when {
                !validator.checkFaceWidth(faceData, logger) -> -1
                !validator.isFaceSmall(faceData) -> -11
                !validator.isFaceInBounds(faceData) -> -2
                !validator.isUpright(faceData) -> return failWith(-5)
                !validator.isPoseValid(faceData, true) -> return failWith(-5)
                else -> 0
            }
            if (faceCheckResult != 0) return failWith(faceCheckResult)

            if (movementChecker.detectMovement(faceData, liveStarted)) return failWith(60)

            // If the occlusion window rejects the mask score, -4 is returned without resetting
            // anything.
            val maskScore = antiSpoof.computeMaskScore(facePrint, bitmap, logger, context.assets)
            if (!occlusionChecker.pushSample(maskScore, averageTime)) return -4

            if (!liveStarted) {
                liveStarted = true
                System.currentTimeMillis()
                frameCount = 0
                frames = ArrayList()
            }

            val faceCropper = FaceCropper()
            val bitmapUtils = BitmapUtils()
            imageConverter = ImageConverter()

            // This shortcut returns 10 after encoding the preview-sized frame, skipping the
            // anti-spoof models, the thresholds and encodeResult.
            if (resizeMode) {
                faceData.bitmap = bitmapUtils.scaleToFit(bitmap, previewSize.width, previewSize.height)
                imageBytes = imageConverter.convert(faceData.bitmap!!)
                facePrint.analyzeFaceToBytes(faceData.bitmap, 0, context.assets)
                return 10
            }

            // The face was found on the square copy, so this ratio between the original and square
            // dimensions scales the box before cropping the full bitmap.
            val ratio = bitmapUtils.computeScaleRatio(
                bitmap.width.toFloat(), bitmap.height.toFloat(),
                cropSize.toFloat(), cropSize.toFloat()
            )
            faceData.CroppedBitmap = faceCropper.cropFace(faceCropper.toFaceBox(faceData, ratio.x, ratio.y), bitmap)
                .let { bitmapUtils.flipHorizontal(it) }

            startTime = System.currentTimeMillis()
            dguaScore = antiSpoof.scoreMainModel(faceData, "DGUA", context.assets)

            // Must be set before the sub-models run. Here it falls inside the timed window, so
            // subTime includes this scaling.
            faceData.subFasBitmap = bitmapUtils.scaleToTemplate(bitmap)!!

            // The sub-model score is the plain mean of sub-model indexes 0 and 1.
            var subSum = 0f
            for (i in 0 until 2) {
                subSum += antiSpoof.scoreSubModel(faceData, i)
            }
            subFasScore = subSum / 2

            val subTime = System.currentTimeMillis() - startTime
            logger.debug("== i_t: $subTime ==")

            // These two codes pass straight out before the frame is stored or averaged, and
            // without any reset.
            if (dguaScore == -999999f || subFasScore == -999999f) return -999999
            if (dguaScore == -5f) return 90

            faceData.bitmap = bitmapUtils.scaleToFit(bitmap, previewSize.width, previewSize.height)
            frames!!.add(faceData.bitmap)

            // A new saver is created for each scored frame, and the verdict logs below reuse it.
            // frameCount is logged before it is incremented, so the first frame is logged as 0.
            if (KIIEngine.isLogSaveMode) {
                logStore = ResultLogSaver()
                logStore.saveSensorLog(context, logger, frameCount, dguaScore, subFasScore, processTime, 0, subTime, realTimeId)
                logStore.saveBitmaps(context, logger, bitmap, faceData.CroppedBitmap, faceData.subFasBitmap, frameCount, realTimeId)
            }

            // When an attempt restarts, frameCount becomes 1 here and the formula reduces to the
            // new score, which discards the old mean. For example, scores 0.9 then 0.6 give 0.9,
            // then 0.9 - 0.45 + 0.3 = 0.75.
            frameCount++
            avgDgua = avgDgua - avgDgua / frameCount + dguaScore / frameCount
            avgSubFas = avgSubFas - avgSubFas / frameCount + subFasScore / frameCount

            logger.debug("== a_f $avgDgua a_f2 $avgSubFas ==")

            // With detection slower than 160 ms on average, a verdict comes after 2 scored frames
            // instead of 3.
            val minFrames = if (averageTime > 160) 2 else 3

            // Any eye-check result other than 40 or 7073 is returned as is, after this frame has
            // already been stored and averaged, and without a reset.
            if (replayCheckEnabled) {
                spoofChecker = EyeOpenDetector(logger)
                val eyeResult = spoofChecker.detectEyeState(bitmap, liveStarted)
                if (eyeResult != 40 && eyeResult != 7073)
                    return eyeResult
            }

            imageBytes = imageConverter.convert(faceData.bitmap!!)

            // A live verdict clears frames but leaves liveStarted true. In the fake branch, with
            // maxRetries 3, fakeCount goes 1 then 2 (returning 6 via failWith) and then 3
            // (returning -6). Without retryAllowed, -6 comes at once, and -6 does not go through
            // failWith.
            return if (liveStarted && frameCount >= minFrames) {
                if (avgDgua > lowThreshold && avgSubFas > highThreshold) {
                    if (KIIEngine.isLogSaveMode) {
                        logStore.saveTotalLog(context, logger, "LIVE", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                    }
                    if (saveEncoded) {
                        faceBytes = bitmapUtils.encodeWithOvalMask(imageConverter, faceData.bitmap!!, encodeQuality)!!
                    }
                    resultText = encodeResult()
                    frames!!.clear()
                    10
                } else if (fakeCheckEnabled) {
                    manualCount++
                    if (manualCount >= maxRetries) {
                        if (KIIEngine.isLogSaveMode) {
                            logStore.saveTotalLog(context, logger, "MANUAL_REQUEST", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                        }
                        7272
                    } else {
                        failWith(40)
                    }
                } else {
                    if (KIIEngine.isLogSaveMode) {
                        logStore.saveTotalLog(context, logger, "FAKE", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                    }
                    frames!!.clear()
                    if (retryAllowed && ++fakeCount < maxRetries) {
                        failWith(6)
                    } else {
                        -6
                    }
                }
            } else {
                // Not enough scored frames yet; the attempt stays open for the next frame.
                40
            }
        }

        // Reached only by a frame without a face after at most three misses. When only
        // processFrame is used, warmingUp is never cleared, so outside crossEnfMode this returns
        // 8070.
        lastActionTime = System.currentTimeMillis()
        return when {
            crossEnfMode -> failWith(-3)
            warmingUp -> failWith(8070)
            else -> {
                liveStarted = false
                warmingUp = true
                failWith(-3)
            }
        }
    }

    // ============================================================================
    // Frame Processing - Alternative Method
    // ============================================================================

    @Throws(IOException::class)
    fun detectFrame(bitmap: Bitmap): Int {
        // Same device gate as processFrame.
        if (deviceCheckCode != 1 && deviceCheckCode != 222) return -3

        val antiSpoof = AntiSpoofScorer.getInstance()
        val validator = FaceValidator.holder.get()

        lastStatus = 7171
        updateLicenseMode()

        logger.debug("== bmp ${bitmap.width} ${bitmap.height} ==")

        val processBitmap = Bitmap.createScaledBitmap(bitmap, cropSize, cropSize, true)
        logger.debug("== bmp_re ${processBitmap.width} ${processBitmap.height} ==")

        // failWith and the no-face tail refresh lastActionTime, so during warm-up every reset is
        // followed by 500 ms of 8070 returns before detection runs again.
        if (System.currentTimeMillis() - lastActionTime < 500 && warmingUp) {
            return 8070
        }

        if (resetPending) {
            resetPending = false
            System.currentTimeMillis()
        }

        var startTime = System.currentTimeMillis()
        val faceData = facePrint.detectFace(processBitmap, context.assets)
        processTime = System.currentTimeMillis() - startTime

        if (!faceData!!.faceExists) {
            noFaceCount++
            lastFaceTime = System.currentTimeMillis()
            if (noFaceCount > 3) return -3
        } else {
            if (faceBoxes == null) {
                lastFaceTime = System.currentTimeMillis()
            }
            faceBoxes = listOf(
                faceData.x, faceData.y, faceData.width, faceData.height,
                faceData.yaw, faceData.pitch, faceData.roll
            )
            noFaceCount = 0
        }

        totalFrames++
        averageTime = averageTime - averageTime / totalFrames + processTime.toFloat() / totalFrames
        smoothedTime = averageTime

        // This flag lasts for the rest of the call; the next call's updateLicenseMode sets it back
        // to false for a "KII" site before timing is checked again.
        if (averageTime > 160) crossEnfMode = true

        // During warm-up a valid face only ends the warm-up phase
        if (!crossEnfMode && warmingUp && faceData.faceExists) {
            // A failing check returns its code directly without failWith, so warm-up continues. A
            // passing face ends warm-up and returns 8070 without being scored.
            when {
                !validator.checkFaceWidth(faceData, logger) -> return -1
                !validator.isFaceSmall(faceData) -> return -11
                !validator.isFaceInBounds(faceData) -> return -2
                !validator.isUpright(faceData) -> return -5
                !validator.isPoseValid(faceData, true) -> return -5
            }

            resetPending = true
            warmingUp = false
            lastActionTime = System.currentTimeMillis()
            return 8070
        }

        // After warm-up, face frames within 800 ms of lastActionTime return 8080, or within 1200
        // ms when detection averages over 160 ms. For example, at 200 ms average and 1000 ms
        // elapsed the frame is held; at 120 ms average it continues.
        if (!crossEnfMode) {
            val elapsed = System.currentTimeMillis() - lastActionTime
            if (elapsed < 800) {
                if (faceData.faceExists) return 8080
            }
            if (averageTime > 160 && elapsed < 1200) {
                if (faceData.faceExists) return 8080
            }
        } else if (System.currentTimeMillis() - lastFaceTime < 400) {
            if (faceData.faceExists) return 8080
        }

        if (faceData.faceExists) {
            val faceCheckResult = when {
                !validator.checkFaceWidth(faceData, logger) -> -1
                !validator.isFaceSmall(faceData) -> -11
                !validator.isFaceInBounds(faceData) -> -2
                !validator.isUpright(faceData) -> return failWith(-5)
                !validator.isPoseValid(faceData, true) -> return failWith(-5)
                else -> 0
            }
            if (faceCheckResult != 0) return failWith(faceCheckResult)

            // This check uses the site name rather than crossEnfMode, so timing-forced crossEnf
            // mode still checks movement.
            if (LicenseChecker.matchedSites!!.first().siteName != "CROSSENF") {
                if (movementChecker.detectMovement(faceData, liveStarted)) return failWith(60)
            }

            val maskScore = antiSpoof.computeMaskScore(facePrint, bitmap, logger, context.assets)
            // Unlike processFrame, a rejected sample does not stop the frame here.
            occlusionChecker.pushSample(maskScore, averageTime)

            if (!liveStarted) {
                liveStarted = true
                System.currentTimeMillis()
                frameCount = 0
                frames = ArrayList()
            }

            val faceCropper = FaceCropper()
            val bitmapUtils = BitmapUtils()
            imageConverter = ImageConverter()

            if (resizeMode) {
                faceData.bitmap = bitmapUtils.scaleToFit(bitmap, previewSize.width, previewSize.height)
                imageBytes = imageConverter.convert(faceData.bitmap!!)
                facePrint.analyzeFaceToBytes(faceData.bitmap, 0, context.assets)
                return 10
            }

            val ratio = bitmapUtils.computeScaleRatio(
                bitmap.width.toFloat(), bitmap.height.toFloat(),
                cropSize.toFloat(), cropSize.toFloat()
            )
            faceData.CroppedBitmap = faceCropper.cropFace(faceCropper.toFaceBox(faceData, ratio.x, ratio.y), bitmap)
                .let { bitmapUtils.flipHorizontal(it) }
            // Set before the timer starts, so subTime here covers only the model calls.
            faceData.subFasBitmap = bitmapUtils.scaleToTemplate(bitmap)!!

            startTime = System.currentTimeMillis()
            dguaScore = antiSpoof.scoreMainModel(faceData, "DGUA", context.assets)

            var subSum = 0f
            for (i in 0 until 2) {
                subSum += antiSpoof.scoreSubModel(faceData, i)
            }
            subFasScore = subSum / 2

            val subTime = System.currentTimeMillis() - startTime
            logger.debug("== i_t: $subTime ==")

            if (dguaScore == -999999f || subFasScore == -999999f) return -999999
            if (dguaScore == -5f) return 90

            faceData.bitmap = bitmapUtils.scaleToFit(bitmap, previewSize.width, previewSize.height)
            frames!!.add(faceData.bitmap)

            if (KIIEngine.isLogSaveMode) {
                logStore = ResultLogSaver()
                logStore.saveSensorLog(context, logger, frameCount, dguaScore, subFasScore, processTime, 0, subTime, realTimeId)
                logStore.saveBitmaps(context, logger, bitmap, faceData.CroppedBitmap, faceData.subFasBitmap, frameCount, realTimeId)
            }

            frameCount++
            avgDgua = avgDgua - avgDgua / frameCount + dguaScore / frameCount
            avgSubFas = avgSubFas - avgSubFas / frameCount + subFasScore / frameCount

            logger.debug("== a_f $avgDgua a_f1 $avgSubFas ==")

            val minFrames = if (averageTime > 160) 2 else 3

            if (replayCheckEnabled) {
                spoofChecker = EyeOpenDetector(logger)
                val eyeResult = spoofChecker.detectEyeState(bitmap, liveStarted)
                if (eyeResult != 40 && eyeResult != 7073)
                    return eyeResult
            }

            imageBytes = imageConverter.convert(faceData.bitmap!!)

            // The verdict rules match processFrame: a strict threshold pair for live, manualCount
            // toward 7272, or fakeCount toward -6.
            return if (liveStarted && frameCount >= minFrames) {
                if (avgDgua > lowThreshold && avgSubFas > highThreshold) {
                    if (KIIEngine.isLogSaveMode) {
                        logStore.saveTotalLog(context, logger, "LIVE", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                    }
                    if (saveEncoded) {
                        faceBytes = bitmapUtils.encodeWithOvalMask(imageConverter, faceData.bitmap!!, encodeQuality)!!
                    }
                    resultText = encodeResult()
                    frames!!.clear()
                    10
                } else if (fakeCheckEnabled) {
                    manualCount++
                    if (manualCount >= maxRetries) {
                        if (KIIEngine.isLogSaveMode) {
                            logStore.saveTotalLog(context, logger, "MANUAL_REQUEST", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                        }
                        7272
                    } else {
                        failWith(40)
                    }
                } else {
                    if (KIIEngine.isLogSaveMode) {
                        logStore.saveTotalLog(context, logger, "FAKE", totalFrames, frameCount, avgDgua, avgSubFas, realTimeId)
                    }
                    frames!!.clear()
                    if (retryAllowed && ++fakeCount < maxRetries) {
                        failWith(6)
                    } else {
                        -6
                    }
                }
            } else {
                40
            }
        }

        // Same no-face tail as processFrame. Here warmingUp can be false, and then the attempt is
        // restarted with -3.
        lastActionTime = System.currentTimeMillis()
        return when {
            crossEnfMode -> failWith(-3)
            warmingUp -> failWith(8070)
            else -> {
                liveStarted = false
                warmingUp = true
                failWith(-3)
            }
        }
    }

    // ============================================================================
    // Helper Methods
    // ============================================================================

    /**
     * Resets state and returns error code
     */
    fun failWith(code: Int): Int {
        // Outside crossEnfMode this ends the attempt and restarts warm-up and detectFrame's 500 ms
        // throttle. frameCount and the averages are reset only when the next attempt starts. A
        // code of -3 also clears faceBoxes so that the next face stamps lastFaceTime.
        if (!crossEnfMode) {
            resetPending = true
            liveStarted = false
            warmingUp = true
            lastActionTime = System.currentTimeMillis()
        }
        if (code == -3) {
            faceBoxes = null
        }
        return code
    }
}
