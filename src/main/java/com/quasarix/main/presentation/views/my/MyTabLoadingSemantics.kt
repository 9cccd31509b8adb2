/*
 * Semantics block for a tab that is still loading. It sets only the loading label and adds no Tab
 * role, unlike loaded tabs.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class MyTabLoadingSemantics(
    private val loadingContentDescriptionLabel: String,
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = loadingContentDescriptionLabel
    }
}
