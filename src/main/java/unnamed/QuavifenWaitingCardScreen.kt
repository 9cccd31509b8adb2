package unnamed

import androidx.compose.runtime.Composable
import com.quasarix.core_libs.quavifen.model.QuaviFenDialogViewData

// The waiting screen of the queue (QuavifenDialogScreen) under the names QuaviFenDialog calls.
@Composable
fun QuavifenWaitingCardScreen(
    dialogViewData: QuaviFenDialogViewData,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    QuavifenDialogScreen(data = dialogViewData, onPay = onCancelClick, onEmergency = onCloseClick)
}

// Bridge form: the same waiting screen; its one action goes on to the next step.
@Composable
fun QuavifenBridgeDialogScreen(
    dialogViewData: QuaviFenDialogViewData,
    onNextClick: () -> Unit,
) {
    QuavifenDialogScreen(data = dialogViewData.copy(isVisibleEmergency = false), onPay = onNextClick, onEmergency = {})
}
