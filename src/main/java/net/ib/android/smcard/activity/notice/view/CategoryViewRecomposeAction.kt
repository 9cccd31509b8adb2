/*
 * Keeps a category list and event handler so CategoryView can be drawn later by calling this
 * object from a composable, with nothing to pass.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent

// Draws CategoryView again with the captured arguments.
class CategoryViewRecomposeAction(
    private val categories: List<CategoryChipData>,
    private val eventHandler: (NotificationEvent) -> Unit
) {
    /**
     * Each call draws CategoryView anew with the list and handler given at construction.
     */
    @Composable
    operator fun invoke() {
        recompose()
    }

    @Composable
    private fun recompose() {
        CategoryView(categories = categories, eventHandler = eventHandler)
    }
}
