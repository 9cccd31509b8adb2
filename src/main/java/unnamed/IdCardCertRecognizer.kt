/*
 * Runs an identity-card scan on the vRecognizer engine and uploads the result. initialize builds a
 * new uuid, releases any old engine, fills the shared AndroidConfig, builds the engine view with
 * an IdCardCertOverlayView, and registers the recognizer callback. start then resumes capture. The
 * callback stores the vRecognizerResult and moves the state flow to STOPPED. upload overwrites
 * that result with the caller's values, and processUploadData turns it into DTOs for
 * DataProcessor, whose completion launches uploadComplete to emit on messages. pause and stop
 * cancel that job; stop also releases the engine, so initialize must run again before the next
 * start.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.media.Image
import android.view.View
import android.widget.FrameLayout

import com.quasarix.core_libs.idcard.data.CaptureErrorType
import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import com.quasarix.core_libs.idcard.data.IdcardCertState
import com.quasarix.core_libs.idcard.data.RetryType
import com.quasarix.core_libs.idcard.view.IdCardCertOverlayView
import com.quasarix.util.android.DeviceUtil
import com.dalvebex.idcr.AndroidConfig
import com.dalvebex.idcr.types.CardType
import com.dalvebex.idcr.types.ScannerType
import com.dalvebex.reader.DataProcessor
import com.dalvebex.reader.RecognizerCode
import com.dalvebex.reader.callback.DataUploadCallback
import com.dalvebex.reader.callback.vRecognizerCallback
import com.dalvebex.reader.model.IdDataDto
import com.dalvebex.reader.model.LogDataDto
import com.dalvebex.reader.vRecognizer
import com.dalvebex.reader.vRecognizerResult

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 신분증 인식기
 * - vRecognizer(카메라 프리뷰/가이드 레이어 포함)
 * - AndroidConfig(스캐너/크롭 파라미터)
 */
class IdCardCertRecognizer @Inject constructor(
    private val appContext: Context,
) {
    /**
     * Engine owned by this class. setupView creates it, and releaseRecognizer and a failed
     * setupView set it back to null. Every use is null-checked, so any call made before
     * initialize, or after stop, skips the engine work.
     */
    private var recognizer: vRecognizer? = null

    /**
     * One AndroidConfig object is reused across initialize calls. setupView hands this same object
     * to both the overlay and initView, so they read identical settings.
     */
    private val config = AndroidConfig()

    /**
     * 메시지 플로우
     */
    val messages = MutableSharedFlow<Pair<Boolean, String>>()
    /**
     * 에러 플로우, IdCardCertErrorType과 부가 정보 쌍으로 구성
     */
    val errors = MutableSharedFlow<Pair<IdCardCertErrorType, Any?>>()
    /**
     * 결과 플로우
     */
    val results = MutableSharedFlow<IdCardCertRecognizeData>()
    /**
     * 통합 상태 플로우
     */
    private val state = MutableStateFlow(IdCardCertUiState(IdcardCertState.IDLE))

    /**
     * setupView sets this to the overlay's stateCapture, and releaseRecognizer clears it. start
     * invokes it with IDLE and then CAPTURING; if it is null, start skips those notifications.
     */
    var stateCallback: ((IdcardCertState) -> Unit)? = null
    /**
     * Holds the latest result from callbackResult. start clears it, and upload does nothing while
     * it is null. upload writes into this object in place, so the values a caller sets stay on it
     * for any later upload.
     */
    private var recognizerResult: vRecognizerResult? = null
    /**
     * Takes the return value of resume in start and is set to false when start throws. pause and
     * releaseRecognizer reassign it from the expression written there. uploadComplete reads it
     * only when its coroutine runs, not when the job is created.
     */
    private var running: Boolean = false
    /**
     * Job from the most recent uploadComplete, stored by the upload callbacks. Each new callback
     * replaces the previous job, and pause and stop pass only the one held at that moment to the
     * cancel entry.
     */
    private var captureJob: Job? = null
    /**
     * Its text form goes into the log DTO through convertRectsToString. A null list takes that
     * method's fallback branch.
     */
    private var detectedRects: List<com.dalvebex.idcr.data.Rect>? = null
    var cropRect: Rect? = null
    // 재시도 횟수
    var detectRetryCount: Int = 0
    /**
     * checkRetryCount reports RECOGNIZE when this counter is exactly 9. The other counters are
     * reported at exactly 10.
     */
    private var recognizeRetryCount: Int = 0
    private var faceRetryCount: Int = 0
    private var colorRetryCount: Int = 0
    private var specRetryCount: Int = 0
    private var etcRetryCount: Int = 0
    // 업로드 식별자
    @JvmField var uuid: String = StringDecoder.decode(1117971089, -1615207708, 1629798805, ByteArray(0), -884805917, false)

    /**
     * Construction only writes a log line. No engine exists until initialize runs setupView.
     */
    init {
        AppLog.logI(msg = StringDecoder.decode(-852512867, 463455267, -111590102, byteArrayOf(), 1885700140, false))
    }

    /**
     * Tear-down order: reassign running, then pass the engine to the checkCameraReady, stopPreview
     * and release entries, then drop every reference. initialize calls this before it
     * reconfigures, and stop calls it as its last step.
     */
    private fun releaseRecognizer() {
        AppLog.logD(msg = StringDecoder.decode(1523411710, -975024176, 1746675843, byteArrayOf(), false))
        running = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1
        // Runs only when an engine exists. The preview-stop entry is called before the release
        // entry.
        recognizer?.run {
            StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
            CallDispatcher.trace(
                this, CallDispatcher.checkCameraReady,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as Boolean
            CallDispatcher.trace(
                this, CallDispatcher.stopPreview,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            )
            CallDispatcher.trace(
                this, CallDispatcher.release,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            )
        }
        // With the reference gone, getPreviewView returns null, and start, pause and
        // updateGuideScale skip the engine until setupView builds a new one.
        recognizer = null
        // Clearing this means start sends no IDLE or CAPTURING notice until setupView wires in a
        // new overlay's stateCapture.
        stateCallback = null
        // Each session after release starts with all six failure counters reset.
        resetRetryCounts()
    }

    /**
     * 인식 엔진 설정 파라미터
     * - 라이선스 키, 스캐너 종류, 전체 화면 사용 여부
     * - Timeout, Threshold, 크롭 사이즈, 마스크 설정
     */
    private fun configureAndroid() {
        StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
        // The fields inside the two if blocks are written only when their guard is false.
        // Otherwise they keep whatever the object already held: its defaults on the first call,
        // the earlier values after that.
        config.apply {
            licenseKey = StringDecoder.decode(755371680, byteArrayOf(), -1755936064, false)
            scannerType = ScannerType.ID
            guide_rect_distance_limit = 0.1f // 가이드 영역과의 거리 제한
            enableFullScreen = StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0 // 전체 화면 사용 여부
            disableDefaultRectView = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1 // 기본 가이드 레이어 비활성화 여부
            thresholdPreset = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1
            timeoutDisabled = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1 // 타임아웃 비활성화 여부
            // Both timeouts are set only when timeouts are enabled. Recognition gets 180 and
            // detection gets 120.
            if (!timeoutDisabled) {
                detectTimeout = 120
                recogTimeout = 180
            }
            bypassThresholdInfo = StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0
            // Score thresholds apply only when bypassThresholdInfo is false. These are the same
            // three measures that processUploadData later copies into the log DTO: colorPoint,
            // faceScore and specularRatio.
            if (!bypassThresholdInfo) {
                colorScoreThreshold = 0.3f
                faceScoreThreshold = 0.9f
                specularRatioThreshold = 0.02f
            }
            angleLimit = 180.0f
            // The crop is 624 by 392, a width-to-height ratio of 624 / 392 ≈ 1.59.
            cropWidth = 624
            cropHeight = 392
            extendRatio = 0.1f
            applyMask = StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0
            reqCropMarginImage = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1
            reqFullMaskImage = StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0
        }
    }


    /**
     * vRecognizer 뷰 설정 및 초기화
     */
    private fun setupView(guideText: String): Boolean {
        AppLog.logI(msg = "setView : $appContext")
        // Reuses an existing engine if there is one; otherwise it builds one on the back camera.
        // Because initialize releases the engine first, that path always builds a new one.
        val target = recognizer ?: vRecognizer(
            appContext,
            RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK
        )
        // Any Exception from overlay creation, initView, layout or guide setup is caught below. On
        // that path a newly built target is thrown away and never stored.
        try {
            StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
            val context = target.context
            // The overlay receives the same config, so its guide layer follows the values set in
            // configureAndroid.
            val overlayView = IdCardCertOverlayView(target.context, null, config)
            StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
            // Wired before initView, so start can notify the overlay as soon as the engine is set
            // up.
            stateCallback = overlayView.stateCapture
            overlayView.setGuideText(guideText)
            target.apply {
                initView(
                    context,
                    config,    // AndroidConfig
                    overlayView     // RectViewLayer
                )
                // Each dimension is -1 (MATCH_PARENT) or -2 (WRAP_CONTENT), chosen by the
                // StringDecoder comparison in its argument.
                setLayoutParams(
                    FrameLayout.LayoutParams(
                        if (StringDecoder.decode(1517235628, 533677667, byteArrayOf(), -808389406, 1417770321, false).toInt() > -2) -1 else -2,
                        if (StringDecoder.decode(1517235628, 533677667, byteArrayOf(), -808389406, 1417770321, false).toInt() <= -2) -2 else -1
                    )
                )
                // Reads the enableFullScreen value written by configureAndroid. That is why
                // initialize calls configureAndroid before setupView.
                configFullScreen(config.enableFullScreen)
                // updateGuideScale later passes the same 0.5f and 0.45f. Only the third argument
                // differs between the two calls: defaultGuide.aspect here, the caller's scale
                // there.
                configGuideLayer(
                    0.5f, 0.45f, GuideConfigHolder.defaultGuide.aspect,
                    if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
                )
            }
            // The field is assigned only after every step above has succeeded.
            recognizer = target
            // initialize uses this result to decide whether to register the recognizer callback.
            return StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0
        } catch (e: Exception) {
            val result = "setView.Exception : $e"
            AppLog.logE(msg = result)
            AppLog.logException(e)
            // After a failure the field stays null, so getPreviewView, start and pause skip the
            // engine until initialize succeeds.
            recognizer = null
            return StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1
        }
    }

    /**
     * Copies scanResult into an IdDataDto and adds fields for the card type. It then fills a
     * LogDataDto with scores and rects, packs both DTOs into one ByteArray, and starts the
     * DataProcessor upload. The upload starts only when encryptionKey is non-empty. If the key is
     * empty, or short without a bypass, the method returns silently: no callback is registered,
     * uploadComplete never runs, and captureJob is left unchanged.
     */
    private fun processUploadData(certConfig: StringConfig, scanResult: vRecognizerResult) {
        // 1) 신분증 정보 DTO 구성
        val result = IdDataDto()
        // name, rrn, issueDate and issueRegion each go from scanResult into an argument array.
        // That array is passed to CallDispatcher.trace with the matching setter entry on result.
        val name = scanResult.name
        val nameArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        nameArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = name
        CallDispatcher.trace(result, CallDispatcher.setName, nameArgs)
        val rrn = scanResult.rrn
        val rrnArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        rrnArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = rrn
        CallDispatcher.trace(result, CallDispatcher.setRrn, rrnArgs)
        val issueDate = scanResult.issueDate
        val issueDateArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        issueDateArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = issueDate
        CallDispatcher.trace(result, CallDispatcher.setIssueDate, issueDateArgs)
        val issueRegion = scanResult.issueRegion
        val issueRegionArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        issueRegionArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = issueRegion
        CallDispatcher.trace(result, CallDispatcher.setIssueRegion, issueRegionArgs)
        // 신분증 종류별 정보
        if (scanResult.idType == (CallDispatcher.trace(
                CardType.ID, CallDispatcher.cardTypeValue,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as Int)
        ) {
            // For the ID card type, the issuing country is a StringDecoder string.
            // idOverSeasResident is converted to a String through the bufferToString entry before
            // it is set.
            val country = StringDecoder.decode(byteArrayOf(), -1986582695, 1019015231, 341826025, false)
            val countryArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
            countryArgs[0] = country
            CallDispatcher.trace(result, CallDispatcher.setIssuingCountry, countryArgs)
            CallDispatcher.trace(
                result, CallDispatcher.setOverseasResident,
                arrayOf<Any?>(CallDispatcher.trace(scanResult.idOverSeasResident, CallDispatcher.bufferToString, arrayOf<Any?>()) as String)
            )
        } else if (scanResult.idType == (CallDispatcher.trace(CardType.DRIVER, CallDispatcher.cardTypeValue, arrayOf<Any?>()) as Int)) {
            // For DRIVER, setIssuingCountry gets an empty argument array, and the licence and
            // serial numbers are copied. Any other idType gets none of these card-specific fields.
            CallDispatcher.trace(result, CallDispatcher.setIssuingCountry, arrayOf<Any?>())
            CallDispatcher.trace(result, CallDispatcher.setDriverLicenseNumber, arrayOf<Any?>(scanResult.dln))
            CallDispatcher.trace(result, CallDispatcher.setSerialNumber, arrayOf<Any?>(scanResult.serial))
        }

        // 2) 로그 DTO 구성
        val logData = LogDataDto()
        // result is marked true here, before the encryption key is checked.
        CallDispatcher.trace(result, CallDispatcher.setAuthenticated, arrayOf<Any?>(true)) // 인증결과
        // initLog is applied to logData before any of its setters.
        CallDispatcher.trace(logData, CallDispatcher.initLog, arrayOf<Any?>())
        CallDispatcher.trace(logData, CallDispatcher.setColorPoint, arrayOf<Any?>(scanResult.colorPoint)) // 색점수
        CallDispatcher.trace(logData, CallDispatcher.setFaceScore, arrayOf<Any?>(scanResult.faceScore)) // 얼굴점수
        CallDispatcher.trace(logData, CallDispatcher.setSpecularRatio, arrayOf<Any?>(scanResult.specularRatio)) // 반사율
        CallDispatcher.trace(logData, CallDispatcher.setOperationTime, arrayOf<Any?>(scanResult.operationTime)) // 스캔시간
        // Turns detectedRects into text. A null list gives convertRectsToString's fallback string.
        CallDispatcher.trace(logData, CallDispatcher.setDetectedRects, arrayOf<Any?>(convertRectsToString(detectedRects)))

        // The String form is used for the length-50 check. The raw encryptionKey is kept for the
        // emptiness check below.
        val key = CallDispatcher.trace(scanResult.encryptionKey, CallDispatcher.bufferToString, arrayOf<Any?>()) as String
        val encryptionKey = scanResult.encryptionKey

        // The whole upload sits inside this test, so a zero-length key ends the method with no
        // upload, no message and no state change.
        if ((CallDispatcher.trace(encryptionKey, CallDispatcher.charSequenceLength, arrayOf<Any?>()) as Int) != 0) {
            // 키 길이가 부족하면 검증 우회 설정일 때만 진행
            if ((CallDispatcher.trace(key, CallDispatcher.stringLength, arrayOf<Any?>()) as Int) < 50) {
                if (!(CallDispatcher.trace(null, CallDispatcher.bypassDataValidation, arrayOf<Any?>()) as Boolean)) {
                    // This early return emits nothing and does not touch state, captureJob or
                    // running.
                    return
                }
            }

            // 3) ByteArray 결합 (resultDto + logDto)
            val data = CallDispatcher.trace(null, CallDispatcher.buildPayload, arrayOf<Any?>(result, logData)) as ByteArray

            // 4) 업로드 구성
            val dataProcessor = DataProcessor(CallDispatcher.trace(appContext, CallDispatcher.getApplicationContext, arrayOf<Any?>()) as Context)
            // appKey is the uuid made in the latest initialize. The same value goes to
            // logUploadParams below.
            val appKey = uuid
            val appName: String = (CallDispatcher.trace(appContext, CallDispatcher.getApplicationInfo, arrayOf<Any?>()) as ApplicationInfo).name
            val deviceId = DeviceUtil.getAndroidID(appContext)

            // These values are only passed to the logging entry; nothing later uses its result.
            CallDispatcher.trace(
                null, CallDispatcher.logSimpleCertParams,
                arrayOf<Any?>(
                    appKey,
                    appName,
                    deviceId,
                    StringDecoder.decode(1117971089, -1615207708, 1629798805, ByteArray(0), -884805917, false),
                    StringDecoder.decode(-93705013, byteArrayOf(), -1165768742, false),
                    StringDecoder.decode(1117971089, -1615207708, 1629798805, ByteArray(0), -884805917, false)
                )
            )
            CallDispatcher.trace(
                null, CallDispatcher.logUploadParams,
                arrayOf<Any?>(CallDispatcher.trace(result, CallDispatcher.toJson, arrayOf<Any?>()) as String, uuid)
            )
            // The callback is registered before startProcessUsingSimpleCert, so an outcome
            // reported during that call still has a receiver. Both outcomes replace captureJob
            // with a new uploadComplete job, and code and message are ignored.
            CallDispatcher.trace(
                dataProcessor, CallDispatcher.setUploadCallback,
                arrayOf<Any?>(object : DataUploadCallback() {
                    override fun onDataUploadComplete(code: Int, message: Any?) {
                        captureJob = uploadComplete(true)
                    }

                    override fun onDataUploadFail(code: Int) {
                        captureJob = uploadComplete(false)
                    }
                })
            )
            AppLog.logI(msg = "SimpleCert_URL: $certConfig.getBaseUrl()")
            // Sends the card name, the crop, masked crop, full and photo images, the combined
            // payload, the literal 2, and the config values.
            dataProcessor.startProcessUsingSimpleCert(
                certConfig.name,
                scanResult.cropImageData,
                scanResult.maskedCropImageData,
                scanResult.fullImageData,
                scanResult.photoData,
                data,
                2,
                certConfig.values
            )
        }
    }

    /**
     * The write happens later, in a new Main-dispatcher coroutine that is not tied to any
     * lifecycle, so the value changes after this call returns. A null s keeps the current
     * idcardCertState, but captureErrorType is always replaced. Example: (CAPTURING, ETC) followed
     * by updateState(null) gives (CAPTURING, null).
     */
    private fun updateState(s: IdcardCertState?, type: CaptureErrorType? = null) {
        AppLog.logD(msg = "updateState State: $s")
        CoroutineScope(Dispatchers.Main).launch {
            state.value = state.value.copy(
                idcardCertState = s ?: state.value.idcardCertState,
                captureErrorType = type
            )
        }
    }

    // Rect → ScanRect 변환 후 문자열로 결합
    private fun convertRectsToString(rects: List<com.dalvebex.idcr.data.Rect>?): String {
        val fullFrameMaskXYWHString: String
        // A null list skips the loop and returns the StringDecoder fallback string.
        if (rects != null) {
            val list = ArrayList<Any?>()
            // Walks the list through the iterator, hasNext and next entries, and builds one
            // ScanRect per Rect.
            val iterator = CallDispatcher.trace(
                rects, CallDispatcher.iterator,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as Iterator<*>
            while (CallDispatcher.trace(
                    iterator, CallDispatcher.hasNext,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
                ) as Boolean
            ) {
                val r = CallDispatcher.trace(
                    iterator, CallDispatcher.next,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
                ) as com.dalvebex.idcr.data.Rect
                // Each coordinate is truncated to Int before subtracting. For example, lt(10.7,
                // 20.2) and rb(110.9, 80.5) give left 10, top 20, width 100 and height 60. An rb
                // smaller than lt gives a negative size, and nothing here clamps it.
                val sr = ScanRect(
                    r.lt.x.toInt(),
                    r.lt.y.toInt(),
                    r.rb.x.toInt() - r.lt.x.toInt(),
                    r.rb.y.toInt() - r.lt.y.toInt()
                )
                val addArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
                addArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = sr
                CallDispatcher.trace(list, CallDispatcher.add, addArgs) as Boolean
            }
            // The joinRectangles entry turns the collected ScanRects into the single string that
            // is returned.
            fullFrameMaskXYWHString = CallDispatcher.trace(
                list, CallDispatcher.joinRectangles,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as String
            AppLog.logE(msg = "changeRect fullFrameMaskXYWHString : $fullFrameMaskXYWHString")
        } else {
            fullFrameMaskXYWHString = StringDecoder.decode(-2048809654, -65528850, byteArrayOf(), false)
        }
        return fullFrameMaskXYWHString
    }

    // 재시도 횟수 확인
    private fun checkRetryCount(): RetryType? {
        // The first match wins, in the order listed: if detect and face are both at 10, the result
        // is DETECT. Matches must be exact, so a counter that has passed its limit, say 11, no
        // longer matches and can give null.
        val result = when {
            detectRetryCount == 10 -> RetryType.DETECT
            recognizeRetryCount == 9 -> RetryType.RECOGNIZE
            faceRetryCount == 10 -> RetryType.FACE
            colorRetryCount == 10 -> RetryType.COLOR
            specRetryCount == 10 -> RetryType.SPEC
            etcRetryCount == 10 -> RetryType.ETC
            else -> null
        }
        // pause is the only caller, and it resets every counter whenever this result is non-null.
        AppLog.logD(msg = "checkRetryCount.result: [$result]")
        return result
    }

    // 재시도 실패 횟수 초기화
    fun resetRetryCounts() {
        // Called from releaseRecognizer and pause. It is public, so outside code can also reset
        // the counters; all six get the same expression.
        AppLog.logD(msg = StringDecoder.decode(byteArrayOf(), -1755282859, 1738592350, 1868927844, false))
        detectRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
        recognizeRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
        faceRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
        colorRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
        specRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
        etcRetryCount = if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0
    }

    /**
     * 업로드 완료/실패 후처리
     */
    fun uploadComplete(fg: Boolean): Job {
        // The job runs on a dispatcher taken from the mainDispatcher entry, inside a scope made
        // fresh for each call.
        val context = CallDispatcher.trace(
            null, CallDispatcher.mainDispatcher,
            arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        scopeArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = context
        val scope = CallDispatcher.trace(null, CallDispatcher.coroutineScope, scopeArgs) as CoroutineScope
        // Emits Pair(false, "") when running is true, or when fg is false. Only a successful
        // upload while not running emits nothing. By default the SharedFlow has no replay or
        // buffer, so an emission with no subscriber is dropped.
        val function: suspend CoroutineScope.() -> Unit = {
            if (running) {
                messages.emit(Pair(false, ""))
            } else if (!fg) {
                messages.emit(Pair(false, ""))
            }
        }
        val mask = if (StringDecoder.decode(211064178, -1740208039, -467006256, 981376618, byteArrayOf(), false).toInt() > 2) 3 else 2
        // Six-slot argument array for the launch entry: the scope, two nulls, the block, the mask
        // value and a trailing null. Slots are chosen by the StringDecoder comparisons.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(-737467839, byteArrayOf(), 1736251333, false).toInt() <= 1) 1 else 2] = null
        launchArgs[if (StringDecoder.decode(211064178, -1740208039, -467006256, 981376618, byteArrayOf(), false).toInt() > 4) 4 else 3] = function
        launchArgs[if (StringDecoder.decode(byteArrayOf(), 379026668, 166765437, 520648936, false).toInt() > 5) 5 else 4] = mask
        launchArgs[if (StringDecoder.decode(byteArrayOf(), 1059040191, -1149112181, 1335305674, false).toInt() <= 6) 5 else 6] = null
        // The returned Job is what the upload callbacks store in captureJob, where pause and stop
        // can cancel it.
        return CallDispatcher.trace(null, CallDispatcher.launch, launchArgs) as Job
    }

    /**
     * Hands messages to the asSharedFlow entry and returns the result as a SharedFlow.
     */
    fun getMessages(): SharedFlow<Pair<Boolean, String>> {
        val flow = messages
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1] = flow
        @Suppress("UNCHECKED_CAST")
        return CallDispatcher.trace(null, CallDispatcher.asSharedFlow, args) as SharedFlow<Pair<Boolean, String>>
    }

    /**
     * Same pattern as getMessages, for errors.
     */
    fun getErrors(): SharedFlow<Pair<IdCardCertErrorType, Any?>> {
        val flow = errors
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1] = flow
        @Suppress("UNCHECKED_CAST")
        return CallDispatcher.trace(null, CallDispatcher.asSharedFlow, args) as SharedFlow<Pair<IdCardCertErrorType, Any?>>
    }

    /**
     * Same pattern as getMessages, for results.
     */
    fun getResults(): SharedFlow<IdCardCertRecognizeData> {
        val flow = results
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1] = flow
        @Suppress("UNCHECKED_CAST")
        return CallDispatcher.trace(null, CallDispatcher.asSharedFlow, args) as SharedFlow<IdCardCertRecognizeData>
    }

    /**
     * 외부에서 UI 상태를 구독하도록 StateFlow 노출
     */
    fun getState(): StateFlow<IdCardCertUiState> {
        // state is private, so this is the only way for outside code to observe it.
        val flow = state
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1] = flow
        @Suppress("UNCHECKED_CAST")
        return CallDispatcher.trace(null, CallDispatcher.asStateFlow, args) as StateFlow<IdCardCertUiState>
    }

    fun isRunning(): Boolean = running

    fun getUuid(): String = uuid

    /**
     * 업로드 식별자 생성 후 인식기 재생성 및 설정
     */
    fun initialize(guideText: String): Boolean {
        // Each initialize makes a new random UUID string. The next upload sends it as appKey and
        // to logUploadParams.
        uuid = CallDispatcher.trace(
            CallDispatcher.trace(
                null, CallDispatcher.randomUuid,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as UUID,
            CallDispatcher.uuidToString,
            arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
        ) as String
        AppLog.logI(msg = "initialize UUID: $uuid")
        // Clears the old engine, the overlay callback and the counters before anything is rebuilt.
        releaseRecognizer()
        // Must run before setupView, which passes config to the overlay and initView and reads
        // enableFullScreen.
        configureAndroid()
        // The recognizer callback is registered only when setupView reports success. Without it,
        // callbackResult never fills recognizerResult and upload stays a no-op.
        if (setupView(guideText)) {
            setListener()
            if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() <= 0) {
                return false
            }
        } else if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) {
            return false
        }
        return true
    }

    /**
     * 카메라 프리뷰를 붙일 때 사용하는 뷰 제공
     * - 초기화 이후에만 유효
     */
    fun getPreviewView(): View? {
        // Returns null before initialize, after stop, after a failed setupView, or when the
        // getView entry gives null. Callers should fetch the view again after each initialize,
        // since a new engine is built each time.
        val target = recognizer
        if (target != null) {
            val view = CallDispatcher.trace(
                target, CallDispatcher.getView,
                arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
            ) as View?
            if (view != null) {
                return view
            }
        }
        StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
        return null
    }

    /**
     * Redraws the guide at the caller's scale, using the same 0.5f and 0.45f as setupView. Without
     * an engine it only logs.
     */
    fun updateGuideScale(scale: Float) {
        AppLog.logD(msg = "updateGuideScale: $scale / ScreenWidthDp: ${DeviceUtil.getScreenWidthDp()}")
        recognizer?.changeGuideRectCard(
            0.5f, 0.45f, scale,
            if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1
        )
    }

    /**
     * Registers one callback object on the current engine through setRecognizerCallback. With no
     * engine it does nothing. initialize calls it after a successful setupView.
     */
    fun setListener() {
        val target = recognizer
        if (target != null) {
            val callback = object : vRecognizerCallback {
                override fun callbackError(code: Int, msg: String) {
                    AppLog.logE(msg = "callbackError:[$code] $msg")
                    // An engine error becomes STOPPED with CaptureErrorType.ETC.
                    updateState(IdcardCertState.STOPPED, CaptureErrorType.ETC)
                }

                override fun callbackResult(result: vRecognizerResult?) {
                    // The result is stored synchronously before updateState queues its Main-thread
                    // write. So by the time an observer sees STOPPED, upload can already read this
                    // result.
                    recognizerResult = result
                    // No error type is passed, so any earlier captureErrorType is cleared to null.
                    updateState(IdcardCertState.STOPPED)
                }

                // Frame images are ignored.
                override fun callbackFrameImage(image: Image?) {
                }
            }
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() <= 1) 0 else 1] = callback
            CallDispatcher.trace(target, CallDispatcher.setRecognizerCallback, args)
        }
    }

    /**
     * 입력된 신분증 정보로 인식 결과를 갱신한 뒤 업로드
     */
    fun upload(certConfig: StringConfig, name: String, rrn: String, issueDate: String, licenseNumber: String) {
        // Logs only the lengths of name and issueDate, not the values.
        AppLog.logI(msg = "Name length: ${name.length} / IssueDate length: ${issueDate.length}")
        // Does nothing when no result has arrived since the last start cleared it.
        val result = recognizerResult
        if (result != null) {
            // Overwrites the recognized fields with the caller's values, wrapped in StringBuffer,
            // so the upload sends the edited data.
            result.name = StringBuffer(name)
            result.rrn = StringBuffer(rrn)
            result.issueDate = StringBuffer(issueDate)
            // licenseNumber is used only for DRIVER cards; for any other type it is dropped.
            if (result.idType == CardType.DRIVER.value()) {
                result.dln = StringBuffer(licenseNumber)
            }
            processUploadData(certConfig, result)
        }
    }

    fun start(): Boolean {
        AppLog.logD(msg = StringDecoder.decode(byteArrayOf(), 1874060900, -1569515895, 1783696455, 190182646, false))
        // Clearing the result makes upload a no-op until callbackResult delivers a new one.
        recognizerResult = null
        // The overlay gets IDLE synchronously through the invokeFunction entry before the engine
        // resumes.
        val callback = stateCallback
        if (callback != null) {
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = IdcardCertState.IDLE
            CallDispatcher.trace(callback, CallDispatcher.invokeFunction, args)
        }
        recognizer?.let {
            StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
            try {
                // running mirrors this return value, and start returns it unchanged.
                val ret: Boolean = it.resume()
                // CAPTURING is posted on the Default dispatcher whatever resume returned. It can
                // arrive after start returns and off the main thread, and it is skipped if
                // stateCallback was cleared in the meantime.
                CoroutineScope(Dispatchers.Default).launch {
                    stateCallback?.invoke(IdcardCertState.CAPTURING)
                }
                AppLog.logD(msg = "start.result: $ret")
                running = ret
                return ret
            } catch (e: Exception) {
                val message = CallDispatcher.trace(
                    e, CallDispatcher.getMessage,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0)
                ) as String?
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() <= 0) 0 else 1)
                args[0] = message
                // A resume exception is logged through the valueOf entry. The method then falls
                // through to the log line below and returns false.
                AppLog.logE(msg = CallDispatcher.trace(null, CallDispatcher.valueOf, args) as String)
                running = false
            }
        }
        AppLog.logD(msg = StringDecoder.decode(byteArrayOf(), -1490883114, -1309549659, 1665574805, -1345584110, false))
        // Also reached when there is no engine; running is left unchanged in that case.
        return false
    }


    /**
     * Cancels the pending upload-completion job so its message is not emitted, then halts the
     * engine. The engine is kept, so start can resume without a new initialize.
     */
    fun pause() {
        AppLog.logD(msg = StringDecoder.decode(-1961078568, byteArrayOf(), 2127678374, 575294204, 358266498, false))
        // captureJob is not cleared, so a later pause or stop passes the same job to cancel again.
        val job = captureJob
        if (job != null) {
            val mask = if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 379026668, 166765437, 520648936, false).toInt() <= 5) 4 else 5)
            args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = job
            args[if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0] = null
            args[if (StringDecoder.decode(-737467839, byteArrayOf(), 1736251333, false).toInt() > 1) 2 else 1] = mask
            args[if (StringDecoder.decode(211064178, -1740208039, -467006256, 981376618, byteArrayOf(), false).toInt() <= 4) 3 else 4] = null
            CallDispatcher.trace(null, CallDispatcher.cancel, args)
        }
        running = StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1
        // Counters are reset only when one sits exactly at its limit. Otherwise they carry over
        // into the next start.
        checkRetryCount()?.let {
            StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt()
            AppLog.logD(msg = "pause.retry: $it")
            resetRetryCounts()
        }
        recognizer?.let {
            // The recognizer is stopped before the engine is paused.
            it.stopRecognizer()
            it.pause()
        }
    }

    /**
     * Cancels the completion job and fully releases the engine. A later start does nothing until
     * initialize builds a new one.
     */
    fun stop() {
        AppLog.logD(msg = StringDecoder.decode(-270032426, 1918292493, byteArrayOf(), -1829262331, false))
        val job = captureJob
        if (job != null) {
            val mask = if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 379026668, 166765437, 520648936, false).toInt() > 3) 4 else 3)
            args[if (StringDecoder.decode(1473061624, byteArrayOf(), 1709543356, 332887474, -1325968930, false).toInt() > 1) 1 else 0] = job
            args[if (StringDecoder.decode(1667451297, -757316779, byteArrayOf(23), false).toInt() > 0) 1 else 0] = null
            args[if (StringDecoder.decode(-737467839, byteArrayOf(), 1736251333, false).toInt() > 1) 2 else 1] = mask
            args[if (StringDecoder.decode(211064178, -1740208039, -467006256, 981376618, byteArrayOf(), false).toInt() <= 4) 3 else 4] = null
            CallDispatcher.trace(null, CallDispatcher.cancel, args)
        }
        releaseRecognizer()
    }

    companion object {
        private val PLACEHOLDER = StringDecoder.decode(-93705013, byteArrayOf(), -1165768742, false)
        /**
         * Simple class name, for use as a log tag.
         */
        val TAG = IdCardCertRecognizer::class.simpleName
    }

    /**
     * One rectangle as integer left, top, width and height, filled in by convertRectsToString.
     * toString gives its text form.
     */
    inner class ScanRect(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun toString(): String {
            // A fixed locale makes the formatted numbers independent of the device's default
            // locale.
            val locale = Locale.KOREA
            val format = StringDecoder.decode(-1520785498, byteArrayOf(), 1006511782, 978200504, false)
            val size = if (StringDecoder.decode(byteArrayOf(), 1853613623, 353262723, -1902763949, false).toInt() > 3) 4 else 3
            val args = arrayOfNulls<Any>(size)

            val leftIndex = if (StringDecoder.decode(byteArrayOf(), 1783103670, 128609749, -1368371311, -1885826391, false).toInt() > 1) 1 else 0
            val leftArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1270818943, byteArrayOf(), -1459002223, 1674735443, false).toInt() > 0) 1 else 0)
            leftArgs[if (StringDecoder.decode(byteArrayOf(), 1783103670, 128609749, -1368371311, -1885826391, false).toInt() > 1) 1 else 0] = left
            // Each value is boxed through the boxInt entry before it is placed in the argument
            // array.
            args[leftIndex] = CallDispatcher.trace(null, CallDispatcher.boxInt, leftArgs) as Int

            val topIndex = if (StringDecoder.decode(-1270818943, byteArrayOf(), -1459002223, 1674735443, false).toInt() > 0) 1 else 0
            val topArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1270818943, byteArrayOf(), -1459002223, 1674735443, false).toInt() > 0) 1 else 0)
            topArgs[if (StringDecoder.decode(byteArrayOf(), 1783103670, 128609749, -1368371311, -1885826391, false).toInt() > 1) 1 else 0] = top
            args[topIndex] = CallDispatcher.trace(null, CallDispatcher.boxInt, topArgs) as Int

            val widthIndex = if (StringDecoder.decode(-2060104541, 523100426, byteArrayOf(), -858720705, false).toInt() > 1) 2 else 1
            val widthArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1270818943, byteArrayOf(), -1459002223, 1674735443, false).toInt() > 0) 1 else 0)
            widthArgs[if (StringDecoder.decode(byteArrayOf(), 1783103670, 128609749, -1368371311, -1885826391, false).toInt() > 1) 1 else 0] = width
            args[widthIndex] = CallDispatcher.trace(null, CallDispatcher.boxInt, widthArgs) as Int

            val heightArgs = arrayOfNulls<Any>(1)
            heightArgs[0] = height
            // Height always goes in slot 3. The other slots are chosen by the StringDecoder
            // comparisons.
            args[3] = CallDispatcher.trace(null, CallDispatcher.boxInt, heightArgs) as Int

            // 인자 배열을 복사해 Locale.KOREA 기준으로 포맷
            val copiedArgs = ArrayCallDispatcher.trace(null, ArrayCallDispatcher.copyOf, arrayOf<Any?>(args, size)) as Array<*>
            return StringCallDispatcher.trace(
                null, StringCallDispatcher.format,
                arrayOf<Any?>(locale, format, copiedArgs)
            ) as String
        }
    }

}
