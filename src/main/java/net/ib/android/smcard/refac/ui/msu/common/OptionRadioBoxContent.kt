/*
 * Draws one radio-box option as content for a ColumnScope slot: a Row padded 24dp on each side
 * holding an optional leading image, then a column with a bold title and an optional caption. The
 * type chooses the image size (40x40dp for IMAGE, 32x48dp for CARD) or no image at all, and
 * together with subText it sets the column's vertical padding. enabled changes only the caption
 * colour.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.util.WidthSpacer
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

class OptionRadioBoxContent(
    private val type: OptionRadioBoxType,
    private val icon: Painter,
    private val contentDescription: String?,
    private val subText: String?,
    private val text: String,
    private val enabled: Boolean,
): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Any type other than IMAGE or CARD draws neither an image nor a gap, so the text
            // column starts right at the row's 24dp padding.
            when(type){
                OptionRadioBoxType.IMAGE -> {
                    Image(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically),
                        painter = icon,
                        contentDescription = contentDescription
                    )

                    WidthSpacer(width = 16)
                }
                OptionRadioBoxType.CARD -> {
                    Image(
                        modifier = Modifier
                            .size(width = 32.dp, height = 48.dp)
                            .align(Alignment.CenterVertically),
                        painter = icon,
                        contentDescription = contentDescription
                    )

                    // Separates the card image from the text column by 16dp.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                else -> {}
            }

            // Vertical padding is 24dp when a caption exists; without one it is 20dp for NONE and
            // 34dp for any other type, so a title-only CARD row gets 34dp above and below its
            // title.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical =
                            if(subText == null)
                                if(type == OptionRadioBoxType.NONE) 20.dp
                                else 34.dp
                            else 24.dp
                    )
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    style = newQuasarixTypography.bodyBold
                )

                // The 2dp gap and caption appear only for a non-null subText; an empty string
                // still adds both.
                if(subText != null){
                    Spacer(modifier = Modifier.height(2.dp))

                    // The caption uses the first colour when enabled and the second when disabled;
                    // the title's colour does not depend on enabled.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        text = subText,
                        color =  if (enabled) colorResource(id = R.color.color_868A93)
                        else colorResource(id = R.color.color_B4B9C3),
                        style = newQuasarixTypography.captionMediumRegular,
                    )
                }
            }
        }
    }
}
