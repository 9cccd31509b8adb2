/*
 * Renders one item of a lazy notification list. The lazy list calls invoke with the item scope,
 * index, composer and change bits. invoke either skips recomposition, or wraps a
 * NotificationContentMovable built from the list, the index, the event state and the click
 * callback in movable content and runs it at once with the same composer.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.movableContentOf
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.notification.presentation.model.NotificationItem
import unnamed.StringDecoder

/**
 * Содержимое одного элемента LazyColumn со списком уведомлений:
 * оборачивает элемент с индексом [index] в movable-контент и сразу его выводит.
 */
class NotificationContentItemLambda(
    private val notificationList: List<NotificationItem>,
    private val eventState: NotificationEventState,
    private val onClick: (NotificationClickEvent) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The casts turn the remembered lambda and the movable content into callable function types,
     * and Kotlin cannot check these generic casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Если индекс не передан как стабильный, отмечаем, изменился ли он
        var dirty = changed
        // The bits under 0x70 describe the index. When they are zero the caller gave no stability
        // info, so the composer compares the index itself.
        if ((changed and 0x70) == 0) {
            // 32 marks the index as changed and 16 marks it as unchanged.
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // For example, changed = 128 with an unchanged index gives dirty = 144, which masks to
        // 144, so the item is skipped if the composer allows it.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            // The item's previous output is kept without being rebuilt.
            composer.skipToGroupEnd()
        } else {
            (
                movableContentOf(
                    rememberComposableLambda(
                        if (Integer.parseInt(
                                StringDecoder.decodeWithSeeds(1737935822, -125308068, 1877819268, byteArrayOf(), 418132414, false)
                            ) > 1300720546
                        ) 1300720547 else 1300720546,
                        Integer.parseInt(
                            StringDecoder.decodeFromBytes(byteArrayOf(-20), -1629978940, -704485805, 1301075351, -538123899, false)
                        ) > 0,
                        NotificationContentMovable(notificationList, index, eventState, onClick),
                        composer,
                        54,
                    ) as @Composable () -> Unit
                ) as Function2<Composer, Int, Unit>
            ).invoke(
                composer,
                if (Integer.parseInt(StringDecoder.decode(1901421670, byteArrayOf(-89), 1635089924, false)) <= 1) 0 else 1,
            )
        }
    }

}
