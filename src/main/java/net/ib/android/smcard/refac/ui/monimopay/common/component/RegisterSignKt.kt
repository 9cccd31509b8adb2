/*
 * Shows a signature screen: a header and titles at the top, a bordered drawing area in the middle
 * with a one-shot Lottie hint over it, and a rewrite link and confirm button at the bottom.
 * Strokes are handled by DrawingScreen, which keeps them in a state list of bitmaps and draws that
 * list on a Canvas. RegisterSign drives everything through a single event state: a LaunchedEffect
 * keyed on the event runs one step per value, and some steps set the next event. Reaching PREPARE
 * asks the screenshot controller for a bitmap of the drawing area, and the callback moves to
 * COMPLETE, which hands the bitmap to onCaptured.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kh.HN
import kh.KK
import kh.Xh
import kh.qq
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.util.attachController
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.monimopay.util.rememberScreenshotController
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.msu.common.Header
import net.ib.android.smcard.refac.ui.msu.common.HeaderType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

@Composable
fun DrawingScreen(modifier: Modifier = Modifier,
                  clear: Boolean = false,
                  onStart: () -> Unit,
                  onEnd: () -> Unit) {
    // Held across recompositions and observed as snapshot state, so adding or removing bitmaps
    // makes the Canvas that reads it redraw.
    val bitmapList = remember { mutableStateListOf<Bitmap>() }
    // The list is emptied on every composition while clear stays true, not only once, so strokes
    // added in that time are dropped on the next recomposition.
    if (clear) {
        bitmapList.clear()
    }
    // The key is the constant true, so the gesture block starts once and keeps the onStart, onEnd
    // and list it captured on the first composition; lambdas passed in later are not picked up.
    val inputModifier = modifier
        .pointerInput(true) {
            drawingPointerInput(onStart, onEnd, bitmapList)
        }

    // Drawing reads the same list the gesture handler fills, so the canvas shows whatever strokes
    // are in it.
    Canvas(modifier = inputModifier, onDraw = { drawingCanvas(bitmapList) })
}

@Preview
@Composable
fun PreviewRegisterSign() {
    RegisterSign(
        modifier = getDefaultModifier(),
        showHeader = true,
        isRegister = false,
        onBack = {},
        onCaptured = {}
    )
}

/**
 * 고객의 서명을 받는 Screen
 */
@Composable
fun RegisterSign(
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    isRegister: Boolean = true, // 등록의 경우 true, 서명변경의 경우 false
    onBack: (() -> Unit)? = null,
    onCaptured: (Bitmap) -> Unit
) {
    // Shared by the rewrite text so its click gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // 이벤트 분기
    val (event, setEvent) = remember { mutableStateOf(RegisterSignEvent.PREPARE) }
    // 버튼 활성화
    var buttonActive by remember { mutableStateOf(false) }
    // 서명 지움
    var clear by remember { mutableStateOf(false) }

    // Attached below to the drawing box, so captures come from that box.
    val controller = rememberScreenshotController()

    // 캡처한 서명 데이터
    val (bitmap, setBitmap) = remember { mutableStateOf<Bitmap?>(null) }
    var lottieVisible by remember { mutableStateOf(true) }
    // The asset name is built at runtime by lottieAssetName rather than written as a literal.
    val lottieAnimation = rememberLottieComposition(spec = LottieCompositionSpec.Asset(lottieAssetName()))

    // iterations = 1 plays the hint once; its progress drives the effect that hides it.
    val state = animateLottieCompositionAsState(composition = lottieAnimation.value, iterations = 1)
    // 서명 단말에 화면 Box
    Box(
        modifier = modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // 상단
        Column(
            modifier = modifier.align(alignment = Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showHeader) {
                Header(
                    modifier = Modifier.background(Color.White),
                    type = HeaderType.NORMAL_TEXT,
                    "",
                    onBack = { onBack?.invoke() }
                )
            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp))

            TitleText(
                modifier = Modifier.padding(start = 24.dp),
                text = stringResource(id = R.string.m_pay_registration_register_sign_title),
                color = colorResource(id = R.color.term_text_black)
            )

            Spacer(modifier = Modifier.height(20.dp))

            val subTitleResId = if (isRegister) {
                R.string.m_pay_registration_register_sign_sub_title
            } else {
                R.string.m_pay_registration_register_sign_sub_title_alt
            }
            Text(
                text = stringResource(id = subTitleResId),
                modifier = Modifier.padding(start = 24.dp),
                color = colorResource(id = R.color.color_868A93),
                style = newQuasarixTypography.captionRegular
            )

            Spacer(modifier = Modifier.height(30.dp))
        }

        // With the header shown, the drawing box starts 54dp lower (232 against 178) so it stays
        // below the taller top column.
        val topPadding = if (showHeader) 232.dp else 178.dp

        // 중앙
        Box (
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(top = topPadding, bottom = 144.dp)
                .padding(horizontal = 20.dp)
                .background(Color.White)
        ){

            // Hidden either by the first stroke (onStart) or when the single play ends, whichever
            // comes first.
            if(lottieVisible) {
                LottieAnimation(
                    composition = lottieAnimation.value,
                    restartOnPlay = false,
                    modifier = Modifier
                        .size(width=280.dp, height = 252.dp)
                        .align(Alignment.Center)
                )
            }

            // Order matters: the border and clipToBounds come before attachController, so the
            // capture area matches the clipped, bordered box the user draws in.
            val drawingModifier = Modifier
                .border(1.dp, colorResource(id = R.color.color_EFEFEF), RoundedCornerShape(16.dp))
                .fillMaxSize()
                .clipToBounds()
                .attachController(controller)
                .background(Color.Transparent, RoundedCornerShape(16.dp))

            // Lifting the pen sets PREPARE, which starts a capture of the strokes drawn so far.
            DrawingScreen(modifier = drawingModifier,
                          clear = clear,
                          onStart = { lottieVisible = false },
                          onEnd = { setEvent(RegisterSignEvent.PREPARE) })
        }

        // 하단
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))

            Text(
                text = stringResource(id = R.string.m_pay_registration_register_sign_re_write),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(interactionSource = interactionSource) {
                        // Sets PREPARE, the same event as the confirm button and the end of a
                        // stroke, so a tap starts a capture; it does not set REWRITE and so does
                        // not clear the strokes.
                        setEvent(RegisterSignEvent.PREPARE)
                    },
                color = colorResource(id = R.color.color_868A93),
                style = newQuasarixTypography.captionRegular
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Registration shows the register label; a signature change shows the change-complete
            // label.
            val buttonResId = if (isRegister) R.string.m_pay_register
            else R.string.m_pay_change_complete
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = buttonResId),
                enabled = buttonActive,
                type = ButtonType.PRIMARY,
                onClick = { setEvent(RegisterSignEvent.PREPARE) }
            )
        }
    }

    // Re-runs on each progress value; once the single play reaches its end the animation is
    // removed from composition.
    LaunchedEffect(key1 = state.progress) {
        if (state.isAtEnd) {
            lottieVisible = false
        }
    }

    // A new run starts only when the event value changes, so setting the value it already holds
    // starts nothing. The first composition starts at PREPARE and so captures once right away.
    LaunchedEffect(key1 = event) {
        when (event) {
            RegisterSignEvent.PREPARE -> {
                // The callback stores the bitmap before switching to COMPLETE, so COMPLETE always
                // finds the latest capture.
                controller.capture { bitmap ->
                    setBitmap(bitmap)
                    setEvent(RegisterSignEvent.COMPLETE)
                }
            }
            // Resets the screen for a new signature: disables the button and stops clearing, then
            // runs START, which enables the button and chains START, PROGRESS, END.
            RegisterSignEvent.RE_WRITE -> {
                setEvent(RegisterSignEvent.START)
                buttonActive = false
                clear = false
            }
            RegisterSignEvent.COMPLETE -> {
                // Skipped when no capture has been stored yet.
                bitmap?.let(onCaptured)
            }
            RegisterSignEvent.REWRITE -> {
                // clear stays true until RE_WRITE resets it, so DrawingScreen keeps emptying its
                // list until then.
                clear = true
            }
            RegisterSignEvent.START -> {
                buttonActive = true
                setEvent(RegisterSignEvent.PROGRESS)
            }
            RegisterSignEvent.PROGRESS -> {
                buttonActive = true
                setEvent(RegisterSignEvent.END)
            }
            // END is the final value of the START chain and does nothing.
            RegisterSignEvent.END -> {}
        }
    }
}

@Composable
fun RegisterSignScreen(
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    isRegister: Boolean = true, // 등록의 경우 true, 서명변경의 경우 false
    onBack: (() -> Unit)? = null,
    onCaptured: (Bitmap) -> Unit
) {
    // Arguments are positional and must stay in RegisterSign's parameter order.
    RegisterSign(modifier, showHeader, isRegister, onBack, onCaptured)
}

// Lottie 에셋 이름 문자열을 런타임에 복원
private fun lottieAssetName(): String {
    // Key for the loop below, made from a value from Xh.yC and a fixed mask, cut to 16 bits.
    val key = (Xh.yC() xor 0x3af3).toShort()
    val codePoints = IntArray("".length)
    val reader = qq("")
    var length = 0
    // Reads code points one by one; length counts them and is the index for the output array and
    // for the table.
    while (reader.ku()) {
        val codePoint = reader.Xu()
        val glyph = HN.KC(codePoint)
        val offset = glyph.YJ(codePoint)
        val table = KK.yC
        // The table wraps around through length % table.size, and the key term grows by one with
        // each position (key + key + length), so the same input code point changes differently at
        // different positions.
        codePoints[length] = glyph.gJ((table[length % table.size].toInt() xor (key + key + length)) + offset)
        length++
    }
    // Only the first length entries are used.
    return String(codePoints, 0, length)
}
