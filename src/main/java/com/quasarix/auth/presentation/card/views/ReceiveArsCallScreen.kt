/*
 * Renders one screen of a call-based card check, whose layout is picked by screenType: READY,
 * CALLING or COMPLETE. ReceiveArsCallScreen wraps a scrolling Column in QuasarixScaffold, sends
 * the header back event to onNavigationClick, and reports taps to buttonClicked as a
 * ReceiveArsCallButtonType. Apart from scroll position, an interaction source and a Lottie
 * composition it keeps no state, so the caller moves between stages by passing a new screenType.
 * The three functions at the end each render it in one fixed stage, with a PopupData built from
 * StringDecoder values and no buttonClicked.
 */
package com.quasarix.auth.presentation.card.views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.StringDecoder

/**
 * focused defaults to whether the StringDecoder.decodeArraySecond value, turned into an Int, is
 * above 1. popupData goes straight to the scaffold. buttonClicked may be null, and then every tap
 * on this screen is dropped by the safe calls.
 */
@Composable
fun ReceiveArsCallScreen(
    popupData: PopupData?,
    focused: Boolean = StringDecoder.decodeArraySecond(695239469, byteArrayOf(), 1166077117, -1483975252, 1693755233, false).toInt() > 1,
    screenType: ReceiveArsCallScreenType,
    onNavigationClick: () -> Unit,
    buttonClicked: ((ReceiveArsCallButtonType) -> Unit)? = null,
) {
    // Kept in the composition, so the scroll position survives recompositions when screenType
    // changes, but it is lost if the screen leaves composition.
    val scrollState = rememberScrollState()
    // Remembered so the clickable row in the COMPLETE stage gets the same interaction source on
    // every recomposition rather than a new one each time.
    val clearInteractionSource = remember { MutableInteractionSource() }

    // Loaded in every stage, though only the CALLING branch draws it; the asset path comes from
    // StringDecoder. The delegated composition is null until the asset is parsed, and
    // LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            StringDecoder.decodeArrayFirst(byteArrayOf(), -1388953621, -1990449914, -1261248723, false),
        ),
    )

    // The scaffold receives the popup data and screen info; only the BACK header event is acted
    // on, by calling onNavigationClick, and every other event type is ignored.
    QuasarixScaffold(
        data = popupData,
        screenInfo = QuasarixScreenInfo.VERIFICATION_CARDVERIFICATION_ARSVERIFICATIONINDEX,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { headerEventType ->
            if (headerEventType == HeaderEventType.BACK) {
                onNavigationClick()
            }
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = color_FFFFFF)
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // COMPLETE gets a top gap of 74 and every other type 40. Adding the 30 gap, the 160 dp
            // image box and the 20 gap, the middle control starts 250 plus the title height from
            // the top in READY or CALLING, and 284 plus the title height in COMPLETE.
            if (screenType == ReceiveArsCallScreenType.COMPLETE) {
                HeightSpacer(height = 74)
            } else {
                HeightSpacer(height = 40)
            }
            // Same two-way split as the spacer: COMPLETE shows the complete title, and READY,
            // CALLING or any other type falls through to the receive call title.
            Text(
                text = stringResource(
                    if (screenType == ReceiveArsCallScreenType.COMPLETE) {
                        R.string.receive_ars_call_complete_title_text
                    } else {
                        R.string.receive_ars_call_receive_call_title_text
                    }
                ),
                modifier = Modifier,
                color = color_0B0D0F,
                style = quasarixTypography.style2634Bold,
            )
            HeightSpacer(height = 30)
            // A fixed 240 by 160 dp box centred in the Column; the image inside fills it, so the
            // drawable is fitted to that area whatever its own size.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .width(240.dp)
                    .height(160.dp)
                    .align(alignment = Alignment.CenterHorizontally),
            ) {
                // READY and CALLING share the plain image and COMPLETE shows the checked one, so
                // the picture changes only once the stage reaches COMPLETE.
                when (screenType) {
                    ReceiveArsCallScreenType.READY,
                    ReceiveArsCallScreenType.CALLING,
                        -> {
                        Image(
                            painter = painterResource(id = R.drawable.image_certify),
                            contentDescription = stringResource(id = R.string.receive_ars_call_receive_call_again_button_text),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    ReceiveArsCallScreenType.COMPLETE -> {
                        Image(
                            painter = painterResource(id = R.drawable.image_certify_checked),
                            contentDescription = stringResource(id = R.string.receive_ars_call_receive_call_again_button_text),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
            HeightSpacer(height = 20)

            // The middle control differs per stage: READY offers a button that sends RECEIVE_CALL,
            // CALLING swaps it for a 30 dp animation with no tap target, and COMPLETE offers a
            // button that sends COMPLETE.
            when (screenType) {
                ReceiveArsCallScreenType.READY -> {
                    InlineButton(
                        modifier = Modifier
                            .width(143.dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.receive_ars_call_receive_call_button_text),
                        isEnabled = true,
                        onClick = { buttonClicked?.invoke(ReceiveArsCallButtonType.RECEIVE_CALL) },
                    )
                }

                ReceiveArsCallScreenType.CALLING -> {
                    // IterateForever keeps the animation looping for as long as the CALLING stage
                    // is shown; it stops only when screenType changes and this branch leaves
                    // composition.
                    LottieAnimation(
                        composition = composition,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier
                            .size(width = 30.dp, height = 30.dp)
                            .align(Alignment.CenterHorizontally),
                    )
                }

                ReceiveArsCallScreenType.COMPLETE -> {
                    InlineButton(
                        modifier = Modifier
                            .width(130.dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.receive_ars_call_complete_button_text),
                        isEnabled = true,
                        onClick = { buttonClicked?.invoke(ReceiveArsCallButtonType.COMPLETE) },
                    )
                }
            }
            Box(modifier = Modifier.weight(1f))

            // READY and CALLING end with a full-width divider, a 30 gap and a bullet description,
            // while COMPLETE shows a tappable phone icon and text row instead.
            when (screenType) {
                ReceiveArsCallScreenType.READY,
                ReceiveArsCallScreenType.CALLING,
                    -> {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = color_F1F1F3,
                    )

                    HeightSpacer(height = 30)

                    BulletText(
                        modifier = Modifier,
                        text = stringResource(id = R.string.receive_ars_call_bottom_desc_text),
                    )
                }

                ReceiveArsCallScreenType.COMPLETE -> {
                    // The whole row, icon and text together, is one tap target that sends
                    // RECEIVE_CALL_AGAIN, so it is the only control in COMPLETE that asks for
                    // another call; the remembered interaction source goes to noRippleClickable.
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .noRippleClickable(
                                interactionSource = clearInteractionSource,
                                onClick = {
                                    buttonClicked?.invoke(ReceiveArsCallButtonType.RECEIVE_CALL_AGAIN)
                                },
                            ),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Image(
                            painter = painterResource(id = com.quasarix.util.compose.R.drawable.common_3_16_px_phone),
                            contentDescription = stringResource(
                                id = R.string.receive_ars_call_receive_call_again_button_text,
                            ),
                            modifier = Modifier.size(16.dp),
                        )

                        WidthSpacer(width = 6)

                        Text(
                            text = stringResource(
                                id = R.string.receive_ars_call_receive_call_again_button_text,
                            ),
                            color = color_0068FF,
                            style = quasarixTypography.style1620Regular,
                        )
                    }
                }
            }

            // Bottom gap of 40 after whichever block the stage showed, so the last element never
            // sits flush against the end of the scroll area.
            HeightSpacer(height = 40)
        }
    }
}

/**
 * Renders the READY stage with a PopupData whose isShow, content and positiveButtonText come from
 * StringDecoder, plus a no-op back handler. buttonClicked is left null, so tapping its button does
 * nothing.
 */
@Composable
fun ReceiveArsCallScreenReadyPreview() {
    ReceiveArsCallScreen(
        popupData = PopupData(
            isShow = StringDecoder.decodeArraySecond(695239469, byteArrayOf(), 1166077117, -1483975252, 1693755233, false).toInt() > 1,
            content = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
            positiveButtonText = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
        ),
        screenType = ReceiveArsCallScreenType.READY,
        onNavigationClick = {},
    )
}

/**
 * Same PopupData and handlers as the READY function, but in CALLING, so it shows the plain image
 * and the looping animation with no button.
 */
@Composable
fun ReceiveArsCallScreenCallingPreview() {
    ReceiveArsCallScreen(
        popupData = PopupData(
            isShow = StringDecoder.decodeArraySecond(695239469, byteArrayOf(), 1166077117, -1483975252, 1693755233, false).toInt() > 1,
            content = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
            positiveButtonText = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
        ),
        screenType = ReceiveArsCallScreenType.CALLING,
        onNavigationClick = {},
    )
}

/**
 * COMPLETE stage with the same inputs; both the complete button and the call-again row do nothing
 * when tapped, because buttonClicked is left null.
 */
@Composable
fun ReceiveArsCallScreenCompletePreview() {
    ReceiveArsCallScreen(
        popupData = PopupData(
            isShow = StringDecoder.decodeArraySecond(695239469, byteArrayOf(), 1166077117, -1483975252, 1693755233, false).toInt() > 1,
            content = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
            positiveButtonText = StringDecoder.decodeArrayFourth(-1083581764, -1138412695, 1320129679, byteArrayOf(), -661378127, false),
        ),
        screenType = ReceiveArsCallScreenType.COMPLETE,
        onNavigationClick = {},
    )
}
