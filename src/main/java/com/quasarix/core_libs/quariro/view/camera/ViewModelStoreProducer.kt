/*
 * Supplies the activity's view-model store on demand.
 */
package com.quasarix.core_libs.quariro.view.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    /**
     * Evaluated at each invoke rather than stored when constructed.
     */
    override fun invoke() = activity.viewModelStore
}
