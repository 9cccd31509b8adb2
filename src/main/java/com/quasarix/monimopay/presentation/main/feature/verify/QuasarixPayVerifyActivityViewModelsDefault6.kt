/*
 * Supplies the CreationExtras for creating a view model on this activity. A non-null result from
 * the caller's producer wins. Otherwise the activity's default extras are used, both when no
 * producer exists and when it yields null.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QuasarixPayVerifyActivityViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
