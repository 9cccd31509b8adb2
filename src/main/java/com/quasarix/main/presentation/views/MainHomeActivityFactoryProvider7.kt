/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainHomeActivityFactoryProvider7(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on every call rather than stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
