/*
 * Draws the confirm button at the bottom of the manual card input screen, as a composable lambda
 * object that takes a Composer and a flags int. The button is enabled only when focus has reached
 * InputField.COMPLETE, none of the number, expiration date or CVC error flags is set, and the card
 * number is fully filled. Tapping it calls onConfirm.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.util.compose.component.Basic56Button

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.StringDecoder

class ThirdPartyCardManualInputScreenImpl4(
    private val onConfirm: () -> Unit,
    private val focus: MutableState<InputField>,
    private val showErrorNumber: MutableState<Boolean>,
    private val showErrorExpirationDate: MutableState<Boolean>,
    private val showErrorCvc: MutableState<Boolean>,
    private val fillCardNumberCompleted: MutableState<Boolean>
) : Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {

    /**
     * Wraps the body in a composable lambda and calls it at once with the same composer and flags.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, i: Int) {
        (@Composable body@{
        // Skips when the masked flag bits match the expected value and the composer reports
        // skipping; the expected value is 2 or 1 depending on a StringDecoder result.
        if ((i and 0xb) == (if (StringDecoder.decodeIntBytesInt(1596068200, byteArrayOf(), 2880807, false).toInt() > 1) 2 else 1)
            && composer.skipping
        ) {
            // Keeps the output from the last composition, and return@body leaves only the inner
            // lambda.
            composer.skipToGroupEnd()
            return@body
        }
        // 확인버튼
        Basic56Button(
            text = stringResource(id = R.string.m_pay_confirm_text),
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxWidth(),
            isEnabled = if (focus.value >= InputField.COMPLETE && (!showErrorNumber.value
                    && !showErrorExpirationDate.value
                    && !showErrorCvc.value) && fillCardNumberCompleted.value
            ) {
                // If every condition holds, the enabled flag comes from comparing a StringDecoder
                // result with 0.
                StringDecoder.decodeBytesThreeInts(byteArrayOf(-8), 1915999420, 1567186106, -1528849892, false).toInt() > 0
            } else {
                // If any condition fails, for example showErrorCvc is true, the flag comes from
                // comparing a different decoded value with 1.
                StringDecoder.decodeThreeIntsBytesInt(-349626050, 856780086, -683592689, byteArrayOf(46), -498883635, false).toInt() > 1
            },
            onClick = { onConfirm() },
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, i)
    }
}
