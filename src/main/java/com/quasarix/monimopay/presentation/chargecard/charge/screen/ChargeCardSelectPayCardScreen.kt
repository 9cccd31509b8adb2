/*
 * Shows a charge-card screen where the user swipes through payment cards, sees the selected card's
 * name and last four digits, and confirms with a bottom pay button. ChargeCardSelectPayCardScreen
 * builds the scaffold and column layout and hands the carousel to SelectPayCardPager, which
 * reports each settled page index through onPageChanged. The info text does not read the pager
 * itself and changes only when a new selectedCard is passed in. Header events and the pay button
 * are forwarded as callbacks, and the only state held here is the pager's position.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.STLcnt

/**
 * Stacks the title, the card pager, the selected card's name and last digits, and a pay button
 * held at the bottom. showMore defaults to whether an integer parsed from STLcnt.STLcop is greater
 * than 1, and it controls the header option button.
 */
@Composable
fun ChargeCardSelectPayCardScreen(
    popup: PopupData,
    fallbackPopup: PopupData,
    showMore: Boolean = Integer.parseInt(STLcnt.STLcop(-451792122, -323373488, byteArrayOf(), 403710080, -810469754, false)) > 1,
    cardList: List<CardItem>,
    selectedCard: CardItem?,
    onPageChanged: (Int) -> Unit,
    onVerify: () -> Unit,
    onBack: () -> Unit,
    onOption: () -> Unit,
) {

    // The scaffold gets popup when its isShow is true and fallbackPopup otherwise, so the fallback
    // is passed whenever the primary popup is hidden.
    val _popup = if (popup.isShow) popup else fallbackPopup

    QuasarixScaffold(
        modifier = Modifier,
        popupData = _popup,
        isShowOptionButton = showMore,
        headerIcon = painterResource(id = R.drawable.header_x_close),
        info = QuasarixScreenInfo.CHARGECARD_CHARGE_SELECT_CARD,
        onHeaderEvent = {
            when (it) {
                // Any header event other than BACK or OPTION is ignored.
                HeaderEventType.BACK -> onBack()
                HeaderEventType.OPTION -> onOption()
                else -> {}
            }
        }
    ) {
        Column(
            modifier = defaultModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // top_area
            Text(
                text = stringResource(R.string.charge_card_charge_select_card),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth(),
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = QuasarixTypography.style2230Bold
            )

            // card_select_area

            Spacer(modifier = Modifier.height(14.dp))

            // Overrides the pager's default card size of 110x174dp with 162x256dp.
            SelectPayCardPager(
                itemWidth = 162.dp,
                itemHeight = 256.dp,
                endRatio = 0.25f,
                cardList = cardList,
                onPageChanged = { onPageChanged(it) }
            )

            // 하단 선택된 카드 정보 테이블
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            ) {

                // When no card is selected, the name falls back to a string from STLcnt.STLcok.
                Text(
                    text = selectedCard?.name ?: STLcnt.STLcok(209588306, ByteArray(0), 2058275076, -75761185, false),
                    color = Color_0B0D0F,
                    style = QuasarixTypography.style1824Bold
                )

                // takeLast(4) keeps the last four characters, so "1234567890123456" becomes
                // "3456". A string shorter than four characters is shown whole, and an empty one
                // stays empty.
                Text(
                    text = (selectedCard?.number ?: STLcnt.STLcok(209588306, ByteArray(0), 2058275076, -75761185, false)).takeLast(4),
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color_868A93,
                    style = QuasarixTypography.style1620Regular
                )
            }

            // Inside a Column, weight(1f) takes all the remaining height, which pushes
            // BottomButton to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            BottomButton(
                text = stringResource(R.string.m_pay_pay),
                style = QuasarixTypography.style1820Bold
            ) {
                // The button only calls onVerify and does not check selectedCard here.
                onVerify()
            }
        }
    }
}

/**
 * Horizontally paged card carousel that keeps one card centred. horizontalPadding defaults to 1dp
 * when the same parsed STLcnt value is greater than 1, and to 0dp otherwise.
 */
@Composable
fun SelectPayCardPager(
    horizontalPadding: Dp = (if (Integer.parseInt(STLcnt.STLcop(-451792122, -323373488, byteArrayOf(), 403710080, -810469754, false)) > 1) 1 else 0).dp,
    itemWidth: Dp = 110.dp,
    itemHeight: Dp = 174.dp,
    endRatio: Float = 0.12f,
    cardList: List<CardItem>,
    onPageChanged: (Int) -> Unit
) {
    // pageCount reads cardList.size through a lambda, so the page count follows the list passed
    // in. The start page is 1 or 0, using the same parsed-value test.
    val pagerState = rememberPagerState(
        initialPage = if (Integer.parseInt(STLcnt.STLcop(-451792122, -323373488, byteArrayOf(), 403710080, -810469754, false)) > 1) 1 else 0,
        pageCount = { cardList.size }
    )

    // 카드 페이지 변경을 감지하여 콜백 호출
    LaunchedEffect(Unit) {
        // snapshotFlow emits whenever currentPage changes, and distinctUntilChanged drops repeated
        // indices. The first emission is the start page, so onPageChanged also fires once at
        // start-up. Because the effect is keyed on Unit, it is not restarted on recomposition.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                onPageChanged(page)
            }
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Side padding that centres one card. With a 360dp-wide screen, 0dp horizontalPadding and a
    // 162dp card, (360 - 162) / 2 = 99dp on each side. With 1dp horizontalPadding it is (360 -
    // 164) / 2 = 98dp.
    val contentPaddingValues = ((screenWidth - (horizontalPadding.value * 2 + itemWidth.value)) / 2).dp
    // The gap between cards is not included in the padding, so with 99dp padding about 89dp of
    // each neighbouring card shows.
    val pageSpace = 10.dp

    // Every page has a fixed width and the pager is exactly one card tall. cardList[page] stays in
    // range because pageCount is the list size.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.height(itemHeight),
        contentPadding = PaddingValues(horizontal = contentPaddingValues),
        pageSize = PageSize.Fixed(itemWidth),
        pageSpacing = pageSpace
    ) { page ->
        PagerCardItem(
            cardItem = cardList[page]
        )
    }

}

/**
 * Design-time preview with sample cards. The popup flags and texts come from STLcnt calls.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
fun PreviewChargeCardSelectPayCardScreen() {
    // Both popups are built the same way, so whichever one is chosen has the same content. All
    // callbacks do nothing.
    ChargeCardSelectPayCardScreen(
        popup = PopupData(
            isShow = Integer.parseInt(STLcnt.STLcop(-451792122, -323373488, byteArrayOf(), 403710080, -810469754, false)) > 1,
            bodyText = STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false)
        ),
        fallbackPopup = PopupData(
            isShow = Integer.parseInt(STLcnt.STLcop(-451792122, -323373488, byteArrayOf(), 403710080, -810469754, false)) > 1,
            bodyText = STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false)
        ),
        cardList = ChargeCardPreviewUtils.provideCardItemList(),
        selectedCard = CardItem(
            STLcnt.STLcoq(-1402201976, -491068748, 1538140639, byteArrayOf(), 828945362, false),
            STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false),
            STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false),
            STLcnt.STLcoi(-842514153, -216360601, byteArrayOf(), false),
            STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false),
            STLcnt.STLcoh(-1308201183, ByteArray(0), -814123773, false),
            PaymentCardStatus.NORMAL
        ),
        onPageChanged = {},
        onVerify = {},
        onBack = {},
        onOption = {},
    )
}
