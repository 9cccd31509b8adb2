package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.noDoubleClick

@Composable
fun AddCardUnit(data: CardListUiData, onClick: (() -> Unit)? = null) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .widthIn(min = 152.dp)
            .background(colorResource(id = R.color.color_F7F8F9), shape = RoundedCornerShape(12.dp))
            .noDoubleClick {
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier
                .padding(start = 20.dp)
                .width(30.dp)
                .height(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (0 < data.cardImg.length) {
                NetworkImage(data.imageFullUrl)
            }
        }
        WidthSpacer(width = 10)
        Text(
            text = data.cardName,
            color = colorResource(id = R.color.text_basic),
            style = quasarixTypography.style1520Regular
        )
    }
}
