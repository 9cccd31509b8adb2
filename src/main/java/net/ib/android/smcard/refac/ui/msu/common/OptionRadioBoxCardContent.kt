/*
 * Supplies the content function that draws an option radio box as a clickable Material 3 Card.
 * invoke picks the border color from isOn and fixes the 16.dp rounded shape and 1.dp elevation. It
 * then hands the stored type, icon, text, subText, dirty and enabled values to
 * OptionRadioBoxCardBody, which becomes the card's inner content.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import net.ib.android.smcard.R

class OptionRadioBoxCardContent(
    private val isOn: Boolean,
    private val onClickEvent: () -> Unit,
    private val dirty: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val cardColor: CardColors,
    private val type: OptionRadioBoxType,
    private val icon: Painter,
    private val contentDescription: String,
    private val subText: String,
    private val text: String
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val shape = RoundedCornerShape(16.dp)

        // A selected box gets the color_0068FF border and an unselected one gets color_E5E5E8,
        // while the stroke width stays 1.dp in both cases.
        val borderColor = colorResource(if(isOn) R.color.color_0068FF else R.color.color_E5E5E8)
        val borderOption = BorderStroke(1.dp, borderColor)
        val baseElevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        // enabled controls whether the card responds to onClickEvent, and the same flag is also
        // passed to the body.
        Card(
            onClick = onClickEvent,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = cardColor,
            elevation = baseElevation,
            border = borderOption,
            content = OptionRadioBoxCardBody(type, icon, contentDescription, dirty, subText, text, enabled)
        )

    }
}
