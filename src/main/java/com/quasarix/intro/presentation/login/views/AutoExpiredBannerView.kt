/*
 * Draws the login screen's banner for a discarded auto login. The AutoLoginBannerType picks a
 * title string and a description string through two when mappings. The text sits in a weighted
 * column beside a close icon in one row. The banner holds no state of its own: whether it is
 * shown, and what happens on close, is left to the caller and its onClick.
 */
package com.quasarix.intro.presentation.login.views

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.login.model.AutoLoginBannerType
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.util.shadow

// Banner that tells why the auto login was discarded; the close icon calls onClick.
@Composable
fun AutoExpiredBannerView(
    data: AutoLoginBannerType,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The first 20dp padding is the gap around the card, and the
    // shadow comes before the clip, so the clip to the 12dp rounded shape only affects what
    // follows. The white background then fills the clipped shape, and the second 20dp padding
    // insets the content inside the card.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(Color(0x3A000000), 12.dp, 25.dp, 2.dp, 0.dp, 0.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the close icon leaves, so long text wraps
        // instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 5dp spacer sets the title's offset from the top of the card's content area.
            Spacer(modifier = Modifier.height(5.dp))
            // bannerTitle yields a resource id, and stringResource resolves it for the current
            // configuration, so the title follows the device language.
            Text(
                text = stringResource(id = bannerTitle(data)),
                modifier = Modifier.fillMaxWidth(),
                color = color_0B0D0F,
                style = QuasarixTypography.style1624Bold
            )
            // Keeps a fixed 5dp gap between the title and the description.
            Spacer(modifier = Modifier.height(5.dp))
            // The description uses its own colour and the regular text style, set apart from the
            // bold title above it.
            Text(
                text = stringResource(id = bannerDescription(data)),
                modifier = Modifier.fillMaxWidth(),
                color = color_868A93,
                style = QuasarixTypography.style1316Regular
            )
        }
        // The close icon's drawable comes from a different R class than the strings. indication is
        // null, so a tap shows no ripple. Padding comes after clickable, so the 10dp start and 9dp
        // top insets are part of the tappable area.
        Image(
            painter = painterResource(id = net.ib.android.smcard.R.drawable.icon_basic_close_banner),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onClick() }
                )
                .padding(start = 10.dp, top = 9.dp)
        )
    }
}

/**
 * Maps each banner type to its title string. The when is exhaustive over the enum, so adding a
 * type stops compilation here until it has a title.
 */
@StringRes
private fun bannerTitle(type: AutoLoginBannerType): Int = when (type) {
    AutoLoginBannerType.DeviceChanged -> R.string.auto_login_device_changed_title
    AutoLoginBannerType.AuthInfoChanged -> R.string.auto_login_auth_info_changed_title
    AutoLoginBannerType.Expired -> R.string.auto_login_expired_title
}

/**
 * Same mapping for the description. For example, Expired yields auto_login_expired_description,
 * shown under auto_login_expired_title.
 */
@StringRes
private fun bannerDescription(type: AutoLoginBannerType): Int = when (type) {
    AutoLoginBannerType.DeviceChanged -> R.string.auto_login_device_changed_description
    AutoLoginBannerType.AuthInfoChanged -> R.string.auto_login_auth_info_changed_description
    AutoLoginBannerType.Expired -> R.string.auto_login_expired_description
}
