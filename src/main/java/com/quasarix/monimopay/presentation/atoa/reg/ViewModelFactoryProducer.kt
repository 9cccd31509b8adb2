/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * factory source.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
