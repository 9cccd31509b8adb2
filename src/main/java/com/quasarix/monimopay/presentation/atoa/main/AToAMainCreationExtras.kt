/*
 * Returns a lambda, not the extras, yielding the supplied extras or the activity's defaults.
 */
package com.quasarix.monimopay.presentation.atoa.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.AToAMainCreationExtras(extrasProducer: (() -> CreationExtras)?) = {
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
}
