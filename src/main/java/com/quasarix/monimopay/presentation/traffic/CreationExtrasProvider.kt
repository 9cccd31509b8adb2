/*
 * Supplies view-model creation extras on demand; a missing producer, or one that returns null,
 * falls back to the activity's default extras.
 */
package com.quasarix.monimopay.presentation.traffic

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity):Function0<CreationExtras>{
    override operator fun invoke():CreationExtras= extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
