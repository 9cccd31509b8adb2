/*
 * Lazily supplies ViewModel creation extras, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QuasarixPayManageActivityCreationExtras6(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Falls back only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
