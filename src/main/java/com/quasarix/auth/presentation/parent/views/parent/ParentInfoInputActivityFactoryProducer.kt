/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, so view models are built
 * by the activity's own factory.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ParentInfoInputActivityFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
