/*
 * Supplies the CreationExtras used to create the SMS number input screen's ViewModels, preferring
 * a caller-given producer over the activity defaults.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class SMSAuthNumInputActivityViewModelExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used when the producer is null or returns null, so callers
     * always receive a non-null value.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
        activity.defaultViewModelCreationExtras
}
