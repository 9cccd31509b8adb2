/*
 * Exposes the activity's viewModelStore as a zero-argument function, so lookups through it use the
 * activity's own store; invoke reads the property each call.
 */
package com.quasarix.monimopay.presentation.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's [ViewModelStore].
 */
internal class QuasarixAToAProcessActivitySpecialViewModelsDefault2(
    val thisViewModels: ComponentActivity
) :  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
