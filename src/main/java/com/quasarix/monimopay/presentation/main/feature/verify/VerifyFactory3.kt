/*
 * Supplies the activity's default ViewModelProvider.Factory, read again on each invocation rather
 * than captured at construction.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VerifyFactory3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
