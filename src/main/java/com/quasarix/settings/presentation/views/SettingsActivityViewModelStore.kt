/*
 * Returns the activity's ViewModelStore on each invocation, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.quasarix.settings.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
