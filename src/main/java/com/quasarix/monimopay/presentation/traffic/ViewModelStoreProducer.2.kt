/*
 * Hands back the activity's ViewModelStore on each call, deferring the lookup until this function
 * is invoked.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
