/*
 * Draws one page of the card pager as a network card image rotated 90 degrees, with a centred red
 * error icon on top when the card's stc marks it as an error. Both layers read the pager's offset
 * for their page inside graphicsLayer, so their scale and alpha track scrolling in the layer
 * block. The card shrinks and fades as it moves away from the current position. The icon shrinks
 * in step with the card but always stays fully opaque.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import com.quasarix.monimopay.presentation.common.component.isShowError
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.common.component.isShowError
import com.quasarix.monimopay.presentation.common.component.offsetForPage
import com.quasarix.monimopay.presentation.R
import kotlin.math.absoluteValue
import unnamed.STLcnt

/**
 * cardList is indexed by page number, so every page index passed to invoke must be within its
 * bounds; imageScale is the fraction of the card's size lost at one full page away.
 */
class SelectPayCardPagerItem(
    private val cardList: List<CardItem>,
    private val width: Dp,
    private val height: Dp,
    private val pagerState: PagerState,
    private val imageScale: Float,
) {
    /**
     * Being an operator invoke, an instance can be called like a composable function with a pager
     * scope and a page index.
     */
    @Composable
    operator fun invoke(
        scope: PagerScope,
        i: Int,
    ) {
        val showError = isShowError(cardList[i].stc)
        // Error cards stay at 0.4 alpha even when centred, so the dimming marks them at every
        // position.
        val unSelectAlpha = if (showError) 0.4f else 1f

        Box {
            NetworkImage(
                url = cardList[i].url,
                modifier =
                    Modifier
                        .size(width, height)
                        .graphicsLayer {
                            // The absolute value makes pages on either side of the current one
                            // scale and fade the same way.
                            val pageOffset = pagerState.offsetForPage(page = i).absoluteValue

                            when {
                                // 문제 없는 경우(선택 된 경우)
                                pageOffset == 0f -> {
                                    scaleX = 1f
                                    scaleY = 1f
                                    alpha = unSelectAlpha
                                }

                                else -> {
                                    // With imageScale 0.2 and pageOffset 0.5, the factor is 0.5,
                                    // scale is 1 - 0.2 + 0.1 = 0.9 and a normal card's alpha is
                                    // 0.75; at offset 1 this gives scale 0.8 and alpha 0.5, and
                                    // larger offsets keep shrinking and fading linearly.
                                    val offsetBetween1And0 = 1 - pageOffset
                                    val scale = 1 - imageScale + imageScale * offsetBetween1And0

                                    scaleX = scale
                                    scaleY = scale
                                    alpha = if (showError) 0.4f else (0.5f + (offsetBetween1And0 * 0.5f))
                                }
                            }
                        },
                rotation = 90f,
            )
            // image 에러 스티커 표시(Alpha 적용X)
            if (showError) {
                // The 30dp icon is laid over the card image in the Box and centred on it.
                Image(
                    painter = painterResource(id = R.drawable.icon_common_error_red),
                    contentDescription = STLcnt.STLcon(byteArrayOf(), -1078619264, -779476192, 433672818, -994414902, false),
                    modifier =
                        Modifier
                            .size(30.dp)
                            .align(Alignment.Center)
                            .graphicsLayer {
                                val pageOffset = pagerState.offsetForPage(page = i).absoluteValue

                                when {
                                    // 문제 없는 경우(선택 된 경우)
                                    pageOffset == 0f -> {
                                        scaleX = 1f
                                        scaleY = 1f
                                        alpha = 1f
                                    }

                                    else -> {
                                        val offsetBetween1And0 = 1 - pageOffset
                                        // The same formula as the card image keeps the icon's size
                                        // proportional to the card while scrolling.
                                        val scale = 1 - imageScale + imageScale * offsetBetween1And0

                                        scaleX = scale
                                        scaleY = scale
                                        alpha = 1f
                                    }
                                }
                            },
                )
            }
        }
    }
}
