package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class to provide the [CreationExtras] from [extrasProducer], falling back to the
 * default extras of the given [ComponentActivity].
 */
class MainHomeActivityExtrasProducer12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
        /**
         * A non-null extrasProducer replaces the activity's defaults entirely, with nothing
         * merged; the defaults are used only when extrasProducer is null.
         */
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
