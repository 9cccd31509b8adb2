/*
 * Draws rounded Material 3 buttons at fixed heights of 32, 40 and 56 dp. Each public composable
 * builds a Button and hands its label, and any icon, to a private core composable that centres
 * them in a row. Colours come either from getButtonColor, which maps a ButtonType and a pressed
 * flag to ButtonColors, or from an inline table that repeats its PRIMARY entry. The 32 and 40 dp
 * buttons read their pressed state from a remembered MutableInteractionSource and recompose on
 * each press, so their container can switch to the pressed colour. The 32 dp variants never
 * disable the Button itself: they pass their enable flag to the click callback and only dim the
 * content. getIconTextColor is a separate lookup from IconTextButtonType and enable state to one
 * text colour.
 */
@file:JvmName("ButtonKt")

package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.ib.android.smcard.R

/**
 * Utility button 32px
 */
@Composable
fun UtilityButton32(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    enable: Boolean = true,
    onClick: ((Boolean) -> Unit)
) {
    // Remembered so the same source survives recomposition. The Button below must get this same
    // instance, or isPressed would never become true.
    val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }
    // Delegated state: each press and release recomposes this function, so the colour choice below
    // picks up the pressed container.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only OUTLINED gets a 1 dp border; every other type is drawn by its container colour alone.
    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(
            width = 1.dp, color = colorResource(id = R.color.color_66000000)
        )
    } else {
        null
    }

    // OUTLINED is styled here instead of through getButtonColor, whose OUTLINED entry is
    // transparent with dark content. At this size it gets a white fill that turns to color_EAEBEC
    // while pressed, and color_0068FF content.
    val colors = if (type == ButtonType.OUTLINED) {
        ButtonDefaults.buttonColors(
            containerColor = if (isPressed) colorResource(id = R.color.color_EAEBEC)
            else colorResource(id = R.color.color_FFFFFF),
            contentColor = colorResource(id = R.color.color_0068FF),
            disabledContainerColor = colorResource(id = R.color.color_FFFFFF),
            disabledContentColor = colorResource(id = R.color.color_660068FF)
        )
    } else {
        // Other types use the shared table, passing isPressed so PRIMARY, SECONDARY, TERTIARY and
        // ALERT swap to their pressed container.
        getButtonColor(type, isPressed)
    }

    // enabled is not passed, so Material's default keeps the Button active and every click reaches
    // onClick with the enable flag, leaving the caller to decide what a click on a dimmed button
    // does. A 16 dp corner is half the 32 dp height, giving fully rounded ends.
    Button(
        modifier = modifier.height(32.dp),
        onClick = {
            onClick(enable)
        },
        shape = RoundedCornerShape(size = 16.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        colors = colors.copy(
            contentColor = if (enable) {
                colors.contentColor
            } else {
                // Disabled look is only a 40% alpha on the content colour: the label and icon fade
                // while the container keeps its normal colour.
                colors.contentColor.copy(alpha = 0.4f)
            },
        ),
        border = border,
        interactionSource = interactionSource,
    ) {
        // The core's Text sets no colour, so it inherits the content colour chosen above,
        // including the 40% alpha.
        UtilityButton32CoreComponent(
            text = text
        )
    }
}

/**
 * Utility button 32px(아이콘 포함)
 */
@Composable
fun UtilityButton32Icon(
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    icon: Painter? = null,
    contentDescription: String? = null,
    enable: Boolean = true,
    onClick: ((Boolean) -> Unit)
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(width = 1.dp, color = colorResource(id = R.color.color_66000000))
    } else {
        null
    }

    val colors = if (type == ButtonType.OUTLINED) {
        ButtonDefaults.buttonColors(
            containerColor = if (isPressed) colorResource(id = R.color.color_EAEBEC)
            else colorResource(id = R.color.color_FFFFFF),
            contentColor = colorResource(id = R.color.color_0068FF),
            disabledContainerColor = colorResource(id = R.color.color_FFFFFF),
            disabledContentColor = colorResource(id = R.color.color_660068FF)
        )
    } else {
        getButtonColor(type, isPressed)
    }

    // Same colour, border and enable rules as UtilityButton32, but the height starts from a fresh
    // Modifier, so callers cannot add size or padding here.
    Button(
        modifier = Modifier.height(32.dp),
        onClick = {
            onClick(enable)
        },
        shape = RoundedCornerShape(size = 16.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        colors = colors.copy(
            contentColor = if (enable) {
                colors.contentColor
            } else {
                colors.contentColor.copy(alpha = 0.4f)
            }
        ),
        border = border,
        interactionSource = interactionSource
    ) {
        // A null icon renders text only, which matches UtilityButton32 apart from the modifier.
        UtilityButton32CoreComponent(
            icon = icon,
            text = text,
            contentDescription = contentDescription
        )
    }
}

/**
 * Utility button 40px
 */
@Composable
fun UtilityButton40(
    modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // These values match the PRIMARY entry of getButtonColor, written out so the 40 dp button
    // needs no type parameter.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) {
            colorResource(id = R.color.color_005FEB)
        } else {
            colorResource(id = R.color.color_0068FF)
        },
        contentColor = colorResource(id = R.color.color_FFFFFF),
        disabledContainerColor = colorResource(id = R.color.color_B2D7FE),
        disabledContentColor = colorResource(id = R.color.color_FFFFFF),
    )

    // Takes Material's default enabled state and calls onClick with no argument, so this variant
    // has no dimmed state to manage. Corner radius 24 dp and 21 dp side padding size it apart from
    // the 32 dp buttons.
    Button(
        modifier = modifier.height(40.dp),
        onClick = {
            onClick()
        },
        shape = RoundedCornerShape(size = 24.dp),
        contentPadding = PaddingValues(horizontal = 21.dp),
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // The core forces white text and icon, so the Button's content colour does not reach them.
        UtilityButton40CoreComponent(text = text)
    }
}

/**
 * Utility button 40px(아이콘 포함)
 */
@Composable
fun UtilityButton40Icon(
    text: String,
    icon: Painter?,
    contentDescription: String? = null,
    onClick: (() -> Unit)
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val colors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) {
            colorResource(id = R.color.color_005FEB)
        } else {
            colorResource(id = R.color.color_0068FF)
        },
        contentColor = colorResource(id = R.color.color_FFFFFF),
        disabledContainerColor = colorResource(id = R.color.color_B2D7FE),
        disabledContentColor = colorResource(id = R.color.color_FFFFFF),
    )

    // Height is fixed on a fresh Modifier; callers cannot pass layout modifiers to this variant.
    Button(
        modifier = Modifier.height(40.dp),
        onClick = {
            onClick()
        },
        shape = RoundedCornerShape(size = 24.dp),
        contentPadding = PaddingValues(horizontal = 21.dp),
        colors = colors,
        interactionSource = interactionSource,
    ) {
        UtilityButton40CoreComponent(
            text = text, icon = icon, contentDescription = contentDescription
        )
    }
}

/**
 * Basic button 56px
 */
@Composable
fun Basic56Button(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType,
    enable: Boolean,
    onClick: (() -> Unit)
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Fixed 56 dp height with a 16 dp corner; padding of 10 dp vertical and 16 dp horizontal sits
    // inside that height.
    Button(
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(16.dp),
        onClick = {
            if (enable) onClick()
        },
        enabled = false,
        contentPadding = PaddingValues(vertical = 10.dp, horizontal = 16.dp),
        colors = getButtonColor(type, isPressed).copy(
            containerColor = Color.Unspecified,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified,
            contentColor = if (enable) {
                getButtonColor(type, isPressed).contentColor
            } else {
                getButtonColor(type, isPressed).contentColor.copy(alpha = 0.4f)
            }
        ),
        border = if (type == ButtonType.OUTLINED) {
            // The outline colour here is color_B4B9C3, unlike the darker border of the 32 dp
            // OUTLINED buttons.
            BorderStroke(
                width = 1.dp, color = colorResource(id = R.color.color_B4B9C3)
            )
        } else {
            null
        }
    ) {
        // The label colour is set inside the core from the type alone, so it does not follow the
        // content colour chosen above.
        BasicButton56CoreComponent(
            text = text, type = type
        )
    }
}

/**
 * Utility button 32px core
 */
@Composable
private fun UtilityButton32CoreComponent(
    icon: Painter? = null,
    text: String,
    contentDescription: String? = null
) {
    // The Row fills the button's height and centres icon and text on both axes; the Column only
    // wraps that single Row.
    Column {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn at 12 dp only when a painter is given, tinted with PrimaryIcon for
            // every button type.
            icon?.let {
                ImageIcon(
                    modifier = Modifier.size(12.dp),
                    painter = icon,
                    contentDescription = contentDescription,
                    iconColor = PrimaryIcon
                )
            }

            // No colour set here, so the label takes the content colour provided by the enclosing
            // Button.
            Text(
                text = text,
                fontSize = 13.sp,
                fontFamily = fontFamilies(type = FontType.MEDIUM),
                style = TextStyle(
                    lineHeight = 20.sp, letterSpacing = (-0.5).sp
                )
            )
        }
    }
}

/**
 * Utility button 40px core
 */
@Composable
private fun UtilityButton40CoreComponent(
    icon: Painter? = null, text: String, contentDescription: String? = null
) {
    Column {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and text are both fixed to white, matching the blue container that both 40 dp
            // buttons always use.
            icon?.let {
                ImageIcon(
                    iconColor = colorResource(id = R.color.color_FFFFFF),
                    modifier = Modifier.size(12.dp),
                    painter = icon,
                    contentDescription = contentDescription,
                )
            }
            Text(
                text = text,
                color = colorResource(id = R.color.color_FFFFFF),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontFamily = fontFamilies(type = FontType.MEDIUM),
                style = TextStyle(
                    lineHeight = 24.sp, letterSpacing = (-0.5).sp
                ),
                modifier = Modifier
            )
        }
    }
}

/**
 * Basic button 56px core
 */
@Composable
private fun BasicButton56CoreComponent(
    text: String, type: ButtonType
) {
    Column {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getButtonColor is called with isPressed false only to read contentColor; its
            // container values are discarded, so press and enable state do not change this text.
            Text(
                text = text,
                color = getButtonColor(type = type, isPressed = false).contentColor,
                fontSize = 16.sp,
                fontFamily = fontFamilies(type = FontType.MEDIUM),
                style = TextStyle(
                    lineHeight = 20.sp, letterSpacing = (-0.5).sp
                )
            )
        }
    }
}

@Composable
fun getButtonColor(type: ButtonType, isPressed: Boolean): ButtonColors {
    // The when is exhaustive over ButtonType, so a new enum constant will not compile until it
    // gets a colour set here. It must run in a composable because colorResource reads the current
    // resources. Example: PRIMARY with isPressed true gives container color_005FEB, and with false
    // gives color_0068FF, with white content in both.
    return when (type) {
        ButtonType.PRIMARY -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                colorResource(id = R.color.color_005FEB)
            } else {
                colorResource(id = R.color.color_0068FF)
            },
            contentColor = colorResource(id = R.color.color_FFFFFF),
            disabledContainerColor = colorResource(id = R.color.color_B2D7FE),
            disabledContentColor = colorResource(id = R.color.color_FFFFFF)
        )

        // SECONDARY and TERTIARY keep their normal container as the disabled container and mark
        // the disabled state only through a separate content colour resource.
        ButtonType.SECONDARY -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                colorResource(id = R.color.color_DBE8FD)
            } else {
                colorResource(id = R.color.color_EDF4FF)
            },
            contentColor = colorResource(id = R.color.color_0068FF),
            disabledContainerColor = colorResource(id = R.color.color_EDF4FF),
            disabledContentColor = colorResource(id = R.color.color_660068FF)
        )

        ButtonType.TERTIARY -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                colorResource(id = R.color.color_E5E5E8)
            } else {
                colorResource(id = R.color.color_F7F8F9)
            },
            contentColor = colorResource(id = R.color.color_0B0D0F),
            disabledContainerColor = colorResource(id = R.color.color_F7F8F9),
            disabledContentColor = colorResource(id = R.color.color_660B0D0F)
        )

        ButtonType.ALERT -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                colorResource(id = R.color.color_EA5858)
            } else {
                colorResource(id = R.color.color_FF6060)
            },
            contentColor = colorResource(id = R.color.color_FFFFFF),
            disabledContainerColor = colorResource(id = R.color.color_FFAEAE),
            disabledContentColor = colorResource(id = R.color.color_FFFFFF)
        )

        // OUTLINED ignores isPressed: both containers are transparent, so the visible outline has
        // to come from the border the caller supplies.
        ButtonType.OUTLINED -> ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = colorResource(id = R.color.color_0B0D0F),
            disabledContainerColor = Color.Transparent,
            disabledContentColor = colorResource(id = R.color.color_660B0D0F)
        )
    }
}

@Composable
fun getIconTextColor(
    type: IconTextButtonType, enable: Boolean
): Color {
    // The enable flag overrides type: any IconTextButtonType gives color_B4B9C3 when disabled.
    // Example: ALERT gives color_FF6060 when enabled and color_B4B9C3 when not.
    return if (enable) {
        when (type) {
            IconTextButtonType.PRIMARY -> colorResource(id = R.color.color_0068FF)
            IconTextButtonType.BLACK -> colorResource(id = R.color.color_0B0D0F)
            IconTextButtonType.SECONDARY -> colorResource(id = R.color.color_868A93)
            IconTextButtonType.ALERT -> colorResource(id = R.color.color_FF6060)
        }
    } else {
        colorResource(id = R.color.color_B4B9C3)
    }
}
