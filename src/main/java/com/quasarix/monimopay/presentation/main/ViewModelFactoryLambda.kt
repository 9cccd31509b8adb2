/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's
 * defaultViewModelProviderFactory each time it is invoked.
 */
package com.quasarix.monimopay.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryLambda(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
