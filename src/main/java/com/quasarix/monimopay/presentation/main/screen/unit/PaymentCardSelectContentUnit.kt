/*
 * Renders a card-picker sheet: a scrollable list of selectable payment cards with optional bank
 * banners, a fixed row holding add-card and manage buttons, and a dismissible tooltip overlaid
 * above them. Selection state comes in through the checked flags of the wrappers, and every click
 * is handed straight to the caller's callbacks, so the composable keeps no selection of its own.
 * The only local state is the add-card button's reported position. The button writes it through
 * onPositioned, and the tooltip reads it to place itself horizontally. Two previews drive it with
 * sample cards, once with banners and once without.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.drawColoredShadow
import unnamed.STLcnt

/**
 * Stateless apart from the remembered button position. Tapping a card calls onCardClick with the
 * wrapped Card, and the new highlight shows only after the caller passes back a list with updated
 * isChecked flags. showTooltip and onToolTipDismiss follow the same pattern for the tooltip.
 */
@Composable
fun PaymentCardSelectContentUnit(
    list: List<CheckedWrapperData<Card>>,
    banners: List<BankBannerData>,
    onAddCard: () -> Unit,
    onManage: () -> Unit,
    onCardClick: (Card) -> Unit,
    onBanner: (BankBannerData) -> Unit,
    showTooltip: Boolean,
    onToolTipDismiss: () -> Unit,
    hideManage: Boolean,
) {
    // Height of the white fade strip drawn over the bottom of the scroll area. It matches the
    // strip's height exactly, so changing it widens or narrows the fade.
    val gradientHeight = 16.dp

    // Remembered across recompositions and written only by the add-card button's onPositioned
    // callback. It starts at Offset.Zero, so until the first report the tooltip sits 15 px from
    // its left edge.
    var btn1Position by remember { mutableStateOf(Offset.Zero) }

    // Stacks the main column and the tooltip overlay in the same box, so the tooltip can float
    // over the buttons without taking layout space.
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1F, fill = false) lets the scroll area take at most the height left after the
            // button row, or shrink to its content when that is shorter. This keeps the buttons on
            // screen however many cards there are.
            Box(
                modifier = Modifier.weight(1F, fill = false)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    Column(
                        modifier = Modifier
                            .padding(horizontal = (20).dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One button is created per wrapper, in list order. An empty list renders
                        // no cards, and only the banner area and bottom gap remain.
                        list.forEach{ card ->
                            val item = card.data
                            // isChecked drives two visuals. A selected card gets a 2dp border in
                            // color_0068FF and a 0dp shadow. An unselected card gets a 1dp border
                            // in color_E5E5E8 and a 6dp shadow.
                            val isSelected = card.isChecked
                            // Each card has a fixed height of 94dp. Both container and content
                            // colors are white, so the look comes from the drawn shadow, the
                            // border and the item's own content.
                            Button(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp)
                                    .height(94.dp)
                                    .drawColoredShadow(
                                        innerColor = Color.White,
                                        borderRadius = 16.dp,
                                        shadowRadius = if (isSelected) 0.dp else 6.dp,
                                        offsetX = 4.dp,
                                        outerColor = colorResource(id = R.color.color_000000)
                                    ),
                                contentPadding = PaddingValues(start = (24).dp, end = (24).dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    contentColor = Color.White
                                ),
                                onClick = {
                                    onCardClick(item)
                                      },
                                border = if (isSelected) BorderStroke(width = (2).dp, color = colorResource(id = R.color.color_0068FF))
                                        else BorderStroke(width = (1).dp, color = colorResource(id = R.color.color_E5E5E8)),
                                shape = RoundedCornerShape(16.dp)
                            ) {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                                    // largeSize = false asks PaymentCardItemUnit for its compact
                                    // form to fit the 94dp row.
                                    PaymentCardItemUnit(
                                        modifier = Modifier.fillMaxWidth(),
                                        card = card.data,
                                        largeSize = false
                                    )
                                }
                            }
                            // This spacer follows every card, including the last one, so the
                            // banners or bottom gap always start 16dp below the final card.
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                    }

                    // The banners fade in over 1000 ms when the list turns non-empty. No exit
                    // transition is given, so the default one applies when it empties.
                    AnimatedVisibility(visible = banners.isNotEmpty(), enter = fadeIn(animationSpec = tween(1000))) {
                        BankBannerContentUnit(
                            datas = banners,
                            onBannerClick = onBanner
                        )
                    }

                    // The bottom gap of the scroll content depends on the banners: 20dp with none,
                    // 36dp when banners are present.
                    if(banners.isEmpty()) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }else {
                        Spacer(modifier = Modifier.height(36.dp))
                    }
                }

                // Aligned to the bottom of the weighted box, so it overlays the last 16dp of the
                // scroll viewport rather than the end of the content. It fades from transparent to
                // white as the cards scroll beneath it.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(gradientHeight)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White
                            )
                        )
                    ))
            }

            // A fixed 88dp row that sits below the scroll area and never scrolls.
            Row(
                modifier = Modifier
                    .height(88.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons share this modifier, so each gets an equal weight and half the
                    // width left after the 10dp spacer. For example, 320dp of available width
                    // minus 10 leaves 155dp per button. weight is taken from the inner Row's
                    // scope, so the modifier has to be built inside it.
                    val buttonModifier = Modifier
                        .width(0.dp)
                        .weight(1F)
                    // The only writer of btn1Position. Each reported offset replaces the stored
                    // one, and the tooltip moves to follow it.
                    CardSelectAddCardUnit(
                        modifier = buttonModifier,
                        buttonContent = stringResource(id = R.string.m_pay_management_card_append),
                        onClick = {
                            onAddCard() },
                        onPositioned = { position ->
                            btn1Position = position
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // It reuses the same weighted modifier, so it always matches the add-card
                    // button's width.
                    CardSelectManageUnit(
                        modifier = buttonModifier,
                        buttonContent = stringResource(id = R.string.m_pay_management),
                        onClick = {
                            onManage() }
                    )
                }
            }

            // Together with the 88dp button row, this makes the bottom 108dp of the column, which
            // the tooltip's bottom padding is measured against.
            Spacer(modifier = Modifier.height(20.dp))
        }


        // The tooltip overlay is composed only while hideManage is false. When it is true,
        // showTooltip has no effect.
        if(hideManage.not()) {
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 100dp bottom padding puts the tooltip's lower edge 8dp below the top of the
                // 108dp button area, so the arrow points down at the buttons. It fades out on exit
                // and uses the default enter transition.
                AnimatedVisibility(
                    visible = showTooltip,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(bottom = 100.dp),
                    exit = fadeOut()
                ) {
                    // The x offset is in raw pixels, not dp: the stored x plus 15 px. For example,
                    // a reported x of 60f places the tooltip at 75 px. The offset lambda runs
                    // during placement, so a new position re-places the tooltip.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            // Follows the horizontal position reported by the add-card button
                            .offset { IntOffset(btn1Position.x.toInt() + 15, 0) },
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A fixed 270dp dark bubble with 12dp corners. Longer tooltip text wraps
                        // inside this width rather than widening the bubble.
                        Box(
                            modifier = Modifier
                                .width((270).dp)
                                .align(Alignment.Start)
                                .background(
                                    color = colorResource(id = R.color.color_0B0D0F),
                                    shape = RoundedCornerShape(12.dp)
                                )
                        ) {
                            Row(modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = (20).dp, vertical = (10).dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top) {
                                Text(
                                    text = stringResource(id = R.string.m_pay_management_samsung_card_tooltip),
                                    style = quasarixTypography.style1420Bold,
                                    color = colorResource(id = R.color.color_FFFFFF)
                                )
                                // Tapping the close icon only calls onToolTipDismiss. The bubble
                                // fades out only once the caller passes showTooltip = false.
                                Image(painter = painterResource(id = R.drawable.icon_common_close_white_16_dp),
                                    contentDescription = stringResource(id = R.string.m_pay_management_tooltip_close), modifier = Modifier
                                        .padding(start = (5).dp, top = 1.dp)
                                        .clickable {
                                            onToolTipDismiss()
                                        })
                            }
                        }
                        // A 12x8dp arrow indented 20dp from the bubble's start. It is nudged up by
                        // 2dp so it meets the bubble's bottom edge without a gap.
                        Image(painter = painterResource(id = R.drawable.icon_arrow_10_black_expand_201), contentDescription = STLcnt.STLcog(byteArrayOf(), -865333719, 1773499596, false), modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 20.dp)
                            .size(12.dp, 8.dp)
                            .offset(0.dp, (-2).dp))
                    }
                }
            }
        }
    }
}

/**
 * Shows three sample cards, two with NORMAL status and one with BEFORE_RECEIVE, plus two banners
 * and a visible tooltip. This covers the banner branch and the 36dp bottom gap.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPaymentCardSelectContentUnit() {
    PaymentCardSelectContentUnit(
        list = listOf(
            SsCard(
                cardPrtgNm = STLcnt.STLcoi(-1598891182, -1092112667, byteArrayOf(), false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.NORMAL.code
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcon(byteArrayOf(), 1192731365, -1307464037, -1668122912, 722444496, false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.NORMAL.code
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcog(byteArrayOf(), -140006270, 1208597660, false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.BEFORE_RECEIVE.code
            )
        ).toCheckedWrapperDataList(1),
        banners = listOf(
            BankBannerData(
                STLcnt.STLcom(2128300527, 2118534015, 1587370966, byteArrayOf(), false),
                STLcnt.STLcop(-151781589, -2068092237, byteArrayOf(), 1825467387, -1726211614, false),
                STLcnt.STLcoo(-752980340, byteArrayOf(), -192181575, -64461768, 1084125437, false),
                STLcnt.STLcoi(726489502, -5144631, byteArrayOf(), false),
                STLcnt.STLcoo(-2025324047, byteArrayOf(), 13283839, 1741580945, 1850341215, false),
                STLcnt.STLcom(1466020635, 1779588299, 184540699, byteArrayOf(), false)
            ),
            BankBannerData(
                STLcnt.STLcop(-377418113, 439625603, byteArrayOf(), -1416497099, -282393090, false),
                STLcnt.STLcop(-151781589, -2068092237, byteArrayOf(), 1825467387, -1726211614, false),
                STLcnt.STLcol(-894146454, -649349010, byteArrayOf(), 1215358027, false),
                STLcnt.STLcom(-1718442263, 616924393, 65024901, byteArrayOf(), false),
                STLcnt.STLcoo(-2025324047, byteArrayOf(), 13283839, 1741580945, 1850341215, false),
                STLcnt.STLcoq(1234087544, 2068817133, 870682854, byteArrayOf(), 1072637313, false)
            )
        ),
        onAddCard = {},
        onManage = {},
        onCardClick = {},
        onBanner = {},
        showTooltip = true,
        onToolTipDismiss = {},
        hideManage = false
    )
}

/**
 * Uses the same three cards with an empty banner list. This exercises the hidden banner area and
 * the 20dp bottom gap, with the tooltip still shown.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPaymentCardSelectContentUnitEmptyBanner() {
    PaymentCardSelectContentUnit(
        list = listOf(
            SsCard(
                cardPrtgNm = STLcnt.STLcoi(-1598891182, -1092112667, byteArrayOf(), false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.NORMAL.code
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcon(byteArrayOf(), 1192731365, -1307464037, -1668122912, 722444496, false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.NORMAL.code
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcog(byteArrayOf(), -140006270, 1208597660, false),
                mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 1892961995, 1308038626, 617223951, false),
                cardStc = PaymentCardStatus.BEFORE_RECEIVE.code
            )
        ).toCheckedWrapperDataList(1),
        banners = listOf(),
        onAddCard = {},
        onManage = {},
        onCardClick = {},
        onBanner = {},
        showTooltip = true,
        onToolTipDismiss = {},
        hideManage = false
    )
}
