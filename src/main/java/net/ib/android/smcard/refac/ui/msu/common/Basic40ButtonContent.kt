/*
 * Draws a button's inner row as a composable RowScope lambda: a single-line caption, a 4dp gap,
 * then a 14dp icon that fades when the button is disabled. The icon's content description is
 * rebuilt by decodeContentDescription on each call of invoke.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import codec.CharDecoder
import codec.CodePointReader
import codec.KeyProvider

import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

internal class Basic40ButtonContent(
    private val text: String,
    private val enabled: Boolean,
    private val painter: Painter,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // apply makes the caller's RowScope the receiver, so align can center this inner row in
        // the parent row.
        scope.apply {
            Row(
                modifier = Modifier
                    .height(20.dp)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    maxLines = 1,
                    style = newQuasarixTypography.captionMediumBold,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only the icon fades, to 0.4 alpha when enabled is false and 1.0 otherwise; the
                // text keeps full opacity.
                Image(
                    painter = painter,
                    contentDescription = decodeContentDescription(),
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.CenterVertically)
                        .alpha(if (enabled.not()) 0.4f else 1.0f),
                )
            }
        }
    }

    // Builds the image description from its encoded form, shifting each code point by a key and its position.
    private fun decodeContentDescription(): String {
        // The seed is xored with a fixed mask and cut to 16 bits; as a Short it is sign-extended
        // again when added to index below.
        val key = (KeyProvider.seed() xor 0xffffc1de.toInt()).toShort()
        // The array is sized by UTF-16 length, which is never below the code point count, so index
        // stays in bounds.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each value drops by key plus its position; for example, key 3 at index 2 lowers it
            // by 5.
            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index))
            index++
        }
        // Only the first index slots were filled, so only they form the string.
        return String(codes, 0, index)
    }
}
