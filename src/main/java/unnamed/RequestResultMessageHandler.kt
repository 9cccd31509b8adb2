/*
 * Bridges a message-based verify response into a suspended coroutine on the given Looper. When a
 * message arrives, the handler records it through CallDispatcher, runs the base handling, and
 * passes msg.obj to CheckDispatcher. It then casts the object to FidoResult, logs it, and resumes
 * the continuation with a Boolean chosen by whether errCode equals NO_ERROR. A Continuation may be
 * resumed only once, so each instance expects a single message.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.fendetra.fidota.error.FidoErrorDefine
import com.fendetra.fidota.error.FidoResult

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the waiting coroutine with whether the verify response reported no error.
internal class RequestResultMessageHandler(
    private val continuation: Continuation<Boolean>,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // This decoded string fills the second slot of the log-entry array, next to msg.
        val existingWrapper = StringDecoder.decode(-1427610875, -1303912542, -2030306555, byteArrayOf(), false)
        CallDispatcher.dispatch(null, CallDispatcher.logEntry, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(978079558, byteArrayOf(84), -355558909, -1105134185, false)) > 1) 2 else 1).also { logEntryWrapperArr ->
            logEntryWrapperArr[if (Integer.parseInt(StringDecoder.decode(-1524844800, byteArrayOf(45), -1880270103, 981396870, false)) > 1) 1 else 0] = msg
            logEntryWrapperArr[if (Integer.parseInt(StringDecoder.decode(1618575150, -1373497634, byteArrayOf(114), false)) > 0) 1 else 0] = existingWrapper
        })
        super.handleMessage(msg)
        val obj = msg.obj
        val newWrapper = StringDecoder.decode(-1822268957, 1768530085, 1649009995, 397168282, byteArrayOf(), false)
        // msg.obj and a freshly decoded string are passed together; the array size and slot
        // indices again come from parsed decoded values.
        CheckDispatcher.invokeByCode(null, CheckDispatcher.invokeCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(978079558, byteArrayOf(84), -355558909, -1105134185, false)) > 1) 2 else 1).also { invokeCodeWrapperArr ->
            invokeCodeWrapperArr[if (Integer.parseInt(StringDecoder.decode(-1524844800, byteArrayOf(45), -1880270103, 981396870, false)) > 1) 1 else 0] = obj
            invokeCodeWrapperArr[if (Integer.parseInt(StringDecoder.decode(1618575150, -1373497634, byteArrayOf(114), false)) > 0) 1 else 0] = newWrapper
        })
        // The cast throws if obj is null or not a FidoResult, and the continuation is then never
        // resumed.
        val resultResp = obj as FidoResult

        // The message text embeds msg.obj; the flag and level arguments are chosen by comparisons
        // on parsed decoded values.
        Logger.log(
            Logger.INSTANCE,
            null,
            "[FIDO] newFido request message verify response :  ${msg.obj}",
            Integer.parseInt(StringDecoder.decode(-1524844800, byteArrayOf(45), -1880270103, 981396870, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(1440950540, -1297938646, byteArrayOf(-97), false)) > 6) 6 else 5,
            null
        )
        // The NO_ERROR branch and the error branch each yield their Boolean from a separate
        // decoded-value comparison.
        continuation.resume(
            if (resultResp.errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value())
                Integer.parseInt(StringDecoder.decode(1618575150, -1373497634, byteArrayOf(114), false)) > 0
            else
                Integer.parseInt(StringDecoder.decode(-1524844800, byteArrayOf(45), -1880270103, 981396870, false)) > 1
        )
    }
}
