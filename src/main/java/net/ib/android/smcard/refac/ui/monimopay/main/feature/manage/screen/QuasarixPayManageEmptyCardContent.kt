/*
 * Placeholder block shown on the card management screen when there is no card to list. It is a
 * full-width row fixed at 264 dp whose column stacks a 40 dp icon above a grey caption. The row's
 * vertical centring places that column in the middle of the 264 dp. Horizontal centring comes from
 * the column, because the row itself arranges its content from the start edge.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

internal val QuasarixPayManageEmptyCardContent: @Composable() () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(264.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because the whole group is centred, this 6 dp spacer moves the icon and caption 3 dp
            // below where they would otherwise sit.
            Spacer(modifier = Modifier.height(6.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_pay_card_m_empty),
                contentDescription = "",
                modifier = Modifier.size(40.dp, 40.dp),
                contentScale = ContentScale.Fit,

                )
            // The 10 dp gap separates the icon from the caption beneath it.
            Spacer(modifier = Modifier.height(10.dp))
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.m_pay_management_empty_card_msg),
                color = colorResource(R.color.color_868A93),
                style = newQuasarixTypography.captionRegular,
            )
        }
    }

}
