/*
 * Renders a padded confirm button that fills the row and takes its enabled flag from
 * buttonEnabled. A click first hands onRegister and a decoded text to CallDispatcher2 as a
 * pre-invoke call. It then writes a Logger entry and finally dispatches onRegister through the
 * same dispatcher. The click handler is remembered per onRegister, so recompositions with the same
 * callback reuse it and a new callback instance rebuilds it.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.Basic56Button

import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

/**
 * [确认按钮组件]
 */
class QuasarixPayAuthCardPwConfirmButton(
    val buttonEnabled: Boolean,
    val onRegister: () -> Unit
) {
    /**
     * Must run inside a composition, because it reads a string resource and calls remember.
     */
    @Composable
    operator fun invoke() {
        StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt()
        // Padding is applied before fillMaxWidth, so with fraction 1f on a 360 dp wide parent the
        // button spans 360 - 2 × 20 = 320 dp, with 15 dp above and below.
        val horizontalPadding = 20.dp
        StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt()
        // 解码值为正时使用默认宽度比例 1f，否则为 0
        val buttonModifier = Modifier.padding(horizontal = horizontalPadding, vertical = 15.dp)
            .fillMaxWidth(if (StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-104), -1394771216, 898939883, -1501377337, false).toInt() > 0) 1f else 0.0f)
        val confirmText = stringResource(R.string.common_confirm)
        StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt()
        StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt()
        // Keyed on onRegister, so a click never reaches a stale callback after the parent passes a
        // new one.
        val onClick: () -> Unit = remember(onRegister) {
            {
                val text = StringDecoder.decodeBytesSecondTwoKeys(907521822, byteArrayOf(), -996064518, false)
                // The array length and the slots that receive onRegister and text are each picked
                // by comparing a decoded integer with a threshold, so their positions follow those
                // decoded values.
                val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecondFourKeys(-1494975868, byteArrayOf(122), 1419903111, 1016334203, 1157686532, false).toInt() > 1) 2 else 1)
                args[if (StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt() > 1) 1 else 0] = onRegister
                args[if (StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-104), -1394771216, 898939883, -1501377337, false).toInt() > 0) 1 else 0] = text
                CallDispatcher2.dispatch(null, CallDispatcher2.PRE_INVOKE_CALL, args)
                Logger.log(
                    Logger.INSTANCE,
                    null,
                    StringDecoder.decodeBytesThirdThreeKeys(-1582375809, -475654602, byteArrayOf(), -1561248723, false),
                    StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt() > 1,
                    if (StringDecoder.decodeBytesFourthThreeKeys(-1526920857, -1349313926, -1299546491, byteArrayOf(60), false).toInt() > 4) 5 else 4,
                    null
                )
                // Here onRegister is the receiver of the handler dispatch, and the argument array
                // holds only nulls; its length of zero or one again comes from a decoded integer.
                CallDispatcher2.dispatch(
                    onRegister,
                    CallDispatcher2.INVOKE_HANDLER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeBytesThirdFourKeys(-1958956058, 1442478487, byteArrayOf(49), -1433462548, 180956988, false).toInt() > 1) 1 else 0)
                )
            }
        }
        Basic56Button(
            buttonModifier,
            confirmText,
            isEnabled = buttonEnabled,
            onClick = onClick
        )
    }
}
