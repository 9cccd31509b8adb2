/*
 * Supplies creation extras for a view model lookup, preferring whatever the optional producer
 * returns and otherwise using the activity's defaults.
 */
package com.quasarix.monimopay.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefaultExtras3(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the defaults.
        if (extras != null) return extras
        return this.activity.defaultViewModelCreationExtras
    }
}
