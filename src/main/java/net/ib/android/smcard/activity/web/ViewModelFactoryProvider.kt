/*
 * Returns the activity's defaultViewModelProviderFactory on each call, read at invocation rather
 * than at construction.
 */
package net.ib.android.smcard.activity.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
