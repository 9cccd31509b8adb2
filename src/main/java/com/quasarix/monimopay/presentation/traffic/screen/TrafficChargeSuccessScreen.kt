/*
 * Shows the confirmation screen after a traffic card charge, with a title, the card image and
 * number, an optional charged amount, the balance and a list of notes, plus a fixed bottom button.
 * The screen keeps its own TrafficInfoVo state, starting from a default instance and replacing it
 * with each value that the view model's trafficInfoVo flow emits. Every display decision reads
 * that state or the view model's onceChargePrice. User actions go back only through the view
 * model: the header back event calls setOnBack, and the NFC link and bottom button send
 * TrafficChargeSuccessCmd values through setTrafficCommand. With a null model the screen still
 * renders its defaults, and every action does nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeSuccessCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeSuccessEventType
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.FieldCrypto
import unnamed.STLcnt

/**
 * Calls the screen with all defaults, so the model is null, no flow is collected, the default
 * TrafficInfoVo is drawn, the progress indicator is off and every click does nothing.
 */
@Preview
@Composable
fun PreviewTrafficChargeSuccessScreen() {
    TrafficChargeSuccessScreen()
}

/**
 * Pass visible to turn on the scaffold's progress indicator. Pass model to supply data and receive
 * events; without it the layout still renders from defaults.
 */
@Composable
fun TrafficChargeSuccessScreen(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    model: TrafficChargeSuccessViewModel? = null
) {
    // remember keeps the latest collected value across recompositions. Assigning to it is what
    // makes the fields below redraw.
    var trafficInfoVo by remember {
        mutableStateOf(TrafficInfoVo())
    }

    // The Unit key starts the collector once when the screen enters composition and never restarts
    // it, even if a different model is passed later. collectLatest suspends for the flow's
    // lifetime and assigns each emission to the state above. With a null model the safe calls skip
    // collection and the effect ends at once.
    LaunchedEffect(key1 = Unit) {
        model?.trafficInfoVo?.collectLatest {
            trafficInfoVo = it
        }
    }

    val trafficChargeSuccessViewModel = model

    // The scaffold draws the header and the progress indicator. Only the BACK header event is
    // forwarded, to setOnBack; any other header event is ignored.
    QuasarixScaffold(
        modifier = modifier,
        screenInfo = QuasarixScreenInfo.TRAFFIC_CHARGE_SUCCESS,
        headerType = HeaderType.NORMAL_TEXT,
        showProgress = visible,
        onHeaderEvent = { eventType ->
            if (eventType == HeaderEventType.BACK) {
                trafficChargeSuccessViewModel?.setOnBack()
            }
        }
    ) {

        // Splits the screen into a scrolling body and a bottom button row that stays outside the
        // scroll.
        Column(
            modifier = defaultModifier.padding()
        ) {
            // weight(1f) gives the scrolling body the height left over after the 92dp bottom row,
            // so the button stays on screen however long the content is. Each child here builds on
            // the caller's modifier, so anything the caller sets applies to these elements as well
            // as to the scaffold.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title depends on whether trafficInfoVo.al equals the value returned by
                    // STLcnt.STLcoq: equal selects text_01, anything else selects text_02. The
                    // same comparison appears again further down, so change both places together.
                    val title = if (trafficInfoVo.al == STLcnt.STLcoq(
                            -1314952179,
                            -920542432,
                            1947483798,
                            byteArrayOf(),
                            -1010562554,
                            false
                        )
                    ) {
                        // LocalContext.current can only be read during composition, so the string
                        // is resolved on each recomposition.
                        LocalContext.current.getString(R.string.traffic_charge_success_text_01)
                    } else {
                        LocalContext.current.getString(R.string.traffic_charge_success_text_02)
                    }

                    Text(
                        text = title,
                        color = colorResource(id = R.color.color_0B0D0F),
                        style = quasarixTypography.style2634Bold,
                        modifier = modifier.padding(top = 40.dp, bottom = 10.dp)
                    )
                    Text(
                        text = LocalContext.current.getString(R.string.traffic_charge_success_text_03),
                        color = colorResource(id = R.color.color_868A93),
                        style = quasarixTypography.style1620Regular,
                        modifier = modifier.padding(bottom = 40.dp)
                    )

                    //Card
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The fixed 192 by 120 dp card image is centred in a full-width row. Its
                        // content description comes from STLcnt.STLcor.
                        Image(
                            painter = painterResource(id = R.drawable.mobileezl_card),
                            contentDescription = STLcnt.STLcor(
                                -740036854,
                                1265954185,
                                -1167618687,
                                -1062859790,
                                byteArrayOf(),
                                false
                            ),
                            alignment = Alignment.Center,
                            modifier = modifier
                                .width(192.dp)
                                .height(120.dp)
                        )
                    }
                    // The card number text comes from FieldCrypto.Masker.mask, called with the
                    // card number, a value from STLcnt.STLcoh and 4. It is centred across the full
                    // width.
                    Text(
                        FieldCrypto.Masker.mask(
                            trafficInfoVo.cardno,
                            STLcnt.STLcoh(
                                -591236629,
                                byteArrayOf(-39),
                                -135169842,
                                false
                            ), 4
                        ),
                        color = colorResource(id = R.color.color_0B0D0F),
                        style = quasarixTypography.style1620Regular,
                        textAlign = TextAlign.Center,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 40.dp)
                    )

                    //Row
                    if (!trafficChargeSuccessViewModel?.onceChargePrice.isNullOrEmpty()) {
                        // This row appears only when onceChargePrice is neither null nor empty. A
                        // null model makes the whole expression null, which isNullOrEmpty treats
                        // as empty, so the row is hidden.
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = LocalContext.current.getString(R.string.traffic_charge_success_text_04),
                                color = colorResource(id = R.color.color_868A93),
                                style = quasarixTypography.style1620Regular,
                                modifier = modifier
                                    .weight(1f)
                                    .padding(top = 15.dp)
                            )
                            // The label and the amount each take weight(1f), so they split the row
                            // in half, with the amount right-aligned. The string template turns
                            // formatNumber's result into the String that Text needs.
                            Text(
                                text = "${
                                    FieldCrypto.Masker.formatNumber(
                                        trafficChargeSuccessViewModel?.onceChargePrice,
                                        false
                                    )
                                }",
                                color = colorResource(id = R.color.color_0B0D0F),
                                style = quasarixTypography.style1620Regular,
                                modifier = modifier
                                    .weight(1f)
                                    .padding(top = 15.dp),
                                textAlign = TextAlign.Right
                            )
                        }
                    }

                    // This block has a fixed height of 70dp plus 30dp of bottom padding. The
                    // balance row and the optional extra line below it must fit inside that
                    // height.
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(bottom = 30.dp)
                            .height(70.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier = modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Text(
                                text = LocalContext.current.getString(R.string.traffic_charge_success_text_05),
                                color = colorResource(id = R.color.color_868A93),
                                style = quasarixTypography.style1824Regular,
                                modifier = modifier
                                    .weight(1f)
                                    .padding(top = 15.dp)
                            )
                            // The balance is trafficInfoVo.bal passed through formatNumber with
                            // false, the same call used for the charged amount, so both figures
                            // are formatted the same way.
                            Text(
                                text = "${FieldCrypto.Masker.formatNumber(trafficInfoVo.bal, false)}",
                                color = colorResource(id = R.color.color_0B0D0F),
                                style = quasarixTypography.style1824Bold,
                                modifier = modifier
                                    .weight(1f)
                                    .padding(top = 15.dp),
                                textAlign = TextAlign.Right
                            )
                        }

                        // This is the same condition that picked text_01 as the title, so the
                        // extra line appears only with that title.
                        if (trafficInfoVo.al == STLcnt.STLcoq(
                                -1314952179,
                                -920542432,
                                1947483798,
                                byteArrayOf(),
                                -1010562554,
                                false
                            )
                        ) {
                            // text_06 is filled with the formatted als and alm values as its first
                            // and second format arguments, in that order. weight(1f) lets this
                            // line take whatever height the balance row leaves inside the 70dp
                            // block.
                            Text(
                                text = LocalContext.current.getString(
                                    R.string.traffic_charge_success_text_06,
                                    FieldCrypto.Masker.formatNumber(trafficInfoVo.als, false),
                                    FieldCrypto.Masker.formatNumber(trafficInfoVo.alm, false)
                                ),
                                color = colorResource(id = R.color.color_868A93),
                                style = quasarixTypography.style1420Regular,
                                textAlign = TextAlign.Right,
                                modifier = modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(top = 6.dp)
                            )
                        }
                    }
                }
                // A 12dp tinted band across the full width separates the result section from the
                // notes.
                Spacer(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(colorResource(id = R.color.color_F7F8F9))
                )
                // The notes heading uses the same 24dp horizontal inset as the section above,
                // because it sits outside that padded column.
                Text(
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_12),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style1824Bold,
                    modifier = modifier
                        .padding(horizontal = 24.dp)
                        .padding(
                            top = 38.dp,
                            bottom = 28.dp
                        )
                )
                Spacer(modifier.height(10.dp))
                // Each bullet is preceded by a 10dp spacer, which keeps the spacing even down the
                // list.
                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_13),
                )
                Spacer(modifier.height(10.dp))
                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_07),
                )
                Spacer(modifier.height(10.dp))
                // The 37dp start padding lines this link up under the bullet text. Tapping it
                // sends an NFC_SETTING command, and the view model decides what happens next.
                IconTextButtonRight20(
                    modifier = modifier.padding(start = 37.dp),
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_08),
                    painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_blue_right),
                    onClick = {
                        trafficChargeSuccessViewModel?.setTrafficCommand(
                            TrafficChargeSuccessCmd(
                                eventType = TrafficChargeSuccessEventType.NFC_SETTING
                            )
                        )
                    })
                Spacer(modifier.height(10.dp))
                BulletTextView(
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_11),
                )
                // The 40dp spacer leaves room at the end of the scroll so the last note does not
                // sit against the bottom button row.
                Spacer(modifier.height(40.dp))
            }

            // The row has a fixed height of 92dp. The button below fills it minus 16dp of padding
            // at the top and at the bottom, leaving 92 - 32 = 60dp for the button itself.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(92.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Tapping the button sends a CONFORM command through setTrafficCommand. With a
                // null model the safe call makes the tap do nothing.
                Basic56Button(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    text = LocalContext.current.getString(R.string.traffic_charge_success_text_14),
                    onClick = {
                        trafficChargeSuccessViewModel?.setTrafficCommand(
                            TrafficChargeSuccessCmd(
                                eventType = TrafficChargeSuccessEventType.CONFORM
                            )
                        )
                    }
                )
            }
        }
    }
}
