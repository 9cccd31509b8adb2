/*
 * Draws a 34 dp terms icon inside an animated-visibility scope. It picks the checked or unchecked
 * drawable from the flag. Its content description is rebuilt on each composition from an encoded
 * string, using a seed derived from a key.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProviderSeed

import net.ib.android.smcard.R

/**
 * Selected terms icon content.
 *
 * @param checked Whether the checkbox is checked.
 */
@Composable
fun AnimatedVisibilityScope.SelectedTermsIconContent(checked: Boolean) {
    // Decodes the content description of the icon.
    val seed = (KeyProviderSeed.key() xor 0x74d0).toShort()
    // The array is sized to the source string's length because each code point takes at least one
    // character, so it always has room; count tracks how many slots were filled.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Each code point is shifted down by the seed plus its index, so with seed s the third
        // code point loses s + 2.
        codes[count] = decoder.fromCode(decoder.toCode(codePoint) - (seed + count))
        count++
    }
    // String(codes, 0, count) reads only the filled slots, so any unused tail of the array is
    // ignored.
    Image(
        modifier = Modifier.size(34.dp),
        painter = if (checked) {
            painterResource(id = R.drawable.ic_terms_checked)
        } else {
            painterResource(id = R.drawable.ic_terms_unchecked)
        },
        contentDescription = String(codes, 0, count)
    )
}
