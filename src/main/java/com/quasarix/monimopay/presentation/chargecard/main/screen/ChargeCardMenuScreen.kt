/*
 * Renders a charge-card management menu inside a scaffold that gets the popup data and progress
 * flag and passes header back events to onBack. Four menu rows are built from uiState's charge
 * card data. Three of them are enabled or disabled by comparing a field with a decoded constant,
 * and every tap is forwarded to a callback in actions. A private row composable draws each entry
 * with a label, an arrow icon and an optional divider. A preview composable feeds the screen
 * sample state and actions.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.StringDecoder

/**
 * isVisible controls only the scaffold's progress indicator, not whether the menu is shown.
 */
@Composable
fun ChargeCardMenuScreen(
    data: PopupData,
    isVisible: Boolean = false,
    uiState: ChargeCardMainUiState,
    actions: ChargeCardMainActions,
    onBack: () -> Unit,
) {
    // The header handler is remembered with onBack as its key, so it is rebuilt only when onBack
    // changes. Header events other than BACK are ignored.
    QuasarixScaffold(
        data = data,
        showProgress = isVisible,
        info = QuasarixScreenInfo.CHARGECARD_MANAGE,
        onHeaderEvent = remember(key1 = onBack) {
            { eventType ->
                when (eventType) {
                    HeaderEventType.BACK -> onBack()
                    else -> Unit
                }
            }
        }
    ) {
        Column(
            modifier = defaultModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This may be null. With a null value each safe-call comparison below sees null, so
            // rows tested with != become enabled and the row tested with == becomes disabled.
            val chargeCardData = uiState.ssChargeCardData

            // The refund row is enabled unless chgeBlam equals the decoded constant. A tap calls
            // processBeforeRefund only after checkRefundable returns true.
            MenuItem(
                modifier = Modifier.padding(top = 30.dp),
                text = stringResource(id = R.string.charge_card_menu_item_refund),
                isLast = false,
                isEnabled = chargeCardData?.chgeBlam != StringDecoder.decode(byteArrayOf(), 627982506, -298717259, -197580850, false),
                onClick = remember(actions) {
                    { if (actions.checkRefundable()) actions.processBeforeRefund() }
                }
            )
            // Termination is enabled when rsgAplcYn differs from the decoded constant. The next
            // row compares against the same constant but requires equality.
            MenuItem(
                text = stringResource(id = R.string.charge_card_menu_item_terminate),
                isLast = false,
                isEnabled = chargeCardData?.rsgAplcYn != StringDecoder.decode(byteArrayOf(), -1976818128, 717461702, 1038986657, 1332187369, false),
                onClick = actions.showTerminatePopup
            )
            // Regular-charge termination is enabled only when rglrChgeYn equals the constant, so
            // missing card data leaves it disabled.
            MenuItem(
                text = stringResource(id = R.string.charge_card_menu_item_regular_terminate),
                isLast = false,
                isEnabled = chargeCardData?.rglrChgeYn == StringDecoder.decode(byteArrayOf(), -1976818128, 717461702, 1038986657, 1332187369, false),
                onClick = actions.showRegularChargeTerminatePopup
            )
            // The isEnabled default is used here, so this row is always tappable. isLast drops its
            // trailing divider.
            MenuItem(
                text = stringResource(id = R.string.charge_card_menu_item_register_samsung_wallet),
                isLast = true,
                onClick = actions.samsungPayStatusCheck
            )
        }
    }
}

/**
 * Draws one 60dp menu row. The caller's modifier is applied to the inner Row, not the outer Box,
 * so the first row's top padding sits inside the horizontal 24dp inset.
 */
@Composable
private fun MenuItem(
    modifier: Modifier = Modifier,
    text: String,
    isLast: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The interaction source is kept across recompositions. With indication set to null, taps show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The BottomCenter alignment places the divider along the bottom edge of the row within the
    // stacked Box.
    Box(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 0.dp
        ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    // Clicks are ignored while the item is disabled
                    onClick = remember(isEnabled, onClick) {
                        { if (isEnabled) onClick() }
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled rows use the lighter grey text colour as their only visible cue besides the
            // icon.
            Text(
                text = text,
                color = if (isEnabled) Color_0B0D0F else Color_B4B9C3,
                style = getQuasarixTypography().style1824Regular,
            )
            // The drawable swaps to the disabled arrow when isEnabled is false.
            Image(
                painter = painterResource(
                    id = if (isEnabled) R.drawable.icon_1_common_2_accordion_14_px_gray_right else R.drawable.icon_arrow_14_disabled_right_201
                ),
                contentDescription = StringDecoder.decode(412813662, 204199695, byteArrayOf(), false),
                modifier = Modifier.size(14.dp)
            )
        }
        // Every row except the one marked last gets a divider, so the list ends without a trailing
        // line.
        if (!isLast) {
            HorizontalDivider(color = Color_F1F1F3)
        }
    }
}

/**
 * Preview entry that renders the menu with fixed sample state and actions.
 */
@Composable
fun PreviewChargeCardMenuScreen() {
    // isVisible keeps its false default, so the preview shows no progress indicator, and the popup
    // data is built with isShow false.
    ChargeCardMenuScreen(
        data = PopupData(bodyText = "", isShow = false, titleText = StringDecoder.decode(-517226479, byteArrayOf(), 1989280620, -721858478, false)),
        uiState = ChargeCardPreviewUtils.provideMainUiStateData(),
        actions = ChargeCardPreviewUtils.provideMainActionsData(),
        onBack = {},
    )
}
