/*
 * Provides reusable Jetpack Compose buttons, a badge and a radio-style option card. Most of them
 * fix their height, corner radius, typography and padding, so callers only supply text, icons,
 * state flags and a click handler. The ButtonType-based buttons remember a
 * MutableInteractionSource, collect its pressed state and pass that flag to the type's
 * getButtonColor to get Material3 ButtonColors. Where the source is also handed to Button,
 * pressing recomposes the button with the pressed colors. Basic56IconButton takes its colors as
 * parameters, while CheckBoxButton and OptionRadioBox pick color resources from their selected and
 * enabled flags.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.msu.util.NoRippleTheme
import net.ib.android.smcard.refac.ui.theme.NewQuasarixTypography

/**
 * Pill-shaped button 56dp tall whose only content is the text. The 28dp radius is half the height,
 * so the ends are fully round. Width comes from the caller's modifier, since only the height is
 * fixed here.
 */
@Composable
fun Basic56Button(
    modifier: Modifier = Modifier,
    text: String,
    enable: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. A new source on each pass would lose
    // the press in progress, and isPressed would fall back to false.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state: when Button emits a press on this shared source, the value turns true and
    // triggers recomposition, so getButtonColor is called again with the new flag.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Zero content padding lets the text use the whole width inside the 56dp pill; Button still
    // centers its content row.
    Button(
        interactionSource = interactionSource,
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(28.dp),
        onClick = onClick,
        enabled = enable,
        colors = type.getButtonColor(isPressed),
        contentPadding = PaddingValues(0.dp, 0.dp)
    ) {
        Text(
            text = text,
            style = NewQuasarixTypography.headingsBold
        )
    }
}

/**
 * 40dp variant with a 20dp radius (again half the height) and smaller typography. The 8dp
 * horizontal padding keeps short text off the rounded ends.
 */
@Composable
fun Basic40Button(
    modifier: Modifier = Modifier,
    text: String,
    enable: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit,
) {
    // Same press-tracking pair as Basic56Button. isPressed only changes because this source is
    // passed to Button below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Button(
        interactionSource = interactionSource,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(20.dp),
        onClick = onClick,
        enabled = enable,
        colors = type.getButtonColor(isPressed),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        Text(
            text = text,
            style = NewQuasarixTypography.body2SemiBold
        )
    }
}

/**
 * Rounded rectangle rather than a pill: 12dp corners on a 42dp height. With 11dp of vertical
 * padding, 42 - 2 × 11 = 20dp of height is left for the text line.
 */
@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    Button(
        modifier = modifier.height(42.dp),
        enabled = enabled,
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        colors = type.getButtonColor(isPressed),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 11.dp)
    ) {
        Text(
            text = text,
            style = NewQuasarixTypography.bodySemiBoldSize14
        )
    }
}


/**
 * Takes explicit colors instead of a ButtonType. The pressed look is produced here by swapping
 * containerColor for pressedContainerColor while isPressed is true. Content colors do not change
 * on press.
 */
@Composable
fun Basic56IconButton(
    modifier: Modifier = Modifier,
    text: String,
    containIcon: Painter,
    contentDescription: String,
    containerColor: Color,
    contentColor: Color,
    pressedContainerColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    enable: Boolean = true,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only the start gets padding. The Text also adds 8dp on each side, so there are at least 16 +
    // 8 = 24dp before the text, and the icon sits after the text's trailing 8dp.
    Button(
        interactionSource = interactionSource,
        onClick = onClick,
        modifier = modifier.height(height = 56.dp),
        shape = RoundedCornerShape(size = 32.dp),
        enabled = enable,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPressed) pressedContainerColor else containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        ),
        contentPadding = PaddingValues(start = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = text,
                style = NewQuasarixTypography.headingsBold
            )
            // Tinted with LocalContentColor, which Material3 Button provides from its colors. The
            // icon therefore follows contentColor when enabled and disabledContentColor when
            // disabled, like the text.
            Image(
                modifier = Modifier.size(24.dp),
                painter = containIcon,
                contentDescription = contentDescription,
                colorFilter = ColorFilter.tint(LocalContentColor.current)
            )
        }
    }
}

/**
 * Non-clickable pill label whose colors come from BadgeType's backgroundColor and textColor. The
 * outer Row only wraps the Box, so the badge's size follows its text.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier, text: String, type: BadgeType = BadgeType.PRIMARY
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters. clip comes before background, so the fill is cut to the 20dp
        // rounded shape. padding comes after background, so the 3dp/8dp inset lies inside the
        // colored area rather than around it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .wrapContentHeight()
                .wrapContentWidth()
                .background(type.backgroundColor)
                .padding(vertical = 3.dp, horizontal = 8.dp)
        ) {
            // copy overrides only fontSize and lineHeight and keeps every other property of
            // bodyBold.
            Text(
                text = text,
                style = NewQuasarixTypography.bodyBold.copy(fontSize = 13.sp, lineHeight = 16.sp),
                color = type.textColor
            )
        }
    }
}

/**
 * 하단에 위치한 단독 고정 버튼
 */
@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Same 56dp height and 32dp radius as Basic56IconButton. Unlike Basic56Button, it keeps 16dp
    // horizontal padding, so long text stays clear of the rounded ends.
    Button(
        interactionSource = interactionSource,
        modifier = modifier.height(height = 56.dp),
        shape = RoundedCornerShape(size = 32.dp),
        enabled = enabled,
        onClick = onClick,
        colors = type.getButtonColor(isPressed),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Text(
            text = text,
            style = NewQuasarixTypography.headingsBold
        )
    }
}


/**
 * 체크박스형 버튼
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier = Modifier,
    contentText: String,
    isSelect: Boolean = false,
    checkIcon: Int,
    onClick: () -> Unit,
) {
    // No press state is tracked here; isSelect alone drives the look. The container switches
    // between a fixed tint and Transparent, and the icon tint and text color each switch between
    // two color resources.
    Button(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        shape = RoundedCornerShape(18.dp), onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelect) Color(0xFFE9E2F6) else Color.Transparent,
            contentColor = Color.Black,
        )
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // checkIcon is a drawable resource id resolved with painterResource. The same drawable
            // is used in both states, and only its tint changes with isSelect.
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(checkIcon),
                contentDescription = "check",
                colorFilter = ColorFilter.tint(
                    colorResource(id = if (isSelect) R.color.color_8900FF else R.color.color_CED5E2)
                )
            )
            // The explicit color overrides the Button's Black contentColor for the text, so the
            // label follows isSelect instead.
            Text(
                modifier = Modifier.padding().padding(start = 4.dp),
                text = contentText,
                style = NewQuasarixTypography.bodySemiBold,
                color = colorResource(id = if (isSelect) R.color.color_37075D else R.color.color_4C4C4C)
            )
        }
    }
}

/**
 * Not a Material Button: a Row made clickable through noRippleClickable, with the text first and
 * the icon to its right. Only the text color, from getIconTextColor, reflects type and enabled;
 * the icon is drawn untinted.
 */
@Composable
fun IconTextButtonRight24(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    icon: Painter,
    contentDescription: String? = "",
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // enabled is not given to the click modifier. It is checked inside the lambda, so when it is
    // false a tap reaches the lambda but onClick is not called.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .noRippleClickable(interactionSource) { if (enabled) onClick() }
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
            style = NewQuasarixTypography.bodyRegular,
            color = getIconTextColor(type, enabled)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Fixed 14dp icon, centered vertically like the text, with the 4dp Spacer between them.
        Image(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Pill 48dp tall with a 24dp radius and zero horizontal padding, so the text may run to the
 * rounded ends if the caller gives a narrow width.
 */
@Composable
fun InlineButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    Button(
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = type.getButtonColor(isPressed),
        contentPadding = PaddingValues(horizontal = 0.dp),
        onClick = { onClick() }
    ) {
        Text(
            text = text,
            style = NewQuasarixTypography.bodySemiBold
        )
    }
}

/**
 * Full-width, 74dp selectable card row. From start to end it holds an icon, a header with an
 * optional price tag over a one-line description, and a radio image. type only affects the
 * price-tag colors. selected and enabled drive the border, background, radio drawable and tints.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionRadioBox(
    modifier: Modifier = Modifier,
    type: OptionRadioBoxType = OptionRadioBoxType.NONE,
    enabled: Boolean = true,
    selected: Boolean = false,
    icon: Painter,
    header: String? = "",
    desc: String,
    priceTag: String? = null,
    onClick: () -> Unit,
) {
    // Kept as local composables because colorResource is itself composable. The when covers every
    // OptionRadioBoxType value and yields a resource id, which is then resolved by let.
    @Composable
    fun getPriceTagTextColor() = when (type) {
        OptionRadioBoxType.ACCENT1 -> R.color.color_273782
        OptionRadioBoxType.ACCENT2 -> R.color.color_8900FF
        OptionRadioBoxType.ACCENT3 -> R.color.color_0B0D0F
        OptionRadioBoxType.NONE -> R.color.color_0B0D0F
    }.let { colorResource(id = it) }

    // Read only when priceTag is non-null, for the tag box behind the price text.
    @Composable
    fun getPriceTagBackGroundColor() = when (type) {
        OptionRadioBoxType.ACCENT1 -> R.color.color_E6EAF8
        OptionRadioBoxType.ACCENT2 -> R.color.color_F2E5FF
        OptionRadioBoxType.ACCENT3 -> R.color.color_F3F4F6
        OptionRadioBoxType.NONE -> R.color.color_0B0D0F
    }.let { colorResource(id = it) }

    // When the card is enabled, Card provides containerColor and contentColor from here. The
    // enabled icon, header, description and radio tints read that color through LocalContentColor.
    val cardColors = CardDefaults.cardColors(
        containerColor = colorResource(id = R.color.color_FFFFFF),
        contentColor = colorResource(id = R.color.color_0B0D0F),
        disabledContainerColor = colorResource(id = R.color.color_FFFFFF),
        disabledContentColor = colorResource(id = R.color.color_B4B9C3)
    )

    // Only an enabled and selected card gets the highlight border resource. Every other
    // combination of enabled and selected resolves to the same resource, color_E4E7EB.
    @Composable
    fun getBorderColor(): Color {
        val enableColor =
            if (selected) colorResource(id = R.color.color_8900FF) else colorResource(id = R.color.color_E4E7EB)
        val disableColor =
            if (selected) colorResource(id = R.color.color_E4E7EB) else colorResource(id = R.color.color_E4E7EB)

        return (if (enabled) enableColor else disableColor)
    }

    // Four cases: enabled+selected, enabled+unselected, disabled+selected and disabled+unselected.
    // An enabled unselected card and a disabled selected card resolve to the same resource,
    // color_FFFFFF.
    @Composable
    fun getBackgroundColor(): Color {
        val enableColor =
            if (selected) colorResource(id = R.color.color_F2E5FF) else colorResource(id = R.color.color_FFFFFF)
        val disableColor =
            if (selected) colorResource(id = R.color.color_FFFFFF) else colorResource(id = R.color.color_E4E7EB)

        return (if (enabled) enableColor else disableColor)
    }

    // The card is shown without a ripple effect.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme, content = {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .height(74.dp),
            enabled = enabled,
            onClick = onClick,
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, getBorderColor()),
            colors = cardColors
        ) {
            // The Box paints the state-dependent background from getBackgroundColor, since
            // cardColors' container color never changes with selected. It also redraws a 1dp
            // border of the same color and shape.
            Box(
                modifier = Modifier
                    .background(
                        color = getBackgroundColor()
                    )
                    .border(
                        width = 1.dp,
                        shape = RoundedCornerShape(12.dp),
                        color = getBorderColor()
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weights 0.11, 0.74 and 0.15 add up to 1.0, so the icon, text column and
                    // radio split the Row's width left after its 12dp padding. For example, a
                    // 300dp inner width gives 33dp, 222dp and 45dp. When the card is disabled,
                    // each image and text is tinted with one fixed resource instead of
                    // LocalContentColor.
                    Image(
                        modifier = Modifier.weight(0.11f),
                        alignment = Alignment.CenterStart,
                        painter = icon,
                        contentDescription = "Icon",
                        colorFilter = ColorFilter.tint(color = if (enabled) LocalContentColor.current else colorResource(
                            id = R.color.color_B4B9C3
                        ))
                    )
                    Column(
                        modifier = Modifier
                            .weight(0.74f)
                            .fillMaxWidth()
                            .padding(start = 8.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null header falls back to an empty string. Long headers are cut to
                            // one line with an ellipsis.
                            Text(
                                text = header ?: "",
                                style = NewQuasarixTypography.bodySemiBoldSize14.copy(color = if (enabled) LocalContentColor.current else colorResource(
                                    id = R.color.color_B4B9C3
                                )),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // The tag is drawn only when priceTag is non-null. An empty string
                            // still draws the colored box with its padding.
                            if (priceTag != null) {
                                // The padding comes before clip and background, so the 4dp at the
                                // start and the 2dp above and below stay outside the colored tag.
                                // The Text's own 2dp/3dp padding lies inside it.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .padding(vertical = 2.dp)
                                        .clip(RoundedCornerShape(2.dp))
                                        .background(color = getPriceTagBackGroundColor())
                                ) {
                                    Text(
                                        modifier = Modifier.padding(
                                            vertical = 2.dp, horizontal = 3.dp
                                        ),
                                        text = priceTag,
                                        style = NewQuasarixTypography.captionBold.copy(color = getPriceTagTextColor())
                                    )
                                }
                            }

                        }
                        // Same single-line ellipsis rule and disabled tint as the header, in
                        // caption style.
                        Text(
                            text = desc,
                            style = NewQuasarixTypography.caption.copy(color = if (enabled) LocalContentColor.current else colorResource(
                                id = R.color.color_B4B9C3
                            )),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // The drawable is chosen by selected, and its tint follows the same enabled
                    // rule as the icon. The 8dp end padding is taken from within its 0.15 weight
                    // share.
                    Image(
                        modifier = Modifier
                            .weight(0.15f)
                            .padding(end = 8.dp),
                        alignment = Alignment.Center,
                        painter = painterResource(id = if (selected) R.drawable.radio_selected else R.drawable.radio_unselected),
                        contentDescription = "radio",
                        colorFilter = ColorFilter.tint(color = if (enabled) LocalContentColor.current else colorResource(
                            id = R.color.color_B4B9C3
                        ))
                    )

                }
            }

        }
    })

}
