/*
 * Renders a payment management settings list: three tappable rows that end in an arrow, and an
 * optional fourth row with a help icon and a toggle switch. The top-level unit only lays out the
 * rows and the dividers between them. It forwards each row's tap, toggle or help-icon event to the
 * caller's nullable callbacks, and nothing happens when a callback is null. The switch row records
 * the help icon's position in root coordinates after each layout and hands that rectangle to the
 * caller when the icon is tapped. No setting value is stored here: the switch state arrives as a
 * parameter on each composition.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.util.compose.component.BasicAnimateSwitch
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.Logger
import unnamed.StringDecoder

/**
 * Every callback defaults to null and is called through ?.invoke, so a caller may leave any of
 * them out and the matching tap does nothing. showFastPayment has no default and decides whether
 * the fourth row exists at all. useFastPayment is only read when that row is shown.
 */
@Composable
fun QuasarixPayManageSettingUnit(
    modifier: Modifier = Modifier,
    showFastPayment: Boolean,
    onChangePasswordClick: (() -> Unit)? = null,
    onChangeSignClick: (() -> Unit)? = null,
    onConnectPcClick: (() -> Unit)? = null,
    useFastPayment: Boolean = false,
    onFastPaymentChanged: ((Boolean) -> Unit)? = null,
    onSwitchBoundsChanged: ((Rect?) -> Unit)? = null,
) {
    // This call sits in the composable body, so it logs on every composition of this unit, not
    // only the first.
    Logger.log(message = "init useFastPayment: $useFastPayment")
    Box(
        modifier = modifier
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PaymentCardTextWithArrowScreen(title = R.string.m_pay_management_change_password, icon = R.drawable.icon_1_common_2_accordion_14_px_gray_right, onclick = {
                onChangePasswordClick?.invoke()
            })
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = color_F1F1F3)
            PaymentCardTextWithArrowScreen(title = R.string.m_pay_management_change_sign, icon = R.drawable.icon_1_common_2_accordion_14_px_gray_right, onclick = {
                onChangeSignClick?.invoke()
            })
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = color_F1F1F3)
            PaymentCardTextWithArrowScreen(title = R.string.m_pay_management_connect_pc, icon = R.drawable.icon_1_common_2_accordion_14_px_gray_right, onclick = {
                onConnectPcClick?.invoke()
            })
            // The divider is inside the condition so that dividers only ever separate rows. With
            // the switch row hidden, the list ends on the third arrow row with no trailing line.
            if(showFastPayment) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = color_F1F1F3)
                // onSwitchBoundsChanged receives the help icon's bounds, captured by the switch
                // row when that icon is tapped. These are not the bounds of the switch itself.
                // Null means the icon had not been laid out yet.
                PaymentCardTextWithSwitchScreen(title = R.string.m_pay_management_use_fast_payment,
                    onCheckedChange = {
                        onFastPaymentChanged?.invoke(it)
                    },
                    checked = useFastPayment,
                    onBoundsChanged = {
                        onSwitchBoundsChanged?.invoke(it)
                    })
            }
        }
    }
}

/**
 * One full-width row at least 60dp tall. A tap anywhere on it calls onclick, with no ripple.
 */
@Composable
fun PaymentCardTextWithArrowScreen(@StringRes title: Int, @DrawableRes icon: Int, onclick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition instead of being recreated
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .noRippleClickable(interactionSource = interactionSource, onClick = { onclick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Zero width with weight 1 makes the title take all the space left after the 14dp icon.
        // Long titles wrap while the arrow stays at the right edge.
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .width(0.dp)
                .weight(1f)
                .wrapContentHeight(),
            color = colorResource(id = R.color.color_0B0D0F),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular
        )
        Image(
            contentDescription = StringDecoder.decode(ByteArray(0), 1790537382, -1773507028, 1623830145, -545034718, false),
            painter = painterResource(id = icon),
            modifier = Modifier.size(14.dp)
        )
    }
}

/**
 * The switch value is controlled by checked from the caller, and this row keeps no copy of it. A
 * toggle only reports the new value through onCheckedChange.
 */
@Composable
fun PaymentCardTextWithSwitchScreen(@StringRes title: Int, onCheckedChange: (Boolean) -> Unit, checked: Boolean = false, onBoundsChanged: ((Rect?) -> Unit)? = null) {
    // Last known bounds of the help icon, handed to onBoundsChanged when it is clicked
    val helpBounds = remember { mutableStateOf<Rect?>(null) }
    val helpInteractionSource = remember { MutableInteractionSource() }

    // Reads the state at click time, so it hands over the bounds from the most recent layout pass,
    // or null if no layout has happened yet.
    fun onHelpClick() {
        onBoundsChanged?.invoke(helpBounds.value)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The title is sized to its content, so the help icon sits right after the text, 3dp away.
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.color_0B0D0F),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular,
        )
        Spacer(Modifier.width(3.dp))
        // A 26dp touch target around a 16dp icon. onGloballyPositioned rewrites helpBounds
        // whenever the box's position in the layout changes, in root-relative pixels.
        Box(
            modifier = Modifier
                .size(26.dp)
                .noRippleClickable(
                    interactionSource = helpInteractionSource,
                    onClick = ::onHelpClick,
                )
                .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                    helpBounds.value = layoutCoordinates.boundsInRoot()
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                contentDescription = StringDecoder.decode(ByteArray(0), 1790537382, -1773507028, 1623830145, -545034718, false),
                painter = painterResource(id = R.drawable.icon_common_help),
                modifier = Modifier
                    .size(16.dp),
            )
        }
        // This zero-width weighted spacer absorbs the free width, which pushes the switch to the
        // right edge.
        Box(modifier = Modifier.width(0.dp).weight(1f))
        BasicAnimateSwitch(checked = checked, onCheckedChange = { onCheckedChange(it) })
    }
}

/**
 * Preview with the switch row shown and turned on. Callbacks are left null, so taps do nothing.
 */
@Composable
@Preview("QuasarixPayManageSettingUnit")
private fun PreviewManageCardSettingUnit() {
    QuasarixPayManageSettingUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        showFastPayment = true,
        useFastPayment = true)
}
