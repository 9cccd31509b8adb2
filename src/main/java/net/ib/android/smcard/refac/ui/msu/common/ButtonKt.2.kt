/*
 * Draws a set of Compose Material3 buttons and a badge from one entry point. A caller passes a
 * case number plus an untyped argument array. Each case casts its arguments by position, then
 * replaces some of them with fallbacks according to a bitmask read from a fixed slot, then draws.
 * Pressed styling comes from a remembered MutableInteractionSource whose pressed state is
 * collected and handed to the Button, so a press recomposes the colours. Three cases draw nothing
 * and just return the Boolean held in a State passed to them.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import codec.ConstantProvider

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.msu.util.NoRippleTheme
import net.ib.android.smcard.refac.ui.msu.util.dpToSp
import net.ib.android.smcard.refac.ui.theme.quasarixFontFamily

// Dispatcher for the button composables (badge, basic 40/56 buttons, icon button,
// bottom and checkbox buttons) and their pressed-state readers.
object ButtonKt {

    /**
     * The result is a Boolean only for the State-reading cases; every drawing case, and any index
     * whose remainder matches no case, falls through to null. Callers must put arguments in
     * exactly the positions each case casts, or the casts throw ClassCastException.
     */
    @JvmStatic
    @Composable
    fun dispatchComposable(index: Int, vararg args: Any?): Any? {
        // The member is selected by the index modulo a runtime key.
        when (index%(0x67230008 xor ConstantProvider.key())) {
            // Badge: a single-line bold label on a rounded coloured pill, with text and background
            // colours taken from the BadgeType.
            1 -> {
                var modifier: Modifier = args[0] as Modifier
                var label: String = args[1] as String
                var type: BadgeType = args[2] as BadgeType
                // In every case, bit 1 shl i of the mask replaces argument i with a fallback. Here
                // defaults = 5 sets bits 1 and 4, so the modifier becomes a plain Modifier and the
                // type becomes PRIMARY, while the label is always used as passed.
                var defaults: Int = args[5] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 4 != 0) {
                    type = BadgeType.PRIMARY
                }
                // Background is applied before padding, so the 6dp horizontal padding sits inside
                // the coloured rounded area rather than outside it.
                Box(
                    modifier = modifier.wrapContentWidth().background(colorResource(type.bgColor), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = label, modifier = Modifier.align(Alignment.Center), color = colorResource(type.txtColor), fontSize = dpToSp(13.dp), fontWeight = FontWeight.Bold, fontFamily = quasarixFontFamily, textAlign = TextAlign.Center, lineHeight = dpToSp(16.dp), maxLines = 1)
                }
            }
            // Only the modifier, activation flag and type have fallbacks here, through bits 1, 4
            // and 8. For example, defaults = 12 forces isActivate to true and type to PRIMARY,
            // while text and onClick must always be supplied.
            2 -> {
                var modifier: Modifier = args[0] as Modifier
                var text: String = args[1] as String
                var isActivate: Boolean = args[2] as Boolean
                var type: ButtonType = args[3] as ButtonType
                var onClick: Function0<Unit> = args[4] as Function0<Unit>
                var defaults: Int = args[7] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 4 != 0) {
                    isActivate = true
                }
                if (defaults and 8 != 0) {
                    type = ButtonType.PRIMARY
                }
                // remember keeps the same interaction source across recompositions; a fresh one
                // each time would lose an ongoing press.
                val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
                // This State flips while the button is held, and reading it triggers
                // recomposition, which reselects the container colour.
                val isPressed: State<Boolean> = interactionSource.collectIsPressedAsState()
                // Positional arguments are container, content, disabled container and disabled
                // content colours. Only the enabled container colour depends on the press; PRIMARY
                // and OUTLINED share one palette.
                val buttonColors: ButtonColors = when (type) {
                    ButtonType.PRIMARY, ButtonType.OUTLINED -> ButtonDefaults.buttonColors(if (basic40ButtonLambda10(isPressed)) colorResource(R.color.color_005FEB) else colorResource(R.color.color_0068FF), colorResource(R.color.color_FFFFFF), colorResource(R.color.color_B2D7FE), colorResource(R.color.color_FFFFFF))
                    ButtonType.SECONDARY -> ButtonDefaults.buttonColors(if (basic40ButtonLambda10(isPressed)) colorResource(R.color.color_DBE8FD) else colorResource(R.color.color_EDF4FF), colorResource(R.color.color_0068FF), colorResource(R.color.color_EDF4FF), colorResource(R.color.color_660068FF))
                    ButtonType.TERTIARY -> ButtonDefaults.buttonColors(if (basic40ButtonLambda10(isPressed)) colorResource(R.color.color_E5E5E8) else colorResource(R.color.color_F7F8F9), colorResource(R.color.color_0B0D0F), colorResource(R.color.color_F7F8F9), colorResource(R.color.color_660B0D0F))
                    ButtonType.ALERT -> ButtonDefaults.buttonColors(if (basic40ButtonLambda10(isPressed)) colorResource(R.color.color_FFD4D4) else colorResource(R.color.color_FFEDED), colorResource(R.color.color_FF6060), colorResource(R.color.color_FFEDED), colorResource(R.color.color_66FF6060))
                }
                // The trailing arrow icon is chosen per type to match the palette above; the when
                // is exhaustive over the five ButtonType values used.
                val arrowPainter: Painter = when (type) {
                    ButtonType.PRIMARY, ButtonType.OUTLINED -> painterResource(R.drawable.icon_1_common_2_accordion_14_px_white_right)
                    ButtonType.SECONDARY -> painterResource(R.drawable.icon_1_common_2_accordion_14_px_blue_right)
                    ButtonType.TERTIARY -> painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right)
                    ButtonType.ALERT -> painterResource(R.drawable.icon_1_common_2_accordion_14_px_red_right)
                }
                // The same interactionSource must be passed to the Button; otherwise its presses
                // would never reach isPressed and the pressed colour would never show.
                Button(
                    onClick = { onClick() },
                    modifier = modifier.height(40.dp),
                    enabled = isActivate,
                    shape = RoundedCornerShape(12.dp),
                    colors = buttonColors,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    interactionSource = interactionSource
                ) {
                    Text(text = text)
                    Image(painter = arrowPainter, contentDescription = null)
                }
            }
            // Returns the current value of the State<Boolean> passed as the only argument; cases 5
            // and 7 do the same.
            3 -> return (args[0] as State<Boolean>).value
            // 56dp button with the same fallback bits as the 40dp case. It uses Material's default
            // colours and adds a border only for OUTLINED.
            4 -> {
                var modifier: Modifier = args[0] as Modifier
                var text: String = args[1] as String
                var isActivate: Boolean = args[2] as Boolean
                var type: ButtonType = args[3] as ButtonType
                var onClick: Function0<Unit> = args[4] as Function0<Unit>
                var defaults: Int = args[7] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 4 != 0) {
                    isActivate = true
                }
                if (defaults and 8 != 0) {
                    type = ButtonType.PRIMARY
                }
                val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
                val isPressed: State<Boolean> = interactionSource.collectIsPressedAsState()
                // The border is non-null only for OUTLINED, and its colour switches on press; any
                // other type gets no border at all.
                val borderStroke: BorderStroke? = if (type == ButtonType.OUTLINED) BorderStroke(1.dp, colorResource(if (basic56ButtonLambda3(isPressed)) R.color.color_CCD1DC else R.color.color_E5E5E8)) else null
                // LocalRippleTheme is set to NoRippleTheme only for this Button's subtree, so its
                // ripple follows that theme instead of the default one.
                CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
                    Button(
                        onClick = onClick,
                        modifier = modifier.height(56.dp),
                        enabled = isActivate,
                        shape = RoundedCornerShape(12.dp),
                        border = borderStroke,
                        interactionSource = interactionSource
                    ) {
                        Text(text = text)
                    }
                }
            }
            5 -> return (args[0] as State<Boolean>).value
            6 -> {
                var modifier: Modifier = args[0] as Modifier
                var icon: String = args[1] as String
                var iconRes: Painter = args[2] as Painter
                var text: String = args[3] as String
                // Each colour arrives as a Long and is reinterpreted as the packed ULong value of
                // a Compose Color, not looked up as a resource.
                var backgroundColor: Color = Color((args[4] as Long).toULong())
                var backgroundPressedColor: Color = Color((args[5] as Long).toULong())
                var backgroundDisabledColor: Color = Color((args[6] as Long).toULong())
                var textColor: Color = Color((args[7] as Long).toULong())
                var textDisabledColor: Color = Color((args[8] as Long).toULong())
                var isActivate: Boolean = args[9] as Boolean
                var onClick: Function0<Unit> = args[10] as Function0<Unit>
                // The mask sits at slot 14 here. Bits 8 through 512 map to arguments 3 through 9
                // (text, the five colours, isActivate), while icon and iconRes have no fallback
                // and must always be given.
                var defaults: Int = args[14] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 8 != 0) {
                    text = ""
                }
                if (defaults and 16 != 0) {
                    backgroundColor = colorResource(R.color.color_F7F8F9)
                }
                if (defaults and 32 != 0) {
                    backgroundPressedColor = colorResource(R.color.color_E5E5E8)
                }
                if (defaults and 64 != 0) {
                    backgroundDisabledColor = colorResource(R.color.color_F7F8F9)
                }
                if (defaults and 128 != 0) {
                    textColor = colorResource(R.color.color_0068FF)
                }
                if (defaults and 256 != 0) {
                    textDisabledColor = colorResource(R.color.color_660068FF)
                }
                if (defaults and 512 != 0) {
                    isActivate = true
                }
                val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
                val isPressed: State<Boolean> = interactionSource.collectIsPressedAsState()
                // Colours come entirely from the caller or the resource fallbacks above; only the
                // enabled container colour swaps to backgroundPressedColor while pressed.
                val buttonColors: ButtonColors = ButtonDefaults.buttonColors(if (basic56IconButtonLambda7(isPressed)) backgroundPressedColor else backgroundColor, textColor, backgroundDisabledColor, textDisabledColor)
                Button(
                    onClick = { onClick() },
                    modifier = modifier.height(56.dp),
                    enabled = isActivate,
                    shape = RoundedCornerShape(12.dp),
                    colors = buttonColors,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    interactionSource = interactionSource
                ) {
                    // The painter is described by text, which falls back to an empty string
                    // through bit 8, and the icon string is drawn as the label after it.
                    Image(painter = iconRes, contentDescription = text)
                    Text(text = icon)
                }
            }
            7 -> return (args[0] as State<Boolean>).value
            // Bottom button: takes the same arguments and fallback bits as the 56dp case and
            // delegates to Basic56Button, adding only layout.
            8 -> {
                var modifier: Modifier = args[0] as Modifier
                var text: String = args[1] as String
                var isActivate: Boolean = args[2] as Boolean
                var type: ButtonType = args[3] as ButtonType
                var onClick: Function0<Unit> = args[4] as Function0<Unit>
                var defaults: Int = args[7] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 4 != 0) {
                    isActivate = true
                }
                if (defaults and 8 != 0) {
                    type = ButtonType.PRIMARY
                }
                // Padding after fillMaxWidth insets the button 20dp from each side and leaves 16dp
                // above and 20dp below it within the full width.
                Basic56Button(modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp, bottom = 20.dp), text, isActivate, type, onClick)
            }
            // Compact 32dp tab-style button whose label, corner radius and click handler each have
            // a fallback through bits 2, 8 and 16.
            9 -> {
                var modifier: Modifier = args[0] as Modifier
                var textBtn: String = args[1] as String
                var isChecked: Boolean = args[2] as Boolean
                var round: Int = args[3] as Int
                // The handler is nullable; when it is null, or cleared by bit 16, a click runs
                // nothing, but the button stays enabled and pressable.
                var onClickTab: Function0<Unit>? = args[4] as Function0<Unit>?
                var defaults: Int = args[7] as Int
                if (defaults and 1 != 0) {
                    modifier = Modifier
                }
                if (defaults and 2 != 0) {
                    // The fallback label is read from string resources during composition, so it
                    // follows the current locale.
                    textBtn = stringResource(R.string.m_pay_confirm_text)
                }
                if (defaults and 4 != 0) {
                    isChecked = false
                }
                if (defaults and 8 != 0) {
                    round = 12
                }
                if (defaults and 16 != 0) {
                    onClickTab = null
                }
                // round is used directly as the corner radius in dp, for example the fallback 12
                // gives 12dp corners. Only the container colour is set, so the content and
                // disabled colours come from Material defaults.
                Button(
                    onClick = { onClickTab?.invoke() },
                    modifier = modifier.height(32.dp).wrapContentWidth(),
                    shape = RoundedCornerShape(round.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_F7F8F9)),
                    contentPadding = PaddingValues(11.dp, 6.dp, 12.dp, 6.dp)
                ) {
                    Text(text = textBtn)
                }
            }
        }
        // Reached after any drawing case, and for any remainder that matches no case.
        return null
    }
}
