/*
 * Renders one row of a reorderable card list inside a lazy list. invoke gets the item scope and
 * position, picks the Card at that position, and wraps it in ReorderableItem with a remembered
 * QuasarixPayManageCardListUnitItemContentLambda. The reorder state, the mutable delete ids,
 * deleteMap, cards and callbacks captured by the constructor are handed on unchanged, so rows
 * built by one instance read and write the same state. Before drawing, invoke merges change flags
 * for the scope and the index and may skip the whole group. Otherwise it starts tracing, opens a
 * replace group, logs, emits the row, closes the group and ends tracing, in that order.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableItem
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableLazyListState

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder

/**
 * Only holds what a row needs. invoke never reassigns or writes any field itself and only passes
 * the mutable ones on. The four invoke arguments match the Lambda arity of 4.
 */
internal class QuasarixPayManageCardListUnitItemsLambda(
    private val items: List<Card>,
    private val state: ReorderableLazyListState,
    private val pendingDeleteCardId: MutableState<String?>,
    private val deleteVisibleCardId: MutableState<String?>,
    private val deleteMap: MutableMap<String, String>,
    private val cards: MutableState<List<Card>?>,
    private val modifier: Modifier,
    private val onReorder: (List<Card>) -> Unit,
    private val isEdit: Boolean,
    private val onDelete: (String) -> Unit,
    private val onErrorDelete: (String) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        isReorder: Int
    ) {
        sourceInformation(
            composer,
            StringDecoder.decodeBytesFourth(604767514, 697606242, 319010896, byteArrayOf(), false)
        )
        // The scope bits of isReorder are tested with mask 6. When they are zero, the caller left
        // the scope state unknown, so composer.changed(scope) chooses which flag is ORed in.
        // Otherwise the incoming value is kept as it is.
        val dirty = if ((isReorder and 6) == 0) {
            isReorder or if (composer.changed(scope)) {
                if (StringDecoder.decodeBytesSecondFourKeys(
                        638283106, byteArrayOf(122), 1388246237, -540697412, -1848602443, false
                    ).toInt() > 5
                ) 5 else 4
            } else {
                if (StringDecoder.decodeBytesFirst(byteArrayOf(35), 2660909, -492915306, 885514408, false)
                        .toInt() > 1
                ) 2 else 1
            }
        } else {
            isReorder
        }
        // This is the same pattern for index under mask 0x30: 32 marks a changed index and 16 an
        // unchanged one. For example, isReorder 0 with an unchanged index gives dirty or 16.
        val dirtyWithIndex = if ((isReorder and 0x30) == 0) {
            dirty or if (composer.changed(index)) 32 else 16
        } else {
            dirty
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
            // Skipping needs dirtyWithIndex and 0x93 to equal 146 (0x92). Neither branch above
            // sets bit 0x80, so it must come from the incoming isReorder; without it, the row is
            // always recomposed. When skipped, nothing below runs, logging included.
            composer.skipToGroupEnd()
        } else {
            // Start and end tracing are each guarded by isTraceInProgress, so they stay paired
            // within one invocation.
            if (isTraceInProgress()) {
                traceEventStart(
                    if (StringDecoder.decodeBytesFirstFourKeys(
                            byteArrayOf(), 1527713024, 1403455624, -1019408778, -1410925047, false
                        ).toInt() > -1091073712
                    ) -1091073711 else -1091073712,
                    dirtyWithIndex,
                    if (StringDecoder.decodeBytesSecond(-938504751, byteArrayOf(), -17171838, -1984636877, false)
                            .toInt() > -2
                    ) -1 else -2,
                    StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -1594794682, 1876673157, false)
                )
            }
            // index must lie within items. An out-of-range index throws IndexOutOfBoundsException
            // before any group is opened.
            val card = items[index]
            StringDecoder.decodeBytesThird(1690312859, -512481383, byteArrayOf(-105), -438862979, false).toInt()
            // This group is closed by endReplaceGroup after ReorderableItem on the same path, so
            // start and end stay matched for the composer.
            composer.startReplaceGroup(
                if (StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), 1924251440, 571244509, false)
                        .toInt() > -461229686
                ) -461229685 else -461229686
            )
            // Logs the position and displayCardName each time this row is composed, not only the
            // first time it is shown.
            Logger.logWithDefaults(
                Logger.instance,
                null,
                "CardList : $index, cardName : ${card.displayCardName} ",
                StringDecoder.decodeBytesThird(1690312859, -512481383, byteArrayOf(-105), -438862979, false)
                    .toInt() > 1,
                if (StringDecoder.decodeBytesFirstFourKeys(
                        byteArrayOf(), 1241396187, 592827281, -745096887, -2112821465, false
                    ).toInt() > 6
                ) 6 else 5,
                null
            )
            // card.cdnoId is passed to ReorderableItem, and the content lambda receives the same
            // card and index plus the shared states and callbacks. The flags passed keep only the
            // low bits of dirtyWithIndex (mask 0xe) combined with a fixed 0x180000.
            ReorderableItem(
                scope,
                state,
                card.cdnoId,
                null,
                null,
                StringDecoder.decodeBytesThird(1690312859, -512481383, byteArrayOf(-105), -438862979, false)
                    .toInt() > 1,
                rememberComposableLambda(
                    if (StringDecoder.decodeBytesSecond(16828805, byteArrayOf(), -434414277, -1384941745, false)
                            .toInt() > -1464030589
                    ) -1464030588 else -1464030589,
                    true,
                    QuasarixPayManageCardListUnitItemContentLambda(
                        card,
                        pendingDeleteCardId,
                        deleteVisibleCardId,
                        deleteMap,
                        state,
                        index,
                        cards,
                        modifier,
                        onReorder,
                        isEdit,
                        onDelete,
                        onErrorDelete
                    ),
                    composer,
                    54
                ),
                composer,
                (dirtyWithIndex and 0xe) or 0x180000,
                28
            )
            // Closes the replace group before tracing ends, mirroring the order in which both were
            // opened.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
