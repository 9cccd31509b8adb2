/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it are scoped
 * to that activity.
 */
package com.quasarix.webview.presentation.views.partner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) :
    () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
