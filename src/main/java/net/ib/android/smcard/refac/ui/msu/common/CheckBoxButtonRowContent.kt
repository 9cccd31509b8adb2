/*
 * Draws a check-style label: a 20dp icon, 5dp of space, then bold caption text. The enabled flag
 * picks both the icon and the text color, so the two always switch together.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.theme.NewQuasarixTypography

class CheckBoxButtonRowContent(

    private val enabled : Boolean,

    private val text : String
) {

    // Draws its own Row with the check icon and the label; the outer scope is not used for layout.
    @Composable
    operator fun invoke(rowScope: RowScope){
        Row {
            // When enabled is true the icon is icon_check_on, otherwise icon_check_off.
            Image(
                painter = painterResource(id = if (enabled) R.drawable.icon_check_on else R.drawable.icon_check_off),
                contentDescription ="",
                modifier = Modifier.size(20.dp))

            Spacer(Modifier.width(5.dp))

            // The text is centered vertically within the inner Row so it lines up with the 20dp
            // icon. Its color is color_0068FF when enabled and color_868A93 otherwise.
            Text(text = text,
                style = NewQuasarixTypography.captionMediumBold,
                color = colorResource(id =  if(enabled) R.color.color_0068FF else R.color.color_868A93),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
