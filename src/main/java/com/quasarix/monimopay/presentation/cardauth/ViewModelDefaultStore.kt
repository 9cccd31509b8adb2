/*
 * Returns the activity's own ViewModelStore, read on every invocation, so view models are scoped
 * to this activity.
 */
package com.quasarix.monimopay.presentation.cardauth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelDefaultStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
