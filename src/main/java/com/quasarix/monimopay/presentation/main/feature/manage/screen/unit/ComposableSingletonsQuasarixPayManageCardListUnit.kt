/*
 * Holds one composable lambda in a singleton object, so it is built once and shared; it draws a
 * red layer filling the parent box, with a delete icon near the trailing edge.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R

import unnamed.StringDecoder

object ComposableSingletonsQuasarixPayManageCardListUnitKt {
    /**
     * Red background filling the parent box, with a delete icon aligned to its end.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Box(modifier = Modifier.matchParentSize().background(colorResource(id = R.color.color_FFFF6060))) {
            // CenterEnd places the row flush against the box's trailing edge, vertically centred;
            // Top alignment acts only inside the row, which is 20dp tall from the icon.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd), 
                horizontalArrangement = Arrangement.Start, 
                verticalAlignment = Alignment.Top
            ) {
                // The icon keeps a fixed 20dp square whatever the parent's size.
                Image(
                    painter = painterResource(id = R.drawable.icon_delete),
                    contentDescription = StringDecoder.decode(byteArrayOf(), 1904895979, 207985521, -1911686363, -611512560, false), 
                    modifier = Modifier.size(20.dp)
                )
                // This trailing spacer sets the icon 29dp in from the edge, since the row itself
                // sits flush.
                Spacer(modifier = Modifier.width(29.dp))
            }
        }
    }
}
