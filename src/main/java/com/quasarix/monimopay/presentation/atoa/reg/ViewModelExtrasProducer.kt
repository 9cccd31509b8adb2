/*
 * Supplies CreationExtras for view model creation: the given producer's non-null result if there
 * is one, otherwise the activity's default extras.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val producer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
