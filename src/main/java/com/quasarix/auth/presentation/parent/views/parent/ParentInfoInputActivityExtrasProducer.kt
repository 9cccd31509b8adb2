/*
 * Supplies CreationExtras for view-model creation: the given producer's result when a producer
 * exists, otherwise the activity's default extras.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ParentInfoInputActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
