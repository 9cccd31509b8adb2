/*
 * Draws the on-site payment card area. It shows either an empty-card prompt with an add button, or
 * the selected card with a row of action buttons below it. OnSitePaymentSelectedCardUnit picks
 * between the two from the nullable card and sizes a Box to 156dp (card) or 100dp (empty). It can
 * animate that height, hides the content while the height differs from its target, and fades a
 * card in once it appears. The card's balance comes from the view model's payment card manager as
 * collected state. Every button reports its choice through one listener as a PaymentCardOptionType
 * value.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import android.content.res.Resources
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.component.UtilityButton32Icon
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.view.ToastUtils
import unnamed.Logger
import unnamed.STLcnt

/**
 * Prompt shown when no card is selected: a message that takes the free width, and a secondary
 * button that always reports CARD_APPEND.
 */
@Composable
internal fun EmptyCardUnit(
    onClickListener: (type: PaymentCardOptionType) -> Unit
) {
    Logger.d(msg = STLcnt.STLcoi(2146780618, -1711104909, byteArrayOf(), false))
    // Padding is applied before background and border, so the grey rounded panel is inset 24dp
    // from each side instead of filling the full width.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .background(
                colorResource(id = R.color.color_F9FAFB),
                RoundedCornerShape(20.dp)
            )
            .border(
                width = 1.dp,
                colorResource(id = R.color.color_F1F1F3),
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 84dp row height matches the top row of SelectedCardUnit, so the empty and
        // filled states share the same first band.
        Row(
            Modifier
                .padding(horizontal = 24.dp, vertical = 0.dp)
                .height(84.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A zero width plus weight(1f) makes the text take whatever the button leaves, so a
            // long message wraps instead of pushing the button off the row.
            Text(
                text = stringResource(id = R.string.m_pay_payment_registered_card_empty_msg),
                modifier = Modifier.width(0.dp).weight(1f),
                color = colorResource(id = R.color.color_868A93),
                style = QuasarixTypography.style1420Regular
            )
            UtilityButton32Icon(
                text = stringResource(id = R.string.m_pay_management_card_append_not_space),
                type = ButtonType.SECONDARY,
                onClick = { onClickListener(PaymentCardOptionType.CARD_APPEND) }
            )
        }
    }
}

/**
 * Chooses between EmptyCardUnit and SelectedCardUnit. It controls the height of the surrounding
 * Box and whether any content is drawn inside it.
 */
@Composable
fun OnSitePaymentSelectedCardUnit(
    model: QuasarixPayMainViewModel,
    isGoneShortcut: Boolean,
    card: Card? = null,
    isRefreshingSelectedCard: Boolean = true,
    isDownloadAppLink: Boolean = true,
    onSelectCard: (() -> Unit)? = null,
    onClickListener: ((type: PaymentCardOptionType) -> Unit)? = null
) {
    // The collected balance string is read on each recomposition and passed on as the third
    // argument of SelectedCardUnit.
    val easyPayedCardNumber = model.paymentCardManager.balanceFlow().collectAsState()
    Logger.d(msg = "init[$isGoneShortcut] Card:$card")
    // This is remembered once at first composition. It is true only if the card was null and the
    // shortcut flag false at that moment, and later parameter changes do not reset it. Because of
    // that, the conditional animateDpAsState call below is made either on every composition or on
    // none.
    val hideCard = remember {
        mutableStateOf(!isGoneShortcut && card == null)
    }
    // 156dp equals the SelectedCardUnit column (84 + 72). 100dp equals the empty row of 84dp plus
    // the 16dp spacer.
    var cardSize = (if (card != null) 156 else 100).dp
    val size = remember {
        mutableStateOf(0.dp)
    }
    // The target height is written on every recomposition. It is the full height when
    // isGoneShortcut is true and 0dp otherwise.
    size.value = if (isGoneShortcut) cardSize else 0.dp

    // Only in the hidden-at-start case does the height animate toward the target. In every other
    // case cardSize keeps the fixed 156 or 100dp.
    if (hideCard.value) {
        cardSize = animateDpAsState(
            targetValue = size.value,
            label = STLcnt.STLcoo(1202198342, ByteArray(0), 1737121021, 1827955221, -530402930, false)
        ).value
    }
    // Content is drawn only while the current height equals the target. During an animation from 0
    // to 100dp, the Box grows empty and EmptyCardUnit appears only when the value reaches exactly
    // 100dp. When isGoneShortcut is false and hideCard is false, the target is 0dp while cardSize
    // stays 156 or 100dp, so the Box keeps that height with nothing drawn.
    Box(Modifier.height(cardSize), contentAlignment = Alignment.TopStart) {
        if (cardSize == size.value) {
            if (card == null) {
                // The lambda is passed because onClickListener is nullable here, while
                // EmptyCardUnit needs a non-null listener.
                EmptyCardUnit { onClickListener?.invoke(it) }
                Spacer(Modifier.height(16.dp))
            } else {
                // The alpha target starts at 0 in the first composition that shows the card.
                val alphaTo0 = remember {
                    mutableFloatStateOf(0f)
                }
                val alpha = animateFloatAsState(
                    targetValue = alphaTo0.floatValue,
                    label = STLcnt.STLcoo(1202198342, ByteArray(0), 1737121021, 1827955221, -530402930, false)
                )
                // Writing 1 into the state during composition triggers a recomposition in which
                // the animation runs from 0 to 1. This gives a fade-in on the card's first
                // appearance; afterwards the value stays 1.
                alphaTo0.floatValue = 1f
                // Arguments bind by position. isRefreshingSelectedCard fills SelectedCardUnit's
                // isGoneShortcut parameter, which controls the change pill, and model.isJunior()
                // fills isJuniorMode.
                SelectedCardUnit(
                    Modifier.alpha(alpha.value),
                    card,
                    easyPayedCardNumber.value,
                    isRefreshingSelectedCard,
                    isDownloadAppLink,
                    { onSelectCard?.invoke() },
                    { onClickListener?.invoke(it) },
                    model.isJunior()
                )
            }
        }
    }
}

/**
 * Preview of the selected-card layout with a normal-status SsCard and a fixed balance string. The
 * other parameters use their defaults, so the change pill is shown and the buttons are enabled.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOnSitePaymentSelectedCardUnit() {
    val card = SsCard(
        cardPrtgNm = STLcnt.STLcoq(792931394, 368875346, 1585754309, byteArrayOf(), -866930169, false),
        mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 110853401, -1278460502, 1175468225, false),
        cardStc = PaymentCardStatus.NORMAL.code.toString()
    )
    SelectedCardUnit(
        Modifier,
        card,
        STLcnt.STLcoo(1202198342, ByteArray(0), 1737121021, 1827955221, -530402930, false),
        onSelectCard = {},
        onClickListener = { }
    )
}

/**
 * Same card as the previous preview, shown with a different string passed as the balance text.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOnSitePaymentSelectedCardUnitBalance() {
    val card = SsCard(
        cardPrtgNm = STLcnt.STLcoq(792931394, 368875346, 1585754309, byteArrayOf(), -866930169, false),
        mblImgUrl = STLcnt.STLcoj(byteArrayOf(), 110853401, -1278460502, 1175468225, false),
        cardStc = PaymentCardStatus.NORMAL.code.toString()
    )
    SelectedCardUnit(
        Modifier,
        card,
        STLcnt.STLcog(byteArrayOf(), -1966056397, -249045670, false),
        onSelectCard = {},
        onClickListener = { }
    )
}

/**
 * Preview of the empty-card prompt with a no-op listener.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOnSitePaymentSelectedCardUnitEmpty() {
    EmptyCardUnit { }
}

/**
 * Lays out a 156dp column. The top 84dp band holds the tappable card and an optional change pill.
 * The bottom 72dp band holds either a balance with a shortcut button, or a set of
 * list/link/analysis buttons chosen by card kind and junior mode.
 */
@Composable
internal fun SelectedCardUnit(
    modifier: Modifier,
    card: Card,
    easyPayedCardNumber: String,
    isGoneShortcut: Boolean = true,
    isDownloadAppLink: Boolean = true,
    onSelectCard: () -> Unit,
    onClickListener: (type: PaymentCardOptionType) -> Unit,
    isJuniorMode: Boolean = false
) {
    Logger.d(msg = "init isAdPayCard: ${card.isAdPayCardForAll} / $card")
    // The interaction source is remembered so the same instance is given to the clickable modifier
    // on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Starts as true, so the analysis button is composed on the first pass. It is switched off
    // only after the bottom row has been measured too narrow.
    val isJuniorEnabled = remember { mutableStateOf(true) }

    val context = LocalContext.current
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the onClick lambdas that show the toast.
    val needToLogin = stringResource(id = R.string.m_pay_need_to_login)
    Logger.d(msg = STLcnt.STLcoi(2146780618, -1711104909, byteArrayOf(), false))
    Column(
        modifier.fillMaxWidth().height(156.dp).padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row and the divider share this Box. The divider is aligned to the bottom edge over
        // the clickable row, so it does not take extra height.
        Box(Modifier.fillMaxWidth().height(84.dp), contentAlignment = Alignment.TopStart) {
            // matchParentSize makes the whole 84dp band, not only the card image, invoke
            // onSelectCard when tapped.
            Row(
                Modifier
                    .matchParentSize()
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        onClick = {
                            Logger.d(
                                msg = STLcnt.STLcon(byteArrayOf(), -462274334, 1985707777, 874558052, -406076351, false)
                            )
                            onSelectCard()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(24.dp))
                // Zero width with weight(1f) gives the card item all the width left after the
                // fixed 24dp spacers and the optional 16dp spacer plus 50dp pill.
                PaymentCardItemUnit(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    card = card,
                    largeSize = false
                )
                // The change pill is decorative; taps on it reach the row's click handler, which
                // calls onSelectCard.
                if (isGoneShortcut) {
                    Spacer(modifier = Modifier.width(16.dp))
                    Box(
                        Modifier
                            .size(50.dp, 32.dp)
                            .background(
                                colorResource(id = R.color.color_F7F8F9),
                                RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.m_pay_payment_change),
                            color = colorResource(id = R.color.color_0B0D0F),
                            textAlign = TextAlign.Center,
                            style = QuasarixTypography.style1416Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.width(24.dp))
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = colorResource(id = R.color.color_F5F6F7)
            )
        }

        // The width check runs after every layout of this row, so a resize can add or remove the
        // analysis button in the SsCard branch.
        Row(
            Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 24.dp, vertical = 0.dp)
                .onGloballyPositioned { coordinates ->
                    // the analysis button only fits when the row is at least 215dp wide
                    val minWidthPx = (215 * Resources.getSystem().displayMetrics.density).toInt()
                    // Example: at a density of 3.0 the threshold is 645px, so a row measured 600px
                    // wide hides the button. Resources.getSystem() gives the system display
                    // metrics rather than the metrics of the composable's context.
                    isJuniorEnabled.value = coordinates.size.width >= minWidthPx
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Ad-pay cards show a balance and a shortcut instead of the list/link/analysis buttons
            // used by every other card.
            if (card.isAdPayCardForAll) {
                Text(
                    text = stringResource(id = R.string.m_pay_payment_balance),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style1824Regular
                )
                Spacer(modifier = Modifier.width(4.dp))
                // An empty balance string is replaced by a fixed fallback before the currency unit
                // from resources is appended.
                val blance = easyPayedCardNumber.ifEmpty {
                    STLcnt.STLcoj(byteArrayOf(), 875482575, 2065307329, 2093367445, false)
                }
                Text(
                    text = (blance + stringResource(id = R.string.m_pay_payment_won_unit)),
                    modifier = Modifier.width(0.dp).weight(1f),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style1824Bold
                )
                Spacer(modifier = Modifier.width(16.dp))
                // When not enabled, the button's callback still arrives with isEnabled false, and
                // that path shows the login-required toast instead of dispatching.
                UtilityButton32(
                    modifier = Modifier.width(73.dp),
                    text = stringResource(id = R.string.m_pay_payment_shortcut),
                    type = ButtonType.SECONDARY,
                    enabled = isDownloadAppLink,
                    onClick = { isEnabled ->
                        if (isEnabled) {
                            if (isJuniorMode) {
                                onClickListener(PaymentCardOptionType.JUNIOR_SHORTCUT)
                            } else {
                                // SHORTCUT is an enum constant, so apply writes the two flags onto
                                // the single shared instance before it is passed. Any later reader
                                // of SHORTCUT sees the flags from the most recent tap.
                                onClickListener(
                                    PaymentCardOptionType.SHORTCUT.apply {
                                        isMonimoney = card.isAdPayCardForMoniMoney
                                        isSamsungChargeCard = card.isAdPayCardForSC
                                    }
                                )
                            }
                        } else {
                            ToastUtils.showToast(context, needToLogin, 1)
                        }
                    }
                )
            } else {
                // Junior mode takes precedence over the card type and shows only the junior
                // usage-list button.
                if (isJuniorMode) {
                    UtilityButton32Icon(
                        text = stringResource(id = R.string.m_pay_payment_used_list),
                        type = ButtonType.SECONDARY,
                        enabled = isDownloadAppLink,
                        padding = 11,
                        onClick = { isEnabled ->
                            if (isEnabled) {
                                onClickListener(PaymentCardOptionType.JUNIOR_USE_LIST)
                            } else
                                ToastUtils.showToast(context, needToLogin, 1)
                        }
                    )
                } else if (card is SsCard) {
                    UtilityButton32Icon(
                        text = STLcnt.STLcoo(1202198342, ByteArray(0), 1737121021, 1827955221, -530402930, false),
                        type = ButtonType.SECONDARY,
                        painter = painterResource(
                            id = if (isDownloadAppLink) R.drawable.img_link_benefit else R.drawable.img_link_disabled
                        ),
                        iconDescription = STLcnt.STLcog(byteArrayOf(), 2070152092, 2118351614, false),
                        enabled = isDownloadAppLink,
                        padding = 12,
                        onClick = { isEnabled ->
                            if (isEnabled)
                                onClickListener(PaymentCardOptionType.LINK)
                            else
                                ToastUtils.showToast(context, needToLogin, 1)
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    UtilityButton32Icon(
                        text = stringResource(id = R.string.m_pay_payment_used_list),
                        type = ButtonType.SECONDARY,
                        enabled = isDownloadAppLink,
                        padding = 11,
                        onClick = { isEnabled ->
                            if (isEnabled)
                                onClickListener(PaymentCardOptionType.USED_LIST)
                            else
                                ToastUtils.showToast(context, needToLogin, 1)
                        }
                    )
                    // The analysis button is added only while the measured row width meets the
                    // threshold set in onGloballyPositioned.
                    if (isJuniorEnabled.value) {
                        Spacer(modifier = Modifier.width(8.dp))
                        UtilityButton32Icon(
                            text = stringResource(id = R.string.m_pay_payment_use_analysis),
                            type = ButtonType.SECONDARY,
                            enabled = isDownloadAppLink,
                            padding = 11,
                            onClick = { isEnabled ->
                                if (isEnabled)
                                    onClickListener(PaymentCardOptionType.USE_ANALYSIS)
                                else
                                    ToastUtils.showToast(context, needToLogin, 1)
                            }
                        )
                    }
                } else {
                    // Non-ad, non-junior cards that are not SsCard get only the usage-list button,
                    // which dispatches USED_LIST.
                    UtilityButton32Icon(
                        text = stringResource(id = R.string.m_pay_payment_used_list),
                        type = ButtonType.SECONDARY,
                        enabled = isDownloadAppLink,
                        padding = 11,
                        onClick = { isEnabled ->
                            if (isEnabled)
                                onClickListener(PaymentCardOptionType.USED_LIST)
                            else
                                ToastUtils.showToast(context, needToLogin, 1)
                        }
                    )
                }
            }
        }
    }
}
