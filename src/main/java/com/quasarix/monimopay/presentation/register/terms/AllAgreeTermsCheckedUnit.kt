/*
 * Stateless row: the caller owns checked and isOpen and must update them from the two callbacks,
 * so nothing changes on screen until the caller's state changes.
 */
package com.quasarix.monimopay.presentation.register.terms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.util.compose.theme.getQuasarixTypography

// Group row of the one-stop terms list: the check mark agrees to the whole group (onOpenClick),
// the accordion icon opens or folds its sub-terms (onCheckedChange(!isOpen)).
@Composable
fun AllAgreeTermsCheckedUnit(
    title: String,
    checked: Boolean,
    isOpen: Boolean,
    onOpenClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Full-width white row, vertically centred, so the icon, the title and the accordion icon line
    // up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the check icon and the title all the width left after the 14dp accordion
        // icon, which keeps the accordion at the right edge; the whole left area is one
        // ripple-less click target.
        Row(
            modifier = Modifier
                .weight(1.0f)
                .noRippleClickable(remember { MutableInteractionSource() }) { onOpenClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 34dp check icon follows checked alone, with no content description.
            Image(
                painter = painterResource(if (checked) R.drawable.icon_option_check_on else R.drawable.icon_option_check_off),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
            )
            // Inner weight plus maxLines = 1 keep a long group title on one line, clipped rather
            // than pushing the accordion icon off.
            Text(
                text = title,
                color = colorResource(R.color.color_5A5B63),
                style = getQuasarixTypography().style1620Regular,
                modifier = Modifier.weight(1.0f).padding(start = 8.dp, end = 16.dp),
                maxLines = 1,
            )
        }
        // Fold icon while open, expand icon while folded; a tap sends the opposite of isOpen, so
        // an open group reports false. Its touch target is the 14dp icon itself.
        Image(
            painter = painterResource(
                if (isOpen) R.drawable.icon_1_common_2_accordion_14_px_gray_fold else R.drawable.icon_1_common_2_accordion_14_px_gray_expand
            ),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .noRippleClickable(remember { MutableInteractionSource() }) { onCheckedChange(!isOpen) },
        )
    }
}
