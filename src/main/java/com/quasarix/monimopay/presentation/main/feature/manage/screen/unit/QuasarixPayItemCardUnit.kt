/*
 * Draws one row of a card management list in Compose. The row holds an optional handle, the card
 * image with an error badge, the card name and last-number field, a status chip with a delete
 * button, and up/down reorder arrows. The composable keeps no state of its own: the Card and flags
 * decide what is drawn, and taps go out only through the optional callbacks. Each callback is
 * called with a null-safe call, so a missing handler makes a tap do nothing. The card's status
 * sets the dimming, the badge, the chip and the delete button together. Three previews render the
 * row with sample cards.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.enums.OacdImgTpcType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.common.component.getImgRotation
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableState
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatusProvider
import com.quasarix.monimopay.presentation.main.model.data.paymentCardStatus
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.Color_EBEBEB
import com.quasarix.util.compose.theme.getQuasarixTypography

import unnamed.AppInfoUtil
import unnamed.FieldCrypto
import unnamed.Logger
import unnamed.STLcnt

/**
 * Callers that reorder pass showReorder together with isFirst, isLast and listSize for this row's
 * position; listSize has no default, so every call site must give it. The state parameter is not
 * read anywhere in this body.
 */
@Composable
fun QuasarixPayItemCardUnit(
    card: Card,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onMoveUp: (() -> Unit)? = null,
    onMoveDown: (() -> Unit)? = null,
    state: ReorderableState<*>? = null,
    showReorder: Boolean = false,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    listSize: Int,
    showUnavailable: Boolean = false
) {
    // All values below are computed from the card on each recomposition, so a new Card instance
    // redraws the row without extra bookkeeping.
    val cardName = card.displayCardName
    val cardNumber = card.getCardLastField()
    val statusCodeEnum = card.paymentCardStatus
    val isMoDm = card.isTrafficCardConnect

    // Cards whose status shows a badge are dimmed: for example, a badge status gives alpha 0.4 for
    // image, name and number, while any other status keeps them fully opaque at 1.0.
    val alphaValue = if (statusCodeEnum.isShowBadge) 0.4F else 1.0F

    val cardImageType = CardCompanyType.from(card.oacdCdcoDvC)
    // If CardCompanyType.from finds no match for the company code, the fallback resource id is 0,
    // which NetworkImage receives as errorImage.
    val cardImage = cardImageType?.img ?: 0

    // This flag is true only when the caller asks for it and the status is
    // THIRD_PARTY_PAYMENT_UNAVAILABLE; it hides the red chip and the delete button while the
    // dimming and corner badge stay.
    val isModaDracUnavailable = showUnavailable && statusCodeEnum == PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE

    Row(
        modifier = modifier
            .padding(start = 24.dp, top = 11.dp, end = 24.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showReorder) {
            // This leading icon is drawn only in reorder mode, and tapping it calls onClick, not
            // onMoveUp or onMoveDown.
            Image(
                painter = painterResource(id = R.drawable.icon_1_common_6_20_px_fail),
                contentDescription = STLcnt.STLcop(1316528289, -363924818, ByteArray(0), 1440332472, 281835801, false),
                modifier = Modifier
                    .padding(top = 21.dp, end = 18.dp)
                    .clickable {
                        onClick?.invoke()
                    }
            )
        }
        // 카드 이미지
        Box(
            modifier = Modifier
                .padding(start = 6.dp, top = 11.dp),
            contentAlignment = Alignment.Center
        ) {

            // The image URL is passed through FieldCrypto.Masker.resolveText before loading; the
            // company code is used twice, once for rotation and once for the fallback image.
            NetworkImage(
                url = FieldCrypto.Masker.resolveText(card.cardMblImgUrl),
                modifier = Modifier
                    .size(width = 27.dp, height = 40.dp)
                    .alpha(alphaValue),
                rotation = getImgRotation(card.oacdCdcoDvC, if (card.oacdImgTpc == OacdImgTpcType.W.name) OacdImgTpcType.W else OacdImgTpcType.NONE),
                errorImage = cardImage
            )
            // The Box centers its children, so the 16 dp badge is drawn over the middle of the 27
            // by 40 dp card image rather than beside it.
            if (statusCodeEnum.isShowBadge) {
                Image(
                    painter = painterResource(id = R.drawable.icon_common_error_red),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))

        // 카드 명, 카드 번호 + 마카 카드 영역
        Column(
            modifier = Modifier
                .padding(top = 9.dp)
                .width(0.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .alpha(alphaValue),
                text = cardName,
                color = colorResource(R.color.color_0B0D0F),
                style = getQuasarixTypography().style1824Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                modifier = Modifier
                    .heightIn(min = 20.dp)
                    .alpha(alphaValue),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cards with isTrafficCardConnect set get a 20 dp bus icon and a 4 dp gap before
                // the number; otherwise the number starts at the left edge.
                if (isMoDm) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_common_bus),
                        contentDescription = STLcnt.STLcok(-77734011, byteArrayOf(), 1718938151, 142591849, false),
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                Text(
                    text = cardNumber,
                    color = colorResource(R.color.color_5A5B63),
                    style = getQuasarixTypography().style1420Regular
                )

            }

            // The chip text comes from the status's own string resource, so each badge status
            // shows its own label; this condition must stay identical to the one guarding the
            // delete button so chip and button appear together.
            if (statusCodeEnum.isShowBadge && !isModaDracUnavailable) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Row(
                        modifier = Modifier
                            .heightIn(min = 20.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                color = colorResource(R.color.color_FFEEEE)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 6 dp spacers on each side act as horizontal padding inside the
                        // rounded pink background.
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(id = statusCodeEnum.resource),
                            color = colorResource(R.color.color_FF6060),
                            style = getQuasarixTypography().style1416Bold
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                }
            }
        }

        // 삭제 버튼
        if (statusCodeEnum.isShowBadge && !isModaDracUnavailable) {
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(6.dp))
                UtilityButton32(
                    modifier = Modifier.width(50.dp),
                    text = stringResource(id = R.string.m_pay_delete_text),
                    type = ButtonType.TERTIARY,
                    onClick = {
                        onDelete?.invoke()
                    }
                )
            }
        }
        // Together with the 16 dp spacer after the image, this keeps a fixed gap before the
        // reorder column whether or not the delete button is shown.
        Spacer(modifier = Modifier.width(16.dp))
        // 순서 변경 아이콘
        Column (
            modifier = Modifier.height(61.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Logger.d(log = "isFirst : $isFirst, isLast : $isLast")
            if (showReorder) {
                // A one-item list shows no arrows because there is nowhere to move the card; with
                // two or more items both arrows are drawn.
                if (listSize != 1) {
                    Image(
                        painter = painterResource(
                            id =
                            if (isFirst) R.drawable.icon_rul_up_disabled
                            else R.drawable.icon_rul_up_normal
                        ),
                        contentDescription = STLcnt.STLcop(1316528289, -363924818, ByteArray(0), 1440332472, 281835801, false),
                        modifier = Modifier
                            .clickable {
                                // At the top of the list the icon switches to its disabled art but
                                // stays clickable, so this guard is what stops onMoveUp from
                                // firing.
                                if (!isFirst) onMoveUp?.invoke()
                            }
                    )
                    // A 1 by 20 dp line in Color_EBEBEB separates the up and down arrows.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .width(20.dp)
                            .background(Color_EBEBEB)
                    )
                    Image(
                        painter = painterResource(
                            id =
                            if (isLast) R.drawable.icon_rul_down_disabled
                            else R.drawable.icon_rul_down_normal
                        ),
                        contentDescription = STLcnt.STLcop(1316528289, -363924818, ByteArray(0), 1440332472, 281835801, false),
                        modifier = Modifier
                            .clickable {
                                // Likewise, the last row ignores down taps here even though its
                                // disabled icon still receives clicks.
                                if (!isLast) onMoveDown?.invoke()
                            }
                    )
                }
            }
        }

    }
}

/**
 * PaymentCardStatusProvider supplies the status values, so this preview renders one row per value,
 * each with that status's code set as the card's cardStc.
 */
@Preview
@Composable
fun PreviewManageCardItemUnitNormal(
    @PreviewParameter(PaymentCardStatusProvider::class) paymentCardStatus: PaymentCardStatus
) {
    val paymentCardData = SsCard(
        cardPrtgNm = STLcnt.STLcoj(byteArrayOf(), 1829192000, -468124343, 2142713005, false),
        mblImgUrl = STLcnt.STLcok(655400627, byteArrayOf(), -1418117469, -1208717494, false),
        cardStc = paymentCardStatus.code.toString(),
    )
    // With listSize 1 and showReorder left false, no handle or arrows are drawn, so only the
    // status-dependent parts change between previews.
    QuasarixPayItemCardUnit(
        card = paymentCardData,
        modifier = Modifier.background(color = Color.White),
        listSize = 1
    )
}

/**
 * Because showUnavailable is false here, the THIRD_PARTY_PAYMENT_UNAVAILABLE card still shows its
 * chip and delete button.
 */
@Preview
@Composable
fun PreviewManageCardItemUnitCardSelectListUnavailable() {
    val paymentCardData = SsCard(
        cardPrtgNm = STLcnt.STLcoi(-1221063895, 614182921, byteArrayOf(), false),
        cardStc = PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code,
        mblImgUrl = STLcnt.STLcok(655400627, byteArrayOf(), -1418117469, -1208717494, false)
    )
    QuasarixPayItemCardUnit(
        card = paymentCardData,
        modifier = Modifier.background(color = Color.White),
        listSize = 1,
        showUnavailable = false
    )
}

/**
 * The same status with showUnavailable true keeps the dimmed image and corner badge but hides the
 * chip and delete button, which is the contrast with the preview above.
 */
@Preview
@Composable
fun PreviewManageCardItemUnitUnavailable() {
    val paymentCardData = SsCard(
        cardPrtgNm = STLcnt.STLcoi(2053736311, -1628237491, byteArrayOf(), false),
        cardStc = PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code,
        mblImgUrl = STLcnt.STLcok(655400627, byteArrayOf(), -1418117469, -1208717494, false)
    )
    QuasarixPayItemCardUnit(
        card = paymentCardData,
        modifier = Modifier.background(color = Color.White),
        listSize = 1,
        showUnavailable = true
    )
}
