/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * from the activity at call time, not at construction.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProviderB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
