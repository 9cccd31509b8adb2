/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time it is
 * invoked rather than cached.
 */
package com.quasarix.monimopay.presentation.cardauth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
