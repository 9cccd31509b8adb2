/*
 * Maps a ComponentActivity to its default ViewModelProvider.Factory, used when creating view
 * models scoped to that activity.
 */
package com.quasarix.webview.presentation.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

val WebViewActivityViewModelFactory: (ComponentActivity) -> ViewModelProvider.Factory = { activity : ComponentActivity ->
    activity.defaultViewModelProviderFactory
}
