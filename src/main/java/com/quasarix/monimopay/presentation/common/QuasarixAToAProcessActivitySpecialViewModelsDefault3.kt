/*
 * Produces CreationExtras as a zero-argument function, preferring a caller-supplied producer over
 * the activity's default extras.
 */
package com.quasarix.monimopay.presentation.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the activity's defaults.
 */
internal class QuasarixAToAProcessActivitySpecialViewModelsDefault3(
    val extrasProducer: (() -> CreationExtras)?,
    val thisViewModels: ComponentActivity
) :  Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Since the producer returns non-null extras, the fallback applies only when extrasProducer
     * itself is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
