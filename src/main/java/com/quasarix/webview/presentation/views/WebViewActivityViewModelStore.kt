/*
 * Maps a ComponentActivity to its own ViewModelStore, so view models share the activity's
 * lifecycle.
 */
package com.quasarix.webview.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

val WebViewActivityViewModelStore: (ComponentActivity) -> ViewModelStore = { activity : ComponentActivity ->
    activity.viewModelStore
}
