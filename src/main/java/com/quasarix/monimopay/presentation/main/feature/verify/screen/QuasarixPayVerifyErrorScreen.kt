/*
 * Draws the screen shown after repeated wrong pay password entries: a close-only header, a
 * centered message and a password reset button. The header's close action calls onCancel and the
 * button calls onRetry, and the screen does no resetting of its own. The result comes back through
 * the verify view model, since each Boolean that resetResult emits is handed to onComplete while
 * the screen is composed.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest

// The pay password was entered wrong too often: the password has to be reset before going on.
@Composable
fun QuasarixPayVerifyErrorScreen(
    modifier: Modifier,
    verifyViewModel: QuasarixPayVerifyViewModel,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onComplete: (Boolean) -> Unit,
) {
    // Keyed on Unit, the collector starts once when the screen enters composition and stops when
    // it leaves, so recomposition does not restart it. A different verifyViewModel passed in later
    // is not picked up because the key never changes.
    LaunchedEffect(Unit) {
        verifyViewModel.resetResult.collectLatest { onComplete(it) }
    }

    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            type = HeaderType.CLOSE_ONLY_IMAGE,
            logo = painterResource(id = R.drawable.logo_mpay_type_1),
            onClickEvent = { onCancel() }
        )

        // A fixed 130 dp gap sets the message below the header at the same offset on every screen
        // height.
        Spacer(modifier = Modifier.height(130.dp))

        Text(
            text = stringResource(id = R.string.m_pay_payment_password_invalid_five_times_popup_msg),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.color_0B0D0F),
            style = QuasarixTypography.style2634Bold,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The button is fixed at 170 dp wide and passes onRetry through unchanged, so the reset
        // outcome still arrives only through resetResult.
        InlineButton(
            modifier = Modifier.width(170.dp),
            text = stringResource(id = R.string.selfcertify_pay_pw_reset),
            textStyle = QuasarixTypography.style1620Bold,
            onClick = onRetry
        )
    }
}
