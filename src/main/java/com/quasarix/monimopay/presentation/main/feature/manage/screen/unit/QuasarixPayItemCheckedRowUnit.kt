/*
 * Draws a fixed-height, tappable selection row that keeps its own checked flag and reports each
 * toggle through an optional callback. The checked flag drives the outline's width and colour and,
 * when enabled, a check icon. An optional local or remote image comes next, then a title over a
 * subtitle. The four previews render the row in checked and unchecked states, with and without the
 * icon and image.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.DeviceUtils
import unnamed.Logger
import unnamed.StringDecoder

/*
* key : 값이 바뀌면 체크 상태를 initChecked로 다시 초기화
* showBorder : 라디오버튼 보여줄지
* */
@Composable
fun QuasarixPayItemCheckedRowUnit(
    modifier: Modifier = Modifier,
    initChecked: Boolean = false,
    showBorder: Boolean = true,
    painter: Painter? = null,
    imageUrl: String? = null,
    title: String,
    subtitle: String = StringDecoder.decode(byteArrayOf(), 2137268762, 1270675613, false),
    color: Color? = null,
    key: Any? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // Keyed on key, so the flag survives recomposition, and a new initChecked only takes effect
    // when key also changes. For example, if initChecked goes from true to false while key stays
    // the same, the row stays checked.
    var currentChecked by remember(key) { mutableStateOf(initChecked) }
    // Runs on every recomposition, so both values are logged each time the row redraws.
    Logger.log(msg = "initChecked: $initChecked / CurrentChecked: $currentChecked")

    // The caller's modifier is applied first, so its background sits under this outline. Unchecked
    // rows get a 1dp outline in color_E5E5E8, and checked rows get a 2dp outline in color_0068FF.
    // The whole 96dp row is the tap target.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .border(
                if (currentChecked == false) 1.dp else 2.dp,
                colorResource(if (currentChecked == false) R.color.color_E5E5E8 else R.color.color_0068FF),
                RoundedCornerShape(16.dp)
            )
            .clickable {
                // The local flag is flipped before the callback runs, so the callback receives the
                // new value. The callback only reports the change and cannot veto it.
                currentChecked = !currentChecked
                onCheckedChange?.invoke(currentChecked)
            }

    ) {

        // On the 96dp row, top and bottom padding of 24dp leave 48dp for content, which matches
        // the height of the image slot.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 24.dp, end = 24.dp, bottom = 24.dp)
        ) {
            // This flag only shows or hides the check icon; the outline above is drawn either way.
            if (showBorder) {
                Box(modifier = Modifier.size(34.dp), contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(
                            if (currentChecked) R.drawable.icon_sub_check_on
                            else R.drawable.icon_sub_check_off
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                // The gap after the icon is 16dp, and it shrinks to 4dp when the icon is hidden.
                Spacer(modifier = Modifier.width(16.dp))
            } else {
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The local image and the remote image share this 32x48dp box.
            val imageSize = Modifier.size(32.dp, 48.dp)

            // A painter takes precedence over imageUrl. When both are null, neither an image nor
            // its 18dp gap is drawn, and the text follows the leading spacer directly.
            painter?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = imageSize,
                )
                Spacer(modifier = Modifier.width(18.dp))
            } ?: run {
                imageUrl?.let {
                    // The URL is passed through DeviceUtils.formatText before loading, and the
                    // image is rotated by 90 degrees.
                    NetworkImage(
                        url = DeviceUtils.formatText(it),
                        modifier = imageSize,
                        rotation = 90f
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.wrapContentHeight()
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = QuasarixTypography.style1824Bold
                )
                // The weighted spacer takes the height the two texts leave, which keeps the title
                // at the top and the subtitle at the bottom.
                Spacer(modifier = Modifier.height(0.dp).weight(1f))
                Text(
                    text = subtitle,
                    color = color ?: Color_0B0D0F,
                    maxLines = 1,
                    style = QuasarixTypography.style1620Regular
                )
            }
        }
    }
}

/**
 * Checked state with the icon and a local image, so this preview shows the 2dp blue outline.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenOn() {
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = true,
        showBorder = true,
        painter = painterResource(id = R.drawable.img_quasarix_a_blue),
        title = StringDecoder.decode(752575988, byteArrayOf(), 1703791472, 1603991006, false),
        subtitle = StringDecoder.decode(byteArrayOf(), -1938355310, -1536034477, false),
    )
}

/**
 * showBorder keeps its default of true, so this preview shows the unchecked icon beside the same
 * image.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenOff() {
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = false,
        painter = painterResource(id = R.drawable.img_quasarix_a_blue),
        title = StringDecoder.decode(-935635235, -1010697822, byteArrayOf(), -812941964, false),
        subtitle = StringDecoder.decode(-196152449, 471142874, byteArrayOf(), -950491766, -1713084376, false),
    )
}

/**
 * No icon and no image, so the title starts after the 4dp spacer.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenNotImageNotIcon() {
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = false,
        showBorder = false,
        title = StringDecoder.decode(1245161339, 1329922146, byteArrayOf(), false),
        subtitle = StringDecoder.decode(-1181929271, 1680649784, -1848345831, byteArrayOf(), false),
    )
}

/**
 * Same texts as the preview above, but checked, so the only visible difference is the outline.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenNotImage() {
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = true,
        showBorder = false,
        title = StringDecoder.decode(1245161339, 1329922146, byteArrayOf(), false),
        subtitle = StringDecoder.decode(-1181929271, 1680649784, -1848345831, byteArrayOf(), false),
    )
}
