/*
 * Compose content for the card management list's append entry. It lays out a 20 dp plus-style
 * icon, an 8 dp gap and the append label in blue bold text, all centred vertically in one row.
 * Because it is a RowScope lambda held in a value, the caller places it inside its own row slot,
 * and the inner Row keeps the icon and label together as one group.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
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

internal val QuasarixPayManageCardAppendContent: @Composable() (RowScope.() -> Unit) = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the label text.
        Image(
            painter = painterResource(id = R.drawable.ic_pay_card_plus),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.m_pay_management_card_append),
            modifier = Modifier.heightIn(min = 24.dp), // ⭐ 최소 세로 영역 확보
            color = colorResource(R.color.color_0068FF),
            style = newQuasarixTypography.bodyBold
        )
    }
}
