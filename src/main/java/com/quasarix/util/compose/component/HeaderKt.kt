/*
 * Draws screen headers in Compose as a fixed 54dp box whose contents are picked by a HeaderType,
 * and reports every tap through one callback as a HeaderEventType instead of one lambda per
 * control. Header places a back or close icon at the start, a title or logo in the centre and at
 * most one trailing element at the end. It tints icons and text with the colour that the color()
 * extension at the bottom maps from HeaderColor. PopupHeader is a separate title-and-close row for
 * popups, and the preview functions render both for tooling.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0A000000
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * Which parameters matter depends on type: title is read by NORMAL_TEXT, CLOSE_ONLY_TEXT,
 * LEFT_CLOSE_TEXT and ONLY_TEXT, and logo by NORMAL_IMAGE and CLOSE_ONLY_IMAGE. leftIcon,
 * leftIconDescription, rightText, roundButtonText and the show flags are read only by NORMAL_IMAGE
 * and NORMAL_TEXT. Every other type ignores them without warning.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    type: HeaderType = HeaderType.NORMAL_TEXT,
    color: HeaderColor = HeaderColor.BLACK,
    title: String? = null,
    leftIcon: Painter? = null,
    leftIconDescription: String = "",
    rightText: String? = null,
    logo: Painter? = null,
    roundButtonText: String? = null,
    showOptionButton: Boolean = false,
    showClose: Boolean = false,
    showSetting: Boolean = false,
    showPlusOption: Boolean = false,
    onClickEvent: (event: HeaderEventType) -> Unit
) {

    // Remembered so the same interaction source survives recomposition; it is passed to each
    // noRippleClickable call in this header.
    val onClickHandler = remember { MutableInteractionSource() }
    // Children are placed with align inside this Box, so the start, centre and end elements are
    // layered rather than laid out side by side, and nothing reserves space between a centred
    // title and the icons.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(54.dp),

    ) {
        when (type) {
            // Both normal types share the back icon and trailing logic; they differ only in the
            // centre element chosen below.
            HeaderType.NORMAL_IMAGE,
            HeaderType.NORMAL_TEXT -> {
                Icon(
                    painter = painterResource(id = R.drawable.header_x_back),
                    contentDescription = "뒤로 가기",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClickHandler) { onClickEvent(HeaderEventType.BACK) },
                    tint = color.color()
                )

                // A null title renders as an empty Text, so the centre slot is still composed.
                if (type == HeaderType.NORMAL_TEXT) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = color.color(),
                        style = quasarixTypography.style1620Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                } else {
                    // When logo is null, the bundled common logo is used. Only the 25dp height is
                    // fixed, and the width follows the painter.
                    Image(
                        painter = logo ?: painterResource(com.quasarix.common.R.drawable.logo_mpay_logo_type1_small_white_56x20),
                        contentDescription = "Quasarix Pay",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .height(25.dp),
                    )
                }

                // The end slot has two exclusive modes. With neither leftIcon nor rightText, the
                // first true case among roundButtonText, showOptionButton, showPlusOption,
                // showClose and showSetting wins. For example, roundButtonText = "관리" plus
                // showClose = true shows only the pill button. Setting either leftIcon or
                // rightText ignores all five and shows the Row instead.
                if (leftIcon == null && rightText == null) {
                    if (roundButtonText != null) {
                        // A 32dp-tall pill with 24dp corners, a white container and a 1dp border.
                        // It emits OPTION, the same event as the square option button and the Row,
                        // so the event alone does not tell which of them was tapped.
                        Button(
                            onClick = {
                                onClickEvent(HeaderEventType.OPTION)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .height(32.dp),
                            shape = RoundedCornerShape(24.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                            border = BorderStroke(
                                width = 1.dp,
                                color = color_0A000000
                            ),
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                        ) {
                            // Button content runs in a RowScope, so this align is the Row's
                            // vertical alignment rather than a Box alignment.
                            Text(
                                text = roundButtonText,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = color.color(),
                                style = quasarixTypography.style1620Bold,
                                textAlign = TextAlign.End,
                                maxLines = 1
                            )
                        }
                    } else if (showOptionButton) {
                        // A 24dp square button with zero content padding that reports OPTION.
                        Button(
                            onClick = {
                                onClickEvent(HeaderEventType.OPTION)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(24.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                            contentPadding = PaddingValues(0.dp, 0.dp)
                        ) {
                        }
                    } else if (showPlusOption) {
                        // Same shape as the option button but reports PLUS_OPTION, the only place
                        // that event is emitted.
                        Button(
                            onClick = {
                                onClickEvent(HeaderEventType.PLUS_OPTION)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(24.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                            contentPadding = PaddingValues(0.dp, 0.dp)
                        ) {
                        }
                    } else if (showClose) {
                        // Padding comes before size, so the element measures 48dp wide with the
                        // 24dp icon at the right edge. The click modifier follows the padding, so
                        // only the 24dp icon area responds to taps.
                        Icon(
                            painter = painterResource(id = R.drawable.header_x_close),
                            contentDescription = "닫기",
                            modifier = Modifier
                                .padding(start = 24.dp)
                                .size(24.dp)
                                .align(Alignment.CenterEnd)
                                .noRippleClickable(onClickHandler) {
                                    onClickEvent(
                                        HeaderEventType.CLOSE
                                    )
                                },
                            tint = color.color()
                        )
                    } else if (showSetting) {
                        // Same 48dp footprint and click area as the close icon above, but it
                        // reports SETTING.
                        Icon(
                            painter = painterResource(id = R.drawable.common_header_24_px_setting),
                            contentDescription = "설정",
                            modifier = Modifier
                                .padding(start = 24.dp)
                                .size(24.dp)
                                .align(Alignment.CenterEnd)
                                .noRippleClickable(onClickHandler) {
                                    onClickEvent(
                                        HeaderEventType.SETTING
                                    )
                                },
                            tint = color.color()
                        )
                    }
                } else {
                    // The whole Row is one click target that emits OPTION, whether it shows the
                    // icon, the text or both.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .noRippleClickable(onClickHandler) {
                                onClickEvent(HeaderEventType.OPTION)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (leftIcon != null) {
                            // No tint is passed, so leftIcon gets Icon's default content colour
                            // instead of color.color(), unlike the text beside it.
                            Icon(
                                painter = leftIcon,
                                contentDescription = leftIconDescription,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                        // The 14dp gap is added only when both parts exist, so a lone icon or a
                        // lone text sits flush against the end.
                        if (leftIcon != null && rightText != null) {
                            Spacer(modifier = Modifier.width(14.dp))
                        }
                        if (rightText != null) {
                            // CenterVertically overrides the Row's Alignment.Top for the text
                            // only, which centres it against the 24dp icon.
                            Text(
                                text = rightText,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = color.color(),
                                style = quasarixTypography.style1620Bold,
                                textAlign = TextAlign.End,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // Only the back icon is drawn; title, logo and every end-slot parameter are ignored.
            HeaderType.NORMAL_NONE -> {
                Icon(
                    painter = painterResource(id = R.drawable.header_x_back),
                    contentDescription = "뒤로 가기",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClickHandler) { onClickEvent(HeaderEventType.BACK) },
                    tint = color.color()
                )
            }
            // These types have no back icon; the centre uses the same title or logo fallback as
            // the normal types.
            HeaderType.CLOSE_ONLY_IMAGE,
            HeaderType.CLOSE_ONLY_TEXT -> {
                if (type == HeaderType.CLOSE_ONLY_TEXT) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = color.color(),
                        style = quasarixTypography.style1620Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                } else {
                    Image(
                        painter = logo ?: painterResource(com.quasarix.common.R.drawable.logo_mpay_logo_type1_small_white_56x20),
                        contentDescription = "Quasarix Pay",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .height(25.dp),
                    )
                }
                // Unlike the normal branch, where showClose gates it, the close icon here is
                // always drawn, with the same 48dp footprint and a 24dp click area.
                Icon(
                    painter = painterResource(id = R.drawable.header_x_close),
                    contentDescription = "닫기",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(onClickHandler) { onClickEvent(HeaderEventType.CLOSE) },
                    tint = color.color()
                )
            }
            // The close icon takes the back icon's start position without extra padding. It still
            // emits CLOSE, so the caller cannot tell it apart from an end-side close.
            HeaderType.LEFT_CLOSE_TEXT -> {
                Icon(
                    painter = painterResource(id = R.drawable.header_x_close),
                    contentDescription = "닫기",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClickHandler) { onClickEvent(HeaderEventType.CLOSE) },
                    tint = color.color()
                )

                Text(
                    text = title ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    color = color.color(),
                    style = quasarixTypography.style1620Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )

            }
            HeaderType.QUASARIX_PAY_ONLY -> {
                // The 20dp top padding sits outside the centred element. With a button of height h
                // that fits, its centre lands at (54 - h - 20) / 2 + 20 + h / 2 = 37dp, which is
                // 10dp below the box's 27dp middle.
                QuasarixPayButton(
                    modifier = Modifier
                        .padding(
                            top = 20.dp
                        )
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(onClickHandler, onClick = {
                            onClickEvent(
                                HeaderEventType.QUASARIX_PAY
                            )
                        })
                )
            }
            HeaderType.ONLY_TEXT -> {
                // Nothing here is clickable, so onClickEvent is never called for ONLY_TEXT.
                Text(
                    text = title ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    color = color.color(),
                    style = quasarixTypography.style1620Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // Draws nothing, yet the 54dp box is still laid out and keeps its space in the parent.
            HeaderType.CLEAR_ALL -> {}
        }
    }
}


/**
 * Shows a title over the full width, minus 24dp side padding, with a close image at the end. It
 * adds 30dp of space above and 20dp below. When onClick is null the image stays clickable but the
 * safe call makes a tap do nothing.
 */
@Composable
fun PopupHeader(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)? = null) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeightSpacer(height = 30)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight gives the title all the width left after the image is measured. With no
            // maxLines, long text wraps and makes the row taller instead of overlapping the image.
            Text(text = text, modifier = Modifier.weight(1f), style = quasarixTypography.style2024Bold)
            // The Row's Alignment.Top keeps the close image level with the first title line when
            // the title wraps.
            Image(
                painter = painterResource(id = R.drawable.common_5_24_px_header_close),
                contentDescription = "",
                modifier = Modifier
                    .clickable { onClick?.invoke() }
            )
        }
        HeightSpacer(height = 20)
    }
}

@Preview
@Composable
fun PreviewPopupHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The second header's embedded newline shows how a two-line title wraps while the close
        // image stays at the top.
        PopupHeader(modifier = Modifier.background(Color.White), text = "카드 선택")
        HeightSpacer(height = 5)
        PopupHeader(
            modifier = Modifier.background(Color.White),
            text = "빠른 결제 이용을 위해\n동의해 주세요"
        )
    }
}

@Preview
@Composable
fun PreviewHeader(@PreviewParameter(HeaderTypeProvider::class) type: HeaderType) {
    // Renders one Header per HeaderType from HeaderTypeProvider, with every other argument left at
    // its default. The normal types show no end control, title types show an empty title, and the
    // empty lambda drops all events.
    Header(modifier = Modifier.background(Color.White), type = type, leftIconDescription = "추가") {
    }
}

@Preview
@Composable
fun PreviewHeaderWithLogo() {
    val logo = painterResource(com.quasarix.common.R.drawable.logo_mpay_logo_type1_small_white_56x20)
    // Sets roundButtonText and leaves leftIcon and rightText null, so this preview exercises the
    // pill-button path of the normal branch.
    Header(modifier = Modifier.background(Color.White), type = HeaderType.NORMAL_IMAGE, logo = logo, roundButtonText = "관리") {
    }
}


/**
 * As an expression body with no else branch, this when must cover every HeaderColor value. A new
 * value will not compile until it is mapped here. Every tinted icon and text in Header reads its
 * colour through this function.
 */
fun HeaderColor.color(): Color =
    when (this) {
        HeaderColor.BLACK -> color_0B0D0F
        HeaderColor.WHITE -> color_FFFFFF
    }
