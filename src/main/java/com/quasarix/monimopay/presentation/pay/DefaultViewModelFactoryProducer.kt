/*
 * Lazily yields the activity's default ViewModelProvider.Factory as a zero-argument function, for
 * view-model creation.
 */
package com.quasarix.monimopay.presentation.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read at each invoke rather than at construction.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
