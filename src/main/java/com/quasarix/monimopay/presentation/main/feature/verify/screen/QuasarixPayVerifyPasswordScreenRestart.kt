/*
 * Holds every argument of a QuasarixPayVerifyPasswordScreen call so that the screen can be
 * composed again later with the same values. invoke receives the composer and flags as untyped
 * values, casts them, and runs the screen with the stored fields in declaration order.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel

class QuasarixPayVerifyPasswordScreenRestart(
    val modifier: Modifier,
    val verifyViewModel: QuasarixPayVerifyViewModel,
    val nFilterViewModel: QuasarixPayNFilterViewModel,
    val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    val onBack: Function0<Unit>,
    val onComplete: Function1<String, Unit>,
    val onInvalid: Function1<Int, Unit>,
    val onFailed: Function1<Int, Unit>,
    val onForgot: Function0<Unit>,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The composable lambda is cast to (Composer, Int) -> Unit so that it can be called with the
     * raw arguments. If o is not a Composer or o1 is not an Int, the cast throws
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = (@Composable { QuasarixPayVerifyPasswordScreen(modifier,
        verifyViewModel,
        nFilterViewModel,
        passwordViewModel,
        onBack,
        onComplete,
        onInvalid,
        onFailed,
        onForgot) } as (Composer, Int) -> Unit)(o as Composer, o1 as Int)
}
