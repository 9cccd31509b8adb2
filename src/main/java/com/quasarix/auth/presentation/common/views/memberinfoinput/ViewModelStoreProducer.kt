/*
 * Returns a lambda that yields the activity's view model store, which is read each time the lambda
 * is invoked.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun ComponentActivity.viewModelStoreProducer(): () -> ViewModelStore {
    return {
        viewModelStore
    }
}
