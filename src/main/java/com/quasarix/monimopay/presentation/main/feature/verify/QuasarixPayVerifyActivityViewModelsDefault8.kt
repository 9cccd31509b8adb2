/*
 * Returns the activity's ViewModelStore on each call, so created view models live in that
 * activity's store.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuasarixPayVerifyActivityViewModelsDefault8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
