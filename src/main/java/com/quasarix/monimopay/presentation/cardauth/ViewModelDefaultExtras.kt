/*
 * Supplies view-model CreationExtras: the producer's result when a producer is given, else the
 * activity's default extras, read on each call.
 */
package com.quasarix.monimopay.presentation.cardauth

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelDefaultExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
