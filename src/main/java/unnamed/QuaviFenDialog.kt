/*
 * Shows a waiting dialog whose content comes from QuaviFenDialogViewModel's dialogViewData,
 * collected as Compose state. On entry, an effect passes the waiting state and the emergency-link
 * visibility to the view model. isBridge then picks the bridge screen (next action) or the
 * waiting-card screen (cancel and close actions). The next and close handlers fire any event held
 * in the current view data, then call onClose.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenDialogViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel

@Composable
internal fun QuaviFenDialog(
    data: QuaviFenViewData,
    isJunior: Boolean = false,
    isAppCardRegistered: Boolean = false,
    isBridge: Boolean = false,
    onCancel: (() -> Unit)? = null,
    onClose: () -> Unit,
) {
    // Back presses go to a handler that does nothing, so only the screen's buttons can close the
    // dialog.
    BackHandler(onBack = ::onBackPressed)
    val quaviFenViewModel: QuaviFenDialogViewModel = viewModel()
    val dialogViewData = quaviFenViewModel.dialogViewData.collectAsState()

    // Keyed on Unit, this runs once when the dialog enters composition; later changes to data or
    // the flags do not run it again.
    LaunchedEffect(Unit) {
        data.quaviFenWaitingState?.let {
            quaviFenViewModel.updateWaitingStatus(
                it,
                isAppCardRegistered,
            )
        }
        // Junior users never see the emergency link
        if (isJunior) {
            // isJunior takes priority: visibility is set to false even when emergencyLinkData is
            // present; with neither, no call is made.
            quaviFenViewModel.setVisibleEmergency(false, data)
        } else if (data.emergencyLinkData != null) {
            quaviFenViewModel.setVisibleEmergency(true, data)
        }
    }

    if (isBridge) {
        QuavifenBridgeDialogScreen(
            dialogViewData = dialogViewData.value,
            onNextClick = { onNextClick(dialogViewData, onClose) },
        )
    } else {
        QuavifenWaitingCardScreen(
            dialogViewData = dialogViewData.value,
            onCancelClick = { onCancelClick(onCancel) },
            onCloseClick = { onCloseClickWithEmergency(data, onClose, dialogViewData) },
        )
    }
}

@Composable
private fun QuaviFenDialogPreview() {
    QuaviFenDialog(
        data = QuaviFenViewData(
            emergencyLinkData = EmergencyLinkData(
                linkUrl = STLcnt.STLcoh(-514315256, byteArrayOf(), 261215817, false),
                menuNm = STLcnt.STLcol(757342506, 1619500444, byteArrayOf(), 1541814508, false),
            ),
            emergencyClick = ::onEmergencyLinkClick,
        ),
        onClose = ::onCloseClick,
    )
}

private fun onCancelClick(onCancel: (() -> Unit)?) {
    onCancel?.invoke()
}

private fun onBackPressed() {
    // Block back button - do nothing
}

private fun onNextClick(
    dialogViewData: State<QuaviFenDialogViewData>,
    onClose: () -> Unit,
) {
    // The state is read at click time, so the event the view model holds now is used; onClose runs
    // even if there is no event.
    dialogViewData.value.nextClickEvent?.invoke()
    onClose()
}

private fun onCloseClickWithEmergency(
    quaviFenViewData: QuaviFenViewData,
    onClose: () -> Unit,
    dialogViewData: State<QuaviFenDialogViewData>,
) {
    // Without link data the emergency event is skipped, but the dialog still closes.
    quaviFenViewData.emergencyLinkData?.let { linkData ->
        dialogViewData.value.emergencyClickEvent?.invoke(linkData)
    }
    onClose()
}

private fun onCloseClick() {
   // Nothing
}

private fun onEmergencyLinkClick(data: EmergencyLinkData) {
}
