/*
 * Exposes the activity's default view-model factory as a zero-argument function, read afresh on
 * each call.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity):Function0<ViewModelProvider.Factory>{
    override operator fun invoke():ViewModelProvider.Factory= activity.defaultViewModelProviderFactory
}
