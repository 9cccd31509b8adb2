package com.quasarix.monimopay.presentation.selfcertify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras from the producer, falling back to the activity's defaults.
 */
class SelfCertifyExtras12(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
