/*
 * Gives the activity's default ViewModelProvider.Factory, reading the property on every call
 * rather than capturing it at construction.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuasarixPayVerifyActivityViewModelsDefault7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
