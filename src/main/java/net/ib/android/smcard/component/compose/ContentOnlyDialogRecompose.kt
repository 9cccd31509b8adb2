/*
 * Wraps the text of a content-only dialog in a composable function object that, on invoke, passes
 * it to ContentOnlyDialog, with content as message and contentSub as commentary.
 */
package net.ib.android.smcard.component.compose

import androidx.compose.runtime.Composable

class ContentOnlyDialogRecompose(
    private val title: String,
    private val content: String,
    private val contentSub: String,
    private val buttonText: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        ContentOnlyDialog(
            title = title,
            message = content,
            commentary = contentSub,
            positiveButtonText = buttonText,
            onPositiveButtonClick = onClick,
        )
}
