/*
 * Supplies CreationExtras for ViewModel creation as a function object.
 */
package com.quasarix.settings.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the activity's default extras.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
