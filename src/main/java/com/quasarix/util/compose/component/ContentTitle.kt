/*
 * Renders a screen heading as a left-aligned, full-width column: 40 dp of space, a bold title, an
 * optional grey subtitle, then 30 dp of space. The caller's modifier shapes the outer column,
 * while subModifier reaches only the subtitle text. The previews cover the title alone, the title
 * with a subtitle, and a padded subtitle.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun ContentTitle(title: String, subTitle: String = "", modifier: Modifier = Modifier, subModifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Text(
            text = title,
            color = color_0B0D0F,
            style = quasarixTypography.style2634Bold
        )
        // With a subtitle, the title is followed by 10 dp and the subtitle before the closing 30
        // dp; without one, only the 30 dp remains.
        if (subTitle.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = subTitle,
                    modifier = subModifier,
                    color = color_868A93,
                    style = quasarixTypography.style1624Regular
                )
            }
        }
        Spacer(
            modifier = Modifier.height(30.dp)
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun ContentTitlePreview() {
    ContentTitle("어느 카드로\n본인인증을 할까요?")
}

@Preview(showBackground = true)
@Composable
private fun ContentTitleWithoutSubModifierPreview() {
    // Because subModifier applies only to the subtitle Text, the padding insets the subtitle by 6
    // dp on each side while the title stays flush.
    ContentTitle(
        title = "어느 카드로\n" + "본인인증을 할까요?",
        subTitle = "본인명의 신용.체크 카드만 가능해요.",
        subModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun ContentTitleWithoutSubPreview() {
    ContentTitle(
        title = "어느 카드로\n본인인증을 할까요?",
        subTitle = "본인명의 신용.체크 카드만 가능해요."

    )
}
