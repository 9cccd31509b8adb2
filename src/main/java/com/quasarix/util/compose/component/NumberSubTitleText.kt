/*
 * Draws one numbered heading row: a blue number in a fixed-width column, a WidthSpacer of 16, then
 * dark body text limited to two lines. A preview renders it full-width on white with side padding.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun NumberSubTitleText(modifier: Modifier = Modifier, number: Int, text: String) {
  Row(
    modifier =
      modifier
        .padding(vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // The fixed 22.dp width keeps the text column lined up across rows whose numbers differ in
    // digit count, such as 1 and 12, as long as the number fits.
    Text(
      text = "$number",
      modifier = Modifier.align(Alignment.Top).width(22.dp),
      color = color_0068FF,
      style = quasarixTypography.style1620Bold
    )
    WidthSpacer(width = 16)
    // The text is centered vertically in the row while the number stays at the top, and text
    // needing more than two lines is cut off.
    Text(
      text = text,
      modifier = Modifier.align(Alignment.CenterVertically),
      color = color_0B0D0F,
      maxLines = 2,
      style = quasarixTypography.style1620Regular
    )
  }
}

@Preview(showBackground = true)
@Composable
fun PreviewNumberSubTitleText() {
  // The sample text contains an explicit newline, so the preview shows the two-line case.
  NumberSubTitleText(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 24.dp),
    number = 1,
    text = "넘버 타이틀 첫줄\n넘버 타이틀 둘째줄"
  )
}
