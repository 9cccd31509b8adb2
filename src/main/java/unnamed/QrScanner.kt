/*
 * Starts the QR reader activity and suspends until a result string arrives on the shared
 * QrResultHolder flow. scanQr builds the Intent, sets its flags and starts it through the
 * dispatchers. It then hands the flow and the current continuation to CallDispatcher2 for
 * collection, so the activity is launched before suspension begins.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.quasarix.core_libs.garterel.GarterelQrReaderActivity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object QrScanner {

    /**
     * QR 스캔을 수행하고 결과를 반환합니다.
     * Activity를 시작하고 Flow로부터 결과를 suspending 방식으로 수집합니다.
     */
    suspend fun scanQr(activity: Activity): String {
        val intent = Intent(activity, GarterelQrReaderActivity::class.java)

        // 값은 사용하지 않으며 숫자 형식 여부만 검사됨
        StringDecoder.decodeThreeIntsBytes(1498819671, 273302266, -1758888739, byteArrayOf(46), false).toInt()
        // When the decoded number is at most 268435457 the flag is FLAG_ACTIVITY_NEW_TASK;
        // otherwise it is the literal 268435457.
        val flags = if (StringDecoder.decodeIntBytesThreeInts(2089719538, byteArrayOf(), -1594490325, -1193433761, -1047188842, false).toInt() <= 268435457)
            Intent.FLAG_ACTIVITY_NEW_TASK
        else
            268435457
        // Single-slot arrays, sized and indexed by decoder comparisons, carry the flags and then
        // the intent to the dispatchers.
        val flagArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoIntsBytes(-2034637059, -175102735, byteArrayOf(-111), false).toInt() > 0) 1 else 0)
        flagArgs[if (StringDecoder.decodeThreeIntsBytes(1498819671, 273302266, -1758888739, byteArrayOf(46), false).toInt() > 1) 1 else 0] = flags
        CallDispatcher2.dispatch(intent, CallDispatcher2.ADD_FLAGS, flagArgs)

        val startArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoIntsBytes(-2034637059, -175102735, byteArrayOf(-111), false).toInt() > 0) 1 else 0)
        startArgs[if (StringDecoder.decodeThreeIntsBytes(1498819671, 273302266, -1758888739, byteArrayOf(46), false).toInt() > 1) 1 else 0] = intent
        CallDispatcher3.dispatch(activity, CallDispatcher3.START_ACTIVITY, startArgs)

        // QrResultHolder의 Flow로부터 결과를 기다림
        val flow: Flow<String> = QrResultHolder.instance.flow
        // The continuation goes straight to the dispatcher. Whatever the dispatcher returns,
        // either a value or the suspension marker, is what this block returns. So scanQr finishes
        // at once or resumes later when the continuation is resumed.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val collectArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesTwoInts(byteArrayOf(-81), 874747062, -2008172786, false).toInt() > 1) 2 else 1)
            collectArgs[if (StringDecoder.decodeThreeIntsBytes(1498819671, 273302266, -1758888739, byteArrayOf(46), false).toInt() > 1) 1 else 0] = flow
            collectArgs[if (StringDecoder.decodeTwoIntsBytes(-2034637059, -175102735, byteArrayOf(-111), false).toInt() <= 0) 0 else 1] = continuation
            CallDispatcher2.dispatch(null, CallDispatcher2.COLLECT_FLOW, collectArgs)
        }
    }
}
