package com.quasarix.webview.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A factory for [CreationExtras] that falls back to the default extras provided by [ComponentActivity] if no value is explicitly defined.
 * [extrasProducer]
     * A custom extra that takes precedence over the default.
 * [viewModelsActivity]
     * The ComponentActivity that hosts the ViewModel and provides the default "extras".
 */
internal class WebViewActivityExtras(private val extrasProducer: (() -> CreationExtras)?, private val viewModelsActivity: ComponentActivity) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        return when {
            extrasProducer != null -> extrasProducer()
            else -> viewModelsActivity.defaultViewModelCreationExtras
        }
    }
}
