/*
 * Receives UMA dev kit biometric callbacks and sends each one to a private dispatcher. The
 * dispatcher picks a branch from the remainder of the call code against a runtime key. The finish
 * callback also passes its status and optional Intent, and every path, as shown, returns null.
 */
package net.ib.android.smcard.solution.fido.previous.utils

import android.content.Intent

import com.samsung.sds.uma.client.devkit.UmaDevKit

import constants.ConstantProvider

class FidoListener : UmaDevKit.UmaBiometricsAuthenticationListener {
    override fun onBiometricsCompleted() {
        this.dispatch(187665)
    }

    override fun onBiometricsFinished(status: Int, data: Intent?) {
        this.dispatch(857846, status, data)
    }

    override fun onBiometricsReady() {
        this.dispatch(312129)
    }

    override fun onBiometricsStarted() {
        this.dispatch(15336)
    }

    /**
     * Lets callers outside the class use the same dispatcher, so they reach the same branches and
     * get the same null result.
     */
    fun handle(intent: Int, vararg value: Any?): Any? {
        return dispatch(intent, *value)
    }

    // The call code modulo the runtime key selects the handler
    private fun dispatch(intent: Int, vararg value: Any?): Any? {
        when(intent % (ConstantProvider.seed() xor 0x67230008)) {
            5761, 5759, 5762 -> {}
            5760 -> {
                val result = value[0] as Int
                val data = value[1] as Intent?
            }
            else -> {
                return null
            }
        }
        return null
    }
}
