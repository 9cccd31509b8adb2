/*
 * Lays out the body of a radio option inside a column: a row with an optional leading image whose
 * size depends on the option type, followed by a column holding the main text and optional
 * secondary text. The constructor only stores its inputs, and the composable `invoke` operator
 * reads them when it is called with a `ColumnScope` receiver. The option type and the presence of
 * `subText` together decide the leading image size and the vertical padding around the text.
 * `enabled` changes only the colour of the secondary text.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3

/**
 * `icon` and `subText` may be null, and each is then simply left out. `textStyle` may also be
 * null, and it then falls back to the bold 18/24 typography style.
 */
class OptionRadioBoxColumnContent(
    private val type: OptionRadioBoxType,
    private val icon: Painter?,
    private val subText: String?,
    private val contentDescription: String?,
    private val textStyle: TextStyle?,
    private val text: String,
    private val enabled: Boolean,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // Everything is indented 24dp on each side and top-aligned by default. The image and the
        // text column both override this with `CenterVertically`, so they centre against each
        // other.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only IMAGE and CARD draw a leading element. Every other type starts the text right
            // at the 24dp row padding.
            when (type) {
                OptionRadioBoxType.IMAGE -> {
                    icon?.let {
                        Image(
                            painter = it,
                            contentDescription = contentDescription,
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.CenterVertically),
                        )
                    }
                    // The 16 gap is added even when `icon` is null, so an IMAGE option without an
                    // icon still indents its text.
                    WidthSpacer(width = 16)
                }

                // CARD uses a narrower, taller 32x48dp image instead of the 40dp square. Its 16dp
                // gap is also kept when `icon` is null.
                OptionRadioBoxType.CARD -> {
                    icon?.let {
                        Image(
                            painter = it,
                            contentDescription = contentDescription,
                            modifier = Modifier
                                .size(width = 32.dp, height = 48.dp)
                                .align(Alignment.CenterVertically),
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                }

                else -> {}
            }
            // The vertical padding is applied on both top and bottom. With `subText` present it is
            // 24dp. Without it, a NONE option gets 20dp and any other type gets 34dp. For example,
            // an IMAGE option without subtext is 34 + text height + 34 tall.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = if (subText == null) {
                            when (type) {
                                OptionRadioBoxType.NONE -> 20
                                else -> 34
                            }
                        } else {
                            24
                        }.dp
                    )
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // A null `textStyle` falls back to `style1824Bold`. The main text colour is not
                // tied to `enabled`.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = text,
                    style = textStyle ?: QuasarixTypography.style1824Bold,
                )
                // The 2dp spacer is added only together with the subtext, so a single-line option
                // has no trailing gap.
                subText?.let {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        text = it,
                        color = if (enabled) {
                            // The subtext is drawn in `color_868A93` when enabled and in
                            // `color_B4B9C3` when disabled.
                            color_868A93
                        } else {
                            color_B4B9C3
                        },
                        style = QuasarixTypography.style1420Regular
                    )
                }
            }
        }
    }
}
