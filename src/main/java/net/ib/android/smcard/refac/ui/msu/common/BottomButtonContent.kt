/*
 * Stores a bottom button's modifier, label, enabled flag, type and click handler, so the button
 * can be set up once and drawn later.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BottomButtonContent(

    private val modifier: Modifier,

    private val text : String,

    private val enabled : Boolean,

    private val buttonType : ButtonType,

    private val onClickEvent: () -> Unit,
) {

    /**
     * Must be called from composable code; it passes every stored value unchanged to BottomButton.
     */
    @Composable
    operator fun invoke() {

        BottomButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            buttonType = buttonType,
            onClickEvent = onClickEvent
        )
    }
}
