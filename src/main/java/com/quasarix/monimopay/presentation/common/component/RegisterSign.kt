/*
 * Shows a signature pad that records the user's handwriting and hands the captured picture back as
 * a Bitmap. RegisterSign drives a small state machine keyed on a RegisterSignEvent status: PREPARE
 * disables the complete button, a finished drag in DrawingScreen moves to ENABLE, the button moves
 * to CAPTURE, and the captured image then moves it to FINISH, where onFinish receives the Bitmap.
 * The re-write button moves to CLEAR, which raises clearSign so DrawingScreen empties its strokes,
 * then returns to PREPARE. A one-shot Lottie guide is shown over the pad until the first drag
 * starts or the animation finishes.
 */
package com.quasarix.monimopay.presentation.common.component

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.util.attachController
import com.quasarix.monimopay.presentation.main.util.rememberScreenshotController
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.IconTextButtonLeft20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.QuasarixScaffold
import kotlinx.coroutines.delay
import unnamed.StringDecoder
import unnamed.Logger

/**
 * Arguments are passed by position, so isModify fills the isFromRegister slot and chooses the
 * button and subtitle texts.
 */
@Composable
fun RegisterSignScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isModify: Boolean = true,
    isTopBarShowing: Boolean = false,
    onTopBarBackPressed: (() -> Unit)? = null,
    onClicked: (Bitmap) -> Unit
) {
    RegisterSign(modifier, isLoading, isModify, isTopBarShowing, onTopBarBackPressed, onClicked)
}

@Preview
@Composable
fun PreviewRegisterSign() {
    // isLoading is true, so the scaffold shows its loading state, and isFromRegister is false, so
    // the change texts are used instead of the register texts.
    RegisterSign(
        defaultModifier,
        isLoading = true,
        isFromRegister = false,
        onTopBarBackPressed = { },
        onFinish = { },
    )
}

/**
 * The captured Bitmap reaches onFinish only after the user has drawn, pressed the complete button
 * and the capture has produced a non-null image.
 */
@Composable
fun RegisterSign(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isFromRegister: Boolean = true,
    isTopBarShowing: Boolean = false,
    onTopBarBackPressed: (() -> Unit)? = null,
    onFinish: (Bitmap) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Holds the current step of the state machine; each change restarts the LaunchedEffect keyed
    // on it at the end of this function.
    val (status, setStatus) = remember { mutableStateOf(RegisterSignEvent.PREPARE) }

    val btnEnabled = remember { mutableStateOf(false) }
    val clearSign = remember { mutableStateOf(false) }

    val screenshotController = rememberScreenshotController()
    val (captureImage, setImage) = remember { mutableStateOf<Bitmap?>(null) }
    // True while the Lottie guide should cover the pad; the first drag start, the end of the
    // animation or the re-write button changes it.
    val useCaptureOverlay = remember { mutableStateOf(true) }

    val composition =
        rememberLottieComposition(
            spec = LottieCompositionSpec.Asset(
                StringDecoder.decode(1458534112, byteArrayOf(), 401594648, false)
            )
        )
    // With iterations = 1 the progress runs from 0 to 1 once, and the effect near the end hides
    // the guide when it reaches 1f.
    val lottieAnimatable = animateLottieCompositionAsState(composition = composition.value, iterations = 1)

    val buttonText = if (isFromRegister) {
        stringResource(R.string.m_pay_register_complete)
    } else {
        stringResource(R.string.m_pay_change_complete)
    }

    QuasarixScaffold(
        modifier = modifier,
        useHeader = isTopBarShowing,
        isLoading = isLoading,
        info = QuasarixScreenInfo.PAYSIGNUP_SIGNVERIFICATION_INDEX,
        onHeaderEvent = { headerEventType ->
            when (headerEventType) {
                // Only BACK is forwarded, and nothing happens when no callback was given.
                HeaderEventType.BACK -> {
                    onTopBarBackPressed?.invoke()
                }

                else -> {
                    // 他のアクションは無視
                }
            }
        },
        useBottomContent = true,
        bottomBar = {
            // 完了ボタン
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = buttonText,
                enabled = btnEnabled.value,
                onClick = {
                    Logger.debug(null, "$buttonText")
                    setStatus(RegisterSignEvent.CAPTURE)
                },
            )
        },
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContentTitle(
                stringResource(R.string.m_pay_registration_register_sign_title),
                stringResource(
                    if (isFromRegister) {
                        R.string.m_pay_registration_register_sign_sub_title
                    } else {
                        R.string.m_pay_registration_register_sign_sub_title_alt
                    }
                ),
                Modifier.padding(start = 24.dp),
                Modifier.padding(top = 10.dp),
            )
            // The Lottie guide is placed first and the drawing canvas after it, so the canvas with
            // its transparent background lies on top and the guide stays visible beneath the
            // strokes.
            Box(
                modifier = Modifier
                    .height(288.dp)
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    .background(Color.White),
            ) {
                // The guide is 280 by 252 dp, centred in a box 288 dp high with 20 dp side
                // padding.
                if (useCaptureOverlay.value) {
                    LottieAnimation(
                        composition = composition.value,
                        modifier = Modifier
                            .size(280.dp, 252.dp)
                            .align(Alignment.Center),
                        restartOnPlay = false,
                    )
                }
                // 手書き描画画面
                DrawingScreen(
                    modifier = Modifier
                        .border(1.dp, colorResource(R.color.color_EFEFEF), RoundedCornerShape(16.dp))
                        .fillMaxSize()
                        .clipToBounds()
                        .attachController(screenshotController)
                        .background(Color.Transparent, RoundedCornerShape(16.dp)),
                    clearSign = clearSign.value,
                    onEventStarted = {
                        useCaptureOverlay.value = false
                    },
                    onEvent = { setStatus(RegisterSignEvent.ENABLE) },
                )
            }

            // 描き直しボタン
            IconTextButtonLeft20(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, bottom = 20.dp),
                type = IconTextButtonType.SECONDARY,
                text = stringResource(R.string.m_pay_registration_register_sign_re_write),
                painter = painterResource(id = R.drawable.icon_1_common_4_16_px_refresh),
                onClick = {
                    useCaptureOverlay.value = true
                    setStatus(RegisterSignEvent.CLEAR)
                },
            )
        }
    }

    // アニメーションが最後まで再生されたらガイドを隠す
    LaunchedEffect(lottieAnimatable.progress) {
        // Progress is a Float from 0 to 1, so only the exact final value hides the guide.
        if (lottieAnimatable.progress == 1f) {
            useCaptureOverlay.value = false
        }
    }

    // When status changes, the running effect is cancelled and a new one starts for the new value.
    LaunchedEffect(key1 = status) {
        Logger.debug(null, "LaunchedEffect status = $status, captureImage = $captureImage")
        when (status) {

            RegisterSignEvent.PREPARE -> {
                // PREPARE resets clearSign so that later drags are not wiped, and it keeps the
                // button disabled until a drag ends.
                clearSign.value = false
                btnEnabled.value = false
            }

            RegisterSignEvent.CLEAR -> {
                clearSign.value = true
                // Keeps clearSign true for 100 ms so DrawingScreen recomposes with it and empties
                // its lines before PREPARE sets it back to false.
                delay(100)
                setStatus(RegisterSignEvent.PREPARE)
            }

            RegisterSignEvent.ENABLE -> {
                btnEnabled.value = true
            }

            RegisterSignEvent.CAPTURE -> {
                val bitmap = screenshotController.captureToBitmap()
                // The image is stored before the status changes, so the recomposition that starts
                // the FINISH effect already reads the new captureImage; a failed capture leaves it
                // null.
                setImage(bitmap.getOrNull()) // Bitmapを変数に保存
                setStatus(RegisterSignEvent.FINISH)
            }

            RegisterSignEvent.FINISH -> {
                // With a null capture, FINISH calls nothing and the screen stays where it is.
                captureImage?.let {
                    onFinish(it)
                }
            }
        }
    }
}

/**
 * Records each drag movement as a short segment, redraws all stored segments, and tells the parent
 * when a drag starts and ends.
 */
@Composable
fun DrawingScreen(
    modifier: Modifier = Modifier,
    clearSign: Boolean = false,
    onEventStarted: () -> Unit,
    onEvent: () -> Unit
) {
    // Each entry is one drag segment; the list survives recomposition and changes to it trigger a
    // redraw of the canvas.
    val lines = remember { mutableStateListOf<Line>() }

    // The clear runs during composition for as long as the parent keeps clearSign true, so strokes
    // drawn in that window are also removed.
    if (clearSign) {
        lines.clear()
    }

    Canvas(
        modifier = modifier.pointerInput(true) {
            // Each onDrag call adds one segment from the previous pointer position to the current
            // one; for example position (14,13) with dragAmount (4,3) gives a line from (10,10) to
            // (14,13).
            detectDragGestures(
                onDragStart = {
                    onEventStarted()
                },
                onDragEnd = {
                    onEvent()
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    val line = Line(
                        start = change.position - dragAmount,
                        end = change.position,
                    )
                    lines.add(line)
                },
            )
        },
        // 線を描画する
        onDraw = {
            for (line in lines) {
                // Round caps make consecutive short segments join into a smooth stroke;
                // line.strokeWidth is converted from dp to pixels for this canvas's density.
                drawLine(
                    color = line.color,
                    start = line.start,
                    end = line.end,
                    strokeWidth = line.strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                )
            }
        },
    )
}
