/*
 * Renders one certificate entry as a Compose card. It turns a CertItemData into an icon, name,
 * kind, issuer and expiry date, and reports taps through a single callback as CertAction.Action
 * values. CertItemUnit builds the card and, only for the SETTING auth type, appends
 * CertSettingItems, whose delete and password-change buttons feed the same callback. The isExpired
 * flag drives most of the visual state: it swaps the icon, greys the text, replaces the day badge
 * with an expired label, blocks ITEM_CLICK and hides password change. CertBadge is the shared pill
 * for both badge cases.
 */
package com.quasarix.auth.presentation.cert.views.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B000000
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_DE0C01
import com.quasarix.util.compose.theme.color_EDF4FF
import com.quasarix.util.compose.theme.color_EFEFEF
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FFEEEE
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow

import unnamed.CertAction
import unnamed.CertItemData
import unnamed.STLcnt

/**
 * Holds no state of its own; the caller owns the data and decides what each action does, since
 * this function only forwards ITEM_CLICK, and through CertSettingItems DELETE and CHANGE_PASSWORD,
 * to clickListener.
 */
@Composable
internal fun CertItemUnit(
    item: CertItemData,
    clickListener: (CertAction.Action) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition instead of being recreated
    // on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = Modifier.noRippleClickable(interactionSource) {
        // Taps on an expired card are swallowed here, so ITEM_CLICK reaches the caller only for
        // unexpired certificates; the card keeps its Button role either way.
        if (!item.isExpired) {
            clickListener(CertAction.Action.ITEM_CLICK)
        }
    }
    // Order matters: the click modifier comes first, so the whole card including its padding is
    // the tap target. The shadow is applied before the white rounded background so it sits behind
    // it, and padding after the border insets the content 20 dp inside the outline.
    val cardModifier =
        clickableModifier
            .shadow(
                color_0B000000,
                16.dp,
                4.dp,
                2.dp,
                0.dp,
                0.dp
            )
            .wrapContentHeight()
            .background(
                color_FFFFFF,
                RoundedCornerShape(16.dp)
            )
            .border(1.dp, color_EFEFEF, RoundedCornerShape(16.dp))
            .padding(20.dp)
            .semantics { role = Role.Button }
    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The icon switches to its off variant for expired certificates, and focusable(enabled
            // = false) keeps the image out of focus traversal.
            Image(
                painter = painterResource(if (item.isExpired) R.drawable.certificate_report_off else R.drawable.certificate_report),
                contentDescription = STLcnt.STLcoh(-488623746, byteArrayOf(), -1921016580, false),
                modifier = Modifier.focusable(enabled = false)
            )
            WidthSpacer(width = 16)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // weight(1f) gives the name all the width left after the badge is measured,
                    // which pushes the badge to the trailing edge; with no maxLines, a long name
                    // wraps instead of truncating.
                    Text(
                        text = item.certName,
                        modifier = Modifier.weight(1f),
                        color = if (item.isExpired) color_B4B9C3 else color_0B0D0F,
                        style = quasarixTypography.style1824Bold
                    )
                    // The first matching branch wins, so an expired certificate shows the expired
                    // label and never a day count. Otherwise a count appears only for SETTING
                    // items under 32: a certRemainDate of 31 shows "31", 32 shows nothing, and a
                    // non-SETTING item at 5 shows nothing.
                    when {
                        item.isExpired -> CertBadge(
                            text = stringResource(id = com.quasarix.auth.presentation.R.string.cert_expired)
                        )

                        item.certRemainDate < 32 && item.certAuthType == CertAuthType.SETTING -> CertBadge(text = item.certRemainDate.toString())
                    }
                }
                HeightSpacer(height = 2)
                Text(
                    text = item.certKind,
                    color = if (item.isExpired) color_B4B9C3 else color_868A93,
                    style = quasarixTypography.style1620Regular
                )
                HeightSpacer(height = 10)
                // The row is capped at 300 dp. The issuer is the only weighted child, so the date
                // label and value keep their natural width, and a long issuer is cut to one line
                // with an ellipsis.
                Row(modifier = Modifier.widthIn(max = 300.dp), verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = com.quasarix.auth.presentation.R.string.cert_issuer),
                        color = if (item.isExpired) color_B4B9C3 else color_868A93,
                        style = quasarixTypography.style1420Regular
                    )
                    WidthSpacer(width = 4)
                    Text(
                        text = item.certIssuer,
                        modifier = Modifier.weight(1f),
                        color = if (item.isExpired) color_B4B9C3 else color_0B0D0F,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = quasarixTypography.style1420Regular
                    )
                    WidthSpacer(width = 12)
                    Text(
                        text = stringResource(id = com.quasarix.auth.presentation.R.string.cert_expired_date),
                        color = if (item.isExpired) color_B4B9C3 else color_868A93,
                        maxLines = 1,
                        style = quasarixTypography.style1420Regular
                    )
                    WidthSpacer(width = 4)
                    Text(
                        text = item.certExpiredDate,
                        color = if (item.isExpired) color_B4B9C3 else color_0B0D0F,
                        maxLines = 1,
                        style = quasarixTypography.style1420Regular
                    )
                }
                // Management buttons appear only for the SETTING auth type. They sit inside the
                // text column, so they line up with the name rather than the icon.
                if (item.certAuthType == CertAuthType.SETTING) {
                    CertSettingItems(item = item, clickListener = clickListener)
                }
            }
        }
    }
}

/**
 * Same pill for the expired label and the day count: fixed 20 dp height and horizontal padding
 * only, so its width follows the text.
 */
@Composable
private fun CertBadge(text: String) {
    Box(
        modifier = Modifier
            .height(20.dp)
            .background(
                color_FFEEEE,
                RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color_DE0C01,
            style = quasarixTypography.style1316Bold
        )
    }
}

/**
 * The 20 dp gap above the buttons is emitted here, so callers get the spacing without adding their
 * own.
 */
@Composable
private fun CertSettingItems(
    item: CertItemData,
    clickListener: (CertAction.Action) -> Unit,
) {
    HeightSpacer(height = 20)
    Row(verticalAlignment = Alignment.Top) {
        // Delete is always offered, even on expired certificates whose card tap is disabled. Its
        // handler sends DELETE without reading item.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(
                    color_F7F8F9,
                    RoundedCornerShape(16.dp)
                )
                .padding(vertical = 8.dp, horizontal = 12.dp)
                .noRippleClickable(remember { MutableInteractionSource() }) {
                    clickListener(CertAction.Action.DELETE)
                }
                .semantics { role = Role.Button }, contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = com.quasarix.base.R.string.common_delete),
                color = color_0B0D0F,
                style = quasarixTypography.style1416Bold
            )
        }
        // Password change is hidden for expired certificates. The 9 dp spacer is inside the same
        // branch, so no stray gap follows Delete when it stands alone.
        if (!item.isExpired) {
            Spacer(modifier = Modifier.width(9.dp))
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(
                        color_EDF4FF,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(vertical = 8.dp, horizontal = 12.dp)
                    .noRippleClickable(remember { MutableInteractionSource() }) {
                        clickListener(CertAction.Action.CHANGE_PASSWORD)
                    }
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = com.quasarix.auth.presentation.R.string.cert_password_change),
                    color = color_0068FF,
                    style = quasarixTypography.style1416Bold
                )
            }
        }
    }
}

/**
 * Sets isExpired to true to show the off icon, grey text, expired badge and missing password
 * button; certAuthType keeps its default, so whether the action row appears depends on that
 * default.
 */
@Preview
@Composable
private fun PreviewCertItemUnit() {
    val item = CertItemData(
        certName = STLcnt.STLcoj(byteArrayOf(), 218749137, 154924752, -2101002089, false),
        certKind = STLcnt.STLcor(1579233658, 1543294685, -2120612146, 1665545033, byteArrayOf(), false),
        certIssuer = STLcnt.STLcog(byteArrayOf(), 1110586106, 2095117656, false),
        certExpiredDate = STLcnt.STLcon(byteArrayOf(), -1923282377, -1232922003, -392741315, 1255793033, false),
        isExpired = true
    )
    CertItemUnit(item = item) {}
}

/**
 * Shows the action row alone, without the card, using the defaults for isExpired and certAuthType;
 * the empty lambda ignores every action.
 */
@Preview
@Composable
private fun PreviewCertSettingItems() {
    val item = CertItemData(
        certName = STLcnt.STLcoj(byteArrayOf(), 218749137, 154924752, -2101002089, false),
        certKind = STLcnt.STLcor(1579233658, 1543294685, -2120612146, 1665545033, byteArrayOf(), false),
        certIssuer = STLcnt.STLcog(byteArrayOf(), 1110586106, 2095117656, false),
        certExpiredDate = STLcnt.STLcoq(-70850423, -1905874019, 1753586062, byteArrayOf(), -728564668, false)
    )
    CertSettingItems(item = item) {}
}
