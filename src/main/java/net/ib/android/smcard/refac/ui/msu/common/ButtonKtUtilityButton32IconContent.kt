/*
 * Builds the row content of a utility button: an optional icon scaled to 20dp height, then a
 * single-line, centered caption. If an icon has no description, one is built at runtime from
 * characters decoded with a key from KeyProvider. The lambda runs in a RowScope, which the
 * caption's vertical centering needs.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProvider
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

fun utilityButton32IconContent(
  icon: Painter?,
  text: String,
  iconDescription: String?,
): @Composable RowScope.() -> Unit = {
  if (icon != null) { Image(painter = icon, contentDescription = (iconDescription ?: run {
      // Fallback description is decoded at runtime
      val key = (KeyProvider.key() xor 0xffffe3f4.toInt()).toShort()
      // One slot per source char is enough, since there are never more code points than chars.
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // Each code point's value is lowered by the key xor its index, so index 2 subtracts key
        // xor 2, then mapped back through the same decoder.
        codes[count] = decoder.valueToChar(decoder.charToValue(codePoint) - (key.toInt() xor count))
        count++
      }
      // Only the first count entries are used, because surrogate pairs leave count below the array
      // size.
      String(codes, 0, count)
    }), modifier = Modifier.height(
      20.dp), contentScale = ContentScale.Fit)
    // The 2dp gap appears only with an icon, so icon-less captions start at the row edge.
    Spacer(modifier = Modifier.width(2.dp))
  }
  Text(text = text, modifier = Modifier.wrapContentWidth()
    .align(Alignment.CenterVertically), style = newQuasarixTypography.captionMediumBold, maxLines = 1, textAlign = TextAlign.Center)
}
