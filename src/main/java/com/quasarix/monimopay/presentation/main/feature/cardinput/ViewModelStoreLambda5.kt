/*
 * Gives back the activity's view-model store whenever invoked, with the lookup deferred.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda5(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Not cached here, so each call reads the store from the activity again.
        return activity.viewModelStore;
    }
}
