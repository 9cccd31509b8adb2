/*
 * Renders one bank as a fixed-height row of logo and name that reports taps through onSelect. The
 * row keeps no selection state: the caller holds the chosen bank and passes it back as
 * selectedBank, and the name turns bold when its code matches. Selection is shown only by this
 * change of typeface.
 */
package com.quasarix.auth.presentation.account.views.dialog.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.UrlConfig

@Composable
fun BankUnit(
    bank: BankItemData,
    selectedBank: BankItemData?,
    onSelect: (BankItemData) -> Unit
) {
    Row(modifier = Modifier
        .height(56.dp)
        .clickable {
            // Each tap hands this row's bank to the caller, even if it is already selected, so
            // repeated taps send the same bank again.
            onSelect(bank)
        }
        .semantics(mergeDescendants = true) {
            // Merging makes accessibility services treat the logo and name as one radio button,
            // and the logo's null description leaves the name as the spoken label.
            role = Role.RadioButton
        }) {
        AsyncImage(
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(30.dp)
                .align(Alignment.CenterVertically),
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(
                    // The bank logo path is appended to the image base URL
                    UrlConfig.Holder.urlProvider.getImageUrl() + bank.opbkImg
                )
                .build()
        )
        // Rows match on opbkCode, not on object equality, so a separate instance with the same
        // code still counts as selected.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
            text = bank.opbkNm,
            style =
            if (bank.opbkCode == selectedBank?.opbkCode) QuasarixTypography.style1620Bold
            else QuasarixTypography.style1620Regular,
            color = Color_0B0D0F
        )
    }
}
