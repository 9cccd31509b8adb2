package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_005FEB
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_660B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B2D7FE
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_DBE8FD
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_EA5858
import com.quasarix.util.compose.theme.color_EDF4FF
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.color_FFAEAE
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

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
    // This must be the same source passed to `Button`, or `isPressed` never turns true and the
    // pressed container color never shows.
    val isPressed by interactionSource.collectIsPressedAsState()

    // interaction-aware color laod
    val buttonColor = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_E5E5E8 else color_F7F8F9,
        contentColor = color_868A93,
        disabledContainerColor = color_F7F8F9,
        disabledContentColor = color_660B0D0F
    )
    // The disabled look comes only from this: the content color drops to 40% alpha when `enabled`
    // is false, while the container keeps its normal and pressed colors.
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
        // The image has no color filter, so the alpha change from `enabled` does not reach the
        // icon.
        icon?.let {
            Image(
                painter = it,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            // The 2dp gap is added only when there is visible text, so an icon-only button stays
            // centered.
            if(text.isNotBlank()){
                WidthSpacer(width = 2)
            }
        }
        // `align` works because button content is laid out in a row. `maxLines = 1` keeps the
        // fixed height from clipping a wrapped line.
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
    val isPressed by interactionSource.collectIsPressedAsState()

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
        icon?.let{
            Image(
                painter = it,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            // Unlike the 32 height button, this 6dp gap is added whenever an icon is given, even
            // if `text` is blank.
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
    // For PRIMARY, `highlighted` wins over `pressed`. It shows the disabled container color on a
    // button that stays clickable. Only PRIMARY reads `highlighted`.
    return when(type){
        ButtonType.PRIMARY -> ButtonDefaults.buttonColors(
            containerColor = if(highlighted) color_B2D7FE else if(pressed) color_005FEB else color_0068FF,
            contentColor = color_FFFFFF,
            disabledContainerColor = color_B2D7FE,
            disabledContentColor = color_FFFFFF
        )
        ButtonType.SECONDARY -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_DBE8FD else color_EDF4FF,
            contentColor = color_0068FF,
            disabledContainerColor = color_EDF4FF,
            disabledContentColor = color_660068FF
        )
        ButtonType.TERTIARY -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_E5E5E8 else color_F7F8F9,
            contentColor = color_0B0D0F,
            disabledContainerColor = color_F7F8F9,
            disabledContentColor = color_660B0D0F
        )
        ButtonType.ALERT -> ButtonDefaults.buttonColors(
            containerColor = if(pressed) color_EA5858 else color_FF6060,
            contentColor = color_FFFFFF,
            disabledContainerColor = color_FFAEAE,
            disabledContentColor = color_FFFFFF
        )
        // Both states are transparent, so pressing gives no container feedback for OUTLINED.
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
    // Returns a packed color value as `Long`, not a `Color`, so callers must convert it.
    if(enabled){
        return when(type){
            IconTextButtonType.PRIMARY -> color_0068FF
            IconTextButtonType.BLACK -> color_0B0D0F
            IconTextButtonType.SECONDARY -> color_868A93
            IconTextButtonType.ALERT -> color_FF6060
        }
    }else{
        // Every type shares one disabled color, so `type` only matters while enabled.
        return color_B4B9C3 // disabled 인 경우, 무조건 모두 동일 컬러
    }
}
