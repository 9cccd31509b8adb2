/*
 * Draws one pager item as a centred, rounded Card that holds a Lottie animation, and restyles the
 * card from how far its page sits from the pager's current position. The graphicsLayer block
 * computes a signed page distance, takes its magnitude, bounds it to 0..1, and feeds that fraction
 * into a scale interpolation and a vertical dp interpolation that are applied to the layer.
 * Playback reads the caller-owned isPlaying state, so a change to it recomposes the animation.
 * Several flags and sizes come from decoded strings parsed with toInt, which throws
 * NumberFormatException on non-numeric text.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import android.os.Build
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.quasarix.util.compose.theme.color_00FFFFFF
import unnamed.CodeRouter
import unnamed.FloatOps
import unnamed.StringDecoder

/**
 * Holds everything invoke needs as constructor state, so an instance is built for a page and then
 * called; page is compared with the pager's position to set this card's transform.
 */
class CurationHomeItemContent(
    /**
     *
     * 컬럼
     */
    private val column: ColumnScope,
    /**
     * 뷰 너비
     */
    private val viewWidth: Int,
    /**
     * 페이저 상태
     */
    private val pagerState: PagerState,
    /**
     * 이 항목의 페이지
     */
    private val page: Int,

    /**
     * 첫 번째 Lottie 컴포지션 로드 결과
     */
    private val compositionResultFirst: LottieCompositionResult,
    /**
     * 재생 중인지
     */
    private val isPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // apply on the ColumnScope is needed because Modifier.align(Alignment.Horizontal) is a
        // ColumnScope member and would not resolve outside it.
        column.apply {
            // Width is viewWidth taken as dp, not pixels. The graphicsLayer lambda runs in the
            // layer phase, so pager changes it reads re-run only this block instead of recomposing
            // the Card. Default elevation is 1 or 0 dp, picked by the same decoded comparison that
            // sizes the argument arrays.
            Card(
                modifier =
                Modifier
                    .width(viewWidth.dp)
                    .align(Alignment.CenterHorizontally)
                    .graphicsLayer {
                        // distance of this page from the pager's current position
                        val pageOffset = (CodeRouter.dispatch(
                            pagerState,
                            CodeRouter.CURRENT_PAGE,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeString(-609989791, 566734311, byteArrayOf(), false)
                                        .toInt() > 1
                                ) 1 else 0
                            )
                        ) as Int) - page + (FloatOps.dispatch(
                            pagerState,
                            FloatOps.CURRENT_PAGE_OFFSET_FRACTION,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeString(-609989791, 566734311, byteArrayOf(), false)
                                        .toInt() > 1
                                ) 1 else 0
                            )
                        ) as Float)

                        // length and slot of the argument array come from decoded values
                        val offsetArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decodeStringFourKeys(
                                    -929890305, -1690773305, -1727126765, -493531244, byteArrayOf(), false
                                ).toInt() > 0
                            ) 1 else 0
                        )
                        offsetArgs[
                            if (StringDecoder.decodeString(-609989791, 566734311, byteArrayOf(), false)
                                    .toInt() <= 1
                            ) 0 else 1
                        ] = pageOffset
                        // The magnitude drives both effects below, and each call passes it with
                        // bounds 0f and 1f; for a magnitude of 0.4, which lies inside those
                        // bounds, the scale fraction is 1 - 0.4 = 0.6 and the translation fraction
                        // is 0.4.
                        val absoluteOffset = FloatOps.dispatch(null, FloatOps.ABSOLUTE_VALUE, offsetArgs) as Float

                        // Both scale endpoints are 1f, and the fraction is one minus the bounded
                        // distance.
                        val scale = FloatOps.dispatch(
                            null,
                            FloatOps.LERP,
                            arrayOf<Any?>(
                                1f,
                                1f,
                                1f -
                                        (FloatOps.dispatch(
                                            null,
                                            FloatOps.COERCE_IN,
                                            arrayOf<Any?>(absoluteOffset, 0f, 1f)
                                        ) as Float)
                            )
                        ) as Float

                        // The vertical shift runs from 0 to 30 before dp conversion, with the
                        // bounded distance as fraction: 0 for the centred page, 1 for a page one
                        // or more positions away.
                        val startOffset = CodeRouter.dispatch(null, CodeRouter.TO_DP, arrayOf<Any?>(0f)) as Float
                        val endOffset = CodeRouter.dispatch(null, CodeRouter.TO_DP, arrayOf<Any?>(30f)) as Float
                        val translation = FloatOps.dispatch(
                            null,
                            FloatOps.DP_LERP,
                            arrayOf<Any?>(
                                startOffset,
                                endOffset,
                                FloatOps.dispatch(
                                    null,
                                    FloatOps.COERCE_IN,
                                    arrayOf<Any?>(absoluteOffset, 0f, 1f)
                                ) as Float
                            )
                        ) as Float

                        // The same value goes to both axes, keeping the card's aspect ratio.
                        FloatOps.dispatch(this, FloatOps.SET_SCALE_X, arrayOf<Any?>(scale))
                        FloatOps.dispatch(this, FloatOps.SET_SCALE_Y, arrayOf<Any?>(scale))
                        // The layer scope is the receiver here; GraphicsLayerScope extends
                        // Density, so it carries the density a dp-to-pixel conversion needs, and
                        // the pixel value is what the translation setter receives.
                        val translationPx = FloatOps.dispatch(this, FloatOps.TO_PX, arrayOf<Any?>(translation)) as Float
                        CodeRouter.dispatch(this, CodeRouter.SET_TRANSLATION_Y, arrayOf<Any?>(translationPx))

                    },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = color_00FFFFFF
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = (if (StringDecoder.decodeString(-609989791, 566734311, byteArrayOf(), false)
                            .toInt() > 1
                    ) 1 else 0).dp
                )
            ) {
                // compositionResultFirst.value stays null until loading finishes, and nothing is
                // drawn while it is null. Below API 28 rendering is forced to software. Width
                // fraction and restartOnPlay share one decoded comparison, giving either 1f with
                // true or 0f with false; iterations is Int.MAX_VALUE unless the decoded number
                // equals Int.MIN_VALUE.
                LottieAnimation(
                    composition = compositionResultFirst.value,
                    modifier =
                    Modifier
                        .scale(1f).fillMaxWidth(
                            if (StringDecoder.decodeStringKeyAfter(
                                    1472478184, -1079214303, -783345254, byteArrayOf(-15), -567212967, false
                                ).toInt() > 0
                            ) 1f else 0f
                        )
                        .align(Alignment.CenterHorizontally)
                        .offset(y = 10.dp),
                    alignment =
                    Alignment.TopCenter,
                    renderMode =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                        RenderMode.SOFTWARE
                    else
                        RenderMode.AUTOMATIC
                    ,
                    isPlaying = isPlaying.value,
                    restartOnPlay = StringDecoder.decodeStringKeyAfter(
                        1472478184, -1079214303, -783345254, byteArrayOf(-15), -567212967, false
                    ).toInt() > 0,
                    iterations =
                    if (StringDecoder.decodeString(-1256546189, -439379401, byteArrayOf(), false)
                            .toInt() > Int.MIN_VALUE
                    ) Int.MAX_VALUE else Int.MIN_VALUE
                )

            }
        }
    }

}
