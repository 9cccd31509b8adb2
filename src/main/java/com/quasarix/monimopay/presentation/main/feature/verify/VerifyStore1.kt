/*
 * Supplies the activity's ViewModelStore, read on each invocation, so view models resolve against
 * this activity's store.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VerifyStore1(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
