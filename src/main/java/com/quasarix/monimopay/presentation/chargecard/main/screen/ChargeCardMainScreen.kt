package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardBalanceText
import com.quasarix.monimopay.presentation.chargecard.component.ChargeCardValidText
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.util.compose.component.Badge
import com.quasarix.util.compose.component.BadgeType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt

@Composable
internal fun ChargeCardInfo(
    modifier: Modifier = Modifier,
    data: ChargeCardData?
) {
    val cvym = if (data != null) {
        STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt()
        formatCvym(data.cvym) ?: STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    } else {
        STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    }
    val chgeBlam = data?.chgeBlam ?: STLcnt.STLcom(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    val isValidRegularCharge = if (data != null) {
        if (data.isSsChargeCard == (STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675,
                -860490576, false).toInt() > 0)
        ) {
            STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0
        } else {
            STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1
        }
    } else {
        STLcnt.STLcor(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1
    }
    val isQuasarixRegularChargeUsing = isValidRegularCharge &&
        data?.rglrChgeYn == STLcnt.STLcok(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)
    val isRegularChargePayDate =
        data?.rsgAplcYn == STLcnt.STLcok(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)

    Column(
        modifier = (if (STLcnt.STLcoo(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576,
                false).toInt() > 0
        ) {
            modifier.fillMaxWidth()
        } else {
            modifier.fillMaxWidth(0f)
        })
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.charge_card_balance),
                color = if (isRegularChargePayDate) color_B4B9C3 else color_0B0D0F,
                style = quasarixTypography.style1824Regular,
            )
            Spacer(modifier = Modifier.width(8.dp))
            if (isQuasarixRegularChargeUsing && !isRegularChargePayDate) {
                Badge(
                    modifier = Modifier.height(20.dp),
                    text = stringResource(R.string.charge_card_regular_charge_using),
                    type = BadgeType.GREEN_2
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        ChargeCardBalanceText(
            chargeCardBalance = chgeBlam,
            terminated = isRegularChargePayDate,
        )
        Spacer(modifier = Modifier.height(10.dp))
        ChargeCardValidText(
            date = cvym,
            terminated = isRegularChargePayDate,
        )
    }
}
