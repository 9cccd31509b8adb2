/*
 * Connects the card recognizer engine's callbacks to an IdCardCertRecognizer, storing frame rects,
 * the crop rect, retry counters and the final result on it and pushing states and error pairs onto
 * its errorFlow. Message and error callbacks raise a per-cause retry counter first, then call
 * getRetryType to decide whether a RETRY error follows. Most emissions run in new
 * Default-dispatcher coroutines, so they can land after later synchronous state updates. onSuccess
 * accepts only ID or DRIVER cards, keeps the result and passes IdCardCertRecognizeData to
 * onRecognizerSuccess on the main dispatcher.
 */
package unnamed

import android.graphics.Bitmap

import com.quasarix.core_libs.idcard.data.CaptureErrorType
import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import com.quasarix.core_libs.idcard.data.IdcardCertState
import com.quasarix.core_libs.idcard.data.RetryType
import com.dalvebex.idcr.data.Rect
import com.dalvebex.idcr.types.CardType
import com.dalvebex.reader.RecognizerCode
import com.dalvebex.reader.callback.vRecognizerCallback
import com.dalvebex.reader.vRecognizerResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Has no state of its own; every callback reads or writes fields of the wrapped recognizer.
 */
internal class RecognizerCallbackAdapter(
    private val recognizer: IdCardCertRecognizer
) : vRecognizerCallback {
    override fun getLastFullFrameImage(frame: Bitmap?, rects: MutableList<Rect>?) {
        Logger.d(
            IdCardCertRecognizer.TAG,
            StringCipher.decode(-39103252, 1167835260, -1462716120, byteArrayOf(), 616439047, false)
        )
        // Stores the list as given, null included, replacing the previous frame's rects.
        recognizer.detectedRects = rects
    }

    override fun onCameraStarted() {
        Logger.d(
            IdCardCertRecognizer.TAG,
            StringCipher.decode(-2112631836, 1657514256, byteArrayOf(), -1434055326, 2065554586, false)
        )
        // Counters are reset at camera start so that retries from an earlier session don't count
        // toward getRetryType.
        recognizer.resetRetryCountsAccess()
    }

    override fun onError(error: Throwable) {
        Logger.e(IdCardCertRecognizer.TAG, "onError.isRunning[${recognizer.isRunning}] : $error")
        // Errors after the recognizer has stopped are dropped without emitting or counting a
        // retry.
        if (recognizer.isRunning == false) return
        // The launched job is kept in captureJob, replacing whatever job was stored there.
        recognizer.captureJob = CoroutineScope(Dispatchers.Default).launch {
            val state = IdcardCertState.ERROR
            val message = IdCardCertErrorType.UNKNOWN.value
            recognizer.errorFlow.emit(Pair(IdCardCertErrorType.UNKNOWN, null))
            recognizer.updateStateWithDefaults(state, message)
            // Raised after the error is emitted, so the getRetryType call below sees the new
            // total.
            recognizer.totalRetryCount++
            val retryType = recognizer.getRetryType()
            // NONE is handled like null here, while onMessage checks only for null.
            if (retryType != null && retryType != RetryType.NONE) {
                // emitRetryState runs in its own coroutine, so it is not a child of captureJob.
                CoroutineScope(Dispatchers.Default).launch {
                    recognizer.emitRetryState()
                }
            }
        }
    }

    override fun onMessage(message: RecognizerCode.MessageCode?) {
        Logger.d(IdCardCertRecognizer.TAG, "onMessage: $message")
        // Step sizes and thresholds come from encoded values
        when (message) {
            RecognizerCode.MessageCode.IDMSG001 -> {
                // The step is 1 when the decoded string parses to a positive Int and 0 otherwise;
                // toInt throws NumberFormatException if it does not parse.
                recognizer.detectRetryCount +=
                    if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() > 0) 1 else 0
                // The threshold uses that same value: 1 if positive, else 0. With a positive
                // value, the first IDMSG001 makes the count 1, which is not > 1, so IDLE; the
                // second makes 2, so ERROR. With a non-positive value, the count stays 0 and the
                // state is always IDLE.
                val state = if (
                    recognizer.detectRetryCount >
                    (if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() <= 0) 0 else 1)
                ) {
                    IdcardCertState.ERROR
                } else {
                    IdcardCertState.IDLE
                }
                // CaptureErrorType.Guideline goes with the state even when that state is IDLE.
                recognizer.updateStateAccess(state, CaptureErrorType.Guideline)
            }

            RecognizerCode.MessageCode.IDMSG002 -> {
                recognizer.recognizeRetryCount +=
                    if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() > 0) 1 else 0
                // Recognition progress sets RECOG, not an error, but it still raises
                // recognizeRetryCount.
                recognizer.updateStateWithDefaults(IdcardCertState.RECOG)
            }

            RecognizerCode.MessageCode.IDMSG003 -> {
                // Same step rule as IDMSG001; IDMSG004 and IDMSG005 differ only in which counter
                // they raise.
                recognizer.specRetryCount +=
                    if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() <= 0) {
                        0
                    } else {
                        1
                    }
                recognizer.updateStateAccess(IdcardCertState.ERROR, CaptureErrorType.Recognize)
            }

            RecognizerCode.MessageCode.IDMSG004 -> {
                recognizer.faceRetryCount +=
                    if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() <= 0) {
                        0
                    } else {
                        1
                    }
                recognizer.updateStateAccess(IdcardCertState.ERROR, CaptureErrorType.Recognize)
            }

            RecognizerCode.MessageCode.IDMSG005 -> {
                recognizer.colorRetryCount +=
                    if (StringCipher.decode(1315484152, -593676776, -801708763, byteArrayOf(), false).toInt() <= 0) {
                        0
                    } else {
                        1
                    }
                recognizer.updateStateAccess(IdcardCertState.ERROR, CaptureErrorType.Recognize)
            }

            else -> {
                // Always steps by 1, and this branch also handles a null message.
                recognizer.etcRetryCount++
                recognizer.updateStateAccess(IdcardCertState.ERROR, CaptureErrorType.Recognize)
            }
        }

        // Checked after every message, including those that set IDLE or RECOG, so a limit reached
        // on any counter triggers a RETRY error.
        val retryType = recognizer.getRetryType()
        if (retryType != null) {
            Logger.e(IdCardCertRecognizer.TAG, "RetryType: $retryType")
            CoroutineScope(Dispatchers.Default).launch {
                val state = IdcardCertState.ERROR
                val message = IdCardCertErrorType.RETRY.value
                recognizer.errorFlow.emit(Pair(IdCardCertErrorType.RETRY, retryType))
                recognizer.updateStateWithDefaults(state, message)
            }
        }
    }

    /**
     * Returns a new empty object and does not use pPhoto.
     */
    override fun onRequestPhotoFeature(pPhoto: Bitmap?): Any {
        return Any()
    }

    override fun onSuccess(result: vRecognizerResult?) {
        Logger.d(
            IdCardCertRecognizer.TAG,
            StringCipher.decode(521753728, 2063879680, 1508868898, byteArrayOf(), false)
        )
        // A null result ends the call with no state change or emission.
        result ?: return
        // idType is mapped through CardTypeBridge.dispatch and cast to CardType?, so a null
        // mapping falls into the failure branch below.
        val cardType = CardTypeBridge.dispatch(
            null, CardTypeBridge.fromIdTypeIndex, arrayOf<Any?>(result.idType)
        ) as CardType?
        if (cardType != CardType.ID && cardType != CardType.DRIVER) {
            Logger.e(IdCardCertRecognizer.TAG, "vRecognizerResult.CardType : $cardType")
            CoroutineScope(Dispatchers.Default).launch {
                val state = IdcardCertState.ERROR
                val message = IdCardCertErrorType.RECOGNIZE_FAILURE.value
                recognizer.errorFlow.emit(Pair(IdCardCertErrorType.RECOGNIZE_FAILURE, null))
                recognizer.updateStateWithDefaults(state, message)
            }
            return
        }
        // SUCCESS is set before the result is stored and before the main-thread callback runs.
        recognizer.updateStateWithDefaults(IdcardCertState.SUCCESS)
        recognizer.recognizerResult = result
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult : $cardType")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.complete : ${result.complete}")
        // Sensitive fields are logged only as present or absent, never by value.
        Logger.i(
            IdCardCertRecognizer.TAG,
            "vRecognizerResult.encryptionKey : ${if (result.encryptionKey == null) "null" else "***"}"
        )
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.faceScore : ${result.faceScore}")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.fakeScore : ${result.fakeScore}")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.name: ${masked(result.name)}")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.rrn: ${masked(result.rrn)}")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.issueDate: ${masked(result.issueDate)}")
        Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.issueRegion: ${result.issueRegion}")
        if (cardType == CardType.ID) {
            Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.idOverSeas: ${result.idOverSeasResident}")
        } else {
            Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.dln: ${masked(result.dln)}")
            Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.dlt: ${result.dlt}")
            Logger.i(IdCardCertRecognizer.TAG, "vRecognizerResult.serial: ${masked(result.serial)}")
        }

        // A null field becomes the string "null" through toString, and license takes dln even for
        // ID cards.
        val params = IdCardCertRecognizeData(
            maskingData = result.maskedCropImageData,
            isIdCard = cardType == CardType.ID,
            name = result.name.toString(),
            rrn = result.rrn.toString(),
            issueDate = result.issueDate.toString(),
            license = result.dln.toString()
        )

        // The success handler runs on the main dispatcher, while error emissions use Default.
        CoroutineScope(Dispatchers.Main).launch {
            recognizer.onRecognizerSuccess(params)
        }
    }

    override fun onTimeout() {
        Logger.d(
            IdCardCertRecognizer.TAG,
            StringCipher.decode(-633328459, -1595675889, 1575441653, -1710070665, byteArrayOf(), false)
        )
        // A timeout emits only the error pair, with no state update and no retry counting.
        CoroutineScope(Dispatchers.Default).launch {
            recognizer.errorFlow.emit(Pair(IdCardCertErrorType.TIME_OUT, null))
        }
    }

    override fun onUpdateGuideline(rect: android.graphics.Rect?) {
        Logger.d(IdCardCertRecognizer.TAG, "onUpdateGuideline Rect: $rect")
        // Keeps the latest guideline rect, null included.
        recognizer.cropRect = rect
    }

    /**
     * Yields only "null" or "***", so logs never contain the value itself.
     */
    private fun masked(value: Any?): String = if (value == null) "null" else "***"

}
