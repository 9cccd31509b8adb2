/*
 * Returns the activity's ViewModelStore, so ViewModels created through it live as long as that
 * activity's store.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class SMSAuthNumInputActivityViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
