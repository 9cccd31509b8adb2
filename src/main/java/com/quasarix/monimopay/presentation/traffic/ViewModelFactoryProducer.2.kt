/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, so the factory is
 * read when called rather than at construction.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
