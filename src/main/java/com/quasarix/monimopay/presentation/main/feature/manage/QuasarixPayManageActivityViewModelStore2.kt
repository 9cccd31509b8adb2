/*
 * Yields the activity's ViewModelStore on demand.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuasarixPayManageActivityViewModelStore2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Read on every call, so it reflects the activity's current store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
