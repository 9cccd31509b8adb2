/*
 * Adds a MagicXSign teardown extension that goes through an integer-coded dispatch. The teardown
 * unloads media, finishes the signer and logs library exceptions instead of rethrowing them.
 */
package net.ib.android.smcard.solution.cert.extension

import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import guard.ConstantProvider
import timber.log.Timber

// The operation code is reduced by a runtime-provided modulus before dispatch
fun dispatchExtensionOp(i: Int, vararg os: Any?): Any? {
    when (i % (0x67230008 xor ConstantProvider.getKey())) {
        1 -> {
            val sign = os[0] as MagicXSign
            // If MEDIA_UnLoad throws, Finish is skipped and the exception is only logged.
            try {
                sign.MEDIA_UnLoad()
                sign.Finish()
            } catch (e: MagicXSign_Exception) {
                Timber.e(e)
            }
            return null
        }
        else -> return null
    }
}

fun MagicXSign.onDestroy() {
    dispatchExtensionOp(402109, this)
}
