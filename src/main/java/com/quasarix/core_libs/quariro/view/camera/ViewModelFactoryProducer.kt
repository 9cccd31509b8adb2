/*
 * Supplies the activity's default view-model factory only when invoked.
 */
package com.quasarix.core_libs.quariro.view.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    /**
     * Read on each invoke, not captured at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
