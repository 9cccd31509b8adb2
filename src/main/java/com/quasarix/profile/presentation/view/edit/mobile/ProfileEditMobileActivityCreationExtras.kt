/*
 * Supplies CreationExtras for view-model creation: the given producer's result when one is set,
 * otherwise the activity's default extras.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileEditMobileActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        activity.defaultViewModelCreationExtras
    }

}
