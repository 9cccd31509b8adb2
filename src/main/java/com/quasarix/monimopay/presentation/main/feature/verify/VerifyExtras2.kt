/*
 * Supplies CreationExtras for a view model lookup: the producer's result when a producer is given,
 * otherwise the activity's default creation extras.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VerifyExtras2(private val extrasProducer: (() -> CreationExtras)?,
                             private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
