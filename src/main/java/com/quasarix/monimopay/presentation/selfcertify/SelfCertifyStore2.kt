/*
 * Wraps the activity as a no-argument function returning its view model store when called.
 */
package com.quasarix.monimopay.presentation.selfcertify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model store.
 */
class SelfCertifyStore2(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Looked up per call, never cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
