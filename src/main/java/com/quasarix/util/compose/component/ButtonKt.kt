/*
 * Provides the button and badge composables of a Compose UI kit, followed by previews that render
 * them. The Material3-based buttons (Basic48Button, Basic56Button, DialogButton, InlineButton,
 * UtilityButton32) share one MutableInteractionSource with Button, read the pressed state from it,
 * and pass that state to getButtonColor and, for OUTLINED, to a border colour. The icon-text
 * buttons are plain Rows made clickable through noRippleClickable, and each one checks enabled
 * itself before it calls the handler. Basic56Button can debounce taps with a remembered flag and a
 * coroutine. Several buttons take a nullable onClick that becomes the default of onClickEvent, so
 * leaving out both gives a click that does nothing.
 */
@file:JvmName("ButtonBadgeKt")

package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.dpToSp
import com.quasarix.util.compose.theme.quasarixFontFamily
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import com.quasarix.util.compose.theme.color_CCD1DC
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.painter.Painter
import com.quasarix.util.compose.theme.noRippleClickable
import androidx.compose.ui.res.painterResource
import com.quasarix.util.compose.R
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.sp
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_EAEBEC
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * Draws a small rounded label whose background and text colours both come from the BadgeType, so a
 * caller changes the look only by choosing the type. Because the box wraps its content width, the
 * badge is as wide as the text plus 6dp on each side, and a long label stays on a single line
 * instead of wrapping.
 */
@Composable
fun Badge(
  modifier: Modifier = Modifier,
  text: String,
  type: BadgeType = BadgeType.PRIMARY
) {
  // contentAlignment is TopStart, but the Text overrides it with its own align(Center), so the
  // label stays centred when a caller's modifier makes the box larger than the text. Background
  // comes before padding in the chain, so the 6dp side padding is painted in the badge colour.
  Box(
    modifier = modifier
      .wrapContentWidth()
      .background(
        type.bgColor,
        RoundedCornerShape(6.dp)
      )
      .padding(horizontal = 6.dp),
    contentAlignment = Alignment.TopStart,
    content = {
      // Single-line label centred inside the badge
      Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        color = type.txtColor,
        fontSize = 13.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = quasarixFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 16.dp.dpToSp(),
        maxLines = 1
      )
    }
  )
}

/**
 * 48dp-tall Material3 button with a 12dp corner radius whose colours and border follow the press
 * state. Disabling goes through Button's own enabled flag, so onClickEvent is not called while
 * enabled is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Basic48Button(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonType: ButtonType = ButtonType.PRIMARY,
    onClickEvent: () -> Unit,
) {
    // The same source is handed to Button below, so the presses Button reports are the ones
    // collectIsPressedAsState observes and turns into recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only OUTLINED gets a 1dp border, which switches to color_CCD1DC while pressed; every other
    // type passes null, so Button draws no border.
    val border = if (buttonType == ButtonType.OUTLINED) {
        BorderStroke(1.dp, when (isPressed) { true -> color_CCD1DC else -> color_E5E5E8 })
    } else {
        null
    }

    // Providing null for LocalRippleConfiguration turns off the Material3 ripple inside this
    // button, so the pressed look comes only from getButtonColor and the border.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClickEvent,
            modifier = modifier.height(48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = getButtonColor(buttonType, isPressed),
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            ButtonBasic48Label(
                text = text,
            )
        }
    }
}

/**
 * 56dp variant with optional tap debouncing. Three parameters default to an earlier one, and only
 * the later one is read in the body: textStyle defaults to style, enabled to isEnabled, and type
 * to buttonType. For example, Basic56Button(isEnabled = false) disables the button, but adding
 * enabled = true overrides it. buttonStyleDisable is passed on to getButtonColor as a third
 * argument.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Basic56Button(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = quasarixTypography.style1620Bold,
    textStyle: TextStyle = style,
    isEnabled: Boolean = true,
    enabled: Boolean = isEnabled,
    buttonStyleDisable: Boolean = false,
    buttonType: ButtonType = ButtonType.PRIMARY,
    type: ButtonType = buttonType,
    debounceClick: Boolean = false,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Follows the same outlined-border rule as Basic48Button, except that the unpressed border
    // colour is color_E9E9EF rather than color_E5E5E8.
    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(1.dp, when (isPressed) { true -> color_CCD1DC else -> color_E9E9EF })
    } else {
        null
    }

    // The availability flag is remembered so that it survives recomposition. A plain local would
    // reset to true on every recomposition, and the debounce would never hold.
    val isClickAvailable = remember { mutableStateOf(true) }
    // rememberUpdatedState lets the wrapper always call the latest onClick, even when a caller
    // passes a new lambda on recomposition.
    val currentOnClickEvent by rememberUpdatedState(newValue = onClick)
    val coroutineScope = rememberCoroutineScope()
    // With debouncing, further clicks are ignored until the cooldown coroutine re-enables them.
    val onClickEventWrapper = if (debounceClick) {
        {
            // The flag is cleared before the handler runs, so a second tap that arrives while the
            // handler is still running, or before the flag is set back, finds it false and is
            // dropped.
            if (isClickAvailable.value) {
                isClickAvailable.value = false

                currentOnClickEvent()

                // The coroutine runs in the composition's scope and is cancelled if the button
                // leaves composition. basic56ButtonClick receives the MutableState itself rather
                // than its value, so it can write the flag back.
                coroutineScope.launch {
                    basic56ButtonClick(isClickAvailable)
                }
            }
        }
    } else {
        // Without debouncing, the caller's lambda is passed straight to Button, so every tap on an
        // enabled button reaches it.
        onClick
    }

    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClickEventWrapper,
            modifier = modifier.height(56.dp),
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = getButtonColor(type, isPressed, buttonStyleDisable),
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            ButtonBasic56Label(
                text = text,
                textStyle = textStyle,
            )
        }
    }
}

/**
 * 48dp dialog button with the same shape and colour source as Basic48Button but without the ripple
 * override and without a border, so OUTLINED draws no outline here. onClickEvent falls back to
 * onClick, and then to an empty lambda when both are omitted.
 */
@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The State object is kept rather than delegated, and isPress.value is read during
    // composition, so a change in press state recomposes the button with new colours.
    val isPress = interactionSource.collectIsPressedAsState()

    Button(
        onClick = onClickEvent,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = getButtonColor(type, isPress.value),
        contentPadding = PaddingValues(horizontal = 16.dp),
        interactionSource = interactionSource
    ) {
        // fillMaxWidth together with TextAlign.Center keeps the single-line label centred across
        // the whole content width of the button, not just within the text's own measured width.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold
        )
    }
}

/**
 * Icon-then-text control: a 20dp image, a 6dp gap, then the text, with the text colour from
 * getIconTextColor(type, enabled). It is a clickable Row rather than a Material Button, so taps
 * are still delivered when it is disabled, and the click lambda checks enabled instead.
 */
@Composable
fun IconTextButtonLeft20(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier chain is rebuilt on every composition, so the click lambda captures the current
    // enabled and onClickEvent values.
    val _modifier = modifier
        .wrapContentWidth()
        .noRippleClickable(interactionSource) {
            if (enabled) onClickEvent()
        }

    Row(
        modifier = _modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Row aligns its children to Top, but each child centres itself vertically, so the
        // 20dp icon and the text line share one centre line.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically)
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1620Regular
        )
    }
}

/**
 * Larger sibling of IconTextButtonLeft20, with a 24dp icon, a 10dp gap and the 1824 text style. It
 * takes a required onClickEvent instead of the onClick fallback pair.
 */
@Composable
fun IconTextButtonLeft24(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClickEvent: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val _modifier = modifier
        .wrapContentWidth()
        .noRippleClickable(interactionSource) {
            if (enabled) onClickEvent()
        }

    Row(
        modifier = _modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular
        )
    }
}

/**
 * Text-then-icon control with the 1316 text style and a 14dp icon placed 3dp after the text. The
 * default painter is loaded with painterResource during composition, so callers that leave it out
 * get this module's expand drawable.
 */
@Composable
fun IconTextButtonRight16(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter = painterResource(R.drawable.common_accordion_14_px_blue_expand),
    contentDescription: String = "",
    onClickEvent: () -> Unit,
) {
    // The click lambda below is remembered with enabled and onClickEvent as keys, so it is rebuilt
    // whenever either value changes. A button that becomes disabled therefore stops calling
    // through on the next composition instead of keeping a stale closure.
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are ignored while the button is disabled
    val empty: () -> Unit  = remember(enabled, onClickEvent) { { if (enabled) onClickEvent() } }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .noRippleClickable (interactionSource, onClick = empty),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1316Regular,
        )
        Spacer(modifier = Modifier.width(3.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(14.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Same layout as IconTextButtonRight16, but with the 1620 text style and a 4dp gap before the 14dp
 * icon. It keeps the onClick/onClickEvent pair, so leaving out both gives a click that does
 * nothing.
 */
@Composable
fun IconTextButtonRight20(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are ignored while the button is disabled
    val empty: () -> Unit   = remember(enabled, onClickEvent) { { if (enabled) onClickEvent() } }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .noRippleClickable (interactionSource, onClick = empty)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1620Regular,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(14.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Text-then-icon control with the 1824 text style and a 14dp icon 4dp after the text. Its click
 * lambda is written inline and recreated on each composition rather than remembered, and it
 * applies the same enabled check as the other icon-text buttons.
 */
@Composable
fun IconTextButtonRight24(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClickEvent: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.wrapContentWidth().noRippleClickable(
            interactionSource = interactionSource,
            onClick = {
                if (enabled) {
                    onClickEvent()
                }
            }
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Pill-shaped 48dp button: the 24dp corner radius is half the height, so both ends are fully
 * round. Horizontal padding is set to zero on the Button and moved onto the Text as 16dp on each
 * side and 8dp above and below. A null textStyle falls back to style1420Bold, and enabled defaults
 * to isEnabled.
 */
@Composable
fun InlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle? = null,
    isEnabled: Boolean = true,
    enabled: Boolean = isEnabled,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // The colours are recomputed from the pressed state on every recomposition. Unlike the Basic
    // buttons, this one leaves the Material ripple switched on.
    val backgroundColor = getButtonColor(type, isPressed.value)

    Button(
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(size = 24.dp),
        colors = backgroundColor,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 0.dp),
        interactionSource = interactionSource,
        content = {
            Text(
                text = text,
                modifier = Modifier.padding(
                    vertical = 8.dp,
                    horizontal = 16.dp
                ),
                style = textStyle ?: quasarixTypography.style1420Bold
            )
        },
        onClick = onClickEvent
    )
}

/**
 * A fixed 71 by 32dp outlined box that plays a Lottie animation from the app's assets. It has no
 * click handling of its own, so any tap behaviour has to come in through the modifier.
 */
@Composable
fun QuasarixPayButton(
    modifier: Modifier = Modifier
) {
    // rememberLottieComposition parses the asset asynchronously and keeps the result across
    // recompositions. composition.value stays null until parsing has finished.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/monimopay/monipay_motion.json")
    )
    // The 19dp radius is more than half of the 32dp height, and Compose caps each corner at half
    // the shorter side, so the ends render fully round at 16dp. The 51 by 20dp animation is
    // centred, which leaves 10dp on each side and 6dp above and below.
    Box(
        modifier = modifier
            .size(71.dp, 32.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE5E5E8),
                shape = RoundedCornerShape(19.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .size(51.dp, 20.dp)
        )
    }
}

/**
 * Stacks an enabled and a disabled Basic40Button, 10dp apart, for each ButtonType that
 * ButtonTypeProvider supplies, so both states can be compared in one preview.
 */
@Preview
@Composable
fun PreviewBasic40Button(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = "버튼",
            enabled = true, type = type
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = "버튼",
            enabled = false, type = type
        ) {

        }
    }
}

@Preview
@Composable
fun PreviewBasic56IconButton() {

    Basic56IconButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.common_confirm),
        icon = painterResource(id = com.quasarix.common.R.drawable.common_logo_samsungappcard_circle)
    ) {

    }
}

/**
 * Sets enabled and type, the later parameter of each of Basic56Button's pairs, which makes the
 * isEnabled and buttonType defaults irrelevant here.
 */
@Preview
@Composable
fun PreviewBasic56Button(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = true, type = type
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = false, type = type
        ) {

        }
    }
}

/**
 * Fixes the type to OUTLINED and draws both states on a white background, so the outline and the
 * pressed border colour can be checked.
 */
@Preview
@Composable
fun PreviewBasic56Button2() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = true, type = ButtonType.OUTLINED
        ) {

        }
        Spacer(modifier = Modifier.height(10.dp))
        Basic56Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_confirm),
            enabled = false, type = ButtonType.OUTLINED
        ) {

        }
    }
}

@Preview
@Composable
fun PreviewBottomButton(@PreviewParameter(ButtonTypeProvider::class) type: ButtonType) {
    BottomButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.common_confirm),
        enabled = true, type = type
    ) {

    }
}

/**
 * The checked state is kept in the preview and onCheckedChange writes the new value back, so the
 * checkbox toggles in interactive preview mode.
 */
@Preview
@Composable
fun PreviewCheckBoxButton() {

    var checked by remember {
        mutableStateOf(false)
    }

    CheckBoxButton(checked = checked, onCheckedChange = { checked = it })
}

/**
 * Renders all five icon-text variants for each IconTextButtonType, each on a white background.
 * Every variant gets an empty click handler.
 */
@Composable
fun PreviewTextButtons(
    @PreviewParameter(IconTextButtonTypeProvider::class) type: IconTextButtonType
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconTextButtonRight24(
            modifier = Modifier.background(Color.White),
            type = type,
            painter = painterResource(com.quasarix.common.R.drawable.common_accordion_14_px_blue_right),
            text = "버튼명",
            enabled = true
        ) {}
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButtonLeft24(
            modifier = Modifier.background(Color.White),
            type = type,
            painter = painterResource(com.quasarix.common.R.drawable.common_5_34_px_complete),
            text = "버튼명",
            enabled = true
        ) {}
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButtonRight20(
            modifier = Modifier.background(Color.White),
            type = type,
            painter = painterResource(com.quasarix.common.R.drawable.common_accordion_14_px_blue_right),
            text = "버튼명",
            enabled = true
        ) {}
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButtonLeft20(
            modifier = Modifier.background(Color.White),
            type = type,
            painter = painterResource(com.quasarix.util.compose.R.drawable.common_3_16_px_phone),
            text = "인증 전화 다시 받기",
            enabled = true
        ) {}
        IconTextButtonRight16(
            modifier = Modifier.background(Color.White),
            type = type,
            painter = painterResource(com.quasarix.util.compose.R.drawable.common_accordion_14_px_blue_expand),
            text = "버튼명",
            enabled = true
        ) {}
    }
}

@Composable
fun PreviewUtilityButton32(
    @PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
    UtilityButton32(
        modifier = Modifier.width(70.dp), text = "송금", type = type
    ) {}
}

@Composable
fun PreviewUtilityButton32Outline() {
    UtilityButton32(
        modifier = Modifier.width(70.dp),
        text = "송금",
        type = ButtonType.OUTLINED
    ) {}
}

@Composable
fun PreviewUtilityButton40() {
    UtilityButton40(modifier = Modifier.width(70.dp), text = "송금") {}
}

@Composable
fun PreviewUtilityButton40Icon() {
    UtilityButton40Icon(
        text = stringResource(R.string.button_use_barcode),
        painter = painterResource(R.drawable.icon_barcode_white),
    ) {}
}
@Composable
fun PreviewUtilityButton60Icon() {
    UtilityButton60Icon(
        text = stringResource(R.string.button_use_barcode),
        icon = painterResource(R.drawable.icon_barcode_white),
    ) {}
}

/**
 * 32dp-high button whose click callback receives the enabled flag instead of being blocked.
 * Button's enabled parameter is never set, so Button stays enabled and the caller decides what a
 * tap on a disabled button means, for example onClickEvent(false). OUTLINED builds its own
 * colours: a white container, color_EAEBEC while pressed, and color_0068FF content. Every other
 * type uses getButtonColor.
 */
@Composable
fun UtilityButton32(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle? = null,
    type: ButtonType = ButtonType.PRIMARY,
    enabled: Boolean = true,
    onClick: ((Boolean) -> Unit)? = null,
    onClickEvent: (Boolean) -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    val preShape = RoundedCornerShape(16.dp) // 32dp height & 16dp Radius
    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(1.dp, color_E9E9EF)
    } else null
    val buttonColors: ButtonColors = if (type == ButtonType.OUTLINED) {
        val bgEnableColor = color_FFFFFF
        val pressedColor = if (isPressed.value) color_EAEBEC else bgEnableColor
        val disableColor = color_FFFFFF
        ButtonDefaults.buttonColors(
            containerColor = pressedColor,
            contentColor = color_0068FF,
            disabledContainerColor = disableColor,
            disabledContentColor = color_660068FF)
    } else {
        getButtonColor(type, isPressed.value)
    }
    // The first argument of Color.copy is alpha, so a disabled button draws its content at 0.4
    // alpha in the same colour, while the container colour stays as it was.
    val customColors = buttonColors.copy( // disabled 상태를 onClick 이 처리가 안되는 기본 컴포넌트 대신 직접 처리함.
        contentColor = if (enabled) {buttonColors.contentColor} else {buttonColors.contentColor.copy(0.4f)}
    )
    // onClick wraps onClickEvent so that it always receives the current enabled value. When
    // enabled is false the tap is still delivered, together with the normal press colours.
    Button(
        modifier = modifier.height(32.dp),
        onClick = { onClickEvent(enabled) },
        interactionSource = interactionSource,
        shape = preShape,
        colors = customColors,
        border = border,
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = {
            Text(
                text = text,
                style = style ?: quasarixTypography.style1220Bold,
                textAlign = TextAlign.Center
            )
        }
    )
}
