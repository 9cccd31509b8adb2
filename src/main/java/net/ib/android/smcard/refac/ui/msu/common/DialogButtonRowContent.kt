/*
 * Draws a dialog button's label as one centered line that fills the width of the row that hosts
 * it.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import net.ib.android.smcard.refac.ui.theme.NewQuasarixTypography

class DialogButtonRowContent(

    private val text : String,
) {

    @Composable
    operator fun invoke(rowScope: RowScope){
        // run makes the caller's RowScope the receiver, which gives the text access to align.
        // Unlike CheckBoxButtonRowContent, the text goes straight into the caller's row.
        rowScope.run {
            // maxLines = 1 stops a long label from wrapping onto a second line.
            Text(text = text,
                style = NewQuasarixTypography.bottomButtonBold,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
