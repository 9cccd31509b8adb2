/*
 * Builds a section with one row of three options tied to chargePoint and two rows of three options
 * tied to chargePrice, followed by a bullet note and TrafficChargeChangePostCardUnit. Each option
 * button compares a fixed value from StringDecoder.decode with local Compose state to decide
 * whether it is shown as selected, and a click passes that same value to the matching view model
 * setter. The local state is written only by two LaunchedEffect collectors of the view model's
 * flows, so a tapped option lights up only after the view model emits the new value back. With a
 * null model, the state keeps its initial values and every click does nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.theme.quasarixTypography

import kotlinx.coroutines.flow.collectLatest

import unnamed.StringDecoder

/**
 * Calls the unit with no model, so the preview shows only the initial selections and its buttons
 * do not react to taps.
 */
@Composable
@Preview
fun PreviewTrafficChargeAutoUnit() {
    TrafficChargeAutoUnit()
}

/**
 * 교통 카드 충전
 */
@Composable
fun TrafficChargeAutoUnit(
    modifier: Modifier = Modifier,
    model: TrafficChargeViewModel? = null
) {
    // The initial value comes from the same decode call that the first point button compares
    // against and sends. That button therefore starts selected until chargePointFlow emits.
    val chargePoint = remember {
        mutableStateOf(StringDecoder.decode(-1676092101, -1452404182, -1852308782, byteArrayOf(), false))
    }
    // The initial value comes from the same decode call used by the first price button, which is
    // also the second point button's value. The first price button therefore starts selected.
    val chargePrice = remember {
        mutableStateOf(StringDecoder.decode(-964141393, 860512568, -1963286812, 1500986688, byteArrayOf(), false))
    }

    // With Unit as the key, the collector starts once when this composable enters composition and
    // is cancelled when it leaves. A different model passed in on a later recomposition does not
    // restart the collector, so it keeps collecting from the model it captured first.
    LaunchedEffect(key1 = Unit) {
        // collectLatest suspends until the flow completes. Collecting chargePriceFlow in this same
        // block would hold it back until this flow ends, which is why the price flow has its own
        // effect.
        model?.chargePointFlow?.collectLatest {
            chargePoint.value = it
        }
    }

    LaunchedEffect(key1 = Unit) {
        model?.chargePriceFlow?.collectLatest {
            chargePrice.value = it
        }
    }

    // The decoded labels and comparison values in this Column are not stored. They are computed
    // again on every recomposition, including each one triggered by a flow emission.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The heading above the point row has 24dp of horizontal padding. The option rows below
        // use 20dp.
        Text(
            text = StringDecoder.decode(2108727110, byteArrayOf(), -177644795, false),
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 20.dp),
            style = quasarixTypography.style1824Bold
        )

        // The row has a fixed 40dp height, so the option buttons have to fit in it.
        Row(
            modifier = modifier
                .height(40.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f on each of the three buttons splits the width left after padding and
            // spacers equally. For example, a 360dp row minus 40dp of padding minus two 8dp
            // spacers leaves 304dp, or about 101.3dp per button. The label is a formatted string
            // resource with a decoded argument, while selection is checked against a separately
            // decoded value.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_06,
                    StringDecoder.decode(-1956180254, byteArrayOf(), -1880879558, -746959011, 709826307, false)
                ),
                selected = chargePoint.value == StringDecoder.decode(
                    -1676092101, -1452404182, -1852308782, byteArrayOf(), false
                ),
                onClick = {
                    model?.setChargePoint(
                        StringDecoder.decode(-1676092101, -1452404182, -1852308782, byteArrayOf(), false)
                    )
                }
            )

            Spacer(modifier = modifier.width(8.dp))

            // The second and third point buttons use the same string resource,
            // traffic_charge_text_07, and differ only in their format argument and their
            // comparison value.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_07,
                    StringDecoder.decode(1929993287, 561395883, 119587405, byteArrayOf(), false)
                ),
                selected = chargePoint.value == StringDecoder.decode(
                    -964141393, 860512568, -1963286812, 1500986688, byteArrayOf(), false
                ),
                onClick = {
                    model?.setChargePoint(
                        StringDecoder.decode(-964141393, 860512568, -1963286812, 1500986688, byteArrayOf(), false)
                    )
                }
            )
            Spacer(modifier = modifier.width(8.dp))

            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_07,
                    StringDecoder.decode(402785766, -1725124776, byteArrayOf(), -342613968, 1530972250, false)
                ),
                selected = chargePoint.value == StringDecoder.decode(
                    byteArrayOf(), -1563965503, -1228120199, 330977912, 1956678557, false
                ),
                onClick = {
                    model?.setChargePoint(
                        StringDecoder.decode(byteArrayOf(), -1563965503, -1228120199, 330977912, 1956678557, false)
                    )
                }
            )
        }

        // A second heading, with the same padding and style as the first, introduces the
        // chargePrice options.
        Text(
            text = StringDecoder.decode(-1864143173, -1640549929, -1427744559, byteArrayOf(), false),
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 20.dp),
            style = quasarixTypography.style1824Bold
        )

        Row(
            modifier = modifier
                .height(40.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // This first price option uses the same label argument and value as the second point
            // button, so chargePoint and chargePrice can hold the same string. All six price
            // buttons format their label with traffic_charge_text_08.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(1929993287, 561395883, 119587405, byteArrayOf(), false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    -964141393, 860512568, -1963286812, 1500986688, byteArrayOf(), false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(-964141393, 860512568, -1963286812, 1500986688, byteArrayOf(), false)
                    )
                }
            )

            Spacer(modifier = modifier.width(8.dp))

            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(402785766, -1725124776, byteArrayOf(), -342613968, 1530972250, false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    byteArrayOf(), -1563965503, -1228120199, 330977912, 1956678557, false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(byteArrayOf(), -1563965503, -1228120199, 330977912, 1956678557, false)
                    )
                }
            )

            Spacer(modifier = modifier.width(8.dp))

            // The third button in the first price row compares against and sends a value that no
            // point button uses.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(-1606618067, byteArrayOf(), -1362267014, 1025677489, 840492805, false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    361007363, byteArrayOf(), -1630939285, -1976051790, 755734006, false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(361007363, byteArrayOf(), -1630939285, -1976051790, 755734006, false)
                    )
                }
            )
        }

        // An 8dp vertical gap separates the two price rows. Each row keeps the same 40dp height
        // and 20dp side padding.
        Spacer(modifier = modifier.height(8.dp))

        Row(
            modifier = modifier
                .height(40.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The second price row repeats the first row's layout. Its three buttons each compare
            // chargePrice against their own decoded value and call setChargePrice with that value.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(-642909337, byteArrayOf(), 780187215, -1287648612, 1480886508, false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    byteArrayOf(), -61784939, -532388073, -1585179131, 408972314, false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(byteArrayOf(), -61784939, -532388073, -1585179131, 408972314, false)
                    )
                }
            )

            Spacer(modifier = modifier.width(8.dp))

            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(-1956180254, byteArrayOf(), -1880879558, -746959011, 709826307, false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    -213097670, 1479275898, -2092795051, byteArrayOf(), 2104647234, false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(-213097670, 1479275898, -2092795051, byteArrayOf(), 2104647234, false)
                    )
                }
            )

            Spacer(modifier = modifier.width(8.dp))

            // Unlike the other buttons, this label argument is decoded from a non-empty byte
            // array, and the comparison value comes from a shorter decode call.
            OptionButton40(
                modifier = modifier.weight(
                    weight = 1f
                ),
                text = LocalContext.current.getString(
                    R.string.traffic_charge_text_08,
                    StringDecoder.decode(419098161, -1821119883, byteArrayOf(26), 863537611, false)
                ),
                selected = chargePrice.value == StringDecoder.decode(
                    -327416093, 1520163198, byteArrayOf(), false
                ),
                onClick = {
                    model?.setChargePrice(
                        StringDecoder.decode(-327416093, 1520163198, byteArrayOf(), false)
                    )
                }
            )
        }

        // A 20dp gap separates the last price row from the bullet note.
        Spacer(modifier = modifier.height(20.dp))

        // The bullet note is the traffic_charge_text_09 resource read with no format arguments.
        BulletTextView(
            text = LocalContext.current.getString(
                R.string.traffic_charge_text_09
            )
        )

        Spacer(modifier = modifier.height(40.dp))

        // Receives the same nullable model, so in the preview this unit also gets null.
        TrafficChargeChangePostCardUnit(
            model = model
        )
    }
}
