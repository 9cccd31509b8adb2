/*
 * Provides Compose buttons built on the material3 Button, plus two helpers that map a button kind
 * to its colors. Most buttons remember a MutableInteractionSource, collect its pressed state and
 * choose the container color from it, so pressing recomposes the button with a different color.
 * getButtonColor turns a ButtonType into ButtonColors and is used by UtilityButton32Icon (for all
 * types except OUTLINED) and by UtilityButton60Icon. getIconTextColor turns an IconTextButtonType
 * and enabled flag into one text color. BottomButton wraps Basic56Button, and the two
 * CheckBoxButton overloads are a labelled confirm button and an animated checkbox.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_00FFFFFF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.QuasarixTypography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.quasarix.util.compose.theme.color_005FEB
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_66000000
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_B2D7FE
import com.quasarix.util.compose.theme.color_EAEBEC
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_660B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_DBE8FD
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_EA5858
import com.quasarix.util.compose.theme.color_EDF4FF
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.color_FFAEAE

// Measures its own height so that, with showGradient, a gradient strip and a white fill
// can be drawn behind a full-width button.
@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = quasarixTypography.style1620Bold,
    style: TextStyle = textStyle,
    enabled: Boolean = true,
    showGradient: Boolean = false,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    // Holds the Box's last measured height in pixels. It starts at 0 and is updated only after
    // layout by onGloballyPositioned, so the fill box below uses the real height only from the
    // next recomposition on.
    val buttonHeight = remember { mutableIntStateOf(0) }

    // Children draw in declaration order, so the gradient Column is painted first and the button
    // sits on top of it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { buttonHeight.intValue = it.size.height },
    ) {
        // When showGradient is false, only the button is drawn and buttonHeight is written but
        // never read.
        if (showGradient) {
            // The Column's height equals the measured Box height, so it never makes the Box taller
            // than the button. For example, at density 2 with a Box of 100 px (50dp), the strip is
            // 13dp and the fill is 50dp - 13dp = 37dp, a total of 50dp.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A 13dp strip with a vertical gradient from color_00FFFFFF at the top to
                // color_FFFFFF at the bottom, above the solid fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(13.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    color_00FFFFFF,
                                    color_FFFFFF,
                                ),
                            ),
                        ),
                )
                // Fills the rest of the measured height below the gradient strip
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(with(LocalDensity.current) { buttonHeight.intValue.toDp() - 13.dp })
                        .background(color_FFFFFF),
                )
            }
        }
        // The 16dp top padding places the button 3dp below the end of the 13dp gradient strip,
        // over the solid fill. style defaults to textStyle, so either parameter sets the font, and
        // style wins when both are given. onClickEvent defaults to onClick, or to a no-op when
        // onClick is null.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp),
            text = text,
            textStyle = style,
            enabled = enabled,
            type = type,
            onClick = onClickEvent,
        )
    }
}

/**
 * Here enabled only selects the icon and the text color. It is not passed to Button, which keeps
 * its default enabled state, so clicks still reach onClick when enabled is false.
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.common_confirm),
    enabled: Boolean = false,
    cornerRadius: Int = 12,
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    // With a null onClick the button still reacts to touch but does nothing.
    Button(
        onClick = {
            onClick?.invoke()
        },
        modifier = modifier
            .height(32.dp)
            .wrapContentWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color_F7F8F9
        ),
        shape = shape,
        contentPadding = PaddingValues(start = 11.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
    ) {
        // The Row aligns to the top, so the 20dp icon sits at the top while the Text below
        // overrides this and centres itself vertically.
        Row(verticalAlignment = Alignment.Top) {
            // The drawable comes from the com.quasarix.common R class, unlike the checkbox
            // overload, which uses this module's R.
            Image(
                painter = painterResource(id = if (enabled) com.quasarix.common.R.drawable.common_5_34_px_complete else com.quasarix.common.R.drawable.common_5_24_px_complete_gray),
                "",
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (enabled) Color_0068FF else Color_868A93,
                style = QuasarixTypography.style1420Bold,
            )
        }
    }
}

/**
 * A controlled checkbox that keeps no state of its own. A click reports !checked, and the caller
 * must pass that value back in as checked for the image and animation to change.
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The composition is loaded from the app's assets, and lottie.value stays null until loading
    // finishes.
    val spec = LottieCompositionSpec.Asset("checkbox.json")
    val lottie = rememberLottieComposition(spec)
    Box(
        modifier = modifier.size(34.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the image is clickable, not the whole 34dp Box.
        Image(
            painterResource(
                if (checked) R.drawable.terms_optioncheck_on
                else R.drawable.terms_optioncheck_off
            ), "",
            modifier = Modifier.clickable(onClick = {
                onCheckedChange?.invoke(!checked)
            })
        )
        // The animation is composed only while checked is true. It is removed from composition
        // when unchecked and composed again the next time checked turns true.
        if (checked) {
            LottieAnimation(
                modifier = Modifier.size(34.dp, 34.dp),
                composition = lottie.value,
            )
        }
    }
}

/**
 * enabled is never passed to Button. It only serves as the default for selected, so the button
 * always takes clicks. selected dims the content and is handed to onClickEvent. For example, with
 * selected false the content color keeps its hue at alpha 0.4, and a click calls
 * onClickEvent(false).
 */
@Composable
fun UtilityButton32Icon(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    painter: Painter? = null,
    iconDescription: String? = null,
    enabled: Boolean = true,
    selected: Boolean = enabled,
    padding: Int = 12,
    horizontalPadding: Int = padding,
    style: TextStyle = quasarixTypography.style1420Bold,
    onClick: ((Boolean) -> Unit)? = null,
    onClickEvent: (Boolean) -> Unit = onClick ?: {}
) {
    val interactionSource: MutableInteractionSource =
            remember { MutableInteractionSource() }
    // The delegate re-reads pressed state on each recomposition, which is what makes the container
    // color follow the touch.
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val contentPadding = PaddingValues(horizontal = horizontalPadding.dp)
    // Only OUTLINED gets a 1dp border, in color_66000000. Every other type has no border.
    val stroke = if (type == ButtonType.OUTLINED) BorderStroke(1.dp, color_66000000) else null
    // OUTLINED uses its own palette here, with a pressed container of color_EAEBEC and a resting
    // one of color_FFFFFF, instead of getButtonColor's transparent OUTLINED colors.
    val buttonColors = if (type == ButtonType.OUTLINED) {
        ButtonDefaults.buttonColors(
                containerColor = if (isPressed) color_EAEBEC
                else color_FFFFFF,
                contentColor = color_0068FF,
                disabledContainerColor = color_FFFFFF,
                disabledContentColor = color_660068FF,
        )
    } else {
        // Non-outlined types take their pressed-aware colors from getButtonColor with highlighted
        // left false.
        getButtonColor(type, isPressed)
    }

    // The colors passed below replace only contentColor, dimming it to 0.4 alpha when not
    // selected. Container colors from either branch stay unchanged.
    Button(
            modifier = modifier.height(32.dp),
            onClick = { onClickEvent(selected) },
            interactionSource = interactionSource,
            shape = shape,
            border = stroke,
            contentPadding = contentPadding,
            content = {
                painter?.also {
                    // The painter is drawn before the text with a 4dp gap. With a null painter,
                    // neither the image nor the gap is drawn.
                    Image(
                        painter = painter,
                        contentDescription = iconDescription
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    text = text,
                    style = style,
                )
            },
            colors = buttonColors.copy(
                contentColor = if (selected) buttonColors.contentColor else buttonColors.contentColor.copy(
                    alpha = 0.4f
                )
            )
        )
}

/**
 * The colors repeat getButtonColor's PRIMARY mapping without highlighted. enabled is not passed to
 * Button, so the disabled colors never show.
 */
@Composable
fun UtilityButton40(
    modifier: Modifier = Modifier,
    text: String,
    onClickEvent: () -> Unit
) {
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    val contentPadding = PaddingValues(horizontal = 21.dp)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_005FEB else color_0068FF,
        contentColor = color_FFFFFF,
        disabledContainerColor = color_B2D7FE,
        disabledContentColor = color_FFFFFF,
    )

    Button(
        modifier = modifier
            .height(40.dp),
        onClick = onClickEvent,
        interactionSource = interactionSource,
        shape = shape,
        contentPadding = contentPadding,
        colors = buttonColors
    ) {
        // fillMaxWidth together with TextAlign.Center centres the single line across the whole
        // button width, not just the text's own width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold,
        )
    }
}

/**
 * There is no modifier parameter, so callers cannot size or place this button from outside. Its
 * height is fixed at 40dp.
 */
@Composable
fun UtilityButton40Icon(
    text: String,
    painter: Painter?,
    iconDescription: String? = null,
    onClickEvent: () -> Unit
) {
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    val contentPadding = PaddingValues(horizontal = 21.dp)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_005FEB else color_0068FF,
        contentColor = color_FFFFFF,
        disabledContainerColor = color_B2D7FE,
        disabledContentColor = color_FFFFFF,
    )

    Button(
        modifier = Modifier.height(40.dp),
        onClick = onClickEvent,
        interactionSource = interactionSource,
        shape = shape,
        contentPadding = contentPadding,
        colors = buttonColors
    ) {
        // With a null painter, the button shows only the text, without the 4dp spacer.
        painter?.also {
            // The icon is limited to 20dp high and scaled with Fit. A fixed fallback description
            // is used when iconDescription is null.
            Image(
                painter = painter,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // wrapContentWidth keeps the text only as wide as its content, so the icon and text stay
        // grouped together inside the Button's row.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold,
        )
    }
}

/**
 * enabled does not change the Button's own state. It only dims the text and is passed to the
 * callback, so the disabled colors in buttonColor are never used.
 */
@Composable
fun UtilityButtonGray32Icon(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter?=null,
    iconDescription: String? = null,
    enabled: Boolean = true,
    horizontalPadding : Int = 12,
    onClickEvent: (Boolean) -> Unit,
) {
    // 버튼 interaction source
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state switches the container between color_E5E5E8 and color_F7F8F9.
    val isPressed by interactionSource.collectIsPressedAsState()

    // interaction-aware color laod
    val buttonColor = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_E5E5E8 else color_F7F8F9,
        contentColor = color_868A93,
        disabledContainerColor = color_F7F8F9,
        disabledContentColor = color_660B0D0F
    )
    // The content color is kept when enabled and dimmed to alpha 0.4 otherwise, for example
    // color_868A93 at 40% opacity.
    val textColor = buttonColor.contentColor.let { originalColor ->
        if (enabled) {
            originalColor
        } else {
            originalColor.copy(alpha = 0.4f)
        }
    }

    // 비활성 상태도 클릭을 받아 enabled 값을 콜백으로 전달한다
    Button(
        onClick = {
            onClickEvent(enabled)
        },
        modifier = modifier.height(32.dp),
        enabled = true,
        shape = RoundedCornerShape(16.dp),
        colors = buttonColor.copy(
            contentColor = textColor
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
        interactionSource = interactionSource
    ) {
        // With a null icon, only the text is shown and no spacer is added.
        icon?.let {
            Image(
                painter = it,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            // The 2-unit spacer is added only when there is visible text, so an icon-only button
            // has no trailing gap.
            if(text.isNotBlank()){
                WidthSpacer(width = 2)
            }
        }
        // Text uses the regular 14/20 style, unlike the bold styles of the other utility buttons.
        Text(text = text,
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1420Regular)
    }
}

/***
 * - 아이콘 및 컬러 변형이 가능한 높이 60 버튼
 * **/
@Composable
fun UtilityButton60Icon(
    text: String,
    icon: Painter?,
    modifier: Modifier = Modifier,
    iconDescription: String? = null,
    horizontalPadding: Dp = 32.dp,
    type: ButtonType = ButtonType.PRIMARY,
    enabled: Boolean = true,
    onClickEvent: () -> Unit
){
    // 버튼 interaction source
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state feeds getButtonColor, so the resting and pressed colors follow the chosen
    // type.
    val isPressed by interactionSource.collectIsPressedAsState()

    // enabled is passed to Button, so the disabled colors from getButtonColor apply here. Vertical
    // padding is 0, which gives the 60dp height fully to the content.
    Button(
        onClick = onClickEvent,
        modifier = modifier.height(60.dp),
        enabled = enabled,
        shape = RoundedCornerShape(32.dp),
        colors = getButtonColor(type, isPressed),
        contentPadding = PaddingValues(
           horizontal = horizontalPadding,
            vertical = 0.dp
        ),
        interactionSource = interactionSource
    ) {
        // The icon is limited to 20dp high with a 6dp gap before the text. With a null icon,
        // neither is drawn.
        icon?.let{
            Image(
                painter = it,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(text = text,
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold)
    }
}

/**
 * 기본 버튼 색상 제공 Composable
 * @param type: 버튼 종류
 * @param pressed: Button 눌림 상태
 * @param highlighted: PRIMARY 버튼에 비활성화 색상 적용 여부
 * */
@Composable
fun getButtonColor(type: ButtonType, pressed: Boolean, highlighted: Boolean = false): ButtonColors {
    // The when is the return expression, so it must cover every ButtonType, and adding a type
    // fails to compile until a branch is written for it.
    return when(type){
        // highlighted is checked before pressed. For example, highlighted true with pressed true
        // still gives color_B2D7FE, the same color as disabledContainerColor.
        ButtonType.PRIMARY -> ButtonDefaults.buttonColors(
            containerColor = if(highlighted) color_B2D7FE else if(pressed) color_005FEB else color_0068FF,
            contentColor = color_FFFFFF,
            disabledContainerColor = color_B2D7FE,
            disabledContentColor = color_FFFFFF
        )
        // pressed switches the container between color_DBE8FD and color_EDF4FF. The disabled
        // container keeps the resting color.
        ButtonType.SECONDARY -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_DBE8FD else color_EDF4FF,
            contentColor = color_0068FF,
            disabledContainerColor = color_EDF4FF,
            disabledContentColor = color_660068FF
        )
        // Same pattern as SECONDARY, with color_0B0D0F content and color_660B0D0F when disabled.
        ButtonType.TERTIARY -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_E5E5E8 else color_F7F8F9,
            contentColor = color_0B0D0F,
            disabledContainerColor = color_F7F8F9,
            disabledContentColor = color_660B0D0F
        )
        // The disabled container color_FFAEAE differs from both the resting and the pressed
        // colors.
        ButtonType.ALERT -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_EA5858 else color_FF6060,
            contentColor = color_FFFFFF,
            disabledContainerColor = color_FFAEAE,
            disabledContentColor = color_FFFFFF
        )
        // The container is transparent in every state and pressed is ignored, so this type gives
        // no container feedback on press.
        ButtonType.OUTLINED -> ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = color_0B0D0F,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = color_660B0D0F
        )
    }
}

/**
 * Icon / Text / Icon+Text 버튼의 경우 Active Color는 다음규칙을 따른다.
 *
 * @param type: 버튼 종류 (Icon Button 의 경우, fontColor 및 iconColor를 의미)
 * @param enabled: Enabled Status
 * */
@Composable
fun getIconTextColor (type: IconTextButtonType, enabled : Boolean) : Color {
    // When enabled is false, type is ignored and the same color is returned for every type.
    if(enabled){
        // Exhaustive when over IconTextButtonType, returning one fixed color per type.
        return when(type){
            IconTextButtonType.PRIMARY -> color_0068FF
            IconTextButtonType.BLACK -> color_0B0D0F
            IconTextButtonType.SECONDARY -> color_868A93
            IconTextButtonType.ALERT -> color_FF6060
        }
    }else{
        return color_B4B9C3 // disabled 인 경우, 무조건 모두 동일 컬러
    }
}
