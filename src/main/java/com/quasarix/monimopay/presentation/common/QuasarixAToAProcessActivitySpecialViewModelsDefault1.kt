/*
 * Exposes the activity's defaultViewModelProviderFactory as a zero-argument function; Lambda(0)
 * records that arity, and invoke reads the property afresh on every call rather than caching it.
 */
package com.quasarix.monimopay.presentation.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
internal class QuasarixAToAProcessActivitySpecialViewModelsDefault1(
    val thisViewModels: ComponentActivity
) :  Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
