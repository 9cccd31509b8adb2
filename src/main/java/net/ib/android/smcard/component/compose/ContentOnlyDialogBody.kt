/*
 * Renders a dialog body as a composable function object: a 305dp white card with 12dp rounded
 * corners, holding a lazily laid out list above a button. The list builder and the click wrapper
 * are kept with remember, so recomposition reuses them while their inputs stay the same.
 */
package net.ib.android.smcard.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * All values are fixed per instance; because the class is a composable () -> Unit, it can be
 * passed wherever a composable lambda is expected.
 */
class ContentOnlyDialogBody(
    private val title: String,
    private val content: String,
    private val contentSub: String,
    private val dirty: Int,
    private val buttonText: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier =
                Modifier
                    .width(305.dp)
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp)),
        ) {
            // No bottom padding here: the button's 30dp top padding makes the gap between the list
            // and the button.
            LazyColumn(
                modifier =
                    Modifier
                        .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                        .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                content =
                    remember(title, content, contentSub) {
                        // This builder is made again only when title, content or contentSub
                        // changes; otherwise the same object is handed to the LazyColumn.
                        ContentOnlyDialogList(
                            title = title,
                            content = content,
                            contentSub = contentSub,
                            dirty = dirty,
                        )
                    },
            )
            CommonButton(
                modifier =
                    Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 30.dp,
                            bottom = 20.dp,
                        ),
                text = buttonText,
                onClick = remember(onClick) { ContentOnlyDialogClick(onClick) },
            )
        }
    }
}
