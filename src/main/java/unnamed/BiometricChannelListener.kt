/*
 * Turns the biometric manager's callbacks into values on a coroutine channel. A success fetches
 * the manager's result map through CallRouter, sends it as a DataMap and closes the channel. A
 * failure code is mapped to a state by FidoAuthManager. That state is sent, and only the listed
 * terminal states also close the channel.
 */
package unnamed

import com.fendetra.fidota.auth.BiometricMgr
import com.fendetra.fidota.auth.OnFIDOListener

import java.util.HashMap

import kotlinx.coroutines.channels.ProducerScope

class BiometricChannelListener(
    private val biometricManager: BiometricMgr,
    private val producerScope: ProducerScope<SealedType>
) : OnFIDOListener {
    override fun onFIDOSuccess() {
        // The manager's result data is fetched through the call dispatcher
        val data = CallRouter.dispatch(biometricManager, CallRouter.biometricDataCall, arrayOfNulls<Any>(0))
                as HashMap<String, String>
        producerScope.trySend(DataMap(data))
        producerScope.close()
    }

    override fun onFIDOFail(code: Int, message: String?) {
        val fidoResult = FidoAuthManager.getState(code)
        // A FailState is sent but the channel stays open, so the flow can keep receiving later
        // callbacks; states matching neither branch are dropped without being sent.
        if (fidoResult is FailState) {
            producerScope.trySend(fidoResult)
        } else
            if (fidoResult is EmptyState1
            || fidoResult is EmptyState2
            || fidoResult is EmptyState3
            || fidoResult is EmptyState4
            || fidoResult is IdleBioState
            || fidoResult is EmptyState5
            ) {
                producerScope.trySend(fidoResult)
                producerScope.close()
            }
    }
}
