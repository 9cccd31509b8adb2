package unnamed

import androidx.compose.runtime.Composable
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData

// The queue's waiting dialog (QuaviFenDialog) as the intro screen names it.
@Composable
fun QuaviFenScreen(
    viewData: QuaviFenViewData,
    isJp: Boolean = false,
    isAppCardRegistered: Boolean = false,
    onClickToMoveToPayMain: () -> Unit,
    onCompleted: () -> Unit,
) {
    QuaviFenDialog(
        data = viewData,
        isJunior = isJp,
        isAppCardRegistered = isAppCardRegistered,
        onCancel = onClickToMoveToPayMain,
        onClose = onCompleted,
    )
}
