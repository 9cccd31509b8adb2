/*
 * Returns the activity's ViewModelStore on each invocation, so view models are kept in that
 * activity's store.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
