/*
 * Wraps a face detection engine: it initialises the engine, turns camera frames into rotated
 * bitmaps, passes them to the detector and reports a capture state for each frame. initEngine must
 * run first, since only a successful init builds the detector, and it emits the init result on
 * stateFlow. processFrame then uses two clocks that refreshTime updates. lastStartMillis holds
 * frames back for two seconds after a start. lastRefreshMillis ends the session with TIME_OUT
 * after 300000 ms without an active capture state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import com.quasarix.core_libs.face.data.FaceCertCaptureState
import com.quasarix.core_libs.face.data.FaceCertInitState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.brivelor.kiiaoslib.processing.KIIEngine

class FaceCertCapture @Inject constructor(
    private val context: Context
) {
    /**
     * With no replay buffer, a collector that subscribes after an emit never sees that init state.
     */
    private val stateFlow: MutableSharedFlow<FaceCertInitState> = MutableSharedFlow()

    /**
     * Stays null until a successful initEngine builds it; processFrame answers ERROR while it is
     * null.
     */
    private var detector: KIIEngine.Detector? = null
    private var engineReady = false

    /**
     * Both clocks begin at construction, so the two-second wait also covers the first frames after
     * the object is created.
     */
    private var lastStartMillis = System.currentTimeMillis()
    private var lastRefreshMillis = System.currentTimeMillis()

    private fun initDetector() {
        Logger.log(message = STLcnt.STLcol(-1195923491, 603150375, byteArrayOf(), 816937747, false))
        val builder = KIIEngine.Builder(context)
        // If the parsed string exceeds 299999 the value is 300000, otherwise 299999; a non-numeric
        // string throws NumberFormatException, which initEngine turns into ERROR.
        val timeoutMillis = if (Integer.parseInt(
                STLcnt.STLcon(byteArrayOf(), -19192017, -516368472, -1095772985, 1997456322, false)
            ) > 299999
        ) 300000 else 299999
        // Builder options are applied through the reflective invoker.
        val builder1 = Invoker.call(builder, Invoker.BUILDER_INT_OPTION, arrayOf<Any?>(timeoutMillis)) as KIIEngine.Builder
        // Each call returns the builder for the next step, so the options are applied in this
        // order; a result of another type throws ClassCastException.
        val builder2 = Invoker.call(builder1, Invoker.BUILDER_BOOLEAN_OPTION, arrayOf<Any?>(false)) as KIIEngine.Builder
        val builder3 = Invoker.call(builder2, Invoker.BUILDER_BOOLEAN_INT_OPTION, arrayOf<Any?>(false, 238)) as KIIEngine.Builder
        val builder4 = Invoker.call(builder3, Invoker.BUILDER_SECOND_BOOLEAN_OPTION, arrayOf<Any?>(true)) as KIIEngine.Builder
        val builder5 = Invoker.call(builder4, Invoker.BUILDER_SECOND_BOOLEAN_INT_OPTION, arrayOf<Any?>(true, 1)) as KIIEngine.Builder
        detector = Invoker.call(builder5, Invoker.BUILDER_BUILD, arrayOf<Any?>()) as KIIEngine.Detector
    }

    private fun detectBitmap(image: Image): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val plane = image.planes[0]
            val yBuffer = plane.buffer
            val pixelStride = plane.pixelStride
            val rowStride = plane.rowStride
            // Example: width 640, pixelStride 4, rowStride 2600 gives padding 40, so the bitmap is
            // 650 pixels wide and the padding columns stay in it.
            val rowPadding = rowStride - pixelStride * image.width
            val newBitmap = Bitmap.createBitmap(
                image.width + rowPadding / pixelStride,
                image.height,
                Bitmap.Config.ARGB_8888
            )
            // Copies the raw bytes of plane 0 as 4-byte ARGB_8888 pixels; a buffer too small for
            // the bitmap throws, and the method then returns null.
            newBitmap.copyPixelsFromBuffer(yBuffer)
            bitmap = newBitmap
        } catch (e: IllegalArgumentException) {
            Logger.logError(message = e.message.toString())
        } catch (e: IllegalStateException) {
            Logger.logError(message = e.message.toString())
        }
        return bitmap
    }

    private fun rotateBitmap(source: Bitmap, degrees: Int): Bitmap? {
        var result: Bitmap? = null
        try {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            // Filtering is on; the source bitmap is left as it is, and an invalid argument yields
            // null.
            result = Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        } catch (e: IllegalArgumentException) {
            Logger.logError(message = e.message.toString())
        }
        return result
    }

    /**
     * Exposes a read-only view, so callers can collect but not emit.
     */
    fun getStateFlow(): SharedFlow<FaceCertInitState> = stateFlow.asSharedFlow()

    fun observeInitState(): SharedFlow<FaceCertInitState> = getStateFlow()

    fun start() = initEngine()

    fun process(image: Image, degree: Int, callback: (FaceCertCaptureState, ByteArray?) -> Unit) =
        processFrame(image, degree, callback)

    fun initEngine() {
        Logger.log(message = "initEngine.time.0: $lastStartMillis")

        // Only code 1 builds the detector and restarts both clocks; any exception, including one
        // from initDetector, gives ERROR and leaves the detector unset.
        val state = try {
            val initResult = KIIEngine.Init().initialize(context)
            when (initResult) {
                1 -> {
                    initDetector()
                    refreshTime(true)
                    Logger.log(message = "initEngine.time.1: $lastStartMillis")
                    FaceCertInitState.SUCCESS
                }

                2 -> FaceCertInitState.EXPIRED
                3, 5 -> FaceCertInitState.FAIL
                8 -> FaceCertInitState.NO_SUPPORT
                else -> FaceCertInitState.FAIL
            }
        } catch (e: Exception) {
            Logger.logError(message = e.message.toString())
            FaceCertInitState.ERROR
        }

        // Each call launches on a new Main scope, so engineReady and the emission are updated on
        // the main thread after initEngine returns.
        CoroutineScope(Dispatchers.Main).launch {
            Logger.logDebug(message = "EngineState : $state")
            engineReady = (state == FaceCertInitState.SUCCESS)
            stateFlow.emit(state)
        }
    }

    fun refreshTime(isStart: Boolean = false) {
        Logger.log(message = "refreshTime.isStart: $isStart")
        // Only a start resets the two-second wait; every call moves the idle timeout forward.
        if (isStart) {
            lastStartMillis = System.currentTimeMillis()
        }
        lastRefreshMillis = System.currentTimeMillis()
    }

    fun processFrame(
        image: Image,
        rotation: Int,
        callback: (FaceCertCaptureState, ByteArray?) -> Unit
    ) {
        Logger.log(message = STLcnt.STLcoq(-111129285, 2057288104, -584018140, byteArrayOf(), 572639886, false))
        val systemTime = System.currentTimeMillis()

        // Frames in the first two seconds after a start are not analysed.
        if (lastStartMillis + 2000L > systemTime) {
            Logger.log(message = "process.timeout current: $lastStartMillis / system: $systemTime / ${systemTime - lastStartMillis}")
            callback(FaceCertCaptureState.WAITING_SECOND_CODE, null)
            return
        } else if (lastRefreshMillis + 300000 < systemTime) {
            Logger.log(message = "process.timeout current: $lastStartMillis / system: $systemTime / ${systemTime - lastStartMillis}")
            callback(FaceCertCaptureState.TIME_OUT, null)
            return
        }

        val detector = detector
        if (detector == null) {
            callback(FaceCertCaptureState.ERROR, null)
            return
        }

        detectBitmap(image)?.let { bitmap ->
            rotateBitmap(bitmap, rotation)?.let { rotatedBitmap ->
                val resultCode = detector.putBitmap(rotatedBitmap)
                // A detector code that matches no entry throws NoSuchElementException, which is
                // not caught here.
                val resultState = FaceCertCaptureState.entries.first { it.code == resultCode }
                Logger.logDebug(message = "process: $resultCode / ${resultState}")

                when (resultState) {
                    FaceCertCaptureState.LIVE_FACE_CODE -> {
                        // A live face returns the detector's result bytes and does not refresh the
                        // timeout.
                        callback(resultState, detector.resultFaceBitmap)
                        return
                    }

                    else -> {
                        callback(resultState, null)
                        // Only states accepted by isCaptureStateActive push the timeout back.
                        if (isCaptureStateActive(resultState)) {
                            refreshTime()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when bitmap conversion or rotation returns null, since every detector
        // branch returns first.
        callback(FaceCertCaptureState.ERROR, null)
    }
}
