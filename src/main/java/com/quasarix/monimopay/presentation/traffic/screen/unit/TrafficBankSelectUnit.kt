/*
 * Shows a popup for picking one entry from a list of Triples: a header on top, a two-column grid
 * of rows with an icon and a label, and a 20 dp spacer below. Selection is reported through one
 * optional callback. Tapping a row passes back that row's whole Triple, and tapping the header
 * passes null. The component holds no state of its own; what it shows comes only from the list it
 * is given.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

/**
 * Each Triple's second value is the visible label, and its third is used as a drawable resource
 * id. The first value is never drawn; it reaches the caller only inside the Triple handed to
 * onResult. With an empty list only the header and spacer appear. When onResult is null, taps do
 * nothing.
 */
@Composable
fun TrafficBankSelectUnit(
    modifier: Modifier = Modifier,
    list: List<Triple<String,String,Int>> = emptyList(),
    onResult: ((Triple<String,String,Int>?) -> Unit)? = null,
){

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A header tap reports null, so the caller can tell a dismissal apart from a real
            // pick.
            PopupHeader(
                text = StringDecoder.STLcoq(656970736, -1483955649, -660047676, byteArrayOf(), -718163923, false),
                onClick = {
                    onResult?.invoke(null)
                },
            )

            // Items fill the two fixed columns row by row, so a three-item list gives two grid
            // rows, and the second row has one cell.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // The lambda receives the index, from 0 up to list.size minus 1. A null
                // contentType puts every cell in the same reuse group.
                items(
                    count = list.size,
                    contentType = { null },
                ) {
                    list[it].let { item ->
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .clickable {
                                    // The Triple sent back is the same object that was read from
                                    // the list.
                                    onResult?.invoke(item)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // painterResource needs item.third to name a drawable resource, so any
                            // other Int fails here.
                            Image(
                                painter = painterResource(item.third),
                                contentDescription = StringDecoder.STLcoj(byteArrayOf(), -1488218281, 1873279027, -374003804, false)
                            )
                            Text(
                                modifier = modifier.padding(
                                    start = 16.dp
                                ),
                                text = item.second,
                                style = quasarixTypography.style1620Regular
                            )
                        }
                    }
                }
            }

            // Leaves fixed space under the grid so the last row does not sit on the popup's bottom
            // edge.
            Spacer(modifier.height(20.dp))
        }
    }
}


/**
 * The preview feeds in three entries that all share one drawable. It leaves onResult null, so taps
 * in the preview do nothing.
 */
@Preview
@Composable
fun PreviewTrafficBankSelectUnit() {
    TrafficBankSelectUnit(
        list = listOf(
            Triple(
                StringDecoder.STLcop(-385641444, 71785170, byteArrayOf(), -1374790632, -1820665881, false),
                StringDecoder.STLcog(byteArrayOf(), 2146094157, -1098161116, false),
                R.drawable.icon_samsungappcard
            ),
            Triple(
                StringDecoder.STLcor(1286983009, 974826333, 217121269, -1955905470, byteArrayOf(), false),
                StringDecoder.STLcon(byteArrayOf(), 1391621825, 1611498104, -1177205523, -152805545, false),
                R.drawable.icon_samsungappcard
            ),
            Triple(
                StringDecoder.STLcop(-1673114554, -1718188101, byteArrayOf(), 649854907, 521253630, false),
                StringDecoder.STLcog(byteArrayOf(), 345809321, -588898750, false),
                R.drawable.icon_samsungappcard
            ),
        )
    )
}
