/*
 * Wraps an optional extras producer in a lambda that runs only when it is invoked.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private fun ComponentActivity.creationExtrasProducer(extrasProducer: (() -> CreationExtras)?): () -> CreationExtras {
    return {
        // Only a null producer falls back to the activity's default extras.
        extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    }
}
