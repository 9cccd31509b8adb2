/*
 * Draws a card-picker popup: a header, then one row per card in the list, then bottom spacing. The
 * row whose cdnoId matches the current card's cdnoId is drawn as selected. Every pick goes back to
 * the caller through the single action callback, which gets a card for a row tap and null for a
 * header tap.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.SsCard
import com.quasarix.util.compose.component.PopupHeader

import unnamed.StringDecoder

@Composable
fun TrafficCardSelectUnit(
    modifier: Modifier = Modifier,
    card: SsCard,
    list: List<SsCard>? = emptyList(),
    action: ((SsCard?) -> Unit)? = null,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // A header tap calls action with null instead of a card, so the caller must treat null as a
    // distinct outcome from picking a card. If action is null, the tap does nothing.
    PopupHeader(
        text = StringDecoder.decodeSplitKeyPair(
            -124613906,
            byteArrayOf(),
            -2113477835,
            233838612,
            false
        ),
        onClick = {
            action?.invoke(null)
        }
    )

    // A null or empty list draws no rows, leaving only the header and the spacer. Selection
    // compares cdnoId rather than whole objects, so two list entries that share the current cdnoId
    // would both show as selected.
    list?.forEach { cardItem ->
        val isCurrent = card.cdnoId == cardItem.cdnoId
        // The tapped row passes its own card on as "it", so the caller gets the list item rather
        // than the current card.
        TrafficCardUnit(
            card = cardItem,
            selected = isCurrent,
            onClick = {
                action?.invoke(it)
            }
        )
    }
    // Reuses the caller's modifier for the bottom spacing
    Spacer(modifier = modifier.height(20.dp))
}

@Composable
@Preview
fun PreviewTrafficCardSelectUnit() {
    // The preview builds the current card and all three list cards with the same decoder
    // arguments.
    val currentCard = SsCard(
        cdno = StringDecoder.decodeTrailingData(
            1315763206,
            -2081757199,
            1988446518,
            byteArrayOf(),
            false
        ),
    )

    // Only card and list are passed, so action stays null and taps in the preview do nothing.
    TrafficCardSelectUnit(
        card = currentCard,
        list = arrayListOf(
            SsCard(
                cdno = StringDecoder.decodeTrailingData(
                    1315763206,
                    -2081757199,
                    1988446518,
                    byteArrayOf(),
                    false
                )
            ),
            SsCard(
                cdno = StringDecoder.decodeTrailingData(
                    1315763206,
                    -2081757199,
                    1988446518,
                    byteArrayOf(),
                    false
                )
            ),
            SsCard(
                cdno = StringDecoder.decodeTrailingData(
                    1315763206,
                    -2081757199,
                    1988446518,
                    byteArrayOf(),
                    false
                )
            )
        )
    )
}
