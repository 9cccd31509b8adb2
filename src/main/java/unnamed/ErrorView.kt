package unnamed

import androidx.compose.runtime.Composable

// The error screen of a partner web page: the page error screen, with close and retry.
@Composable
fun ErrorView(visible: Boolean, disposeWebView: () -> Unit, refreshWebView: () -> Unit) {
    if (visible) PageErrorPopup(onClose = disposeWebView, onRetry = refreshWebView)
}
