package com.quasarix.web.views

import androidx.compose.runtime.Composable

internal object ViewSingletons {

    /**
     * Held once in an object, so every caller gets the same empty lambda instead of a new one.
     */
    val emptyContent: @Composable () -> Unit = {}
}
