package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Renders the utility button with an icon again with the same arguments.
 *
 * @param text The text to be displayed on the button.
 * @param icon The painter for the icon to be displayed on the button.
 * @param iconDescription The content description for the icon, used for accessibility.
 * @param onClickEvent The callback function to be executed when the button is clicked.
 */
class UtilityButton40IconLambda3(private val text: String, private val icon: Painter?, private val iconDescription: String?, private val onClickEvent: () -> Unit) {
    val content: @Composable () -> Unit = {
        UtilityButton40Icon(text, icon, iconDescription, onClickEvent)
    }
}
