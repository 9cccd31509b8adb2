/*
 * Draws a selectable card row with a check icon, an optional card image and two single-line
 * messages, and keeps its checked state across recompositions. The state is created by `remember`
 * under `key` and starts at `initChecked`. A click flips that state, which redraws the border and
 * icon, and then passes the new value to `onSelected`. Each composition writes a debug log built
 * with `decodeString`, which rebuilds text one code point at a time through a caller-supplied
 * transform. Four previews show the row with and without the icon and image, checked and
 * unchecked.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.log.MLog
import com.belrelor.appcard.util.AppCardUtil

import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProvider
import kh.KeySource
import kh.KeySupplier
import kh.KeyTable
import kh.XorSeed

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.common.component.NetworkImage
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

/**
 * 카드이미지/메시지/체크
 */
@Composable
fun QuasarixPayItemCheckedRowUnit(
    modifier: Modifier = Modifier,
    initChecked: Boolean = false,
    enabledIcon: Boolean = true,
    imagePainter: Painter? = null,
    imageUrl: String? = null,
    mainMessage: String,
    subMessage: String = "",
    key: Any? = null,
    onSelected: ((checked: Boolean) -> Unit)? = null
) = remember(key) {

    // Because `remember` is keyed on `key`, the state resets to `initChecked` only when `key`
    // changes. A new `initChecked` with the same `key` keeps the current checked value.
    mutableStateOf(initChecked)

}.let { checked ->
    val prefixKey = (ConstantProvider.seed() xor 0x77e).toShort()
    // Each seed is combined with a constant and then `toShort()` keeps only the low 16 bits. For
    // example, 0x12345 becomes 0x2345. The lambdas below then widen these shorts back to Int when
    // they do arithmetic.
    val prefixOffset = (ConstantProvider.seed() xor 0x2c14).toShort()
    val suffixKey = (XorSeed.seed() xor 0xffffa81d.toInt()).toShort()
    // The log runs on every composition of this row, not only on clicks. It joins decoded text
    // with the initial and the current checked values, so the two can be compared after a toggle.
    MLog.d(
        msg = decodeString("") { value, index -> value - (prefixKey + index) - prefixOffset } +
            initChecked +
            decodeString("") { value, index -> suffixKey + suffixKey + index + value } +
            checked.value
    )
    // The whole 96dp-high row is the click target. When checked, the border is 2dp wide and uses
    // the checked colour resource; otherwise it is 1dp wide. Both share the 16dp corner radius.
    Row(
        modifier
            .fillMaxWidth()
            .height(96.dp)
            .border(
                if (checked.value) 2.dp else 1.dp,
                colorResource(id = if (checked.value) R.color.color_0068FF else R.color.color_E5E5E8),
                RoundedCornerShape(16.dp)
            )
            .clickable {
                // The state is flipped before the callback is invoked, so the callback gets the
                // new value: an unchecked row reports `true`. If `onSelected` is null, the row
                // still toggles visually.
                checked.value = !checked.value
                onSelected?.invoke(checked.value)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Top and bottom padding of 24dp each leave 96 - 24 - 24 = 48dp of content height, which
        // matches the 48dp height of the image slot.
        Row(
            Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = 24.dp, top = 24.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With the icon, the image starts 20 + 34 + 16 = 70dp from the left edge. Without it,
            // only the 4dp spacer is added, so the image starts at 20 + 4 = 24dp.
            if (enabledIcon) {
                Box(
                    modifier = Modifier.size(34.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon is the only visible cue of the checked state apart from the border.
                    // It is chosen from two drawables on each recomposition.
                    androidx.compose.foundation.Image(
                        painter = androidx.compose.ui.res.painterResource(
                            id = if (checked.value) R.drawable.icon_sub_check_on else R.drawable.icon_sub_check_off
                        ),
                        contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            } else {
                Spacer(modifier = Modifier.width(4.dp))
            }

            // Both image paths use this 32x48dp slot, so a painter and a network image take the
            // same space.
            val imageRowModifier: Modifier = Modifier.size(32.dp, 48.dp)
            // A painter wins over `imageUrl` when both are given. If both are null, neither an
            // image nor its 18dp spacer is drawn, and the text follows the leading gap directly.
            if (imagePainter != null) {
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = imageRowModifier,
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.width(18.dp))
            } else {
                // The URL goes through `AppCardUtil.decodeXss` before it is loaded, and the image
                // is rotated 90 degrees inside the 32x48dp slot.
                imageUrl?.let { url ->
                    NetworkImage(
                        imgUrl = AppCardUtil.decodeXss(url),
                        imageRowModifier,
                        rotation = 90f
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                }
            }


            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Both texts are limited to one line, so longer messages are cut off rather than
                // growing the fixed-height row.
                Text(
                    text = mainMessage,
                    maxLines = 1,
                    style = newQuasarixTypography.bodyBold
                )
                Spacer(modifier = Modifier.height(0.dp).weight(1f))

                Text(
                    text = subMessage,
                    maxLines = 1,
                    style = newQuasarixTypography.captionRegular
                )
            }
        }
    }

}

/**
 * 난독화된 문자열을 코드 포인트 단위로 복원한다.
 */
private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is always enough: a surrogate pair is two chars
    // but one code point. An empty input yields an empty string.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        // The transform gets the decoder's value for the code point and the code point's position,
        // and its result is mapped back by the same decoder. The position counts code points, not
        // chars.
        codePoints[index] = decoder.fromValue(transform(decoder.toValue(codePoint), index))
        index++
    }
    // Only the first `index` entries were filled. When surrogate pairs shorten the result, this
    // avoids trailing zero code points.
    return String(codePoints, 0, index)
}

/**
 * Preview of the checked state with a drawable painter and the check icon shown.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenOn() {
    val mainKey = (ConstantProvider.seed() xor 0x2ce6).toShort()
    val subKey = (KeySupplier.seed() xor 0xfffff931.toInt()).toShort()
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = true,
        imagePainter = painterResource(id = R.drawable.drawable_schedule_progress_icon),
        imageUrl = null,
        mainMessage = decodeString("") { value, index ->
            value - (KeyTable.table[index % KeyTable.table.size].toInt() xor (mainKey + index))
        },
        subMessage = decodeString("\u000e\u000e\u000e\u000e") { value, index -> subKey + index + value }
    )
}

/**
 * Preview of the unchecked state with the same painter, so the thin border and the off icon can be
 * compared with the checked preview.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenOff() {
    val mainKey = (KeySource.seed() xor 0x5378).toShort()
    val subKey = (AssetKeyProvider.seed() xor 0xc0).toShort()
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = false,
        imagePainter = painterResource(id = R.drawable.drawable_schedule_progress_icon),
        imageUrl = null,
        mainMessage = decodeString("") { value, index ->
            (KeyTable.table[index % KeyTable.table.size].toInt() xor (mainKey + mainKey + index)) + value
        },
        subMessage = decodeString("") { value, index -> (subKey.toInt() xor index) + value }
    )
}

/**
 * Preview with both the icon and the image removed, in the checked state. Only the border and the
 * texts remain, placed after the 4dp gap.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenNotImage() {
    val mainKey = (XorSeed.seed() xor 0xffff9923.toInt()).toShort()
    val mainStep = (XorSeed.seed() xor 0xffff90c1.toInt()).toShort()
    val subKey = (KeyProvider.seed() xor 0xffff8a8b.toInt()).toShort()
    val subOffset = (KeyProvider.seed() xor 0xffffc8d8.toInt()).toShort()
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = true,
        enabledIcon = false,
        imagePainter = null,
        imageUrl = null,
        mainMessage = decodeString("") { value, index ->
            value - (KeyTable.table[index % KeyTable.table.size].toInt() xor (index * mainStep + mainKey))
        },
        subMessage = decodeString("") { value, index -> subKey + index + value + subOffset }
    )
}

/**
 * Preview of the bare row in the unchecked state: no icon, no image, and the thin border.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewQuasarixPayCardInfoWithCheckScreenNotImageNotIcon() {
    val mainKey = (KeyProvider.seed() xor 0xffffbd95.toInt()).toShort()
    val mainOffset = (KeyProvider.seed() xor 0xffff89d9.toInt()).toShort()
    val subKey = (AssetKeyProvider.seed() xor 0x54b1).toShort()
    val subOffset = (AssetKeyProvider.seed() xor 0x3b96).toShort()
    QuasarixPayItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        initChecked = false,
        enabledIcon = false,
        imagePainter = null,
        imageUrl = null,
        mainMessage = decodeString("") { value, index -> mainKey + index + value - mainOffset },
        subMessage = decodeString("") { value, index -> value - (subKey + index) - subOffset }
    )
}
