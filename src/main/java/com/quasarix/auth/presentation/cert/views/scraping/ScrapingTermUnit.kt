/*
 * Renders one selectable row for a medical term entry: a checkbox, the entry's name, and a
 * right-arrow image for opening details. The checkbox reads and writes the entry's own isSelected
 * state, so selection is held on the data object rather than in composable-local state. The
 * optional callbacks only notify the caller after that write. A preview builds a sample entry with
 * no callbacks.
 */
package com.quasarix.auth.presentation.cert.views.scraping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.presentation.cert.model.ScrapingMedicalTermData
import com.quasarix.common.R
import com.quasarix.common.model.terms.PrvData
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * Both callbacks may be null: with a null onCheckedChange the checkbox still toggles the entry,
 * and with a null onViewDetailClick tapping the arrow does nothing.
 */
@Composable
fun ScrapingTermsUnit(
    medicalTermData: ScrapingMedicalTermData,
    onCheckedChange: ((Boolean) -> Unit)?,
    onViewDetailClick: ((ScrapingMedicalTermData) -> Unit)?
) {
    val medicalMenuName = medicalTermData.prvData.mnmPrvNm

    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 34.dp boxes on both sides are fixed, so the weight(1f) column gets all remaining
        // width for the name.
        Box(modifier = Modifier.width(34.dp).padding(top = 8.dp)) {
            CheckBoxButton(
                checked = medicalTermData.isSelected.value
            ) { checked ->
                medicalTermData.isSelected.value = checked

                onCheckedChange?.invoke(checked)
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 16.dp, top = 13.dp, bottom = 13.dp),
                text = medicalMenuName,
                style = quasarixTypography.style1824Bold
            )
        }

        Box(modifier = Modifier.width(34.dp).padding(top = 18.dp)) {
            Image(
                modifier = Modifier.clickable {
                    // The whole entry is passed back so the caller knows which row was tapped.
                    onViewDetailClick?.invoke(medicalTermData)
                },
                painter = painterResource(R.drawable.common_accordion_14_px_868a93_right),
                contentDescription = STLcnt.STLcon(byteArrayOf(), -189405448, 717652555, -856238597, 1343909514, false)
            )
        }
    }
}

@Preview
@Composable
fun PreviewTermsUnit() {

    // Only mnmPrvNm is given, so PrvData's other parameters must have defaults.
    val data = PrvData(
        mnmPrvNm = STLcnt.STLcog(byteArrayOf(), -493782473, -1151684008, false),
    )
    ScrapingTermsUnit(
        ScrapingMedicalTermData(
            prvData = data
        ), null,
        null
    )
}
