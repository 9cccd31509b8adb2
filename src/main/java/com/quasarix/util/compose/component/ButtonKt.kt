@file:JvmName("ButtonBadgeKt")

package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.dpToSp
import com.quasarix.util.compose.theme.quasarixFontFamily

/**
 * Rounded label whose background and text colours both come from type, so one BadgeType sets the
 * colour pair together.
 */
@Composable
fun Badge(
  modifier: Modifier = Modifier,
  text: String,
  type: BadgeType = BadgeType.PRIMARY
) {
  // Background comes before padding, so the 6dp side padding sits inside the coloured shape. With
  // no vertical padding, the badge height follows the text's line height.
  Box(
    modifier = modifier
      .wrapContentWidth()
      .background(
        type.bgColor,
        RoundedCornerShape(6.dp)
      )
      .padding(horizontal = 6.dp),
    contentAlignment = Alignment.TopStart,
    content = {
      // Single-line label centred inside the badge
      Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        color = type.txtColor,
        fontSize = 13.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = quasarixFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 16.dp.dpToSp(),
        maxLines = 1
      )
    }
  )
}
