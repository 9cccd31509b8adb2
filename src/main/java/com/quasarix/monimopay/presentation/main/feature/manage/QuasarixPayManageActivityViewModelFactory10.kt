/*
 * Yields the activity's default ViewModel factory on demand.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuasarixPayManageActivityViewModelFactory10(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Read on every call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
