/*
 * Supplies the activity's default view model factory, reading the property on each call instead of
 * capturing it when constructed.
 */
package com.quasarix.monimopay.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
