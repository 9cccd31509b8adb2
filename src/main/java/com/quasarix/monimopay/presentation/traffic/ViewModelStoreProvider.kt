/*
 * Exposes the activity's view-model store as a zero-argument function, read on each call.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity):Function0<ViewModelStore>{
    override operator fun invoke():ViewModelStore= activity.viewModelStore
}
