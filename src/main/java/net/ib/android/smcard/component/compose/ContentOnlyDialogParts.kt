package net.ib.android.smcard.component.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasarix.util.compose.component.Basic56Button

/** The content-only dialog's card: its text list and its one button (ContentOnlyDialogBody). */
@Composable
fun ContentOnlyDialogContent(
    title: String,
    message: String,
    commentary: String,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
) = ContentOnlyDialogBody(title, message, commentary, 0, positiveButtonText, onPositiveButtonClick).invoke()

/** The dialog's text items: title, message and commentary, each shown when not empty. */
@Suppress("UNUSED_PARAMETER")
fun ContentOnlyDialogList(title: String, content: String, contentSub: String, dirty: Int): LazyListScope.() -> Unit =
    ContentOnlyItems(title, content, contentSub)

/** The dialog button's click action. */
fun ContentOnlyDialogClick(onClick: () -> Unit): () -> Unit = OnClickAction(onClick)

/** The dialog's full-width button (the app's 56dp button). */
@Composable
fun CommonButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    Basic56Button(modifier = modifier, text = text, onClick = onClick)
