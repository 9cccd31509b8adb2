/*
 * Exposes an activity's ViewModelStore as a function object, so each call reads the activity's
 * store at that moment.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
