/*
 * This code runs a face-check demo on camera frames. A Builder turns the app context and a few
 * option flags into a license checker and a FaceProcessor, then wraps that processor in a
 * Detector. The Detector takes bitmaps one frame at a time. It returns either an encoded face crop
 * or an integer result code from a liveness check that builds up over several frames. Session
 * counters and averages live on the FaceProcessor and are cleared only when a verdict is reached.
 * The encoded template and the fallback frame bytes live in companion state shared by every
 * instance.
 */
package kr.co.brivelor.kiiaoslib.processing.demo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import kr.co.brivelor.kiiLib.AntiSpoofScorer
import kr.co.brivelor.kiiLib.BitmapUtils
import kr.co.brivelor.kiiLib.BlinkWindow
import kr.co.brivelor.kiiLib.DeviceCompat
import kr.co.brivelor.kiiLib.FaceBox
import kr.co.brivelor.kiiLib.FaceCropper
import kr.co.brivelor.kiiLib.FaceDetector2
import kr.co.brivelor.kiiLib.FaceProcessor
import kr.co.brivelor.kiiLib.FaceValidator
import kr.co.brivelor.kiiLib.ImageConverter
import kr.co.brivelor.kiiLib.LicenseChecker
import kr.co.brivelor.kiiLib.LicenseDatabase
import kr.co.brivelor.kiiLib.LogPrinter
import kr.co.brivelor.kiiLib.MovementDetector
import kr.co.brivelor.kiiLib.ResultLogSaver
import kr.co.brivelor.kiiLib.TemplateBuilder
import kr.co.brivelor.kiiaoslib.processing.KIIEngine
import java.io.IOException

/**
 * Open so that the nested Builder and Detector can extend it. Apart from its companion, it
 * declares no members of its own.
 */
open class KIIDemo {

    /**
     * Process-wide state. Detector writes encodedBitmap and fakeBitmap after each liveness check
     * and reads them through its getters, so their values outlive any single Detector instance.
     */
    companion object {
        private val facePrint = FaceDetector2()
        private val licenseDB = LicenseDatabase()
        /**
         * Stays null until demoBuild runs. Each demoBuild call replaces it for everyone.
         */
        private var licenseChecker: LicenseChecker? = null
        private val logger = LogPrinter()
        /**
         * Set only when a liveness check returns 10. release sets it back to an empty string.
         */
        private var encodedBitmap = ""
        /**
         * Holds the processor's last encoded frame after any result other than 10. It is the
         * fallback for resultFaceBitmap.
         */
        private var fakeBitmap: ByteArray? = null
    }

    /**
     * Collects options before building. Each setter returns this so calls can be chained. Options
     * are read only inside demoBuild, so changes made after it do not reach the Detector it
     * returned.
     */
    class Builder(private val context: Context) : KIIDemo() {

        private var detectMaxTime = 6200
        private var optMasking = false
        private var optTemplate = true // true: 다중 이미지 | false: 단일 이미지
        private var optLevelDown = false
        private var optLogging = false
        private var kiiDProcess: FaceProcessor? = null

        /**
         * Builds the license checker from the package name, the shared database and logger, and
         * the engine clock converted with toInt. It then builds the processor with the current
         * flags and fresh movement and blink helpers.
         */
        fun demoBuild(): Detector {
            val app = context.packageName
            val template = DeviceCompat()
            licenseChecker = LicenseChecker(
                appName = app,
                database = licenseDB,
                buildtype = template,
                logger = logger,
                currentTime = KIIEngine.currentTime.toInt()
            )

            kiiDProcess = FaceProcessor(
                context, licenseChecker!!, facePrint,
                logger, optTemplate, optLevelDown,
                MovementDetector(logger), BlinkWindow()
            )
            // The Builder keeps its own reference to the same processor it passes to the Detector.
            return Detector(kiiDProcess!!)
        }

        /**
         * 최대 감지 시간 설정 (기본값 6200ms)
         * @param maxTime 6200 초과값부터 설정 가능(milliseconds)
         */
        fun setDetectMaxTime(maxTime: Int): Builder {
            // Only values strictly above 6200 are taken. For example, 5000 or 6200 leaves the
            // current value as it is, with no error.
            if (maxTime > 6200)
                detectMaxTime = maxTime
            return this
        }

        /**
         * 얼굴 인식 템플릿 생성 방식 결정
         * 기본값 true: 다중 이미지 템플릿 생성
         */
        fun setMultiImageMode(isMulti: Boolean): Builder {
            // Passed to FaceProcessor. During a liveness check it picks how many images
            // buildTemplate uses: 3 when true, 1 when false.
            optTemplate = isMulti
            return this
        }

        /**
         * FAS 판정 기준 완화 여부 설정
         * @param isEasy true: 완화된 기준 사용
         * 기본값 false
         */
        fun setFASLevelDown(isEasy: Boolean): Builder {
            // When true, the liveness verdict uses lower thresholds and a lowered template
            // version.
            optLevelDown = isEasy
            return this
        }

        /**
         * 로그 저장 여부 설정
         * 기본값 false
         */
        fun setLogSave(isSave: Boolean): Builder {
            optLogging = isSave
            return this
        }

    }

    /**
     * Runs per-frame checks against one FaceProcessor. Both methods dereference it with !!, so a
     * Detector made with the empty constructor throws on use.
     */
    class Detector() : KIIDemo() {

        private var kiiDProcess: FaceProcessor? = null
        constructor(kiiDProcess: FaceProcessor) : this() {
            this.kiiDProcess = kiiDProcess
        }

        /**
         * Holds the processor's encoded frame only after a check returns 10. It is cleared at the
         * start of every liveness check.
         */
        private var resultBitmap: ByteArray? = null
        val encodedImage: String
            get() = encodedBitmap
        /**
         * Returns the last passing frame if there is one, and otherwise the last frame stored from
         * any other result.
         */
        val resultFaceBitmap: ByteArray?
            get() = resultBitmap ?: fakeBitmap

        /**
         * Clears the instance buffer and the shared buffers. The processor's counters and session
         * state are left untouched.
         */
        fun release() {
            System.gc()
            resultBitmap = null
            fakeBitmap = null
            encodedBitmap = ""
        }

        //Demo용: 얼굴 bound box 기준으로 확대해 잘라낸 이미지를 인코딩해 반환함. 얼굴이 없으면 축소 이미지를 인코딩함.
        @Throws(IOException::class)
        fun checkThisBitmap(bitmap: Bitmap): ByteArray?{
            // Inside this block, mode, inputSize, faceDetector, imageConverter and context are
            // resolved on the processor, not on the Detector.
            with(kiiDProcess!!){
                // Any other mode skips all work and returns null.
                if(mode == 1 || mode == 222){
                    imageConverter = ImageConverter()
                    var imgscc : ByteArray? = null
                    // Detection runs on a square inputSize by inputSize copy, so the face
                    // coordinates are in that smaller space.
                    val reSizedBitmap = Bitmap.createScaledBitmap(bitmap, inputSize.toInt(), inputSize.toInt(), true)
                    val faceinfo = faceDetector.detectFace(reSizedBitmap, context.assets)
                    // A null from detectFace throws here.
                    if(faceinfo!!.faceExists){
                        val x1 = faceinfo.x
                        val y1 = faceinfo.y
                        val x2 = x1 + faceinfo.width
                        val y2 = y1 + faceinfo.height

                        // 너비/높이 +1 보정
                        val correctW = (x2 - x1 + 1).toFloat()
                        val correctH = (y2 - y1 + 1).toFloat()

                        // 확대 배율
                        val zoomFactor = 1.35

                        //확대된 Bound Box 크기
                        val expandWidth = correctW * zoomFactor
                        // Worked example: x 100, y 80 and a 60 by 60 face give a corrected size of
                        // 61, which expands to 82.35 on each side. The box is then re-centred, so
                        // left is 100 + 30.5 − 41.175 = 89.325.
                        val expandHeight = correctH * zoomFactor

                        //확대된 결과를 토대로 box의 중심을 기준으로 좌측 왼/위 위치 조정
                        val left = ((x1+correctW/2)-expandWidth/2).toFloat()
                        val top = ((y1+correctH/2)-expandHeight/2).toFloat()
                        val box = FaceBox(left, top, expandWidth.toFloat(), expandHeight.toFloat())

                        // The crop is mirrored horizontally here and mirrored back before
                        // encoding, so the encoded image keeps the source orientation.
                        val matrix = Matrix().apply {
                            // X축 방향으로 -1배 뒤집기 (좌우 반전)
                            postScale(-1f, 1f)
                        }

                        // The box is scaled from the resized input to the source bitmap and
                        // clamped to its bounds before cropping.
                        val scaleX = bitmap.width / inputSize.toFloat()
                        val scaleY = bitmap.height / inputSize.toFloat()
                        // Worked example: inputSize 320 and a 640 by 480 source give scales of 2
                        // and 1.5. A left of 89.325 maps to 178, and a box that starts off-image
                        // is clamped to 0.
                        val cropLeft = (box.left * scaleX).toInt().coerceIn(0, bitmap.width - 1)
                        val cropTop = (box.top * scaleY).toInt().coerceIn(0, bitmap.height - 1)
                        // Because cropLeft is at most width − 1, the lower bound never passes the
                        // upper one. The crop is therefore at least one pixel wide and one pixel
                        // tall.
                        val cropRight = ((box.left + box.width) * scaleX).toInt().coerceIn(cropLeft + 1, bitmap.width)
                        val cropBottom = ((box.top + box.height) * scaleY).toInt().coerceIn(cropTop + 1, bitmap.height)
                        val croppedBitmap = Bitmap.createBitmap(
                            bitmap,
                            cropLeft,
                            cropTop,
                            cropRight - cropLeft,
                            cropBottom - cropTop,
                            matrix,
                            true
                        )

                        // The second horizontal flip undoes the one applied while cropping.
                        imgscc = imageConverter.encode(
                            Bitmap.createBitmap(
                                croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, Matrix().apply {
                                    postScale(-1f, 1f)
                                }, true
                            )
                        )

                    }else{
                        // With no face, the whole resized square image is encoded instead.
                        imgscc = imageConverter.encode(reSizedBitmap)
                    }

                    return imgscc
                }
            }

            return null
        }

        /**
         * 얼굴 검사 및 FAS 점수로 라이브니스 판정 결과 코드를 반환합니다.
         */
        @Throws(IOException::class)
        fun checkThisFaceServerLiveNessWithFAS(bitmap: Bitmap, withFas: Boolean): Int {
            // −3 is the default. Every early exit leaves the code it set and still runs the
            // storage and reset steps below.
            var result = -3
            // Stops a pass from an earlier call from being reported for this frame.
            if(resultBitmap != null) resultBitmap = null


            // The check label lets early returns leave only this block, not the whole method.
            with(kiiDProcess!!) check@{
                if(mode == 1 || mode == 222){
                    val antiSpoofScorer = AntiSpoofScorer.getInstance()
                    val faceValidator = FaceValidator.getInstance()
                    val reSizedBitmap = Bitmap.createScaledBitmap(bitmap, inputSize.toInt(), inputSize.toInt(), true)
                    // Only face detection is timed. This time feeds the running average that
                    // decides whether the device counts as slow.
                    val beforeTime = System.currentTimeMillis()
                    val faceinfo = faceDetector.detectFace(reSizedBitmap, context.assets)
                    val afeterTime = System.currentTimeMillis()


                    val calcuTime = (afeterTime - beforeTime)
                    // One face resets the miss streak. The first three misses in a row fall
                    // through to the no-face branch, and the fourth returns −3 before the frame is
                    // counted as a sample.
                    if (faceinfo!!.faceExists) {
                        missCount = 0
                    } else {
                        if (++missCount > 3) {
                            result = -3
                            return@check
                        }
                    }
                    // Faceless frames that stay within the miss limit are also counted here.
                    ++sampleCount
                    // Incremental running mean of detection time over sampleCount frames: avg -=
                    // avg/n, then avg += t/n. calcuTime is converted to Float before the
                    // division. Example: avg 100, n 2, t 151 gives 100 - 50 + 75.5 = 125.5.
                    averageTime -= averageTime / sampleCount
                    averageTime += calcuTime.toFloat() / sampleCount

                    // slowDevice 인지 체크
                    if (averageTime > 160f) slowDevice = true

                    //첫 프레임
                    if (!slowDevice && firstFrame && faceinfo.faceExists){
                        // 각도 범위 확인
                        if (!faceValidator.checkFaceRange(faceinfo, logger)) {
                            result = -1
                            return@check
                        }
                        // 얼굴 품질 검사
                        if (!faceValidator.checkFaceQuality(faceinfo)) {
                            result = -11
                            return@check
                        }
                        // 포즈(1차) 확인
                        if (!faceValidator.checkFacePose(faceinfo)) {
                            result = -2
                            return@check
                        }
                        // 화면 중앙 확인
                        if (!faceValidator.checkFaceCentered(faceinfo)) {
                            result = -5
                            return@check
                        }
                        // 눈 상태(1차)
                        if (!faceValidator.checkBlink(faceinfo, true)) {
                            result = -5
                            return@check
                        }

                        firstFrame = false
                        lastTimeMillis = System.currentTimeMillis()

                        // 8070 means the first frame was accepted. No sample is collected and no
                        // scores are computed for it.
                        result = 8070
                        return@check
                    }

                    //연속 캡쳐 방지
                    if (!slowDevice) {
                        // lastTimeMillis is set only when the first frame is accepted and on
                        // faceless frames. The throttle therefore measures time from one of those
                        // two events, not from the previous accepted frame.
                        val timeDiff = System.currentTimeMillis() - lastTimeMillis
                        // On a device that is not slow, a frame with a face within 800 ms gets
                        // 8080 and goes through no checks.
                        if ((timeDiff < 800L) && faceinfo.faceExists) {
                            result = 8080
                            return@check
                        }
                        if(averageTime > 160f) {
                            if ((timeDiff < 1200L) && faceinfo.faceExists) {
                                result = 8080
                                return@check
                            }
                        }
                    }

                    // Runs the same validators in the same order, with codes passed through
                    // recordResult. A frame that passes all of them and that movementDetector
                    // flags gets 60.
                    if(faceinfo.faceExists){
                        // 각도 범위 확인
                        if (!faceValidator.checkFaceRange(faceinfo, logger)) {
                            result = recordResult(-1)
                        }
                        // 얼굴 품질 검사
                        else if (!faceValidator.checkFaceQuality(faceinfo)) {
                            result = recordResult(-11)
                        }
                        // 포즈(1차) 확인
                        else if (!faceValidator.checkFacePose(faceinfo)) {
                            result = recordResult(-2)
                        }
                        // 화면 중앙 확인
                        else if (!faceValidator.checkFaceCentered(faceinfo)) {
                            result = recordResult(-5)
                        }
                        // 눈 상태(1차)
                        else if (!faceValidator.checkBlink(faceinfo, true)) {
                            result = recordResult(-5)
                        } else if (movementDetector.detectMovement(faceinfo, isRunning)) {
                            result = recordResult(60)
                        }
                        else {

                            // The mask score is computed on the full-size frame. If blinkWindow
                            // rejects the sample, the result is −4.
                            val maskScore = antiSpoofScorer.computeMaskScore(faceDetector, bitmap, logger, context.assets)
                            if (!blinkWindow.pushSample(maskScore, averageTime))
                                result = -4
                            else {
                                // 모든 검사를 통과한 경우 샘플 수집 시작
                                if (!isRunning) {
                                    isRunning = true
                                    System.currentTimeMillis()
                                    frameCount = 0
                                    bitmapList = ArrayList<Bitmap>()
                                }



                                // Stays 0 when FAS scoring is off, and is logged with that value.
                                var i_t : Long = 0

                                val bitmapUtils = BitmapUtils()
                                if(withFas){
                                    val faceCropper = FaceCropper()

                                    // The detection box is mapped into the full frame and cropped,
                                    // then flipped, and stored on faceinfo as the main model's
                                    // input.
                                    val scaleRatio = bitmapUtils.computeScaleRatio(bitmap.width.toFloat(), bitmap.height.toFloat(), inputSize, inputSize)
                                    val croppedBox = faceCropper.cropFaceRegion(faceinfo, scaleRatio.left, scaleRatio.top)
                                    val croppedBitmap = faceCropper.cropImage(croppedBox, bitmap)

                                    val p1 = bitmapUtils.flipHorizontal(croppedBitmap) // Front cam 기준 flip
                                    faceinfo.CroppedBitmap = p1

                                    val beforeTime = System.currentTimeMillis()
                                    //[main model] 점수 계산
                                    mainScore = antiSpoofScorer.scoreMainModel(faceinfo, "DGUA", context.assets)
                                    // The sub models get a second crop, taken from a fixed 600 by
                                    // 800 rescale of the frame.
                                    val fullBitmap = Bitmap.createScaledBitmap(bitmap, 600, 800, true)
                                    val subScaleRatio = bitmapUtils.computeScaleRatio(600f, 800f, inputSize, inputSize)
                                    val subCroppedBox = faceCropper.cropFaceRegion(faceinfo, subScaleRatio.left, subScaleRatio.top)
                                    val croppedBitmap2 = faceCropper.cropImage(subCroppedBox, fullBitmap)

                                    val p2 = bitmapUtils.flipHorizontal(croppedBitmap2)
                                    faceinfo.subFasBitmap = p2

                                    //[sub model] 점수 계산
                                    var subF = 0F
                                    // Averages sub models 0 and 1. For example, scores of 0.8 and
                                    // 0.6 give 0.7.
                                    for (i in 0 until 2) { subF += antiSpoofScorer.scoreSubModel(faceinfo, i) }
                                    subScore = subF / 2
                                    val afterTime = System.currentTimeMillis()

                                    i_t = afterTime - beforeTime
                                    logger.debug("== i_t: $i_t ==")
                                    // A −999999 from either model gives −999999, and a main score
                                    // of −5 gives 90. Both exits come before frameCount and the
                                    // averages are updated, and the session stays open.
                                    if (mainScore == -999999f || subScore == -999999f) {
                                        result = -999999
                                        return@check
                                    } else if (mainScore == -5f) {
                                        result = 90
                                        return@check
                                    }
                                }

                                /**
                                 * 인식 결과 비트맵을 (450,800)[w, h] 사이즈로 축소해 저장한다
                                 */
                                val smallBitmap = bitmapUtils.scaleToFit(bitmap, 450, 800)
                                faceinfo.bitmap = smallBitmap
                                // The list grows by one for each collected frame and is the input
                                // to buildTemplate.
                                bitmapList!!.add(faceinfo.bitmap)
                                // Depends on KIIEngine.isLogSaveMode. logStore is assigned only
                                // here, and the verdict logging later uses it under the same flag.
                                if (KIIEngine.isLogSaveMode) {
                                    logStore = ResultLogSaver()
                                    with(logStore) {
                                        saveSensorLog(
                                            context, logger, frameCount, mainScore, subScore, calcuTime, 0, i_t, logTag
                                        )
                                        // main, sub 모델 들어가기 직전의 이미지를 저장해 모델 point 확인 부분
                                        saveBitmaps(context, logger, bitmap, faceinfo.CroppedBitmap, faceinfo.subFasBitmap, frameCount, logTag)
                                    }
                                }

                                // Same running-mean formula as averageTime. For example, avgMain
                                // 0.6, frameCount 2 and a score of 0.8 give 0.6 − 0.3 + 0.4 = 0.7.
                                ++frameCount
                                if(withFas){
                                    avgMain -= avgMain / frameCount
                                    avgMain += mainScore / frameCount
                                    avgSub -= avgSub / frameCount
                                    avgSub += subScore / frameCount
                                    logger.debug("== a_f $avgMain a_f2 $avgSub ==")
                                }

                                // A slow average needs 2 collected frames and a faster one needs
                                // 3.
                                val maxTestCount = if (averageTime > 160f) 2 else 3

                                imageConverter = ImageConverter()
                                // resultBytes always holds the latest collected frame, which is
                                // what gets copied out after this block.
                                resultBytes = imageConverter.encode(faceinfo.bitmap)
                                // Until enough frames are collected, the result is 40 and the
                                // session keeps running.
                                if (isRunning && frameCount >= maxTestCount) {
                                    // Template version and mode come from the first matched site.
                                    // A null matchedSites throws here.
                                    val u_ver = licenseChecker.matchedSites!!.first().values.template.version
                                    val u_mode = licenseChecker.matchedSites!!.first().values.template.mode
                                    // With level-down on, version 3 or 7 becomes 3 and any other
                                    // version drops by one. For example, 5 becomes 4 and 7 becomes
                                    // 3.
                                    val templateBuilder = TemplateBuilder(
                                        logger,
                                        imageConverter,
                                        u_mode,
                                        if (optLevelDown) { if (u_ver == 3 || u_ver == 7) 3 else u_ver - 1 } else u_ver
                                    )
                                    // This writes the processor's encodedImage, not the Detector
                                    // getter. It is copied to the shared encodedBitmap only when
                                    // the result is 10.
                                    encodedImage = templateBuilder.buildTemplate(
                                        bitmapList!!,
                                        if (optTemplate) 3 else 1
                                    )

                                    // Without FAS, reaching this point is a pass. With FAS, both
                                    // averages are compared against the thresholds.
                                    if (withFas) {
                                        if(optLevelDown){
                                            // These values overwrite the processor's thresholds,
                                            // and the reset below does not restore them.
                                            thresholdMain = 0.5f
                                            thresholdSub = 0.7f
                                        }
                                        // Both comparisons are strict. For example, with
                                        // level-down, 0.55 and 0.72 pass, while a main average of
                                        // exactly 0.5 fails.
                                        if (avgMain > thresholdMain
                                            && avgSub > thresholdSub
                                        ) {
                                            if (KIIEngine.isLogSaveMode)
                                                logStore.saveSensorLog(
                                                    context, logger, "LIVE", sampleCount, frameCount, avgMain, avgSub, logTag
                                                )
                                            result = 10
                                        }else{
                                            if (KIIEngine.isLogSaveMode)
                                                logStore.saveSensorLog(
                                                    context, logger, "FAKE", sampleCount, frameCount, avgMain, avgSub, logTag
                                                )
                                            result = -6
                                        }
                                    }else{ result = 10 }
                                } else result = 40
                            }
                        }
                    } else {
                        // On faceless frames within the miss limit, refreshing the timestamp
                        // restarts the 800 ms throttle.
                        lastTimeMillis = System.currentTimeMillis()
                        result = -3
                    }
                }
            }


            // Every code other than 10, early exits included, overwrites fakeBitmap with
            // resultBytes. That value may come from an earlier frame or may be null.
            if(result == 10){
                resultBitmap = kiiDProcess!!.resultBytes
                encodedBitmap = kiiDProcess!!.encodedImage
            }else{
                fakeBitmap = kiiDProcess!!.resultBytes
            }
            // Counters, averages and session state reset only on a final verdict (-6 or 10).
            // slowDevice is not reset here.
            if(result == -6 || result == 10){
                // The thresholds, lastTimeMillis and the blink and movement helpers are not
                // touched here either.
                with(kiiDProcess!!) {
                    System.gc()
                    frameCount = 0
                    sampleCount = 0
                    missCount = 0
                    averageTime = 0f
                    mainScore = 0f
                    subScore = 0f
                    avgMain = 0f
                    avgSub = 0f
                    isRunning = false
                    firstFrame = true
                    // The old list is emptied. The next session start gives the processor a new
                    // list in any case.
                    bitmapList?.clear()
                }
            }

            // Returns the single code this frame produced.
            return result
        }

    }

}
