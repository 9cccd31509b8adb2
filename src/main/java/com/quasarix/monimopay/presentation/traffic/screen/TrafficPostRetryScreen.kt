/*
 * Draws a Compose retry screen whose scrolling body holds text, an image and bullet points, with a
 * fixed row of buttons beneath it. On first composition the screen collects the view model's
 * trafficInfoVo flow into local state, and that state decides whether an extra text and button are
 * shown. Header back events and button clicks are passed to the view model as TrafficPostRetryCmd
 * values. With a null model nothing is collected, the default TrafficInfoVo stays in place and
 * every click does nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostRetryCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostRetryEventType
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.STLcnt

@Composable
fun PreviewTrafficPostRetryScreen() {
    // Uses all the defaults: no model, no progress indicator and the caller's modifier as an empty
    // Modifier.
    TrafficPostRetryScreen()
}

@Composable
fun TrafficPostRetryScreen(modifier: Modifier = Modifier, animation : Boolean = false, model : TrafficPostRetryViewModel? = null) {

    // remember keeps this holder across recompositions, and the default TrafficInfoVo lets the
    // first frame draw before the flow emits anything.
    val trafficInfoVo = remember { mutableStateOf(TrafficInfoVo()) }
    // The Unit key starts this effect once when the screen enters composition and cancels it when
    // the screen leaves, so passing a different model later does not restart collection.
    LaunchedEffect(Unit) {
        model?.trafficInfoVo?.collect {
            trafficInfoVo.value = it
        }
    }

    // The animation parameter only switches the scaffold's progress indicator on or off.
    QuasarixScaffold(
        modifier = modifier,
        screenInfo = QuasarixScreenInfo.TRAFFIC_POST_RETRY,
        headerType = HeaderType.NORMAL_TEXT,
        showProgress = animation,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                // Only BACK is forwarded; any other header event type is dropped here.
                model?.setOnBack()
            }
        }
    ) {
        // The inner column takes weight 1f, so it gets whatever height the fixed 92dp button row
        // below it leaves over.
        Column(modifier = defaultModifier.padding()) {
            // scrollable body; the action buttons stay pinned below it
            Column(modifier = modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())) {
                // Every child chains onto the caller's modifier rather than a fresh Modifier, so
                // anything the caller passes in is applied to each of these children as well.
                Text(
                    modifier = modifier
                        .padding(top = 40.dp, bottom = 30.dp)
                        .padding(horizontal = 24.dp),
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_01),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style2634Bold,
                )
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The image is 220dp square and centred horizontally. Its content description
                    // is whatever STLcnt.STLcop returns for these arguments.
                    Image(
                        modifier = modifier.size(220.dp),
                        painter = painterResource(id = R.drawable.icon_1_heroes_1_page_31_phone_confirm_cash),
                        contentDescription = STLcnt.STLcop(749047292, 1965080387, byteArrayOf(), -1978791320, -561376065, false)
                    )
                }

                Text(
                    modifier = modifier
                        .padding(top = 40.dp, bottom = 10.dp)
                        .padding(horizontal = 24.dp),
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_02),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style1620Bold,
                )
                // The three bullets are separated by 10dp spacers. There is no spacer after the
                // last one because the text that follows supplies its own 30dp top padding.
                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_03))
                Spacer(modifier = modifier.height(10.dp))

                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_04))
                Spacer(modifier = modifier.height(10.dp))

                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_05))

                Text(
                    modifier = modifier
                        .padding(top = 30.dp, bottom = 30.dp)
                        .padding(horizontal = 24.dp),
                    text = LocalContext.current.getString(R.string.traffic_post_retry_text_06),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style1620Bold,
                )
                // The text and button below appear only while isPost differs from the value
                // STLcnt.STLcoh returns. Each new emission written to trafficInfoVo re-evaluates
                // this condition.
                if(trafficInfoVo.value.isPost != STLcnt.STLcoh(-1592425524, byteArrayOf(), -145002624, false)) {
                    Text(
                        modifier = modifier
                            .padding(bottom = 30.dp)
                            .padding(horizontal = 24.dp),
                        text = LocalContext.current.getString(R.string.traffic_post_retry_text_07),
                        color = colorResource(id = R.color.color_0B0D0F),
                        style = QuasarixTypography.style1620Bold,
                    )
                    val liveTheMoment = LocalContext.current.getString(R.string.traffic_post_retry_text_08)
                    // This secondary button sends ISSUE_PRE_CARD. Its 20dp horizontal padding
                    // matches the bottom row, not the 24dp used by the texts.
                    Basic40Button(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = liveTheMoment,
                        type = ButtonType.SECONDARY,
                        onClickEvent = {
                            model?.setTrafficCommand(TrafficPostRetryCmd(TrafficPostRetryEventType.ISSUE_PRE_CARD))
                        }
                    )
                }
            }
            // This row sits outside the scroll column, so both buttons stay visible however long
            // the body grows.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp)
                    .height(92.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val tryAgain = LocalContext.current.getString(R.string.traffic_post_retry_text_11)
                // Both buttons take weight 1f, so they split the row's width equally. The 8dp
                // start padding on the second button forms the gap between them and comes out of
                // that button's own share.
                Basic56Button(
                    modifier = modifier
                        .weight(1f),
                    text = tryAgain,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        model?.setTrafficCommand(TrafficPostRetryCmd(TrafficPostRetryEventType.TRY_AGAIN))
                    }
                )
                val confirm = LocalContext.current.getString(R.string.m_pay_confirm_text)
                Basic56Button(
                    modifier = modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = confirm,
                    onClick = {
                        model?.setTrafficCommand(TrafficPostRetryCmd(TrafficPostRetryEventType.MOVE_TO_HOME))
                    }
                )
            }
        }
    }
}
