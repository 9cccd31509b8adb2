/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use as a factory
 * producer lambda.
 */
package com.quasarix.webview.presentation.views.partner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
