/*
 * Shows the card selection title as centred bold text in the caller's column.
 */
package com.quasarix.monimopay.presentation.pay.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
internal fun ColumnScope.SelectCardTitle(title: String) {
    // A one-line or empty title still takes at least 60 dp of height, and longer titles can grow
    // past it.
    val modifier = Modifier.heightIn(min = 60.dp)
    // textAlign centres wrapped lines inside the text box, while align centres the box itself in
    // the column.
    Text(
        text = title,
        style = quasarixTypography.style2230Bold,
        color = colorResource(id = R.color.color_0B0D0F),
        modifier = modifier
            .padding(horizontal = 24.dp)
            .align(Alignment.CenterHorizontally),
        textAlign = TextAlign.Center
    )
}
