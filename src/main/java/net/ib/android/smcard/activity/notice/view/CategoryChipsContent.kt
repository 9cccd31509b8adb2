/*
 * Draws one rounded, clickable chip per category, black with white text when selected and gray
 * otherwise. Each chip's click is bound to a CategoryChipClickAction, so a tap sends that chip's
 * code to the shared event handler as a ClickCategoryChip event. The chips are emitted straight
 * into whatever layout calls invoke, with no container of their own.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.refac.ui.theme.Black
import net.ib.android.smcard.refac.ui.theme.Gray03
import net.ib.android.smcard.refac.ui.theme.Gray08
import net.ib.android.smcard.refac.ui.theme.QuasarixTypography

class CategoryChipsContent(
    private val categories: List<CategoryChipData>,
    private val eventHandler: (NotificationEvent) -> Unit
) {
    /**
     * The operator lets an instance be called like a composable function, so it must run inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        // An empty list draws nothing, and selection only changes colors here, so this code puts
        // no limit on how many chips are selected.
        categories.forEach { chip ->
            val chipModifier = Modifier.wrapContentSize()
                .clip(RoundedCornerShape(21.dp))
                .background(color = if (chip.isSelected) Black else Gray03)
                .clickable(
                    onClick = CategoryChipClickAction(
                        eventHandler = eventHandler,
                        chip = chip
                    )
                )
            // The clip comes before background and clickable, so both the fill and the touch area
            // follow the 21 dp rounded shape.
            Box(modifier = chipModifier) {
                Text(
                    text = chip.title,
                    style = QuasarixTypography.footNoteRegular,
                    color = if (chip.isSelected) Color.White else Gray08,
                    modifier = Modifier.padding(
                        start = 15.dp,
                        end = 15.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    )
                )
            }
        }
    }
}
