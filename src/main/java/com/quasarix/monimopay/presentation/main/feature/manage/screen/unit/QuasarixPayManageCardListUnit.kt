/*
 * Shows payment cards in a LazyColumn whose height is animated to a sum of fixed per-row heights,
 * and whose rows can be reordered by dragging or by move-up and move-down actions. The incoming
 * list is copied into local state each time the body runs. Drags and button moves rewrite that
 * copy, and the resulting order goes back to the caller through updateSorting. When the list
 * shrinks, a coroutine holds back the height recalculation for half a second, and flags kept
 * across recompositions stop the immediate path from overwriting it meanwhile. Two previews render
 * three cards and one card.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.move
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableItem
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.reorderable
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.rememberReorderableLazyListState
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.paymentCardStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

/**
 * Because list replaces the local copy whenever the body runs, an order changed here lasts only if
 * the caller feeds it back through list after updateSorting.
 */
@Composable
fun QuasarixPayManageCardListUnit(
    list: List<Card>,
    expandAll: Boolean = false,
    updateSorting: (List<Card>) -> Unit,
    onSelectCard: (cardId: String) -> Unit,
    onDeleteCard: ((cardId: String) -> Unit)? = null,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
) {
    Logger.debug(message = "init Cards[${list.size}] : ${list.toList()}")

    val scope = rememberCoroutineScope()

    // Local copy that drag and move actions change; it is reassigned from list on each pass
    // through the body.
    var cards by remember {
        mutableStateOf(list)
    }

    // True only on a pass where the new list is shorter than the previous local copy, that is,
    // after a card was removed.
    var isOnModify by remember {
        mutableStateOf(false)
    }

    // Set together with isOnModify and cleared only by the delayed coroutine; while it is true,
    // the immediate height sum is skipped, so the old height stays until the delay ends.
    var isOnHeight by remember {
        mutableStateOf(false)
    }

    // Target height in dp for the whole column; for example, three cards with one showing a badge
    // give 106 + 84 + 84 = 274.
    var heightSum by remember {
        mutableIntStateOf(0)
    }

    Logger.debug(message = "init size old[${cards.size}] / new[${list.size}]")

    // Removals can be detected only by comparing against the previous copy before it is replaced;
    // equal or larger sizes take the else branch and clear isOnModify.
    if (cards.size > list.size) {
        cards = list
        isOnModify = true
        isOnHeight = true
    } else {
        cards = list
        isOnModify = false
    }

    if (isOnModify) {
        // Waits 500 ms before recomputing, so the column keeps its old height that long after a
        // removal, then clears isOnHeight so the immediate path runs again.
        scope.launch {
            delay(500)
            var sum = 0
            cards.forEach {
                // Each row counts 64 plus 42 when its paymentCardStatus shows a badge, or 64 plus
                // 20 otherwise.
                sum += if (it.paymentCardStatus.isShowBadge) {
                    42 + 64
                } else {
                    20 + 64
                }
            }

            heightSum = sum
            isOnHeight = false
        }
    } else {
        // Skipped while a delayed recomputation is pending, so a recomposition within the 500 ms
        // cannot shrink the height early.
        if (!isOnHeight) {
            var sum = 0
            cards.forEach {
                sum += if (it.paymentCardStatus.isShowBadge) {
                    42 + 64
                } else {
                    20 + 64
                }
            }

            heightSum = sum
        }
    }

    // Animates from the previous heightSum to the new one with a default tween.
    val animatedHeight by animateDpAsState(
        targetValue = heightSum.dp,
        animationSpec = tween(),
        label = STLcnt.STLcoh(481425213, byteArrayOf(), -1855246399, false)
    )

    Logger.debug(message = "init size [${cards.size}] / HeightDp: $animatedHeight")

    // onMove reorders the local copy at each step of a drag, while onDragEnd reports the order as
    // it stands when the drag ends, so updateSorting is called once per drag rather than once per
    // step.
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            Logger.debug(message = "Reorder.onMove From: ${from.index}${to.index}")
            val newCards = cards.toMutableList()
            newCards.move(from.index, to.index)

            cards = newCards
        },
        onDragEnd = { _, _ ->
            Logger.debug(message = "Reorder.onDragEnd : ${cards.toList()}")
            val value = cards
            Logger.debug(message = "Reorder.onDragEnd : ${value.toList()}")
            updateSorting.invoke(value)
        }
    )

    val itemMap = remember { mutableMapOf<Any, Any>() }

    val itemState = remember { mutableStateOf<Any?>(null) }

    val otherItemState = remember { mutableStateOf<Any?>(null) }

    // Drag reordering is attached only when there are at least two cards; a single card gets just
    // the animated height.
    val column = if (list.size > 1) {
        Modifier
            .height(animatedHeight)
            .reorderable(state)
    } else {
        Modifier
            .height(animatedHeight)
    }

    LazyColumn(
        state = state.listState,
        userScrollEnabled = userScrollEnabled,
        modifier = column
    ) {
        Logger.debug(message = "LazyColumn.Cards[${cards.size}] : ${cards.toList()}")
        // Rows are keyed by cdnoId, so these ids must be unique within the list, since LazyColumn
        // rejects duplicate keys.
        itemsIndexed(
            items = cards,
            key = { _, item ->
                item.cdnoId
            }
        ) { idx, item ->
            // One card row: remove (edit) / delete (error card) / move up and down, as CardItem does it.
            ReorderableItem(state, item.cdnoId) {
                // Each button move copies the list, moves the card from idx to idx - 1 or idx + 1,
                // and sends the new order to updateSorting at once; isFirst, isLast and listSize
                // tell the row where it stands, and showReorder follows expandAll.
                QuasarixPayItemCardUnit(
                    card = item,
                    onClick = { onSelectCard(item.cdnoId) },
                    onDelete = { onDeleteCard?.invoke(item.cdnoId) },
                    onMoveUp = { cards = cards.toMutableList().apply { move(idx, idx - 1) }; updateSorting(cards) },
                    onMoveDown = { cards = cards.toMutableList().apply { move(idx, idx + 1) }; updateSorting(cards) },
                    state = state, showReorder = expandAll, isFirst = idx == 0, isLast = idx == cards.lastIndex, listSize = cards.size,
                )
            }
        }
    }
}

/**
 * Previews three cards with normal, before-receive and exceed-error statuses, which is enough
 * cards to turn on drag reordering.
 */
@Preview
@Composable
fun PreviewManageCardListUnit() {
    val list = arrayOf(
        SsCard(
            null, null, null, null, null, null, null, null, null, null, null, null,
            "", null, null, "", null, null, null, null, null, null, null, null,
            STLcnt.STLcor(-1577772882, -1726012148, -102683788, 1993515012, byteArrayOf(), false),
            "", null, null, null, null, null, null, null, null, null, null, null, null, null,
            STLcnt.STLcoq(984696796, 301690327, -1601463574, byteArrayOf(), 1479573272, false),
            null, null, null, null, null, null, null, null,
            PaymentCardStatus.NORMAL.code.toString()
        ),
        SsCard(
            null, null, null, null, null, null, null, null, null, null, null, null,
            "", null, null, "", null, null, null, null, null, null, null, null,
            STLcnt.STLcoq(967804856, 908314533, -1119728469, byteArrayOf(), 611025612, false),
            "", null, null, null, null, null, null, null, null, null, null, null, null, null,
            STLcnt.STLcoq(984696796, 301690327, -1601463574, byteArrayOf(), 1479573272, false),
            null, null, null, null, null, null, null, null,
            PaymentCardStatus.BEFORE_RECEIVE.code.toString()
        ),
        SsCard(
            null, null, null, null, null, null, null, null, null, null, null, null,
            "", null, null, "", null, null, null, null, null, null, null, null,
            STLcnt.STLcop(1706078016, -854883654, byteArrayOf(), -91668519, -1740659326, false),
            "", null, null, null, null, null, null, null, null, null, null, null, null, null,
            STLcnt.STLcoq(984696796, 301690327, -1601463574, byteArrayOf(), 1479573272, false),
            null, null, null, null, null, null, null, null,
            PaymentCardStatus.ERROR_EXCEED.code.toString()
        )
    )

    QuasarixPayManageCardListUnit(
        list = listOf(*list),
        expandAll = false,
        updateSorting = {},
        onSelectCard = {},
        onDeleteCard = null,
        modifier = Modifier.background(Color.White)
    )
}

/**
 * Previews a single card, so the column is rendered without the reorderable modifier.
 */
@Preview
@Composable
fun PreviewManageCardListUnitOne() {
    val list = SsCard(
        null, null, null, null, null, null, null, null, null, null, null, null,
        "", null, null, "", null, null, null, null, null, null, null, null,
        STLcnt.STLcor(-1577772882, -1726012148, -102683788, 1993515012, byteArrayOf(), false),
        "", null, null, null, null, null, null, null, null, null, null, null, null, null,
        STLcnt.STLcoq(984696796, 301690327, -1601463574, byteArrayOf(), 1479573272, false),
        null, null, null, null, null, null, null, null,
        PaymentCardStatus.NORMAL.code.toString()
    )

    QuasarixPayManageCardListUnit(
        list = listOf(list),
        expandAll = false,
        updateSorting = {},
        onSelectCard = {},
        onDeleteCard = null,
        modifier = Modifier.background(Color.White),
        userScrollEnabled = true
    )
}
