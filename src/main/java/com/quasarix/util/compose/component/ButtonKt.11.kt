package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.color_EAEBEC
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * The preview parameter renders this column once for each IconTextButtonType the provider yields.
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
    // This renders one preview for each ButtonType from ButtonTypeProvider, including OUTLINED.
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
    // The same source is passed to Button below, so isPressed follows real presses and changes the
    // colors on each recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    val preShape = RoundedCornerShape(16.dp) // 32dp height & 16dp Radius
    // Only OUTLINED gets a 1dp border; every other type draws none.
    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(1.dp, color_E9E9EF)
    } else null
    val buttonColors: ButtonColors = if (type == ButtonType.OUTLINED) {
        val bgEnableColor = color_FFFFFF
        // The OUTLINED type tints its white container to color_EAEBEC only while pressed. Other
        // types get their pressed handling from getButtonColor.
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
    // The container color stays the same whether enabled or not. Only the content color drops to
    // 40% alpha when enabled is false, so the disabled colors set above are not what shows.
    val customColors = buttonColors.copy( // disabled 상태를 onClick 이 처리가 안되는 기본 컴포넌트 대신 직접 처리함.
        contentColor = if (enabled) {buttonColors.contentColor} else {buttonColors.contentColor.copy(0.4f)}
    )
    // The Button is always left enabled, so every tap reaches onClickEvent with the current
    // enabled flag, and the caller decides whether to act. The disabled look comes only from the
    // faded content color.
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
