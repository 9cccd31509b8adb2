/*
 * Shows a full-screen prompt for making a traffic card the default, built on QuasarixScaffold with
 * a scrollable body and a fixed confirm button at the bottom. When a view model is given, its
 * trafficInfoVo flow is collected into local state, and that state's isPost field picks which
 * screen info the scaffold receives. A back event from the header goes to setOnBack. The confirm
 * button sends a CONFORM command through setTrafficCommand. A popup is drawn above the content
 * whenever the given PopupData is non-null and its isShow flag is set.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.quasarix.monimopay.presentation.traffic.data.TrafficSetDefaultCardCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficSetDefaultCardEventType
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.StringDecoder

/**
 * Renders the screen with every default: with no view model, the state keeps a fresh
 * TrafficInfoVo, no popup or progress is shown, and the null-safe model calls make the header and
 * button actions do nothing.
 */
@Composable
fun PreviewTrafficSetDefaultCardScreen() {
    TrafficSetDefaultCardScreen()
}

@Composable
fun TrafficSetDefaultCardScreen(modifier: Modifier = Modifier, isEnabled: Boolean = false, data: PopupData? = null, model: TrafficSetDefaultCardViewModel? = null,) {
    // Starts from a default TrafficInfoVo, so the first composition has a value before the flow
    // emits anything.
    var state = remember { mutableStateOf(TrafficInfoVo()) }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest drops handling of an older value once a newer one arrives. If
    // the model or its flow is null, nothing is collected.
    LaunchedEffect(Unit) {
        model?.trafficInfoVo
            ?.collectLatest {
                state.value = it

            }
    }

    // Each new emission recomposes the screen, so the isPost comparison can switch between the two
    // screen info values. Progress display follows isEnabled alone.
    QuasarixScaffold(
        modifier = modifier,
        showProgress = isEnabled,
        screenInfo = if(state.value.isPost == StringDecoder.decode(byteArrayOf(74), 1646372070, -1068091934, false)) QuasarixScreenInfo.TRAFFIC_SET_DEFAULT_CARD_1 else QuasarixScreenInfo.TRAFFIC_SET_DEFAULT_CARD_2,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = {
            if(it == HeaderEventType.BACK){
                // Only BACK events are forwarded; any other header event type is ignored.
                model?.setOnBack()
            }
        },
        content = {
            if(data != null && data.isShow) Popup(data = data)
            Column(
                modifier = defaultModifier.padding()
            ) {
                // weight(1f) gives this scrolling column all the height left after the 92dp button
                // row. Only the text, image and bullets scroll, and the button stays pinned at the
                // bottom.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {

                    // Each text is read through LocalContext on every recomposition.
                    Text(
                        text = LocalContext.current.getString(R.string.traffic_set_default_card_text_01),
                        modifier = modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 40.dp, bottom = 30.dp),
                        color = colorResource(R.color.color_0B0D0F),
                        style = quasarixTypography.style2634Bold
                    )

                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Row centres this fixed 220dp image horizontally, with 20dp below it.
                        Image(
                            painter = painterResource(R.drawable.icon_1_heroes_1_page_57),
                            contentDescription = StringDecoder.decode(ByteArray(0), 1899056841, -1006565627, false),
                            modifier = modifier.size(220.dp)
                        )
                    }

                    // The two bullet items are separated by a 10dp spacer.
                    BulletTextView(text = LocalContext.current.getString(R.string.traffic_set_default_card_text_02))
                    Spacer(modifier = modifier.height(10.dp))
                    BulletTextView(text = LocalContext.current.getString(R.string.traffic_set_default_card_text_03))
                }

                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(92.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inside the 92dp row, 16dp top and 20dp bottom padding leave 92 − 36 = 56dp
                    // of height for the button. It also has 20dp of padding on each side.
                    Basic56Button(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp, bottom = 20.dp),
                        text = LocalContext.current.getString(R.string.traffic_set_default_card_text_04),
                    ) {
                        // The click sends only the event type; no card data is attached to the
                        // command here.
                        model?.setTrafficCommand(TrafficSetDefaultCardCmd(eventType = TrafficSetDefaultCardEventType.CONFORM))
                    }
                }
            }
        }
    )

}
