/*
 * Supplies ViewModel CreationExtras on demand. It returns the producer's result when the producer
 * exists and gives a non-null value, and otherwise the activity's default creation extras.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProviderB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
