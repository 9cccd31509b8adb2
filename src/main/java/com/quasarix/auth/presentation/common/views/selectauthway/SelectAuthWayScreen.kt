/*
 * Renders a screen where the user picks a verification method: phone, card, or financial (the last
 * only for non-junior users). Each option row calls onSelectWayClick with its AuthRequestType, so
 * the caller decides what happens next. QuasarixScaffold wraps the content, receives the popup,
 * progress and snackbar state, and routes header events back through onBack. The job kind sets
 * both the header style and whether the subtitle appears. The preview renders a member-join setup
 * with the popup visible.
 */
package com.quasarix.auth.presentation.common.views.selectauthway

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.presentation.R
import com.quasarix.common.R as CommonR
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_727780
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.StringDecoder

/**
 * Holds no state beyond a remembered interaction source, so everything it shows comes from the
 * parameters and every click is reported upward through onBack or onSelectWayClick.
 */
@Composable
fun SelectAuthWayScreen(
    isJunior: Boolean,
    snackbarData: QuasarixSnackbarData = QuasarixSnackbarData(),
    onBack: () -> Unit,
    jobKind: JobKind,
    popupState: PopupData?,
    isJuniorTheme: Boolean,
    showProgress: Boolean = false,
    onSelectWayClick: (AuthRequestType) -> Unit,
) {
    // Remembered so the same MutableInteractionSource survives recomposition; all three clickable
    // rows share it through noRippleClickable.
    val interactionSource = remember { MutableInteractionSource() }
    val screenInfo = QuasarixScreenInfo.VERIFICATION_SELECT_WAY
    // Member join gets the ONLY_TEXT header and every other job kind gets NORMAL_TEXT. The
    // subtitle branch further down tests the same condition, so the two choices stay paired.
    val headerType =
        when (jobKind == JobKind.JOB_MEMBER_JOIN) {
            true -> HeaderType.ONLY_TEXT
            false -> HeaderType.NORMAL_TEXT
        }
    // Keyed on onBack, so the lambda is rebuilt only when the parent passes a different onBack.
    // Only BACK is forwarded and every other header event is ignored.
    val onHeaderEvent: (HeaderEventType) -> Unit = remember(onBack) {
        { event: HeaderEventType ->
            when (event) {
                HeaderEventType.BACK -> onBack()
                else -> { /* no op */ }
            }
        }
    }
    QuasarixScaffold(
        screenInfo = screenInfo,
        onHeaderEvent = onHeaderEvent,
        headerType = headerType,
        data = popupState,
        showProgress = showProgress,
        snackbarData = snackbarData,
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HeightSpacer(height = 40)

            Text(
                text = stringResource(R.string.selectway_title),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2634Bold,
            )

            HeightSpacer(height = 10)

            // The subtitle is shown only for member join, matching the ONLY_TEXT header chosen
            // above.
            when (jobKind == JobKind.JOB_MEMBER_JOIN) {
                true -> {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.selectway_sub),
                            color = Color_868A93,
                            style = QuasarixTypography.style1624Regular,
                        )
                    }
                }
                // Uses the same 48 as the subtitle box height, so the options start at the same
                // vertical position in both branches: 40 + title + 10 + 48 + 30 before the phone
                // row.
                false -> {
                    HeightSpacer(height = 48)
                }
            }

            HeightSpacer(height = 30)

            // The whole 84dp row, including the badge and chevron, is the click target. The
            // semantics mark it as a button for accessibility services, since noRippleClickable
            // draws no ripple feedback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { role = Role.Button }
                    .height(84.dp)
                    .noRippleClickable(interactionSource) { onSelectWayClick(AuthRequestType.PHONE) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Unlike the other images on this screen, this image's content description is
                // produced at runtime by StringDecoder instead of being read from string
                // resources.
                Image(
                    painter = painterResource(id = CommonR.drawable.common_telecom),
                    contentDescription = StringDecoder.decodeFourKeys(byteArrayOf(), -1997136622, 2017187181, -1426168438, 1184416937, false)
                )

                WidthSpacer(width = 16)

                Column(modifier = Modifier.wrapContentWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(R.string.selectway_mobile_title),
                        style = QuasarixTypography.style1824Regular,
                        color = Color_0B0D0F,
                    )
                }

                WidthSpacer(width = 8)
                // The inner Row holds the recommend badge and the chevron, both centered
                // vertically through align even though the Row itself aligns to Top.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    Image(
                        painter = painterResource(id = R.drawable.common_badge_recommend),
                        contentDescription = stringResource(id = R.string.desc_recommend),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                    // The weighted spacer takes the width left in this inner row, pushing the
                    // chevron toward the end while the badge stays next to the title.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = CommonR.drawable.common_accordion_14_px_868a93_right),
                        contentDescription = stringResource(id = R.string.desc_button),
                        modifier = Modifier
                            .size(14.dp)
                            .align(Alignment.CenterVertically),
                    )
                }
            }
            // A one-pixel-high divider separates the large phone option from the two shorter
            // text-only options below it.
            HorizontalDivider(thickness = 1.dp, color = Color_F1F1F3)

            HeightSpacer(height = 20)

            // The card row is 41dp tall, with a gray label at the start and an action label plus
            // chevron pushed to the end by the weighted spacer. The financial row repeats this
            // layout.
            Row(
                modifier = Modifier
                    .height(41.dp)
                    .fillMaxWidth()
                    .noRippleClickable(interactionSource) {
                        // Reports CARD; this screen does nothing else on the click, so any
                        // navigation or request belongs to the caller.
                        onSelectWayClick(AuthRequestType.CARD)
                    }
                    .semantics { role = Role.Button },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.selectway_card_title_gray),
                    color = Color_727780,
                    style = QuasarixTypography.style1620Regular,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.selectway_card_title),
                    color = Color_868A93,
                    style = QuasarixTypography.style1620Regular,
                )
                WidthSpacer(width = 2)
                Image(
                    painter = painterResource(id = CommonR.drawable.common_accordion_14_px_868a93_right),
                    contentDescription = stringResource(id = R.string.desc_button),
                    modifier = Modifier
                        .height(14.dp),
                    alignment = Alignment.CenterEnd,
                )
            }

            // When isJunior is true, the financial row is not composed at all, leaving only the
            // phone and card options.
            if (!isJunior) {
                Row(
                    modifier = Modifier
                        .height(41.dp)
                        .fillMaxWidth()
                        .noRippleClickable(interactionSource) { onSelectWayClick(AuthRequestType.FINANCIAL) }
                        .semantics { role = Role.Button },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.selectway_fin_title_gray),
                        color = Color_727780,
                        style = QuasarixTypography.style1620Regular,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.selectway_fin_title),
                        color = Color_868A93,
                        style = QuasarixTypography.style1620Regular,
                    )
                    WidthSpacer(width = 2)
                    Image(
                        painter = painterResource(id = CommonR.drawable.common_accordion_14_px_868a93_right),
                        contentDescription = stringResource(id = R.string.desc_button),
                        modifier = Modifier
                            .height(14.dp),
                        alignment = Alignment.CenterEnd,
                    )
                }
            }
        }
    }
}



/**
 * Preview uses member join, so it shows the ONLY_TEXT header and the subtitle. isShow evaluates to
 * true, so the popup data is shown. isJunior is false, so all three rows render.
 */
@Preview
@Composable
private fun PreviewAuthMethodScreen() {
    val jobKind: JobKind = JobKind.JOB_MEMBER_JOIN
    val popupState: PopupData = PopupData(
        isShow = (1 > 0),
        content = StringDecoder.decodeTwoKeys(-676867145, 839321166, byteArrayOf(), false),
    )
    // snackbarData and showProgress keep their defaults, so the preview shows an empty
    // QuasarixSnackbarData and no progress indicator.
    SelectAuthWayScreen(isJunior = 1 > 1, onBack = {}, jobKind = jobKind, popupState = popupState, isJuniorTheme = 1 > 1, onSelectWayClick = {})
}
