/*
 * Draws one selectable term row for the AToA payment screen: a checkbox, the term's name, and a
 * right-arrow icon that opens the term's details. The row keeps the passed AToATermData in
 * remembered state and writes checkbox changes straight into that object's isSelected before
 * notifying the caller. Both callbacks are nullable, so the row works with neither one set.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.terms.PrvData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder

@Composable
fun PayTermUnit(
    data: AToATermData,
    onCheckChanges: ((Boolean) -> Unit)?,
    onDetailTerm: ((AToATermData) -> Unit)?,
) {
    // remember has no key, so the first data instance stays for the row's lifetime and a different
    // data passed on recomposition is not picked up.
    val termState = remember { mutableStateOf(data) }
    Row(
        Modifier.fillMaxWidth().wrapContentHeight()
            .padding(start = 30.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(Modifier.width(34.dp).padding(top = 8.dp), contentAlignment = Alignment.TopStart) {
            CheckBoxButton(
                checked = termState.value.isSelected.value,
                onCheckedChange = {
                    termState.value.isSelected.value = it
                    onCheckChanges?.invoke(it)
                }
            )
        }
        // weight(1f) gives the name all width left after the two 34.dp side boxes, so long names
        // wrap instead of pushing the arrow off the row.
        Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
            Text(
                modifier = Modifier.padding(start = 8.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
                text = termState.value.prvData.mnmPrvNm,
                style = QuasarixTypography.style1824Bold
            )
        }
        Box(Modifier.width(34.dp).padding(top = 18.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right),
                contentDescription = StringDecoder.decodeString(916051951, 2028383133, byteArrayOf(), false),
                modifier = Modifier.clickable { onDetailTerm?.invoke(termState.value) }
            )
        }

    }
}

@Composable
@Suppress("Unused")
@Preview(showBackground = true)
fun PreviewTermsUnit() {
    val term = PrvData(
        mnmPrvNm = StringDecoder.decodeText(-1380171012, byteArrayOf(), -890477614, -541237699, -123626949, false),
    )
    // Both callbacks are null, so in the preview a tap only toggles the checkbox state.
    PayTermUnit(AToATermData(prvData = term), null, null)
}
