/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, read at call
 * time rather than at construction.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory10(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
