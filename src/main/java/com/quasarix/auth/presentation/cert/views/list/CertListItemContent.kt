/*
 * Draws the import entry of a certificate list inside a lazy list item. The entry is a full-width,
 * 56 dp tall, rounded white box with a light border, holding a left-aligned add icon followed by a
 * text label. Tapping the box reports an import action to the list-level callback without a
 * ripple. Accessibility services see the box as a single button.
 */
package com.quasarix.auth.presentation.cert.views.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_E9E9EF
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.auth.presentation.R
import unnamed.CertAction

class CertListItemContent(private val onCertAction: (index: Int, action: CertAction.Action) -> Unit) {
  
  @Composable
  operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .border(1.dp,
            Color_E9E9EF,
            RoundedCornerShape(12.dp))
        .background(Color_FFFFFF,
            RoundedCornerShape(12.dp))
        .noRippleClickable(remember { MutableInteractionSource() },
            onClick = remember(onCertAction) { {
                // The index is fixed at 0 because this entry is bound to no certificate item, so
                // the action alone identifies the request. The lambda is remembered with
                // onCertAction as its key, so it is rebuilt only when that callback changes.
                onCertAction(0, CertAction.Action.CERT_IMPORT)
            } }
        )
        .semantics(true) {
          role = Role.Button
        },
        contentAlignment = Alignment.Center,
    ) {
      Row (verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
      ){
        // The icon has no description and cannot take focus, so the text label is the only content
        // that is spoken or focused.
        Image(painter = painterResource(id = R.drawable.icon_1_common_4_16_px_add_black),
            contentDescription = null,
            modifier = Modifier.focusable(false))
        WidthSpacer(width = 2)
        Text(text = stringResource(id = R.string.cert_list_text_06),
            color = Color_0B0D0F,
            style = quasarixTypography.style1820Regular)
      }
    }
  }
}
