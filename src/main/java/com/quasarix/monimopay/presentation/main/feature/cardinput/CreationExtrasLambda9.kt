/*
 * Returns creation extras on each call, from the optional producer first and otherwise from the
 * activity's default extras.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Nothing is stored between calls, so each invoke reflects the producer's or the
        // activity's current value.
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras;
    }
}
