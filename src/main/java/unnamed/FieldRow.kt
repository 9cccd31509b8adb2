/*
 * Draws a full-width white row with a field label on the left and an arrow icon on the right, then
 * a thin light divider under it. The whole block, divider included, is one click target. A preview
 * shows the row with a sample label.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * The label is shown as given, and onClick is optional with a default of null.
 */
@Composable
fun FieldRow(
    fieldName: String,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .clickable {
                // With no callback the block still takes clicks and shows the click ripple, but
                // ?.invoke makes a tap do nothing.
                onClick?.invoke()
            }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The fixed 45dp height sets the row's size whatever the text size, and the vertical
            // centering keeps the label and the icon level.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the label all the width the icon leaves, so the arrow stays at
                // the right edge even when the name is long.
                Text(
                    text = fieldName,
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style2024Regular,
                    modifier = Modifier.weight(1f)
                )

                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_10_black_expand_201),
                    contentDescription = STLcnt.STLcoo(1646272771, ByteArray(0), -1869227009, 871114002, -1693586153, false)
                )

            }
        }

        // 分隔线
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp)
                .height(1.dp)
                .background(colorResource(id = R.color.color_F1F1F3))
        )
    }
}

/**
 * showBackground draws a plain background behind the white row so its edges can be seen in the
 * preview.
 */
@Preview(showBackground = true)
@Composable
fun FieldRowPreview() {
    FieldRow(STLcnt.STLcoq(-1690979352, 1171888630, -1825075026, byteArrayOf(), 1218152468, false),)
}
