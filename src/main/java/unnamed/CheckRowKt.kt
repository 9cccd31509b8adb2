/*
 * Draws a tappable, fixed-height settings row with a single-line label on the left and an optional
 * check-mark slot on the right, plus a preview of it. The row keeps no state: the caller passes
 * initChecked, which picks the label colour and whether the check icon is drawn. currentChecked
 * decides whether the right-hand slot exists at all. Taps go back to the caller through
 * onCheckedChange, which is expected to update initChecked and recompose the row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.StringDecoder
import unnamed.Logger

@Composable
fun CheckRow(
    modifier: Modifier = Modifier,
    initChecked: Boolean = false,
    currentChecked: Boolean = true,
    text: String,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Logger.ErrorLogger.log(message = "initChecked: ${initChecked} / CurrentChecked: ${initChecked}")
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 24.dp, top = 0.dp, end = 18.dp, bottom = 0.dp)
            .clickable(
                interactionSource = remember {
                    // remember keeps one interaction source across recompositions, and the null
                    // indication below means taps show no ripple.
                    MutableInteractionSource()
                },
                indication = null
            ) {
                // The current initChecked value is passed as is, so the caller works out the new
                // state; with a null callback a tap does nothing.
                onCheckedChange?.invoke(initChecked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = colorResource(
                    id = if (initChecked) R.color.color_0068FF
                    else R.color.color_0B0D0F,
                ),
                maxLines = 1,
                style = getQuasarixTypography().style1824Regular
            )
            // The weighted spacer takes up all leftover width, pushing the check slot to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (currentChecked) {
                // The 34 dp box is laid out even when unchecked, so the row keeps the same layout
                // whether or not the icon appears.
                Box(modifier = Modifier.size(34.dp)) {
                    if (initChecked) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_sub_check_on),
                            contentDescription = null,
                            modifier = Modifier,
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CheckRowPreview() {
    // The preview sets both flags to true, so it shows the checked look with the icon visible.
    CheckRow(
        Modifier
            .background(Color.White)
            .fillMaxWidth(),
        true,
        true,
        StringDecoder.decode(1909921077, 647962466, -618254296, byteArrayOf(), 493485520, false)
    )
}
