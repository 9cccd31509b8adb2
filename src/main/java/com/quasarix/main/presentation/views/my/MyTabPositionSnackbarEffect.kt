/*
 * Shows the given text in an indefinite snackbar with no action, packaged as a suspending effect
 * that takes a CoroutineScope.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class MyTabPositionSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val snackbarText: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * With Indefinite duration there is no timeout, so this call suspends until the snackbar is
     * dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(
            message = snackbarText,
            actionLabel = null,
            duration = SnackbarDuration.Indefinite
        )
    }
}
