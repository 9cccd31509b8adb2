/*
 * Draws a QuasarixSnackbar for one fixed text against the given host state, packaged as a
 * composable that takes an AnimatedVisibilityScope so it can serve as animated content.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasarix.util.compose.component.QuasarixSnackbar
import com.quasarix.util.compose.data.QuasarixSnackbarData

class MyTabSnackbarContent(
    private val snackbarText: String,
    private val snackbarHostState: SnackbarHostState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A new data object is built on each recomposition, from the text alone.
        val data = QuasarixSnackbarData(
            snackbarText,
        )
        QuasarixSnackbar(
            data,
            snackbarHostState,
            Modifier,
        )
    }
}
