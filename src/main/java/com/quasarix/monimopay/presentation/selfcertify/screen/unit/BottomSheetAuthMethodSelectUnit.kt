/*
 * Builds a bottom-sheet body for choosing an authentication method: a header with a title and a
 * close icon, then a single fingerprint row. BottomSheetAuthMethodSelectUnit lays out the header
 * and passes its onSelect callback on to AuthMethodItem, while onClose is wired straight to the
 * close icon. AuthMethodItem keeps its own remembered selection flag, so callers hear about a
 * selection only through the callback and never pass selection state in.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Shows the fingerprint option as a full-width row; a tap marks it selected, after which it shows
 * a check mark and reports to onSelect.
 */
@Composable
fun AuthMethodItem(
    modifier: Modifier,
    onSelect: () -> Unit,
) {
    // Nothing here sets this back to false, so once tapped the row stays checked while it remains
    // in composition.
    var selected by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 17.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    selected = true
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.image_l_fingerprint),
            contentDescription = stringResource(R.string.selfcertify_auth_fingerprint),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(40.dp),
        )
        Text(
            text = stringResource(R.string.selfcertify_auth_fingerprint),
            modifier = Modifier.padding(start = 16.dp),
            color = Color_0B0D0F,
            style = QuasarixTypography.style1824Regular,
        )
        // Takes all leftover width so the check mark sits at the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        if (selected) {
            Image(
                painter = painterResource(com.quasarix.common.R.drawable.common_option_check_sub_on),
                contentDescription = stringResource(R.string.selfcertify_check),
                modifier = Modifier.size(34.dp),
            )
            // Runs in the composition body, not the click handler, right after the check mark is
            // emitted.
            onSelect()
        }
    }
}

@Composable
fun BottomSheetAuthMethodSelectUnit(
    onSelect: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // SpaceBetween keeps the title at the start and the close icon at the end of the header.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 24.dp, top = 30.dp, end = 24.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.selfcertify_select_auth_method),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2024Bold,
            )
            // The close icon uses the same ripple-less clickable and calls onClose directly on
            // tap.
            Image(
                painter = painterResource(R.drawable.header_x_close),
                contentDescription = stringResource(R.string.selfcertify_close),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            onClose()
                        },
                    ),
            )
        }

        // The caller's bottom padding and the row's own padding both come before clickable, so
        // taps register only inside 24 dp side insets, a 17 dp top inset and a 37 dp bottom inset
        // (17 + 20).
        AuthMethodItem(
            modifier = Modifier.padding(bottom = 20.dp),
            onSelect = { onSelect() },
        )
    }
}

/**
 * Renders the sheet with no-op callbacks, so tapping in the preview only shows the check mark.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBottomSheetAuthMethodSelectUnit() {
    BottomSheetAuthMethodSelectUnit(
        onSelect = {},
        onClose = {},
    )
}
