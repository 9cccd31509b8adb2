/*
 * Handles navigation commands for the one-stop activity. Move asks the view model to navigate to
 * the command's screen id. Cancel sets a result and finishes. Reset builds an empty Intent, has
 * one extra put on it through CodeRouter, then returns that Intent with a result code before
 * finishing. Other commands are ignored.
 */
package com.quasarix.monimopay.presentation.register

import android.content.Intent

import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.Move
import com.quasarix.monimopay.presentation.base.Reset

import kotlinx.coroutines.flow.FlowCollector

import unnamed.CodeRouter
import unnamed.StringDecoder

class NavigationCollector (private val activity: QuasarixPayOneStopActivity):
    FlowCollector<QuasarixPayCommand> {
    override suspend fun emit(value: QuasarixPayCommand) {
        when (value) {
            is Move -> activity.quasarixPayOneStopViewModel.navigate(value.screenId)
            is Cancel -> {
                // The result is 1 or 0, depending on whether a decoded value exceeds 1; Reset
                // below computes its code from the same expression.
                activity.setResult(if (StringDecoder.decode(1927480088, 1534085912, -819271177, byteArrayOf(70),
                        537295884, false).toInt() > 1) 1 else 0)
                activity.finish()
            }
            is Reset -> {
                val resultValue = if (StringDecoder.decode(1927480088, 1534085912, -819271177, byteArrayOf(70),
                        537295884, false).toInt() > 1) 1 else 0
                val intent = Intent()
                StringDecoder.decode(1927480088, 1534085912, -819271177, byteArrayOf(70), 537295884, false).toInt()
                val extraKey = StringDecoder.decode(byteArrayOf(), 517982341, -218373886, -1638743350, -1776453835, false)
                val extraValue = StringDecoder.decode(byteArrayOf(-56), 700371644, -1617958770, false).toInt() > 0

                // the extra is put on the intent through the call router
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(1100782660, 1984550015, byteArrayOf(52),
                        false).toInt() > 1) 2 else 1)
                // The positions of the key and the Boolean value in args are each chosen from
                // decoded values, so their order follows those values.
                args[if (StringDecoder.decode(1927480088, 1534085912, -819271177, byteArrayOf(70), 537295884,
                        false).toInt() > 1) 1 else 0] = extraKey
                args[if (StringDecoder.decode(byteArrayOf(-56), 700371644, -1617958770, false).toInt() > 0) 1 else 0] = extraValue
                // The router is given the target Intent, the put-extra operation id and the
                // assembled arguments.
                CodeRouter.dispatch(intent, CodeRouter.INTENT_PUT_EXTRA, args)

                // setResult runs only after the dispatch, so the returned Intent already carries
                // the extra.
                activity.setResult(resultValue, intent)
                activity.finish()
            }
            else -> {}
        }
    }
}
