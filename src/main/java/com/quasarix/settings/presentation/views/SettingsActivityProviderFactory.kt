/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * invocation rather than at construction.
 */
package com.quasarix.settings.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsActivityProviderFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
