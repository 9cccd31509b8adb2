package kr.co.brivelor.kiiaoslib.processing

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import java.text.SimpleDateFormat
import java.util.Calendar
import kr.co.brivelor.kiiLib.BlinkWindow
import kr.co.brivelor.kiiLib.DeviceCompat
import kr.co.brivelor.kiiLib.EyeOpenDetector
import kr.co.brivelor.kiiLib.FaceDetector2
import kr.co.brivelor.kiiLib.FaceLivenessEngine
import kr.co.brivelor.kiiLib.LicenseChecker
import kr.co.brivelor.kiiLib.LicenseDatabase
import kr.co.brivelor.kiiLib.LogPrinter
import kr.co.brivelor.kiiLib.MovementDetector

@Suppress("LocalVariableName","UNUSED","PrivatePropertyName","PropertyName","ClassName")
open class KIIEngine {

    //엔진 옵션 설정 후 Detector 생성
    class Builder(private val context: Context) : KIIEngine() {
        private var kF3Process: FaceLivenessEngine? = null
        private var optMasking: Boolean
        private var optLogging: Boolean
        private var optTemplate: Boolean
        private var optOutputSize: Int
        private var optEyeCheck: Boolean
        private var optFASScore: Float
        private var optInnerSpoofCheck: Boolean
        private var optFASLevelDown: Boolean
        private var optManualFAS: Boolean
        private var optManualShot: Boolean
        private var optWithOutFAS: Boolean
        private var optInnerSpoofCount: Int
        private var detectMaxTime: Int
        private var optMaskingAlpha: Int

        //출력 이미지 크기 설정
        fun setOutputImageSize(isSelection: Int): Builder {
            optOutputSize = isSelection
            return this
        }

        //마스킹 이미지 사용 여부 및 투명도 설정
        fun setMaskingImageMode(isMask: Boolean, isAlpha: Int): Builder {
            optMasking = isMask
            optMaskingAlpha = isAlpha
            return this
        }

        //다중 이미지 모드 설정
        fun setMultiImageMode(isMulti: Boolean): Builder {
            optTemplate = isMulti
            return this
        }

        //로그 저장 여부 설정
        fun setLogSave(isSave: Boolean): Builder {
            optLogging = isSave
            // This writes the companion flag, so it affects every engine instance, not only this
            // builder.
            KIIEngine.isLogSaveMode = isSave
            return this
        }

        //FAS 난이도 완화 모드 설정
        fun setLevelDownMode(isEasy: Boolean): Builder {
            optFASLevelDown = isEasy
            return this
        }

        //내부 스푸핑 체크 설정, 허용된 사이트가 아니면 비활성화
        fun setForceInnerSpoofCheck(isSpoofCheck: Boolean, isSpoofCount: Int): Builder {
            // Requires Init.initialize to have run first, because licenseChecker and a non-empty
            // matchedSites are dereferenced here. Only the four listed site names may enable the
            // check; any other site forces it off with a count of 1.
            if (LicenseChecker.matchedSites!!
                    .first().siteName != "LOTTECAP" && LicenseChecker.matchedSites!!.first()
                    .siteName != "QUASARIX" && LicenseChecker.matchedSites!!.first()
                    .siteName != "KII" && LicenseChecker.matchedSites!!.first()
                    .siteName != "KII_DEMO"
            ) {
                optInnerSpoofCheck = false
                optInnerSpoofCount = 1
                logger.error("== NOT SUPPORTED FUNCTION, 관리자 문의 바람 ==")
            } else {
                optInnerSpoofCheck = isSpoofCheck
                // A count of 0 keeps the current value, so the default of 3 stays unless a
                // non-zero count is given.
                if (isSpoofCount != 0) optInnerSpoofCount = isSpoofCount
            }
            return this
        }

        //검출 최대 시간 설정 (6200 초과 값만 적용)
        fun setDetectMaxTime(maxTime: Int): Builder {
            // Values of 6200 or less are ignored and the default of 6200 stays. For example, 5000
            // is dropped and 8000 is applied.
            if (maxTime > 6200) detectMaxTime = maxTime
            return this
        }

        fun build(): Detector {
            kF3Process = FaceLivenessEngine(
                context,
                licenseChecker!!, facePrint, logger, detectMaxTime,
                optMasking,
                optMaskingAlpha,
                optTemplate,
                optManualShot,
                optManualFAS,
                optInnerSpoofCheck,
                optInnerSpoofCount,
                optEyeCheck,
                optFASLevelDown,
                optOutputSize,
                optWithOutFAS, optFASScore,
                MovementDetector(logger), BlinkWindow()
            )
            kF3Process!!.logger.info("=== NO Activate HW Sensor ===")

            //임계값 초기 설정 (라이센스 체크 이후)
            try {
                // A positive ratioThreshold overrides only the low threshold. The high threshold
                // always comes from index 1 of the site's mirror or state list.
                if (kF3Process!!.mirrorMode) {
                    kF3Process!!.lowThreshold =
                        if (kF3Process!!.ratioThreshold > 0) kF3Process!!.ratioThreshold
                        else (LicenseChecker.matchedSites!!.first()
                            .values.thresholdLowLevel[0] as Number).toFloat()
                    kF3Process!!.highThreshold =
                        (LicenseChecker.matchedSites!!.first()
                            .values.thresholdLowLevel[1] as Number).toFloat()
                    kF3Process!!.logger.debug("== th0: ${kF3Process!!.lowThreshold} th1: ${kF3Process!!.highThreshold} == ")
                } else {
                    kF3Process!!.lowThreshold =
                        if (kF3Process!!.ratioThreshold > 0) kF3Process!!.ratioThreshold
                        else (LicenseChecker.matchedSites!!.first()
                            .values.thresholdBasic[0] as Number).toFloat()
                    kF3Process!!.highThreshold =
                        (LicenseChecker.matchedSites!!.first()
                            .values.thresholdBasic[1] as Number).toFloat()
                    kF3Process!!.logger.debug("== th0: ${kF3Process!!.lowThreshold} th1: ${kF3Process!!.highThreshold} == ")
                }
            } catch (e: Exception) {
                kF3Process!!.logger.error("== Check Engine Initialize ==")
            }
            return Detector(kF3Process!!)
        }

        /**
         * Defaults: multi-image on, inner spoof count 3, maximum detect time 6200 and masking
         * alpha 238. Everything else is off or zero.
         */
        init {
            optMasking = false
            optLogging = false
            optTemplate = true
            optFASLevelDown = false
            optInnerSpoofCheck = false
            optInnerSpoofCount = 3
            optEyeCheck = false
            optManualFAS = false
            optManualShot = false
            optWithOutFAS = false
            optFASScore = 0.0F
            optOutputSize = 0
            detectMaxTime = 6200
            optMaskingAlpha = 238
        }
    }

    //엔진의 초기화, 클래스 생성, 자원 해제에 대한 함수들을 갖고있다.
    class Init {

        // 기기 체크 모듈
        private val deviceChecker: DeviceCompat

        //초기화 후 현재 사이트 만료일 리턴
        val expiryDay: Int
            get() = LicenseChecker.matchedSites!!.first().values.option.expiredDay

        //접힘폰 호환가능 판별 함수
        fun foldableMobileCheck(resources: Resources): Boolean {
            val brands = mutableSetOf("SM-F900", "SM-F907")
            brands.addAll(mutableSetOf("SM-F916", "SM-F926"))
            brands.addAll(mutableSetOf("SM-F936", "SM-F946"))
            brands.addAll(mutableSetOf("SM-F956", "SM-F958"))
            // Both substring calls need at least 7 characters. A model starting with "SM-F9" or
            // "SM-F7" qualifies by prefix alone. This covers every listed model, as long as the
            // width is above 600 dp.
            if (android.os.Build.MODEL.length >= 7) {
                val metrics = resources.displayMetrics
                // Width in dp is pixels divided by density. For example, 1768 px at density 2.625
                // is about 673 dp, which passes.
                val dpWidth = metrics.widthPixels / metrics.density
                for (s in brands) {
                    if ((android.os.Build.MODEL.substring(0, 7) == s && dpWidth > 600f) or
                        ((android.os.Build.MODEL.substring(0, 5) == "SM-F9" || android.os.Build.MODEL.substring(
                            0,
                            5
                        ) == "SM-F7") && dpWidth > 600f)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        // 모델 로드
        private fun initializeModel(context: Context): Unit {
            val result = facePrint.loadModels(context.getAssets())
            if (result == 0) {
                logger.info("=== Model Load Complete ===")
            }
        }

        //기기 호환 가능 체크
        fun deviceSupportCheck(): Boolean {
            // Only the exact string "inCompatible" means unsupported. Any other result counts as
            // supported.
            val result = deviceChecker.checkModelCompatibility(21);
            return if (result == "inCompatible") {
                false
            } else {
                true
            }
        }

        // 현재 날짜(yyyyMMdd)를 리턴하는 함수, currentTime / realTime 갱신
        fun getCurrentDay(): Int {
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            // In SimpleDateFormat, "mm" is minutes and "SSS" is milliseconds. realTime therefore
            // holds hour, minute and millisecond, not seconds.
            val dateFormat2 = SimpleDateFormat("yyyyMMdd_HHmmSSS")
            val date = Calendar.getInstance().time
            currentTime = dateFormat.format(date)
            realTime = dateFormat2.format(date)
            // yyyyMMdd is eight digits, which fits in an Int.
            return currentTime.toInt();
        }

        //현재 FrameWork 버전 리턴, 초기화 전에는 호출 불가
        val frameWorkVersion: String
            get() {
                // Throws NullPointerException until initialize has created the license checker.
                licenseChecker!!
                return "3.1.0_fix1_250819"
            }

        //엔진 초기화, 라이센스 체크 결과 리턴
        fun initialize(context: Context): Int {
            // This must run before the checker is built, because currentTime is passed to its
            // constructor.
            getCurrentDay();

            //라이센스 체커 생성
            licenseChecker = LicenseChecker(
                context.getPackageName(),
                licenseDB, deviceChecker, logger, currentTime.toInt()
            )
            val result = licenseChecker!!.checkLicense(false)
            // Models load only on INIT_SUCCESS or CHECK_TIME_LICENSE. Other results leave them
            // unloaded, and detection cannot use them.
            if (result == INIT_SUCCESS || result == CHECK_TIME_LICENSE) {
                initializeModel(context)
            }
            return result
        }

        //엔진 초기화 및 기기 동작가능 체크
        fun initializeDeviceCheck(context: Context, deviceCheck: Boolean): Int {
            getCurrentDay();

            //라이센스 체커 생성
            licenseChecker = LicenseChecker(
                context.getPackageName(),
                licenseDB, deviceChecker, logger, currentTime.toInt()
            )
            val result = licenseChecker!!.checkLicense(deviceCheck)
            if (result == INIT_SUCCESS || result == CHECK_TIME_LICENSE) {
                initializeModel(context)
            }
            return result
        }

        //1회 검출 이후 종료시 메모리 해제 수행
        fun release() {
            // This clears companion state shared by every Detector. After release, the result
            // getters return null or an empty string, and initialize must run again to reload the
            // models.
            System.gc()
            //1회 검출 이미지 해제
            maskedBitmap = null
            fakeBitmap = null
            encodedBitmap64 = ""
            faceInfoList = null
            resultFeature = null
            if (facePrint.releaseModels() == 0) {
                logger.info("=== CLEAR Model & Memory ===")
            }
        }

        init {
            deviceChecker = DeviceCompat()
        }
    }

    //실시간 얼굴 및 FAS 검출기
    class Detector() : KIIEngine() {
        private var resultBitmap: ByteArray? = null
        private var kF3Process: FaceLivenessEngine? = null

        /**
         * A Detector made with the no-argument constructor has no engine. putBitmap then throws
         * internally and returns CHECK_YOUR_FACE_IMAGE_CODE.
         */
        constructor(kF3Process: FaceLivenessEngine) : this() {
            this.kF3Process = kF3Process
        }

        //실시간 얼굴 및 FAS 검출, 반환 값이 -6 혹은 10(라이브니스 실패 or 성공) 이면 초기화, 이미지 반환은 성공시에만(10) 유효, 다음 호출시 이전 이미지는 null 처리됨
        fun putBitmap(bitmap: Bitmap): Int {
            // The previous capture is dropped on every call, so resultFaceBitmap is valid only
            // until the next putBitmap.
            if (resultBitmap != null) resultBitmap = null
            try {
                // Low-RAM devices use processFrame, and all others use detectFrame.
                val result = if (isLowSpecDevice) {
                    kF3Process!!.processFrame(bitmap)
                } else {
                    kF3Process!!.detectFrame(bitmap)
                }
                //FAS 성공시에만, 이미지, 마스킹 이미지, Base64 데이터 들이 유효하다.
                if (result == LIVE_FACE_CODE) {
                    resultBitmap = kF3Process!!.imageBytes
                    maskedBitmap = kF3Process!!.faceBytes
                    encodedBitmap64 = kF3Process!!.resultText
                    imageShotType = kF3Process!!.lastStatus // 얼굴검출 형식 반환
                } else {
                    // faceInfoList and the direction flag update only on non-success frames. On
                    // success they keep the values from the last failed frame.
                    faceInfoList = kF3Process!!.faceBoxes
                    //처리 시간이 300ms 미만일 때만 이동방향 판독에 사용 가능
                    isAvailableForDirectionCheck = (kF3Process!!.smoothedTime < 300.0F)
                    encodedBitmap64 = "" // 비정상 상태 Base64 폐기
                }
                //얼굴 검출부 초기화
                if (result == FAKE_FACE_CODE || result == LIVE_FACE_CODE) {
                    System.gc()
                    //모든 값 초기화
                    kF3Process!!.lastFaceTime = 0L
                    kF3Process!!.frameCount = 0
                    kF3Process!!.totalFrames = 0
                    kF3Process!!.noFaceCount = 0
                    kF3Process!!.fakeCount = 0
                    kF3Process!!.processTime = 0L
                    kF3Process!!.averageTime = 0.0F
                    kF3Process!!.dguaScore = 0.0F
                    kF3Process!!.subFasScore = 0.0F
                    kF3Process!!.avgDgua = 0.0F
                    kF3Process!!.avgSubFas = 0.0F
                }
                return result
            } catch (e: Exception) {
                return CHECK_YOUR_FACE_IMAGE_CODE
            }
        }

        //FAS 성공시(10) 촬영된 이미지 반환
        val resultFaceBitmap: ByteArray?
            get() = resultBitmap

        //부가기능, FAS 성공시 생성된 Base64 형식 반환
        val encodedImage: String
            get() = encodedBitmap64

        //부가기능, FAS 성공시 생성된 마스킹처리 이미지 반환
        val resultMaskingBitmap: ByteArray?
            get() = maskedBitmap

        //FAS 성공(10)이 아닌 결과 발생시 현재 프레임의 얼굴 정보 리턴
        val faceInformation: List<Float>?
            get() = faceInfoList

        //부가기능, 얼굴 특징값 반환
        val resultFaceFeature: ByteArray?
            get() = resultFeature
    }

    /**
     * All state below is static and shared by Builder, Init and every Detector, so only one
     * detection session is meaningful at a time.
     */
    companion object {
        //코드 정의 모둠
        const val INIT_SUCCESS = 1 // Initialize SUCCESS
        const val INIT_FAIL1 = 3 // Initialize Error
        const val INIT_FAIL3 = 5

        const val MIN_FACE_SIZE = -1 // 얼굴 크기 최소기준 미만
        const val FACE_LOCATION_ERR_CODE = -2 // 얼굴 위치 오류
        const val NON_FACE_CODE = -3 // 얼굴 검출실패
        const val FACE_DIRECTION_ERR_CODE = -5 // 얼굴 방향 오류
        const val FAKE_FACE_CODE = -6 // FAS 검출판단 통과 못함
        const val BIG_FACE_SIZE = -11 // 얼굴 크기 초과
        const val EYE_DETECT_FAILED = 7074 // 눈 검출실패
        const val ABNORMAL_APPROACH_FACE_CODE = -4 // 비정상적인 얼굴 접근
        const val CHECK_YOUR_FACE_IMAGE_CODE = -999999 // 검출 처리 중 예외 발생

        const val SUPPORT_DEVICE = 7
        const val NO_SUPPORT_DEVICE = 8
        const val NO_SUPPORT_FUNCTION = 9
        const val LICENSE_EXPIRED = 2
        const val CHECK_TIME_LICENSE = 222
        const val PROCESSING_CODE = 40 // 엔진 처리중
        const val WAIT_FOR_FAS_CODE = 30 // FAS 대기
        const val DETECT_TIME_OUT_CODE = 50 // FAS TimeOut
        const val TIME_OUT_CODE = 100 // 얼굴검출 TimeOut
        const val BRIGHTNESS_BAD_CODE = 90 // 너무 밝거나 어두운 경우 [조명이 이상합니다]
        const val LIGHT_IS_DARK_CODE = 80 // 밝기가 어두운 경우 [조명이 어둡습니다]
        const val LOOK_AT_CENTER_CODE = 60 // 얼굴의 중심이 안맞음
        const val FAKE_CHECK_CODE = 6
        const val ABNORMAL_STATE_CODE = 404 // 비정상 상태
        const val CLOSE_CODE = 110
        const val LIVE_FACE_CODE = 10
        const val LIVE_FEATURE_CODE = 20
        const val BAD_DEGREE_CODE = 8090 // 얼굴 각도 판독 실패
        const val WAITING_SECOND_CODE = 8080 // 다음 얼굴 검출 카운팅 실행
        const val FACE_IN_CIRCLE_CODE = 8070
        const val MANUAL_SHOT_IMAGE = 7070
        /**
         * This has the same value as MANUAL_SHOT_IMAGE, so a returned 7070 cannot tell the two
         * apart.
         */
        const val EYE_CHECK_CODE = 7070

        const val REQUEST_MANUAL_SHOT_CODE = 7272
        const val CAPTURE_TERMINATE_CODE = 7273

        //오토/수동촬영시 예외 상태값 반환 목적
        const val EYE_CLOSE_CODE = 7072
        const val LEFT_OR_RIGHT_EYE_CLOSE_CODE = 7071
        const val EYE_OPEN_CODE = 7073
        const val AUTO_SHOT_IMAGE = 7171

        private var eyeChecker: EyeOpenDetector? = null
        private var faceInfoList: List<Float>? = null
        private var fakeBitmap: ByteArray? = null
        private var imageShotType = 0
        private var isAvailableForDirectionCheck = false
        private var licenseChecker: LicenseChecker? = null
        private var manualShotResult: Int = 0
        private var maskedBitmap: ByteArray? = null
        private var resultFeature: ByteArray? = null

        // 현재 날짜(yyyyMMdd), 현재 시각
        var currentTime = ""
        var realTime = ""

        private var encodedBitmap64 = "" // 촬영한 이미지 Base64 변환

        // 저사양 기기 여부
        var isLowSpecDevice = DeviceCompat().isLowRam()

        // 로그 저장 모드
        var isLogSaveMode = false

        // 얼굴 검출 모델
        private val facePrint = FaceDetector2()

        // 라이센스 DB
        private val licenseDB = LicenseDatabase()

        private val logger = LogPrinter()
    }
}
