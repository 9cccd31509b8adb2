/*
 * Renders a full-screen error view inside the shared scaffold: a Lottie animation, a bold title, a
 * grey message and one centered pill button, stacked top to bottom. The screen keeps no state of
 * its own beyond the remembered animation composition and click lambda. Its only action is the
 * button, which forwards to the callback the caller passes in.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * Design-time preview only; the empty lambda means the button does nothing here.
 */
@Preview
@Composable
private fun PreviewSimplePasswordErrorScreen() {
    SimplePasswordErrorScreen {}
}

/**
 * onClickListener is the single exit from this screen and is invoked on each button press.
 */
@Composable
fun SimplePasswordErrorScreen(onClickListener: () -> Unit) {
    // The composition loads asynchronously from an app asset and is null until loading finishes,
    // so LottieAnimation draws nothing during that time instead of failing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcoq(1002381602, 1539637531, -991967476, byteArrayOf(), -2134962081, false))
    )

    // The screen-info value identifies this screen to the scaffold, and the header type selects
    // which header variant the scaffold shows.
    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.LOGIN_SIMPLEPASSWORD_ERROR,
        headerType = HeaderType.CLEAR_ALL
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart default, so the whole
            // block sits centered in the available space.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // The fixed 200 by 100 dp box bounds the animation regardless of the asset's own
                // size.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .size(
                            width = 200.dp,
                            height = 100.dp
                        )
                        .align(Alignment.CenterHorizontally)

                )
                HeightSpacer(height = 10)

                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.simple_password_5time_error_title),
                    color = color_0B0D0F,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style2634Bold
                )

                HeightSpacer(height = 20)

                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.simple_password_5time_error_msg),
                    color = color_868A93,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1620Regular
                )

                // This gap is the largest on the screen and separates the message from the button.
                HeightSpacer(height = 54)
                // Keying remember on onClickListener keeps the same lambda across recompositions
                // and builds a new one only when the caller passes a different callback, so the
                // Button receives a stable onClick.
                val loginAndSecurityInfoBottomSheetModel = remember(onClickListener) {
                    {
                        onClickListener()
                    }
                }

                // The button only sizes to its content width; the horizontal padding is applied
                // inside the 48 dp height, and the 24 dp corners make its ends fully round.
                Button(
                    onClick =loginAndSecurityInfoBottomSheetModel ,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(48.dp)
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = color_0068FF
                    ),
                    content = simplePasswordErrorResetContent
                )

            }
        }

    }
}
