/*
 * Sets the given title as the content description on a semantics receiver, for accessibility
 * services to read out.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class SettingsTitleSemantics(private val titleString: String): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = titleString
    }
}
