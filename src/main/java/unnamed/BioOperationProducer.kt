/*
 * Runs a biometric FIDO operation as the body of a channel producer. It records the request
 * through CallDispatcher, builds a biometric manager for the given operation type and member, and
 * attaches a BiometricOperationListener that turns the manager's callbacks into channel sends. It
 * then starts the manager and suspends in awaitClose, so the manager stays active until the
 * channel closes. Every manager call goes through DispatchHelper with an argument array.
 */
package unnamed

import android.content.Context

import com.fendetra.fidota.common.Constants

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Body of the producer lambda that runs the biometric operation.
internal class BioOperationProducer(
    private val context: Context,
    private val operationType: Constants.OperationType,
    private val memberId: String,
    private val titleRes: Int?,
    private val descriptionRes: Int?
) {
    /**
     * Starts the biometric manager, sends its results to the scope and
     * stops the manager once the channel is closed.
     */
    suspend operator fun invoke(scope: ProducerScope<SealedType>) {
        // Both dispatches use a null target; each array's length and filled slot come from parsing
        // a decoded string and comparing it against a threshold.
        CallDispatcher.dispatch(null, CallDispatcher.requestCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) > 1) 1 else 0))
        CallDispatcher.dispatch(null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1506341007, byteArrayOf(100), 1336347645, 1998267308, false)) > 0) 1 else 0).also { logResultWrapperArr ->
            logResultWrapperArr[if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) > 1) 1 else 0] = Unit
        })
        // A new manager is created on each invocation; titleRes and descriptionRes may be null.
        val mgr = FidoAuthManager.createBioManager(context, operationType, memberId, titleRes, descriptionRes)
        Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false))
        // The listener holds both the manager and the scope, so results it receives are forwarded
        // into this producer's channel.
        val bioOpListener = BiometricOperationListener(mgr, scope)
        // The listener is attached before the start call below, so it is in place when the
        // operation begins.
        DispatchHelper.dispatchCall(mgr, DispatchHelper.setListenerCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-1506341007, byteArrayOf(100), 1336347645, 1998267308, false)) > 0) 1 else 0).also { setListenerWrapperArr -> setListenerWrapperArr[if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) > 1) 1 else 0] = bioOpListener })
        DispatchHelper.dispatchCall(mgr, DispatchHelper.startCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) > 1) 1 else 0))
        // Suspends until the channel is closed or the producer is cancelled; the block then stops
        // the listener before finishing the manager.
        scope.awaitClose {
            DispatchHelper.dispatchCall(mgr, DispatchHelper.listenerStopCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) > 1) 1 else 0))
            DispatchHelper.dispatchCall(mgr, DispatchHelper.finishCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2133482738, 1759979389, byteArrayOf(-78), false)) <= 1) 0 else 1))
        }
    }
}
