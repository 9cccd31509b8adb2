package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Class to provide the [ViewModelProvider.Factory] of the given [ComponentActivity].
 */
class MainHomeActivityFactoryProducer10(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
        /**
         * The factory is read from the activity on each call rather than kept from construction,
         * so its current default is used.
         */
        override fun invoke(): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
    }
