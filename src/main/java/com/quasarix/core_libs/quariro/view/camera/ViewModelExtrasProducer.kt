/*
 * Supplies view-model creation extras, preferring a caller-given producer and falling back to the
 * activity's defaults.
 */
package com.quasarix.core_libs.quariro.view.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {

    /**
     * The fallback also applies when the producer exists but returns null.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
