/*
 * Supplies the wrapped activity's ViewModelStore each time it is invoked, so view models are
 * looked up in that activity's store.
 */
package com.quasarix.profile.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
