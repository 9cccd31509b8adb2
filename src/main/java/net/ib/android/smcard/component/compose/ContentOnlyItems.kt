/*
 * Adds up to three centered text rows to a LazyListScope, in the fixed order title, content,
 * contentSub, and skips any string that is empty. Because the class implements (LazyListScope) ->
 * Unit, an instance can be handed to any code that expects such a function.
 */
package net.ib.android.smcard.component.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.refac.ui.theme.getQuasarixTypography

/**
 * The three strings are fixed when the object is built, and each invoke call adds its items again,
 * so invoking twice on one scope duplicates the rows.
 */
class ContentOnlyItems(private val title: String, private val content: String,
                       private val contentSub: String): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty title adds no item at all: with title "" and content "x", the list gets one row
        // and no 10dp gap.
        if (title.isNotEmpty()) {
            scope.item {
                // Only the title gets 10dp of bottom padding, which separates it from the rows
                // below.
                Text(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 10.dp),
                    text = title,
                    color = Color(0xFF0B0D0F),
                    textAlign = TextAlign.Center,
                    style = getQuasarixTypography().titleSmallBold
                )
            }
        }
        if (content.isNotEmpty()) {
            scope.item {
                Text(
                    text = content,
                    color = Color(0xFF0B0D0F),
                    textAlign = TextAlign.Center,
                    style = getQuasarixTypography().bodyRegular
                )
            }
        }

        // If all three strings are empty, invoke adds zero items.
        if (contentSub.isNotEmpty()) {
            scope.item {
                Text(
                    text = contentSub,
                    color = Color(0xFF0B0D0F),
                    textAlign = TextAlign.Center,
                    style = getQuasarixTypography().footNoteRegular
                )
            }
        }
    }
}
