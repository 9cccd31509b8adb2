/*
 * Draws a 34 dp icon for a terms item, picking the checked or unchecked drawable from the item's
 * checked flag. Its content description is decoded on each composition. Here the shift per
 * character grows by a step and is then xored with an offset, and the same key yields both values.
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
import kh.KeyProviderMask

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

/**
 * Terms icon content.
 *
 * @param terms The terms.
 */
@Composable
fun AnimatedVisibilityScope.TermsIconContent(terms: SimpleTerms) {
    // Decodes the content description of the icon.
    val offset = (KeyProviderMask.key() xor 0xffffb19d.toInt()).toShort()
    val step = (KeyProviderMask.key() xor 0xffffc684.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Kotlin applies the multiplication before the infix xor. With step 3 and offset 5, the
        // character at index 2 moves down by 6 xor 5 = 3.
        codes[count] = decoder.fromCode(decoder.toCode(codePoint) - (count * step xor offset.toInt()))
        count++
    }
    Image(
        modifier = Modifier.size(34.dp),
        painter = if (terms.checked) {
            painterResource(id = R.drawable.ic_terms_checked)
        } else {
            painterResource(id = R.drawable.ic_terms_unchecked)
        },
        contentDescription = String(codes, 0, count)
    )
}
