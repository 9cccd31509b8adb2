/*
 * Shows a horizontal carousel of card images with the centred card enlarged, and below it the
 * selected card's name, number, a red status badge for some statuses and, unless loading, a
 * balance panel. CardListPager owns the PagerState, and every text and the balance panel read
 * cardList[pagerState.currentPage], so they follow each swipe; page changes are also reported
 * through onPageChanged. BalanceArea compares the card's balance with the payment amount and
 * reports through onPaymentEnable whether payment may proceed. NetworkImage loads each card image
 * with Coil, rotated by getImgRotation, and falls back to a bundled drawable.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.error
import coil3.request.fallback
import coil3.request.transformations
import com.quasarix.common.model.enums.OacdImgTpcType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.util.android.ImgUtils
import com.quasarix.util.compose.component.BadgeType
import com.quasarix.util.compose.component.Badge
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import kotlin.math.abs
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.AmountFormatter
import unnamed.AppInfoUtil
import unnamed.Logger
import unnamed.STLcnt

/**
 * Scale step used by the pager's graphicsLayer: the centred card grows by twice this value and
 * side cards by this value, so with 0.12 they draw at 1.24x and 1.12x.
 */
internal const val IMAGE_SCALE = 0.12f

/**
 * Default card size in dp, used when the caller passes no cardWidth or cardHeight.
 */
internal const val IMAGE_WIDTH = 110
internal const val IMAGE_HEIGHT = 174
/**
 * Added to 0.5f for non-current pages, so with 0.5f side cards get alpha 1f, the same as the
 * centred card.
 */
internal const val ALPHA_SCALE = 0.5f

internal const val BALANCE_CARD_AUTH_HEIGHT = 45
internal const val BALANCE_HEIGHT = 90
internal const val BALANCE_HALF_HEIGHT = 156

/**
 * Every read of cardList[pagerState.currentPage] sits inside the non-empty branch, so an empty
 * list never indexes the list. amount is the payment amount checked against the balance; its
 * default of -1 gives resultAmount = amountNumber + 1.
 */
@Composable
fun CardListPager(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    hMargin: Dp = 0.dp,
    cardWidth: Dp = IMAGE_WIDTH.dp,
    cardHeight: Dp = IMAGE_HEIGHT.dp,
    scale: Float = IMAGE_SCALE,
    balanceHeight: Dp = BALANCE_HEIGHT.dp,
    cardList: List<CardItem>,
    amount: Int = -1,
    onPaymentEnable: (Boolean) -> Unit,
    onPageChanged: (position : Int) -> Unit,
) {
    // The page count is a lambda, so the pager takes its size from the current cardList on each
    // read.
    val pagerState = rememberPagerState(pageCount = { cardList.size })

    // Example: a 360dp screen, hMargin 0 and cardWidth 110 give gap = (360 - 110) / 2 = 125dp on
    // each side.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // horizontal padding that centers the fixed-width page on screen
    val gap = (screenWidth - (hMargin * 2 + cardWidth)) / 2

    // Keyed on pagerState, so the collector starts once per pager state. The first collect also
    // emits the starting page, normally 0, and distinctUntilChanged skips repeated values while
    // the user scrolls within a page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                onPageChanged(page)
            }
    }

    Column(
        modifier = modifier
            .padding(horizontal = hMargin)
    ) {
        // Reserves 244dp so the surrounding layout keeps its height when there are no cards.
        if(cardList.isEmpty()) {
            HeightSpacer(height = 244)
        } else {
            // Fixed page width plus the centring padding keeps the current card in the middle.
            // PagerSnapDistance.atMost(1) limits a single fling to moving one page.
            HorizontalPager(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(cardHeight),
                state = pagerState,
                pageSize = PageSize.Fixed(cardWidth),
                contentPadding = PaddingValues(horizontal = gap),
                pageSpacing = 50.dp,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(1)
                )
            ) { page ->
                NetworkImage(
                    modifier = Modifier
                        .graphicsLayer {
                            // The width and height factors cancel, so scaleX and scaleY reduce to
                            // 1 + 2 * scale for the current page and 1 + scale for the others.
                            alpha = if(page == pagerState.currentPage) 1f else ALPHA_SCALE + 0.5f
                            scaleX = if(page == pagerState.currentPage) (1f + cardWidth.value * scale.times(2) / cardWidth.value) else 1f + (cardWidth.value * scale.times(2) / cardWidth.value / 2)
                            scaleY = if(page == pagerState.currentPage) (1f + cardHeight.value * scale.times(2) / cardHeight.value) else 1f + (cardHeight.value * scale.times(2) / cardHeight.value / 2)
                        },
                    url = cardList[page].url,
                    rotation = getImgRotation(cardList[page].oacdCdcoDvC, cardList[page].oacdImgTpc)
                )
            }
            HeightSpacer(height = 16)
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = cardList[pagerState.currentPage].name,
                textAlign = TextAlign.Center,
                color = Color_0B0D0F,
                style = quasarixTypography.style1824Bold,
                )

            HeightSpacer(height = 4)

            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier,
                    text = cardList[pagerState.currentPage].number,
                    color = Color_868A93,
                    style = quasarixTypography.style1420Regular,
                )
                // Any status other than NORMAL and THIRD_PARTY_CARD_NORMAL gets the red badge,
                // including both before-receive statuses.
                if(cardList[pagerState.currentPage].stc != PaymentCardStatus.NORMAL
                    && cardList[pagerState.currentPage].stc != PaymentCardStatus.THIRD_PARTY_CARD_NORMAL) {
                    WidthSpacer(width = 8)
                    Badge(
                        modifier = Modifier.height(20.dp),
                        text = getShortStatusString(status = cardList[pagerState.currentPage].stc),
                        type = BadgeType.RED
                    )
                }
            }
            HeightSpacer(height = 12)

            // While loading, the balance panel and its onPaymentEnable call are skipped entirely.
            if (isLoading.not()) {
                BalanceArea(
                    height = balanceHeight,
                    cardInfo = cardList[pagerState.currentPage],
                    amount = amount,
                    onPaymentEnable = onPaymentEnable,
                )
            }
        }
    }
}

/**
 * The outer Column has a fixed height, so the space stays reserved while AnimatedVisibility fades
 * the content in or out.
 */
@Composable
private fun BalanceArea(
    height: Dp,
    cardInfo: CardItem,
    amount: Int,
    onPaymentEnable: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .height(height),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The panel shows only when the card carries a non-empty balance string. amountNumber is
        // the numeric balance used in the calculation.
        val visible = cardInfo.amount.isNotEmpty()
        val resultAmount = cardInfo.amountNumber - amount
        // Runs on every recomposition. Payment is enabled when no balance is shown or the balance
        // covers the amount. Example: a balance of 10000 and an amount of 9000 give 1000, which
        // enables payment; an amount of 12000 gives -2000, which disables it.
        onPaymentEnable(visible.not() || resultAmount >= 0)
        // The logged "Payment Enable" value is resultAmount >= 0 alone. It ignores visible, so it
        // can differ from the value passed to onPaymentEnable.
        Logger.e(msg = "Balance Visible : $visible // Payment Enable : ${resultAmount >= 0}")

        AnimatedVisibility(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The inner column has the same fixed height, and 16dp of it is taken by the top
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.m_pay_current_balance),
                        color = colorResource(id = R.color.color_5A5B63),
                        style = quasarixTypography.style1620Regular
                    )

                    // A zero-width spacer with weight 1 pushes the balance value to the right
                    // edge.
                    Spacer(modifier = Modifier.width(0.dp).weight(1f))

                    Text(
                        text = "${cardInfo.amount}",
                        color = colorResource(id = R.color.color_0B0D0F),
                        style = quasarixTypography.style1620Bold
                    )
                }

                HeightSpacer(height = 8)

                Row(
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A non-negative remainder shows the balance left after paying. A negative one
                    // shows the shortage warning instead.
                    if(resultAmount >= 0){
                        Text(
                            text = stringResource(id = R.string.m_pay_balance_after_payment),
                            color = colorResource(id = R.color.color_5A5B63),
                            style = quasarixTypography.style1620Regular
                        )

                        Spacer(modifier = Modifier.width(0.dp).weight(1f))

                        Text(
                            text = "${AmountFormatter.formatNumber(resultAmount.toString(), false)}",
                            color = colorResource(id = R.color.color_0B0D0F),
                            style = quasarixTypography.style1620Bold
                        )
                    } else {
                        // With nothing on the left, this weighted spacer pushes the icon and
                        // warning text to the right end of the row.
                        Spacer(modifier = Modifier.width(0.dp).weight(1f))

                        Image(
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = R.drawable.icon_common_16_px_error_red),
                            contentDescription = STLcnt.STLcoj(ByteArray(0), 311307733, 439538173, -736782732, false))

                        Spacer(modifier = Modifier.width(4.dp))

                        Text(
                            text = stringResource(id = R.string.m_pay_lack_balance),
                            color = colorResource(id = R.color.color_FF6060),
                            style = quasarixTypography.style1624Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns 90f when oacdCdcoDvC is empty. Otherwise it returns 90f only for image type W and 0f for
 * every other type.
 */
internal fun getImgRotation(oacdCdcoDvC: String, oacdImgTpc: OacdImgTpcType): Float {
    return if(oacdCdcoDvC.isEmpty()) {
        90f
    } else {
        if (oacdImgTpc == OacdImgTpcType.W) 90f else 0f
    }
}

/**
 * Composable only because it resolves a string resource. Both before-receive statuses and both
 * expire statuses map to short strings, and every other status uses its own resource.
 */
@Composable
fun getShortStatusString(status: PaymentCardStatus): String {
    return stringResource(id =
        when (status) {
            PaymentCardStatus.BEFORE_RECEIVE, PaymentCardStatus.THIRD_PARTY_CARD_BEFORE_RECEIVE -> R.string.m_pay_card_status_before_receive_short
            PaymentCardStatus.EXPIRE, PaymentCardStatus.THIRD_PARTY_CARD_EXPIRE -> R.string.m_pay_card_status_expire_short
            else -> status.resource
    })
}

/**
 * Returns false only for THIRD_PARTY_CARD_NORMAL, NORMAL and BEFORE_RECEIVE.
 * THIRD_PARTY_CARD_BEFORE_RECEIVE and all other statuses return true.
 */
fun isShowError(stc: PaymentCardStatus): Boolean {
    return when (stc) {
        PaymentCardStatus.THIRD_PARTY_CARD_NORMAL, PaymentCardStatus.NORMAL, PaymentCardStatus.BEFORE_RECEIVE -> false
        else -> true
    }
}

/**
 * Distance of a page from the current scroll position, as an absolute value. Example: with
 * currentPage 2 and an offset fraction of 0.3, page 1 gives |1 + 0.3| = 1.3. The value is
 * formatted with a string from STLcnt and then parsed back to a Float.
 */
internal fun PagerState.offsetForPage(page: Int) =
    String.format(
        STLcnt.STLcol(299814115, -727484602, byteArrayOf(), 1355733777, false),
        abs((currentPage - page) + currentPageOffsetFraction)
    ).toFloat()

/**
 * errorImage values of zero or below select the default drawable.
 */
@Composable
fun NetworkImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    cachePolicy: CachePolicy = CachePolicy.ENABLED,
    rotation: Float = 0f,
    errorImage: Int = 0,
) {
    val context = LocalContext.current
    val error = if(errorImage > 0) errorImage else R.drawable.card_company_samsung
    // When the resolved URL is empty, the request loads the error drawable directly. That drawable
    // is also the placeholder, the fallback and the error image.
    val imgUrl = ImgUtils.getImgUrl(url)

    AsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(context)
                .data(if(imgUrl.isEmpty()) error else imgUrl)
                .placeholder(error)
                .fallback(error)
                .error(error)
                .transformations(
                    RotateTransformation(rotation)
                )
                .memoryCacheKey(url)
                .memoryCachePolicy(cachePolicy)
                .build(),
        contentDescription = url,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha
    )
}

/**
 * The preview passes amount 9000 against whatever balances tempCardList holds.
 */
@Preview("Card View Pager")
@Composable
fun PreviewCardListPager() {
    CardListPager(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        hMargin = 0.dp,
        cardList = tempCardList,
        amount = 9000,
        onPaymentEnable = {},
        onPageChanged = {}
    )
}

/**
 * Sets isLoading to true, so this preview shows the pager and card texts without the balance
 * panel.
 */
@Preview("Card View Pager Auth")
@Composable
fun PreviewCardListPagerByAuth() {
    CardListPager(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        isLoading = true,
        hMargin = 0.dp,
        cardList = tempCardList,
        amount = 9000,
        onPaymentEnable = {},
        onPageChanged = {}
    )
}
