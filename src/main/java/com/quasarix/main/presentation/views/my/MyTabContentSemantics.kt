/*
 * Semantics block for a loaded tab. It gives the node the supplied label as its content
 * description and marks it with the Tab role.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class MyTabContentSemantics(
    private val contentDescriptionLabel: String,
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescriptionLabel
        // The Tab role lets accessibility services announce the node as a tab.
        receiver.role = Role.Tab
    }
}
