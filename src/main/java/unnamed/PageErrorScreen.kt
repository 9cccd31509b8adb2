package unnamed

import androidx.compose.runtime.Composable

// The web page error screens: NetworkErrorScreen under the names the web screens use
@Composable
fun PageErrorScreen(retryClicked: () -> Unit) = NetworkErrorScreen(retryClicked = retryClicked)

@Composable
fun PageErrorPopup(onClose: () -> Unit, onRetry: () -> Unit) =
    NetworkErrorScreen(showBackButton = true, onBackClicked = onClose, retryClicked = onRetry)
