/*
 * Renders one page of a horizontal card pager: the card's network image at width by height, plus a
 * red error icon centred on top when the card's status reports an error. Both layers read the
 * pager's offset for their page inside graphicsLayer. The settled page draws at full size, while
 * neighbouring pages shrink toward 1 minus imageScale and fade; error cards stay dimmed
 * throughout.
 */
package com.quasarix.monimopay.presentation.common.component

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
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType

import kotlin.math.absoluteValue

import unnamed.STLcnt

/**
 * Implements the pager's page-content function type, so one instance can be passed as the pager's
 * content; the receiver p1 is not used.
 */
private class CardListPagerContent(
    private val cardList : List<CardItem>,
    private val width : Float,
    private val height : Float,
    private val pagerState: PagerState,
    private val imageScale : Float,
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(
        p1: PagerScope,
        p2: Int,
    ){
        val page = p2
        // The page number indexes cardList directly, so the pager's page count must not exceed the
        // list size.
        val isError = cardList[page].stc.isShowError()
        // Error cards keep 0.4 alpha even when centred, unlike the distance-based fade used for
        // other cards.
        val alpha = if(isError) 0.4f else 1f
        Box(Modifier, contentAlignment = Alignment.TopStart) {

            NetworkImage(
                cardList[page].url, Modifier.size(
                    width = width.dp,
                    height = height.dp
                ).graphicsLayer {

                    // Scale between (1 - imageScale) and 100%
                    val pageOffset = pagerState.offsetForPage(page).absoluteValue
                    // An offset of exactly zero means the page is settled in view, so it is drawn
                    // unscaled.
                    if (pageOffset == 0f) {
                        scaleX = 1f
                        scaleY = 1f
                        this.alpha = alpha
                    } else {
                        (1 - imageScale + imageScale * (1f - pageOffset)).also { scale ->
                            scaleX = scale
                            scaleY = scale
                        }

                        // We animate the alpha, between 50% and 100%
                        this.alpha = if (isError) {
                            0.4f
                        } else {
                            // With pageOffset 0.5 a normal card gets alpha 0.5 + 0.5 × 0.5 = 0.75,
                            // and with imageScale 0.2 the scale above is 0.8 + 0.2 × 0.5 = 0.9.
                            0.5f + (1f - pageOffset) * 0.5f
                        }
                    }
                }, imgRotation = getImgRotation(cardList[page].oacdCdcoDvC, cardList[page].oacdImgTpc)
                , defaultImg = CardCompanyType.from(cardList[page].oacdCdcoDvC)?.img ?: 0)

            // The icon is declared after the image inside the Box, so it is drawn above it.
            if(isError) {
                Image(painter = painterResource(id = R.drawable.icon_common_error_red), contentDescription = STLcnt.STLcoi(-639365940, 710609709, ByteArray(0), false), modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center)
                    .graphicsLayer{
                        // Scale between (1 - imageScale) and 100%
                        val pageOffset = pagerState.offsetForPage(page).absoluteValue
                        if (pageOffset == 0f) {
                            scaleX = 1f
                            scaleY = 1f
                            this.alpha = 1f
                        } else {
                            (1 - imageScale + (1f - pageOffset) * imageScale).also { scale ->
                                scaleX = scale
                                scaleY = scale
                            }
                            // The icon shrinks with its card but keeps full alpha, so it stays
                            // visible over the dimmed error card.
                            this.alpha = 1f
                        }
                    })
            }

        }
    }
}
