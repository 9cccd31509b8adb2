/*
 * Wraps the activity as a no-argument function that hands back its default view model factory
 * whenever invoked.
 */
package com.quasarix.monimopay.presentation.selfcertify

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory.
 */
class SelfCertifyFactory10(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Reads the activity property on every call; this object caches nothing.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
