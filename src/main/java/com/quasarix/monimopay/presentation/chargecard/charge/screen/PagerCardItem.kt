/*
 * Draws one pager card from cardItem.url, rotated by 90 degrees and filling its parent. When
 * isShowError returns true for the card's stc, the image is drawn at 40% opacity with a 30dp red
 * error icon centered on top.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.common.component.isShowError

// One card of the payment card pager: the card image turned upright, dimmed with an error sticker
// when the card cannot pay (as SelectPayCardPagerItem draws it).
@Composable
fun PagerCardItem(cardItem: CardItem) {
    val showError = isShowError(cardItem.stc)
    Box(modifier = Modifier.fillMaxSize()) {
        NetworkImage(
            url = cardItem.url,
            modifier = Modifier.fillMaxSize(),
            alpha = if (showError) 0.4f else 1f,
            rotation = 90f,
        )
        // The icon is added only in the error case, so cards that can pay show the bare image at
        // full opacity.
        if (showError) {
            Image(
                painter = painterResource(id = R.drawable.icon_common_error_red),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
            )
        }
    }
}
