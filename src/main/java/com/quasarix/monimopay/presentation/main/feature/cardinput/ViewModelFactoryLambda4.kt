/*
 * Hands back the activity's default view-model factory on invocation, delaying the lookup until
 * the value is needed.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda4(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call queries the activity afresh, and this class holds no copy of its own.
        return activity.defaultViewModelProviderFactory;
    }
}
