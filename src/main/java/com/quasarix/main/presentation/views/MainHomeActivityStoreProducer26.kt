package com.quasarix.main.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Class to provide the [ViewModelStore] of the given [ComponentActivity].
 */
class MainHomeActivityStoreProducer26(private val activity: ComponentActivity) :
    () -> ViewModelStore {
        /**
         * ViewModels go into the activity's own store, which is looked up again on each call.
         */
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
