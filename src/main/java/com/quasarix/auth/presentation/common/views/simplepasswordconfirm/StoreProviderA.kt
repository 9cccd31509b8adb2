/*
 * Returns the activity's ViewModelStore on each invocation, so ViewModels resolved through it live
 * in the activity's store.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProviderA(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
