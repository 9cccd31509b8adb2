/*
 * Lazily supplies CreationExtras for ViewModel creation, using a caller-given producer when
 * present and the activity's defaults otherwise.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Only a null producer triggers the fallback, since the producer itself returns non-null
     * extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
