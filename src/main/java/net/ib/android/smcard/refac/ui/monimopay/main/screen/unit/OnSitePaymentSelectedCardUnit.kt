/*
 * Renders the selected-payment-card area of the on-site payment screen, as either a card summary
 * with balance or option buttons, or an empty prompt to add a card. OnSitePaymentSelectedCardUnit
 * reads the balance flow from the view model and sizes a box by selection and card presence,
 * optionally animating that height. It shows content only once the height settles.
 * SelectedCardUnit and EmptyCardUnit are stateless and report clicks upward through
 * PaymentCardOptionType callbacks.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import android.widget.Toast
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.Card

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.PaymentCardStatus
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.msu.common.UtilityButton32
import net.ib.android.smcard.refac.ui.msu.common.UtilityButton32Icon
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

/**
 * Placeholder shown when no card is registered; its only action reports ADD to the caller.
 */
@Composable
fun EmptyCardUnit(
    onClick: (PaymentCardOptionType) -> Unit
) {
    MLog.d(msg = "")

    // The background is drawn before the border so the 1dp outline sits on top of the same 20dp
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp)
            .background(color = colorResource(R.color.color_F9FAFB), shape = RoundedCornerShape(20.dp))
            .border(width = 1.dp, color = colorResource(R.color.color_F1F1F3), shape = RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .height(84.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Zero width plus weight 1 lets the message take whatever width the button leaves, so
            // a long message wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.m_pay_payment_registered_card_empty_msg),
                modifier = Modifier.width(0.dp).weight(1f),
                color = colorResource(R.color.color_868A93),
                style = newQuasarixTypography.captionMediumRegular
            )

            UtilityButton32Icon(
                text = stringResource(R.string.m_pay_management_card_append_not_space),
                type = ButtonType.SECONDARY,
                onClick = { onClick(PaymentCardOptionType.ADD) }
            )

        }
    }
}

/**
 * Chooses between the card summary and the empty prompt inside a box whose height follows
 * isSelected and card presence.
 */
@Composable
fun OnSitePaymentSelectedCardUnit(
    model: QuasarixPayMainViewModel,
    isSelected: Boolean,
    card: Card? = null,
    isEnabled: Boolean = true,
    isExpanded: Boolean = true,
    onClick: (() -> Unit)? = null,
    onOptionClick: ((PaymentCardOptionType) -> Unit)? = null,
) {

    // Collected as Compose state, so a new balance from the card manager recomposes the summary
    // with the updated amount.
    val balance = model.paymentCardManager.balance.collectAsState()

    MLog.d(msg = "" + isSelected + "" + card)

    // 처음에 선택되지 않았고 카드도 없을 때만 높이 변화에 애니메이션 적용
    val state by remember { mutableStateOf(!isSelected && card == null) }

    // Full height is 156dp with a card, matching SelectedCardUnit's fixed height, and 100dp for
    // the empty prompt.
    var animatedHeight = (if (card != null) 156 else 100).dp

    // Remembered and reassigned on every composition, so it always holds the height the box should
    // end at.
    var heightState by remember { mutableStateOf(0.dp) }

    heightState = if (isSelected) animatedHeight else 0.dp

    // Because the state flag is remembered without keys, it never changes after the first
    // composition, so this animation call is either present on every pass or never present. For
    // example, with no card and isSelected turning true, the height animates from 0dp to 100dp.
    if (state) {
        animatedHeight = animateDpAsState(
            targetValue = heightState,
            label = ""
        ).value
    }

    // While the height is animating the box is only a sized gap, because the content check below
    // fails until the height reaches its target.
    Box(
        modifier = Modifier.height(animatedHeight)
    ) {
        // 높이 변화가 끝난 뒤에만 내용 표시
        if (animatedHeight == heightState) {
            // Content appears only when the current height equals the target. Without animation,
            // an unselected unit has a full height but a 0dp target, so its content stays hidden.
            card?.let {
                // The alpha is remembered inside this branch, so it starts again at 0 whenever the
                // card summary re-enters composition, and the fade replays.
                var alpha by remember { mutableFloatStateOf(0f) }
                val animatedAlpha by animateFloatAsState(
                    targetValue = alpha,
                    label = ""
                )
                // Setting the target after the animation is created makes the first frame draw at
                // 0 and then fade to 1.
                alpha = 1f

                SelectedCardUnit(
                    modifier = Modifier.alpha(animatedAlpha),
                    card = it,
                    balance = balance.value,
                    isEnabled = isEnabled,
                    isExpanded = isExpanded,
                    onClick = { onClick?.invoke() },
                    onOptionClick = { option -> onOptionClick?.invoke(option) }
                )
            } ?: run {
                // Option clicks from the empty prompt are forwarded unchanged; a null
                // onOptionClick turns them into no-ops.
                EmptyCardUnit(
                    onClick = { option -> onOptionClick?.invoke(option) }
                )
                // 카드가 없는 경우의 높이 조정
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}


/**
 * Preview with a normal-status card built from empty strings; the status code is passed as text
 * because Card takes it in that form.
 */
@Preview
@Composable
fun PreviewOnSitePaymentSelectedCardUnit() {
    SelectedCardUnit(
        modifier = Modifier,
        card = Card(
            cardNo = "",
            cardImageUrl = "",
            cardStatus = PaymentCardStatus.NORMAL.code.toString()
        ),
        balance = "",
        onClick = {},
        onOptionClick = {}
    )
}

/**
 * Same preview as the one above, but with cardName also set.
 */
@Preview
@Composable
fun PreviewOnSitePaymentSelectedCardUnitBalance() {
    SelectedCardUnit(
        modifier = Modifier,
        card = Card(
            cardName = "",
            cardNo = "",
            cardImageUrl = "",
            cardStatus = PaymentCardStatus.NORMAL.code.toString()
        ),
        balance = "",
        onClick = {},
        onOptionClick = {}
    )
}

/**
 * Preview of the empty-card prompt on its own.
 */
@Preview
@Composable
fun PreviewOnSitePaymentSelectedCardUnitEmpty() {
    EmptyCardUnit(
        onClick = {}
    )
}


/**
 * Fixed 156dp card summary, split into an 84dp tappable card row over a 72dp action row. Which
 * buttons the action row shows depends on card.isAdPayCardForAll().
 */
@Composable
fun SelectedCardUnit(
    modifier: Modifier,
    card: Card,
    balance: String,
    isEnabled: Boolean = true,
    isExpanded: Boolean = true,
    onClick: () -> Unit,
    onOptionClick: (PaymentCardOptionType) -> Unit,
) {

    MLog.d(msg = "" + card.isAdPayCardForAll() + "" + card)

    // Remembered so that the no-ripple click modifier keeps one interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas that show the toast.
    val needLoginMessage = stringResource(R.string.m_pay_need_to_login)

    MLog.d(msg = "")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(156.dp)
            .padding(horizontal = 8.dp)
    ) {
        // A Box is used so the divider can be placed over the bottom edge of the card row without
        // adding height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp)
        ) {
            // The whole row is one click target for onClick; no ripple is drawn.
            Row(
                modifier = Modifier
                    .matchParentSize()
                    .noRippleClickable(interactionSource) {
                        onClick()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(24.dp))

                // Takes the width left between the 24dp side spacers and the optional change pill.
                PaymentCardItemUnit(Modifier.width(0.dp).weight(1f), card, false)

                // The change pill and its 16dp gap are left out when disabled, which gives the
                // card item more width.
                if (isEnabled) {
                    Spacer(modifier = Modifier.width(16.dp))

                    Box(
                        modifier = Modifier
                            .size(50.dp, 32.dp)
                            .background(
                                color = colorResource(R.color.color_F7F8F9),
                                shape = RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.m_pay_payment_change),
                            color = colorResource(R.color.color_0B0D0F),
                            textAlign = TextAlign.Center,
                            style = newQuasarixTypography.captionSmallBold
                        )
                    }
                }

                Spacer(modifier = Modifier.width(24.dp))
            }

            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = colorResource(R.color.color_F5F6F7)
            )
        }

        Row(
            modifier = Modifier
                .height(72.dp)
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Cards that pass this check show the balance and a shortcut button. All other cards
            // show benefit and usage-history buttons instead.
            if (card.isAdPayCardForAll()) {

                Text(
                    text = stringResource(R.string.m_pay_payment_balance),
                    color = colorResource(R.color.color_0B0D0F),
                    style = newQuasarixTypography.bodyRegular
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The balance string is placed directly before the currency unit; for example, a
                // balance of "12,000" is shown followed by the won-unit text.
                Text(
                    text = "${balance.ifEmpty { "" }}${stringResource(R.string.m_pay_payment_won_unit)}",
                    modifier = Modifier.width(0.dp).weight(1f),
                    color = colorResource(R.color.color_0B0D0F),
                    style = newQuasarixTypography.bodyBold
                )

                Spacer(modifier = Modifier.width(16.dp))

                // Enabled only when expanded. The callback receives the enabled flag, so a press
                // reported while disabled shows the login toast instead of sending SHORTCUT.
                UtilityButton32(
                    modifier = Modifier.width(73.dp),
                    text = stringResource(R.string.m_pay_payment_shortcut),
                    type = ButtonType.SECONDARY,
                    enabled = isExpanded,
                    onClick = { enabled ->
                        // 비활성 상태에서는 로그인 안내
                        if (enabled) {
                            onOptionClick(PaymentCardOptionType.SHORTCUT)
                        } else {
                            Toast.makeText(context, needLoginMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                )

            } else {

                // The icon switches between two drawable ids depending on isExpanded, and the same
                // enabled-or-toast handling as the shortcut button applies.
                UtilityButton32Icon(
                    text = stringResource(R.string.m_pay_payment_benefit),
                    type = ButtonType.SECONDARY,
                    painter = painterResource(if (isExpanded) 2131231275 else 2131231276),
                    contentDescription = "",
                    enabled = isExpanded,
                    onClick = { enabled ->
                        if (enabled) {
                            onOptionClick(PaymentCardOptionType.BENEFIT)
                        } else {
                            Toast.makeText(context, needLoginMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Works like the benefit button but has no icon and sends USED_LIST when enabled.
                UtilityButton32Icon(
                    text = stringResource(R.string.m_pay_payment_used_list),
                    type = ButtonType.SECONDARY,
                    enabled = isExpanded,
                    onClick = { enabled ->
                        if (enabled) {
                            onOptionClick(PaymentCardOptionType.USED_LIST)
                        } else {
                            Toast.makeText(context, needLoginMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                )

            }
        }
    }

}
