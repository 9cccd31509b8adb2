/*
 * Supplies a utility button's row content: one line of caption-bold text, centered both ways.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

/**
 * Filling the row width gives TextAlign.Center room to center the text across the button.
 */
fun utilityButton40Content(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text, modifier = Modifier.fillMaxWidth()
      .align(Alignment.CenterVertically), style = newQuasarixTypography.captionBold, maxLines = 1, textAlign = TextAlign.Center)
}
