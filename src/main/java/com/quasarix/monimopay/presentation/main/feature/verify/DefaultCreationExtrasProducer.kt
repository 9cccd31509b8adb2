/*
 * Supplies view model creation extras from the optional producer, falling back to the activity's
 * default extras.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProducer(
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val owner: ComponentActivity
) : () -> CreationExtras {
    /**
     * Both a null extrasProducer and one returning null lead to owner's defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
