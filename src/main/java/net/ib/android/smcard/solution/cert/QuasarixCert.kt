/*
 * Holds one MagicXSign instance built when the class is constructed and reaches it, or tears it
 * down, through an integer-coded dispatch. If Init throws, the error is logged and a new,
 * uninitialised MagicXSign is kept instead.
 */
package net.ib.android.smcard.solution.cert

import android.app.Application
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import javax.inject.Inject
import guard.ConstantProvider
import net.ib.android.smcard.solution.cert.extension.onDestroy
import timber.log.Timber

class QuasarixCert @Inject constructor(
    private val application: Application
) {

    @JvmField
    val xSign = kotlin.run {
        try {
            MagicXSign().also {
                it.Init(application, 0)
            }
        } catch (e: MagicXSign_Exception) {
            Timber.e(e)
            MagicXSign()
        }
    }

    fun dispatchQuasarixOp(i: Int, vararg obj: Any?) = dispatchAction(i, *obj)

    // The operation code is reduced by a runtime-provided modulus before dispatch
    private fun dispatchAction(index: Int, vararg obj: Any?): Any? {
        // Only reduced values 2 and 1 act: 2 returns the shared instance and 1 destroys it; every
        // other value gives null.
        val any = when(index % (0x67230008 xor ConstantProvider.getKey())) {
            2 -> xSign
            1 -> {
                xSign.onDestroy()
                null
            }
            else -> null
        }
        return any
    }

    fun finish() {
        dispatchAction(526571 )
    }

    /**
     * The cast throws if the reduced code does not land on the branch that returns the instance.
     */
    fun getXsign() = dispatchAction(526572 ) as MagicXSign

}
