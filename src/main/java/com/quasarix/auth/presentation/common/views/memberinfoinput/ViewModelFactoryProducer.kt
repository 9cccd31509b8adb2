/*
 * Returns a lambda that supplies the activity's default view model factory, which is read each
 * time the lambda is invoked.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun ComponentActivity.viewModelFactoryProducer(): () -> ViewModelProvider.Factory {
    return {
        defaultViewModelProviderFactory
    }
}
