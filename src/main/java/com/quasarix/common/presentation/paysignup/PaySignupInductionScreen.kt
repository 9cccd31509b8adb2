/*
 * Renders a bottom-sheet screen that invites the user to register for a pay service, built
 * entirely from a PaySignupInductionUiState and four callbacks. Content stacks top to bottom: a
 * title-and-close header, a looping Lottie animation loaded from a URL, a centered title and
 * description, then a row of two buttons. The only value remembered across recompositions is the
 * loaded animation composition. Every user action is forwarded unchanged to the caller's lambdas,
 * so dismissal and navigation are decided outside this screen.
 */
package com.quasarix.common.presentation.paysignup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.base.R
import com.quasarix.common.presentation.paysignup.model.PaySignupInductionUiState
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt
import unnamed.ServerDomain

/**
 * onNext and onRegister are separate actions bound to the two buttons, and onClose fires only from
 * the header's close control.
 */
@Composable
fun PaySignupInductionScreen(
    state: PaySignupInductionUiState,
    onRegister: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit
) {
    // The lottie path in the state is relative to the server's base URL
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(ServerDomain.Resource.getBaseUrl() + state.lottieUrl)
    )
    // Children default to start alignment, so the animation centers itself with its own align
    // modifier, while the texts fill the width and center their lines.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header title comes from STLcnt.STLcop rather than from state, so it does not change
        // with the state passed in.
        BottomSheetHeader(
            type = BottomSheetHeaderType.TITLE_CLOSE,
            title = STLcnt.STLcop(-1085200368, 1508492151, byteArrayOf(), 1669080035, -636518435, false),
            onClose = {
                onClose()
            }
        )

        // While the remote composition is still loading, composition is null and the 187dp area
        // stays blank; once loaded, the animation repeats without end.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxWidth()
                .height(187.dp)
                .padding(start = 54.dp, end = 56.dp)
                .align(Alignment.CenterHorizontally),
            iterations = LottieConstants.IterateForever,
        )

        Spacer(modifier = Modifier.height(18.dp))

        Text(
            text = state.title,
            modifier = Modifier
                .fillMaxWidth(),
            style = quasarixTypography.style2024Bold,
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(10.dp))
        // The description sits under the bold title in a smaller regular style and the muted grey
        // color.
        Text(
            text = state.desc,
            modifier = Modifier
                .fillMaxWidth(),
            style = quasarixTypography.style1620Regular,
            color = color_868A93,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))

        // The 1f and 2f weights split the width left after padding and the 8dp spacer; for a 360dp
        // row, 360 - 40 padding - 8 gap = 312dp, giving Next 104dp and Register 208dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Basic56Button(
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                text = stringResource(R.string.common_btn_next),
                type = ButtonType.SECONDARY,
                enabled = true,
                onClick = {
                    onNext()
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Register is the primary button and gets the wider two-thirds share of the row.
            Basic56Button(
                modifier = Modifier
                    .height(56.dp)
                    .weight(2f),
                text = stringResource(R.string.common_btn_registering),
                type = ButtonType.PRIMARY,
                enabled = true,
                onClick = {
                    onRegister()
                }
            )
        }
    }
}

/**
 * Builds the screen with the state's three constructor arguments filled from STLcnt calls and
 * no-op callbacks, so taps here do nothing.
 */
@Composable
fun PaySignupInductionScreenPreview() {
    PaySignupInductionScreen(
        PaySignupInductionUiState(
            STLcnt.STLcop(354368002, -597542666, byteArrayOf(), 219701256, -1625159252, false),
            STLcnt.STLcok(1367930909, byteArrayOf(), 1338774363, 850746314, false),
            STLcnt.STLcop(-1509682590, 1742583011, byteArrayOf(), 286152300, -1176918705, false)
        ), onRegister = {}, onNext = {}, onClose = {})
}
