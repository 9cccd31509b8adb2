/*
 * Bridges a FIDO result, delivered as an Android Message, back into a suspended coroutine.
 * handleMessage first reports the incoming message to CallDispatcher2 and then runs the base
 * handler. It then resumes the continuation with FidoAuthManager's parsed result or, on any
 * exception, resumes it through the dispatcher with a ServerErrorResult.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fendetra.fidota.error.FidoResult
import com.quasarix.core_libs.fido.data.FidoMessageCondition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Handler that receives the FIDO result message and resumes the waiting coroutine
 * with the parsed result, or with a server error result if the message cannot be handled.
 */
class FidoResponseHandler(val continuation: Continuation<HiddenBase?>, looper: Looper) :
    Handler(looper) {
    /**
     * Runs on the looper passed to the constructor. A Continuation may be resumed only once, so
     * this handler should receive a single result message.
     */
    override fun handleMessage(msg: Message) {
        // The message and a decoded tag go into an array whose size and slots come from decoded
        // values. The array is sent to the dispatcher's enterSite before any parsing.
        val msgTag = StringDecoder.decode(byteArrayOf(), -741093449, -1238427246, false)
        val enterArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(110833921, -292669723, byteArrayOf(54), false).toInt() <= 3) 2 else 3
        )
        enterArgs[if (StringDecoder.decode(1769133985, -890751770, byteArrayOf(93), false).toInt() > 1) 1 else 0] = msg
        enterArgs[if (StringDecoder.decode(531209507, byteArrayOf(-107), 779470107, 1206347644, false).toInt() > 0) 1 else 0] = msgTag
        CallDispatcher2.dispatch(
                null,
                CallDispatcher2.enterSite,
                enterArgs
            )
        super.handleMessage(msg)


        // A null obj, or one that is not a FidoResult, makes the cast throw. Any exception from
        // logging or parsing does too, and all of these fall into the catch below.
        try {
            val fidoResult = msg.obj as FidoResult
            Logger.log(message = "[FIDO] newFido auth/register result verify :  " + msg.obj)
            continuation.resume(
                FidoAuthManager.parsePostData(fidoResult)
            )
        } catch (e: Exception) {
            // The error code and description come from FidoMessageCondition.ErrorOnServerMessage,
            // whichever exception was caught.
            val errorResult = ServerErrorResult(
                FidoMessageCondition.ErrorOnServerMessage.code,
                FidoMessageCondition.ErrorOnServerMessage.description
            )

            // Wrap the error result, then resume the continuation with it through the dispatcher.
            val resultArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(531209507, byteArrayOf(-107), 779470107, 1206347644, false).toInt() > 0) 1 else 0
            )
            resultArgs[if (StringDecoder.decode(1769133985, -890751770, byteArrayOf(93), false).toInt() > 1) 1 else 0] = errorResult
            val wrappedResult = CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.resultSuccess,
                    resultArgs
                )

            val resumeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(531209507, byteArrayOf(-107), 779470107, 1206347644, false).toInt() > 0) 1 else 0
            )
            resumeArgs[if (StringDecoder.decode(1769133985, -890751770, byteArrayOf(93), false).toInt() > 1) 1 else 0] = wrappedResult
            // The continuation is passed as the receiver here, so resumeSite resumes it with the
            // wrapped value instead of a direct resume call.
            CallDispatcher2.dispatch(
                    continuation,
                    CallDispatcher2.resumeSite,
                    resumeArgs
                )
        }
    }
}
