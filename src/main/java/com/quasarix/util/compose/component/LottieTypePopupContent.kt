/*
 * Lays out the inside of a popup that leads with a Lottie animation. The class implements a
 * composable function of ColumnScope, so an instance is itself the column content, and invoke
 * draws it from top to bottom. Below the 200 by 100 animation come the body text, an optional grey
 * sub text, an optional list of link buttons and then PopupButton, all separated by fixed spacers.
 * Whether subText is null or empty decides both the body's weight and whether the sub text row
 * appears. Each link button reports its own LinkData to linkClickInvoker.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.quasarix.common.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

// 로티 애니메이션이 있는 팝업
class LottieTypePopupContent(
    val subText: String?,
    val bodyText: String,
    val linkDataList: List<LinkData>?,
    val isAlert: Boolean,
    val positiveText: String,
    val negativeText: String,
    val negativeInvoker: () -> Unit,
    val positiveInvoker: () -> Unit,
    val image: LottieCompositionResult,
    val linkClickInvoker: ((LinkData) -> Unit)?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

            // image.value is null until the composition has loaded, and the fixed size keeps the
            // 100 dp height reserved either way.
            LottieAnimation(
                composition = image.value,
                modifier = Modifier
                    .size(200.dp, 100.dp)
                    .align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(2.dp))


            // The body is bold only when a sub text will follow it: a subText of null or "" gives
            // the regular style, which matches the check below that hides the sub text row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = bodyText,

                color = color_0B0D0F,
                textAlign = TextAlign.Center,
                style = if (subText.isNullOrEmpty()) {
                    quasarixTypography.style1824Regular
                } else {
                    quasarixTypography.style1824Bold
                },
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))

            subText?.let {
                if (it.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),

                        text = subText,
                        color = color_868A93,
                        textAlign = TextAlign.Center,
                        style = quasarixTypography.style1624Bold,
                    )
                }
            }
            // Links are stacked with one spacer ahead of the list, one before each button and a
            // short one after, so two links give 10, 10, button, 10, button, 4, while a null or
            // empty list adds nothing.
            linkDataList?.let {
                if (it.isNotEmpty()) {
                    HeightSpacer(height = 10)
                    for (linkData in it) {
                        HeightSpacer(height = 10)
                        IconTextButtonRight20(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            type = IconTextButtonType.PRIMARY,
                            text = linkData.linkText,
                            painter = painterResource(id = R.drawable.common_accordion_14_px_blue_right),
                            contentDescription = linkData.linkText.plus(" 이동 버튼"),
                        ) {
                            // Each click lambda captures its own linkData; when linkClickInvoker
                            // is null the buttons still show, but a tap invokes nothing.
                            linkClickInvoker?.invoke(linkData)
                        }
                    }
                    HeightSpacer(height = 4)
                }
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(30.dp))

            // isAlert is passed positionally as PopupButton's first argument, ahead of the named
            // texts and callbacks.
            PopupButton(
                isAlert,
                positiveText = positiveText,
                negativeText = negativeText,
                negativeInvoker = negativeInvoker,
                positiveInvoker = positiveInvoker,
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
        }
    }
}
