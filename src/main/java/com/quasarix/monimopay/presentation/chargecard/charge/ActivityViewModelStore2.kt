/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels obtained through it are kept
 * in that activity's store.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
