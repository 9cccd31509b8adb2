/*
 * Holds a button's modifier, text, enabled flag, type and click callback and, when invoked as a
 * composable lambda, passes them unchanged to Basic40Button.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class Basic40ButtonUpdate(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val buttonType: ButtonType,
    private val onClickEvent: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Basic40Button(modifier, text, enabled, buttonType, onClickEvent)
    }
}
