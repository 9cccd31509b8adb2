/*
 * Handles only Cancel and Reset for the one-stop activity, and ignores every other command. Cancel
 * returns a bare result code and finishes. Reset returns a code together with an Intent that has
 * one extra put on it through CodeRouter.
 */
package com.quasarix.monimopay.presentation.register

import android.content.Intent

import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.Reset

import kotlinx.coroutines.flow.FlowCollector

import unnamed.CodeRouter
import unnamed.StringDecoder

class ResetResultCollector (private val activity: QuasarixPayOneStopActivity):
    FlowCollector<QuasarixPayCommand> {
    override suspend fun emit(value: QuasarixPayCommand) {
        when (value) {
            is Cancel -> {
                // The code is 0 when the decoded value is at most 1, else 1; Reset below uses the
                // same value with the test inverted, so both commands give the same code for the
                // same value.
                activity.setResult(if (StringDecoder.decode(byteArrayOf(-24), -1719541212, 1752424863, false).toInt() <= 1) 0 else 1)
                activity.finish()
            }
            is Reset -> {
                val resultValue = if (StringDecoder.decode(byteArrayOf(-24), -1719541212, 1752424863, false).toInt() > 1) 1 else 0
                val intent = Intent()
                StringDecoder.decode(byteArrayOf(-24), -1719541212, 1752424863, false).toInt()
                val extraKey = StringDecoder.decode(11309568, -973433183, 502306060, byteArrayOf(), false)
                val extraValue = StringDecoder.decode(byteArrayOf(-31), 1234890379, 436076254, -1700632275,
                    63899191, false).toInt() > 0

                // the extra is put on the intent through the call router
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-112), -2087122749, -1131553038,
                        false).toInt() > 1) 2 else 1)
                // The slots for the key and the Boolean value are chosen from decoded values, so
                // their order in args depends on them.
                args[if (StringDecoder.decode(byteArrayOf(-24), -1719541212, 1752424863, false).toInt() > 1) 1 else 0] = extraKey
                args[if (StringDecoder.decode(byteArrayOf(-31), 1234890379, 436076254, -1700632275, 63899191,
                        false).toInt() <= 0) 0 else 1] = extraValue
                CodeRouter.dispatch(intent, CodeRouter.INTENT_PUT_EXTRA, args)

                // The Intent is passed to setResult only after CodeRouter has added the extra.
                activity.setResult(resultValue, intent)
                activity.finish()
            }
            else -> {}
        }
    }
}
