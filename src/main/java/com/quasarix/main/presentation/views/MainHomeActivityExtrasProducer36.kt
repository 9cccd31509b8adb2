/*
 * Supplies ViewModel CreationExtras, preferring the optional producer's result over the activity's
 * defaults.
 */
package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainHomeActivityExtrasProducer36(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result both yield the activity defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
