/*
 * Supplies a ViewModelProvider.Factory by returning the wrapped activity's default factory, which
 * is read on each invocation rather than at construction.
 */
package com.quasarix.profile.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileActivityDefaultFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
