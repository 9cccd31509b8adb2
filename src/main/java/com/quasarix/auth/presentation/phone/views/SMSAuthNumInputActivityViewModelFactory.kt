/*
 * Hands out the activity's default ViewModelProvider.Factory, reading it each time it is invoked
 * rather than once at construction.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class SMSAuthNumInputActivityViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
