/*
 * Renders a payment card as a full-width clickable row in one of two layouts chosen by
 * CardUnitType. In both layouts a PaymentCardItemUnit sits in the middle slot and takes whatever
 * width the fixed spacers and trailing icon leave. SHOW always ends in an expand arrow, while
 * SELECT shows a check icon only when selected is true. Tapping anywhere in the row passes the
 * same card back through onClick, and a null onClick leaves the row clickable but without effect.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.screen.unit.PaymentCardItemUnit

import unnamed.STLcnt

/**
 * Renders a default-constructed SsCard in the SELECT layout; selected keeps its false default, so
 * the preview shows no check icon.
 */
@Composable
@Preview(showBackground = true)
fun PreviewTrafficCardUnit() {
    val card = SsCard()
    TrafficCardUnit(
        card = card,
        type = CardUnitType.SELECT,
    )
}

@Composable
fun TrafficCardUnit(
    modifier: Modifier = Modifier,
    card: SsCard,
    type: CardUnitType = CardUnitType.SELECT,
    selected: Boolean = false,
    onClick: ((SsCard) -> Unit)? = null,
) {
    when (type) {
        CardUnitType.SHOW -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(84.dp)
                    .clickable(
                        enabled = true,
                        onClick = { onClick?.invoke(card) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // With width(0.dp) and weight(1f), the card item's width does not depend on its
                // own content: the Row gives it the space left after the 20 dp spacer, the arrow
                // and the 24 dp spacer.
                PaymentCardItemUnit(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    card = card,
                    largeSize = false
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_10_black_expand_201),
                    contentDescription = STLcnt.STLcon(ByteArray(0), -1754590407, -1954969264, 1197151229, 274797983, false)
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
        // SELECT rows are 88 dp tall instead of 84 dp and start with a 30 dp indent instead of 20
        // dp.
        CardUnitType.SELECT -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .clickable(
                        enabled = true,
                        onClick = { onClick?.invoke(card) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(30.dp))
                PaymentCardItemUnit(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    card = card,
                    largeSize = false
                )
                // When not selected, nothing follows the card item, so its weighted width reaches
                // the row's right edge. When selected, the check icon and a 24 dp spacer take
                // space from it.
                if (selected) {
                    Image(
                        painter = painterResource(id = R.drawable.option_14_1_option_check_1_icon_2_sub_1_on),
                        contentDescription = STLcnt.STLcon(ByteArray(0), -1754590407, -1954969264, 1197151229, 274797983, false)
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                }
            }
        }
    }
}
