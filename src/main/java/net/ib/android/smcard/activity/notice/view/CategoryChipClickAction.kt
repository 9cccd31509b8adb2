/*
 * Turns a chip click into a no-argument function that can serve as an onClick handler.
 */
package net.ib.android.smcard.activity.notice.view

import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.ClickCategoryChip
import net.ib.android.smcard.activity.notice.data.NotificationEvent

class CategoryChipClickAction(
    private val eventHandler: (NotificationEvent) -> Unit,
    private val chip: CategoryChipData
) : Function0<Unit> {
    override fun invoke() = onClick()

    private fun onClick() {
        // Only the chip's code is sent, not its title or selection state.
        eventHandler(
            ClickCategoryChip(chip.code)
        )
    }
}
