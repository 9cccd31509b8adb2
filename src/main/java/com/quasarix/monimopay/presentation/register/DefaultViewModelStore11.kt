/*
 * Supplies the activity's view model store on each call, as a lazy store producer.
 */
package com.quasarix.monimopay.presentation.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
