/*
 * Renders a button's label as a composable RowScope lambda: one line of text in the bottom-button
 * bold style, centered vertically in the caller's row.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

internal class Basic56ButtonContent(private val text: String) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
            text = text,
            maxLines = 1,
            style = newQuasarixTypography.bottomButtonBold,
        )
    }
}
