/*
 * Hands back the activity's ViewModelStore as a no-argument function.
 */
package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainHomeActivityStoreProducer44(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fetched on every call, not stored here.
        return activity.viewModelStore
    }
}
