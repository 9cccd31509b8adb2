/*
 * Stores a check box button's modifier, label, enabled flag, radius and click handler, so the
 * button can be set up once and drawn later.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CheckBoxButtonContent(

    private val modifier: Modifier,

    private val text : String,

    private val enabled : Boolean,

    private val radius : Int,

    private val onClickEvent: () -> Unit,
) {

    /**
     * Must be called from composable code; it passes every stored value unchanged to
     * CheckBoxButton.
     */
    @Composable
    operator fun invoke() {

        CheckBoxButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            radius = radius,
            onClickEvent = onClickEvent
        )
    }
}
