/*
 * Shows a certificate-issue completion screen with an empty body and one always-enabled bottom
 * button. System back and the button both call onContinueClick, while any header event calls
 * onBackClick, so the two exits differ.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold

@Composable
fun QuasarixCertificationIssueCompleteScreen(
    isRequestSetting: Boolean,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // System back goes to the continue callback, not onBackClick, so pressing back acts like
    // tapping the button.
    BackHandler(onBack = {
        onContinueClick()
    })

    // Every header event type is mapped to onBackClick; the button shows the common confirm label
    // when isRequestSetting is true, else the next-step label.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        info = QuasarixScreenInfo.VERIFICATION_ESIGNITURE_MONIMOCERTCOMPLETE,
        onHeaderEvent = { _: HeaderEventType ->
            onBackClick()
        },
        useBottomContent = true,
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(
                    if (isRequestSetting) com.quasarix.util.compose.R.string.common_confirm else R.string.quasarix_certification_issue_complete_next
                ),
                enabled = true,
                onClick = {
                    onContinueClick()
                }
            )
        },
        content = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewQuasarixCertificationCompleteScreen() {
    // Previews only the isRequestSetting true branch, so the confirm label is shown.
    QuasarixCertificationIssueCompleteScreen(
        isRequestSetting = true,
        onBackClick = {},
        onContinueClick = {}
    )
}
