/*
 * Supplies ViewModel creation extras from a caller-given producer, or from the activity's defaults
 * when none is given.
 */
package com.quasarix.webview.presentation.views.partner

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer is the only case that falls back; a non-null producer's result is used as
     * returned.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
