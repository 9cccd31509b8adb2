/*
 * Side effect that carries one MoveMPay value for whatever observes login effects.
 */
package com.quasarix.intro.presentation.login.model

import com.quasarix.intro.domain.intro.model.MoveMPay

internal class MoveQuasarixPay(val moveQuasarixPay: MoveMPay) : LoginSideEffectState()
