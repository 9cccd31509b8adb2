/*
 * Draws the traffic-card section shown while auto charging is in use. It shows an icon, a title, a
 * subtitle filled from the view model's traffic info, a bordered card whose button asks to cancel
 * auto charging, and the post-card change section below. Traffic info flows from the view model's
 * trafficInfoVo flow into local Compose state, which recomposes the subtitle on each new value.
 * The cancel button sends a CANCEL_AUTO_CHARGE command back through setTrafficCommand, so the view
 * model handles the resulting change. Without a view model, every step that needs one is skipped.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeEventType
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.theme.getQuasarixTypography

import kotlinx.coroutines.flow.collectLatest

import unnamed.STLcnt

/**
 * Renders the unit with its defaults; model is null, so no flow is collected and the subtitle is
 * formatted from a default TrafficInfoVo.
 */
@Composable
fun PreviewTrafficAutoUsingAutoUnit() {
    TrafficChargeAutoUsingUnit()
}

@SuppressLint("StringFormatInvalid", "UnrememberedMutableState")
@Composable
fun TrafficChargeAutoUsingUnit(
    modifier: Modifier = Modifier,
    model: TrafficChargeViewModel? = null
) {
    // Holds the latest traffic info and starts as a default TrafficInfoVo, so the subtitle can be
    // formatted before the first emission arrives.
    val trafficInfoVo = remember {
        mutableStateOf(TrafficInfoVo())
    }
    // Keyed on Unit, so collection starts once when the unit enters composition and is cancelled
    // when it leaves; collectLatest abandons handling of an older value as soon as a newer one is
    // emitted.
    LaunchedEffect(Unit) {
        model?.trafficInfoVo?.collectLatest {
            trafficInfoVo.value = it
        }
    }
    val context = LocalContext.current

    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier.height(30.dp))
        Image(
            painter = painterResource(R.drawable.icon_category_solid_card),
            contentDescription = STLcnt.STLcog(byteArrayOf(), -1503644621, 2016335175, false),
            modifier = modifier.size(100.dp),
        )

        Text(
            context.getString(R.string.traffic_charge_text_12),
            color = colorResource(R.color.color_0B0D0F),
            style = getQuasarixTypography().style1824Bold
        )

        // The string resource receives als and alm as its two format arguments, in that order,
        // read from the current state on every recomposition.
        Text(
            context.getString(R.string.traffic_charge_text_13,trafficInfoVo.value.als,trafficInfoVo.value.alm),
            modifier.padding(top = 4.dp, bottom = 30.dp),
            color = colorResource(R.color.color_868A93),
            style = getQuasarixTypography().style1620Regular
        )

        Column(
            modifier
                .fillMaxWidth()
                .height(156.dp)
                .padding(horizontal = 20.dp)
                .border(
                    1.dp,
                    color = colorResource(R.color.color_EFEFEF),
                    RoundedCornerShape(16.dp)
                )
                .background(Color.White, RoundedCornerShape(16.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                context.getString(R.string.traffic_charge_text_14),
                modifier
                    .padding(top = 24.dp)
                    .height(40.dp),
                color = colorResource(R.color.color_0B0D0F),
                textAlign = TextAlign.Center,
                style = getQuasarixTypography().style1620Regular,
            )
            // The click only issues a command; what the screen shows afterwards depends on how the
            // view model responds and what it emits next.
            InlineButton(
                modifier = modifier
                    .width(143.dp)
                    .padding(top = 20.dp),
                text = context.getString(R.string.traffic_charge_text_15),
                type = ButtonType.TERTIARY,
                onClick = {
                    model?.setTrafficCommand(TrafficChargeCmd(TrafficChargeEventType.CANCEL_AUTO_CHARGE))
                }
            )
        }
        Spacer(modifier.height(40.dp))
        // Passes the same, possibly null, model on so the nested unit works with the same view
        // model.
        TrafficChargeChangePostCardUnit(
            model = model
        )
    }
}
