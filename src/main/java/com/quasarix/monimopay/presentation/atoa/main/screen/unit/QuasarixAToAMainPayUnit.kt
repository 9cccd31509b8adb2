/*
 * Draws one full-width, 74dp tall tappable row made of an icon, a label and a trailing element
 * picked from the alwaysActive and enabled flags. Row clicks reach onClick only when alwaysActive
 * is false. The trailing slot is empty when alwaysActive is set, a checkbox when enabled is false,
 * and otherwise a localized text in a resource color. Both the icon and the label share one alpha
 * rule: 1 when alwaysActive is set or enabled is false, 0.4 otherwise. A preview shows the
 * enabled, unchecked state.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

/**
 * The checked state is not held here; the caller passes it in and receives changes through
 * onCheckedChange.
 */
@Composable
fun QuasarixAToAMainPayUnit(
    modifier: Modifier = Modifier,
    icon : Int,
    text: String,
    enabled : Boolean,
    checked : Boolean,
    alwaysActive : Boolean = false,
    onClick: (() -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Click
    val onClickWrapper = remember(
        alwaysActive,
        onClick,
    ) {
        // Click Command
        {
            // Taps are dropped when alwaysActive is true or no onClick was given. The remember
            // keys rebuild this lambda whenever either input changes, so the row never calls a
            // stale callback.
            if (!alwaysActive && onClick != null) {
                // Exec
                onClick()
            }
        }
    }

    // Layout
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .padding(
                horizontal = 24.dp,
            )
            .clickable(
                onClick = onClickWrapper,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Category
        Row(
            modifier = modifier.matchParentSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Image
            Image(
                modifier = Modifier.alpha(
                        alpha = if (alwaysActive == true || enabled == false) {
                            // Full opacity
                            1F
                        } else {
                            // Dimmed
                            0.4F
                        }
                    ),
                // Source
                painter = painterResource(id = icon),
                contentDescription = StringDecoder.decodeBytesBeforeKeys(
                    byteArrayOf(), 316788253, 396054638, -271639870, 350043020, false
                )
            )
            // Text
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                    )
                    .weight(1F)
                    .alpha(
                        alpha = if (alwaysActive == true || enabled == false) {
                            // Full opacity
                            1F
                        } else {
                            // Dimmed
                            0.4F
                        }
                    ),
                text = text,
                style = quasarixTypography.style1824Regular,
            )
            // Branch order decides the trailing slot: alwaysActive is checked first. For example,
            // alwaysActive true with enabled false shows nothing, and alwaysActive false with
            // enabled true shows the text.
            if (alwaysActive == true) {
                // Nothing
            } else if (enabled == false) {
                // CheckBox
                val onCheckedChangeWrapper = remember(
                    onCheckedChange,
                ) {
                    { isChecked: Boolean ->
                        if (onCheckedChange != null) {
                            // With a null onCheckedChange, checkbox taps are ignored here instead
                            // of failing.
                            onCheckedChange(isChecked)
                        }
                    }
                }
                // Reached only when alwaysActive is false and enabled is false, which is the
                // full-opacity case for the icon and label.
                CheckBoxButton(
                    checked = checked,
                    onCheckedChange = onCheckedChangeWrapper,
                )
            } else {
                // In Context
                val string1 = LocalContext.current.getString(
                    R.string.str_a2a_main_text_04
                )
                // Text
                Text(
                    text = string1,
                    style = quasarixTypography.style1620Regular,
                    color = colorResource(id = R.color.color_0068FF),
                )
            }
        }
    }

}

/**
 * Lets the layout tools render the row without running the app.
 */
@Preview
@Composable
fun PreviewQuasarixAToAMainPayUnit() {
    // Because enabled is true and alwaysActive keeps its default of false, the preview takes the
    // text branch and draws the icon and label at 0.4 alpha.
    QuasarixAToAMainPayUnit(
        icon = R.drawable.icon_samsungappcard,
        text = StringDecoder.decodeBytesAfterKeys(-606512232, 2124981811, 161684702, byteArrayOf(), false),
        enabled = true,
        checked = false,
    )
}
