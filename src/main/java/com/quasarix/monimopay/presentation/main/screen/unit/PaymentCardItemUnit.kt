/*
 * Renders one payment card as a horizontal row: a card image with an optional red error badge,
 * then a column with the card name above a 20dp line holding an optional bus icon, an optional
 * category with a divider, the card number and, for statuses other than the two normal ones, a
 * status chip. The status returned by getPaymentCardStatus is computed once and drives the 0.4
 * alpha dimming, the badge and the chip colors together. largeSize changes only the image box size
 * and the gap under the name. Four Preview functions build SsCard objects with different status,
 * traffic and category settings and pass them to the same composable.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.common.component.getImgRotation
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatusProvider
import com.quasarix.monimopay.presentation.main.model.data.getPaymentCardStatus
import com.quasarix.util.compose.theme.quasarixTypography

import com.quasarix.common.model.enums.OacdImgTpcType
import unnamed.StringDecoder

/**
 * The default modifier paints a white background; a caller that passes its own modifier replaces
 * it and loses that background unless it adds one. The cardCategoryEnable default is the result of
 * a StringDecoder call converted with toInt and compared with 1.
 */
@Composable
fun PaymentCardItemUnit(
    modifier: Modifier = Modifier.background(colorResource(R.color.color_FFFFFF)),
    card: Card,
    largeSize: Boolean,
    cardCategoryEnable: Boolean = StringDecoder.decodeTwoIntsBytesInt(313665395, -681401527, byteArrayOf(), 1376846816, false).toInt() > 1,
) {
    val cardName = card.displayCardName
    val cardNum = card.getCardLastField()
    val isTrefficCard = card.isTrafficCardConnect
    val category = card.cardCateName
    // isShowBadge on this status decides three things at once: alpha 0.4 instead of 1 on the image
    // and texts, the red icon over the image, and the red chip colors.
    val cardStatus = getPaymentCardStatus(card)
    val alpha = if (cardStatus.isShowBadge) 0.4f else 1f
    // from returns a nullable type here, so an unrecognized oacdCdcoDvC code yields null. errImg
    // then falls back to 1 or 0, chosen by the same StringDecoder comparison used for the
    // cardCategoryEnable default.
    val companyType = CardCompanyType.from(card.oacdCdcoDvC)
    val errImg = companyType?.img
        ?: if (StringDecoder.decodeTwoIntsBytesInt(313665395, -681401527, byteArrayOf(), 1376846816, false).toInt() > 1) 1 else 0

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One modifier sizes both the Box and the NetworkImage, so the image fills its box. Large
        // gives 27 by 40 dp and default gives 32 by 48 dp.
        val imageModifier = Modifier
            .width(
                if (largeSize) {
                    27.dp
                } else {
                    32.dp
                }
            )
            .height(
                if (largeSize) {
                    40.dp
                } else {
                    48.dp
                }
            )

        Box(
            modifier = imageModifier,
            contentAlignment = Alignment.Center,
        ) {
            // Only the image gets the alpha, not the Box, so the badge drawn on top stays fully
            // opaque. For rotation, oacdImgTpc is compared with the name of W; any other string,
            // including null, maps to NONE.
            NetworkImage(
                url = card.cardMblImgUrl,
                modifier = imageModifier
                    .alpha(alpha),
                rotation = getImgRotation(card.oacdCdcoDvC, if (card.oacdImgTpc == OacdImgTpcType.W.name) OacdImgTpcType.W else OacdImgTpcType.NONE),
                errorImage = errImg,
            )

            // Drawn after the image inside a Box with center alignment, so the 16dp icon sits in
            // the middle of the dimmed card image.
            when (cardStatus.isShowBadge) {
                true -> {
                    Image(
                        painter = painterResource(id = R.drawable.icon_common_error_red),
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }

                else -> {}
            }
        }

        Spacer(Modifier.width(16.dp))

        Column(
            modifier = Modifier.wrapContentHeight(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is limited to one line and cut with an ellipsis, so long names never push
            // the second line down.
            Text(
                text = cardName,
                modifier = Modifier.alpha(alpha),
                color = colorResource(R.color.color_0B0D0F),
                style = quasarixTypography.style1824Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Only the default size gets this 2dp gap under the name; the large layout stacks the
            // two lines directly.
            if (!largeSize) {
                Spacer(Modifier.height(2.dp))
            }

            // The fixed 20dp height matches the 20dp bus icon and the 20dp status chip, so the
            // line keeps the same height whichever of them are shown.
            Row(
                modifier = Modifier.height(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bus icon and its 4dp gap appear only when the card reports a connected
                // traffic card.
                if (isTrefficCard) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_common_bus),
                        modifier = Modifier
                            .size(20.dp)
                            .alpha(alpha),
                        contentDescription = StringDecoder.decodeIntBytesInt(966655926, byteArrayOf(), 1627529201, false)
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // When enabled, the category is followed by 8dp, a 1 by 10 dp grey divider and
                // another 8dp, which puts 17dp between the category text and the card number.
                if (cardCategoryEnable) {
                    Text(
                        text = category,
                        modifier = Modifier.alpha(alpha),
                        color = colorResource(R.color.color_868A93),
                        style = quasarixTypography.style1420Regular,
                        maxLines = 1
                    )

                    Spacer(Modifier.width(8.dp))

                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(10.dp)
                            .background(colorResource(R.color.color_D8D8D8))
                    )
                    Spacer(Modifier.width(8.dp))
                }

                Text(
                    text = cardNum,
                    modifier = Modifier
                        .alpha(alpha),
                    color = colorResource(R.color.color_868A93),
                    style = quasarixTypography.style1420Regular,
                    maxLines = 1
                )

                // 카드 상태 표시
                when (cardStatus) {
                    // These two statuses show no chip. Every other status gets one, grey when
                    // isShowBadge is false and red-tinted when it is true.
                    PaymentCardStatus.NORMAL,
                    PaymentCardStatus.THIRD_PARTY_CARD_NORMAL -> Unit

                    else -> {
                        // 카드 번호가 있을 경우에만, 간격 보정
                        if (cardNum.isNotEmpty()) {
                            // Without this check an empty card number would leave a stray 8dp gap
                            // before the chip.
                            Spacer(Modifier.width(8.dp))
                        }
                        // The chip is clipped to 6dp rounded corners before the background is
                        // drawn, so the color follows the rounded shape.
                        Row(
                            modifier = Modifier
                                .height(20.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(
                                    colorResource(
                                        when (cardStatus.isShowBadge) {
                                            true -> R.color.color_FFEEEE
                                            else -> R.color.color_F1F1F3
                                        }
                                    )
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // basicMarquee only scrolls when the text is wider than the space left
                            // for it. With Int.MAX_VALUE iterations and zero repeat delay, a long
                            // status label keeps scrolling without a pause.
                            Text(
                                text = stringResource(id = cardStatus.resource),
                                modifier = Modifier
                                    .padding(horizontal = 6.dp)
                                    .basicMarquee(iterations = Int.MAX_VALUE, repeatDelayMillis = 0),
                                color = colorResource(
                                    when (cardStatus.isShowBadge) {
                                        true -> R.color.color_FF6060
                                        else -> R.color.color_868A93
                                    }
                                ),
                                style = quasarixTypography.style1416Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 기본 사이즈
 */
@Composable
fun PreviewPaymentCardItemUnit(
    @PreviewParameter(PaymentCardStatusProvider::class)
    cardStatus: PaymentCardStatus,
) {
    // The status code from the preview parameter is stored as a string in oacdCardStc, and
    // cardPrtgNm comes from a StringDecoder call.
    val card = SsCard().apply {
        oacdCardStc = cardStatus.code.toString()
        cardPrtgNm = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1330051376, -930337729, 1246949502, false)
    }

    // largeSize is the StringDecoder result converted with toInt and tested with > 0. The large
    // variant below tests a different decoder call with > 1.
    PaymentCardItemUnit(card = card, largeSize = StringDecoder.decodeIntBytesTwoInts(-1889485192, byteArrayOf(), 1641292411, 1210103678, false).toInt() > 0)
}

/**
 * 큰 사이즈
 */
@Composable
fun PreviewPaymentCardItemUnitLarge(
    @PreviewParameter(PaymentCardStatusProvider::class)
    cardStatus: PaymentCardStatus,
) {
    val card = SsCard().apply {
        oacdCardStc = cardStatus.code.toString()
        cardPrtgNm = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1330051376, -930337729, 1246949502, false)
    }

    PaymentCardItemUnit(card = card, largeSize = StringDecoder.decodeTwoIntsBytesInt(313665395, -681401527, byteArrayOf(), 1376846816, false).toInt() > 1)
}

/**
 * No status code is set here, and cardCategoryEnable is passed explicitly from a StringDecoder
 * comparison instead of using the default.
 */
@Composable
fun PreviewPaymentCardItemUnit_CardDvc() {
    val card = SsCard().apply {
        cardPrtgNm = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1330051376, -930337729, 1246949502, false)
    }

    PaymentCardItemUnit(card = card, largeSize = StringDecoder.decodeTwoIntsBytesInt(313665395, -681401527, byteArrayOf(), 1376846816, false).toInt() > 1, cardCategoryEnable = StringDecoder.decodeIntBytesTwoInts(-1889485192, byteArrayOf(), 1641292411, 1210103678, false).toInt() > 0)
}

@Composable
fun PreviewPaymentCardItemUnit_Traffic() {
    val card = SsCard().apply {
        cardPrtgNm = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1330051376, -930337729, 1246949502, false)
        // isTrafficCardConnect is set from a StringDecoder comparison, so whether the bus icon
        // shows depends on that result.
        isTrafficCardConnect = StringDecoder.decodeIntBytesTwoInts(-1889485192, byteArrayOf(), 1641292411, 1210103678, false).toInt() > 0
    }

    PaymentCardItemUnit(card = card, largeSize = StringDecoder.decodeTwoIntsBytesInt(313665395, -681401527, byteArrayOf(), 1376846816, false).toInt() > 1)
}
