package unnamed

import androidx.compose.runtime.Composable
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData

// The same waiting dialog as the login screen names it.
@Composable
fun QuaviFenOverlay(
    quaviFenData: QuaviFenViewData,
    isLoginEnabled: Boolean = false,
    isVisible: Boolean = true,
    onClickOK: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!isVisible) return
    QuaviFenDialog(
        data = quaviFenData,
        isJunior = isLoginEnabled,
        onCancel = onClickOK,
        onClose = onDismiss,
    )
}
