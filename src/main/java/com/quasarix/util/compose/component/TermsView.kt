package com.quasarix.util.compose.component

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.DetailTermData
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermSafetyChipData
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_00B7FD
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_1900B7FD
import com.quasarix.util.compose.theme.Color_19FF6060
import com.quasarix.util.compose.theme.Color_19FF9445
import com.quasarix.util.compose.theme.Color_19FFC000
import com.quasarix.util.compose.theme.Color_5A5B63
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_EDF4FF
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.Color_F9FAFB
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.Color_FF9445
import com.quasarix.util.compose.theme.Color_FFC000
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlin.collections.chunked
import kotlin.collections.getOrNull
import unnamed.Logger

/**
 * Draws one term group as a card: a spacer, the group header row, then the group's sub-terms. The
 * same handleEvent is passed down unchanged, so events from the header and from every nested row
 * reach one handler.
 */
@Composable
fun FirstTermItem(
    data: PrvGrpData,
    handleEvent: (TermEvent) -> Unit
) {
    // The spacer sits outside the white Column, so this 10dp gap shows the parent's background
    // instead of white.
    HeightSpacer(height = 10)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        FirstTermView(data = data, handleEvent)
        HeightSpacer(height = 10)
        // SecondTermItem returns without drawing anything when isExpand is false or prvList is
        // empty, so a collapsed group shows only its header.
        SecondTermItem(
            isExpand = data.isExpand,
            subData = data.prvList,
            handleEvent = handleEvent
        )
    }
}

@Composable
fun FirstTermTopView() {
    HeightSpacer(height = 15)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.term_samsung_header_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp),
            color = Color_868A93,
            style = quasarixTypography.style1624Regular,
        )
    }
}

/**
 * Draws a group's header as a Box with two tap targets. The left Row toggles the group through
 * SelectFirstData. The 40dp box at TopEnd sends an event chosen by mnmPrvWconGrpCntsTpc. Nothing
 * is stored here: the checkbox and the icon are read straight from data on each composition.
 */
@Composable
fun FirstTermView(
    data: PrvGrpData,
    handleEvent: (TermEvent) -> Unit
) {
    // A single interaction source is shared by both clickables in this view.
    val interactionSource = remember { MutableInteractionSource() }
    val descChecked = stringResource(id = R.string.desc_checked)
    val descNotChecked = stringResource(id = R.string.desc_not_checked)
    // The suffix is added only while the group is unselected. For example, name "A" unselected
    // reads "A" + desc_not_checked + option1, and selected reads "A" + desc_checked.
    val option = when (data.isSelected) {
        false -> stringResource(id = R.string.term_description_option1)
        true -> ""
    }
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // 동의 체크 영역
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(end = 34.dp)
                .noRippleClickable(interactionSource = interactionSource) {
                    // padding(end = 34.dp) comes before noRippleClickable, so the right strip
                    // reserved for the detail icon stays outside this tap area. The start, top and
                    // bottom padding come after it, so that space is tappable.
                    handleEvent.invoke(SelectFirstData(data = data))
                }
                .padding(
                    start = 10.dp,
                    top = 7.dp,
                    bottom = 3.dp,
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the checkbox and text children.
                    // The whole row is then announced as one button with the combined description
                    // below.
                    role = Role.Button
                    contentDescription =
                        if (data.isSelected) "${data.prvGrpNm}${descChecked}${option}" else "${data.prvGrpNm}${descNotChecked}${option}"
                },
        ) {
            // This runs on every recomposition of the row, not only when the value changes.
            Logger.log("isSelected", "isSelected = ${data.isSelected}")
            // The checkbox only reflects data.isSelected. It changes only when the handler
            // supplies new data.
            QuasarixCheckBoxWithLottie(isChecked = data.isSelected, verticalAlignment = Alignment.Top)
            Text(
                text = data.prvGrpNm,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 8.dp, top = 6.dp),
                style = quasarixTypography.style1824Bold,
            )
        }

        // 약관 상세보기 버튼
        Box(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.TopEnd)
                .padding(top = 15.dp, end = 4.dp)
                .noRippleClickable(interactionSource = interactionSource) {
                    // Code "11" sends ClickFirstData with the group name. Codes "12" and "13" send
                    // the same SelectFirstData as tapping the row. Any other value makes this tap
                    // do nothing.
                    when (data.mnmPrvWconGrpCntsTpc) {
                        "11" -> handleEvent.invoke(ClickFirstData(data.prvGrpNm))
                        "12" -> handleEvent.invoke(SelectFirstData(data = data))
                        "13" -> handleEvent.invoke(SelectFirstData(data = data))
                    }
                },
        ) {
            // 약관 종류에 따라 아이콘 결정. 11: 접기/펼치기, 그 외: 오른쪽 화살표
            val icon = if (data.mnmPrvWconGrpCntsTpc == "11") {
                // Only groups with code "11" swap between the fold and expand icons by isExpand.
                // All other codes get the right arrow.
                if (data.isExpand) {
                    com.quasarix.common.R.drawable.common_accordion_14_px_gray_fold // 접기
                } else {
                    com.quasarix.common.R.drawable.common_accordion_14_px_gray_expand // 펼치기
                }
            } else {
                com.quasarix.common.R.drawable.common_accordion_14_px_868a93_right
            }

            val contentDescription = "${data.prvGrpNm}" + " 약관" + " 상세보기" + " 버튼"
            // The 40dp box minus its 15dp top and 4dp end padding leaves 36x25dp, with the 14dp
            // icon pinned to its top end. The icon is focusable, so accessibility focus can reach
            // it apart from the checkbox row.
            Image(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(14.dp)
                    .focusable(true),
                alignment = Alignment.TopCenter,
            )
        }
    }
}

@Preview
@Composable
fun PreviewFirstTermItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
    ) {
        // A long, repeated name checks how the header wraps against the 34dp end padding. Code
        // "11" selects the fold/expand icon.
        FirstTermItem(data = PrvGrpData(prvGrpNm = "테스트 약관 테스트 약관 테스트 약관 테스트 약관 테스트 약관 ", mnmPrvWconGrpCntsTpc = "11"), handleEvent = {})
    }
}

@Preview
@Composable
fun PreviewFirstTermItem2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
    ) {
        // A short name checks the single-line layout of the same header.
        FirstTermItem(data = PrvGrpData(prvGrpNm = "테스트 ", mnmPrvWconGrpCntsTpc = "11"), handleEvent = {})
    }
}

@Preview
@Composable
fun PreviewFirstTermTopView() {
    FirstTermTopView()
}

/**
 * Draws one term row inside an expanded group: a checkbox-and-name tap area, an optional safety
 * chip, and a right arrow. The checked look and the spoken checked state come from prvAgYn == "Y".
 * The optional-term suffix follows isSelected.
 */
@Composable
fun SecondTermView(
    data: PrvData,
    handleEvent: (TermEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val descChecked = stringResource(id = R.string.desc_checked)
    val descNotChecked = stringResource(id = R.string.desc_not_checked)
    val option = when (data.isSelected) {
        false -> stringResource(id = R.string.term_description_option1)
        true -> ""
    }
    // Grade codes "1" to "5" get a label. Any other code gives "", which makes getSafetyChipData
    // return null, so no chip is shown.
    val text = when (data.wconAtntGdC) {
        "1" -> "안심"
        "2" -> "다소안심"
        "3" -> "보통"
        "4" -> "신중"
        "5" -> "주의"
        else -> ""
    }
    val safetyColor = getSafetyChipData(data.wconAtntGdC, text)

    // 안전등급 칩이 보이면 오른쪽 여백을 넓힌다
    val paddingEnd = if (data.wconAtntGdC.isNotEmpty() && safetyColor != null) 72 else 29

    // For example, wconAtntGdC "3" gives a non-null chip and paddingEnd 72, so the name wraps
    // before the chip. An empty or unknown code gives 29, which only clears the arrow.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        ) {

        // 동의 체크 영역
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = paddingEnd.dp)
                .noRippleClickable(interactionSource = interactionSource) {
                    // An optional term not yet agreed (isOptionalTerms true, prvAgYn not "Y")
                    // sends ClickSecondData. A mandatory term, or one already agreed, sends
                    // SelectSecondData.
                    handleEvent.invoke(
                        if (data.isOptionalTerms && data.prvAgYn != "Y") {
                            ClickSecondData(data = data)
                        } else {
                            SelectSecondData(data = data)
                        }
                    )
                }
                .padding(start = 10.dp)
                .clearAndSetSemantics {
                    // An agreed term reads name + desc_checked. Any other term reads name +
                    // desc_not_checked + option, where option is empty once isSelected is true.
                    role = Role.Button
                    contentDescription =
                        if (data.prvAgYn == "Y") "${data.mnmPrvNm}${descChecked}" else "${data.mnmPrvNm}${descNotChecked}${option}"
                },
        ) {
            // This image's own description is hidden by the parent's clearAndSetSemantics. Only
            // the row-level description above is exposed.
            Image(
                painter = painterResource(
                    id = if (data.prvAgYn == "Y")
                        com.quasarix.common.R.drawable.common_option_check_sub_on
                    else
                        com.quasarix.common.R.drawable.common_option_check_sub_off
                ),
                contentDescription = stringResource(
                    id = if (data.prvAgYn == "Y") R.string.desc_checked else R.string.desc_not_checked
                ),
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(34.dp),
            )
            Text(
                text = data.mnmPrvNm,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 8.dp, top = 9.dp, bottom = 8.dp),
                color = Color_5A5B63,
                style = quasarixTypography.style1624Regular,
            )
        }

        // The chip box has its semantics cleared. Tapping it always sends ClickSecondData,
        // whatever the agreement state. With no chip inside, it has no content to give it size, so
        // it offers almost no tap area.
        Box(
            Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp)
                .clearAndSetSemantics { }
                .noRippleClickable(interactionSource = interactionSource) {
                    handleEvent.invoke(
                        ClickSecondData(data = data)
                    )
                },
        ) {
            if (data.wconAtntGdC.isNotEmpty()) {
                if (safetyColor != null) {
                    // The 16dp end padding keeps the chip left of the 14dp arrow that is also
                    // drawn at CenterEnd.
                    TermSafetyView(
                        modifier = Modifier.padding(end = 16.dp),
                        data = safetyColor,
                    )
                }
            }
        }
        // The arrow is declared last, so it draws above the chip box. It has no click handler of
        // its own, and its description is built from a format resource with the term name.
        Image(
            painter = painterResource(id = com.quasarix.common.R.drawable.common_accordion_14_px_868a93_right),
            contentDescription = stringResource(R.string.desc_format_detail_button, data.mnmPrvNm),
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterEnd),
        )
    }
}

@Preview
@Composable
fun PreviewSecondTermView() {
    // The short name checks the one-line row at its 40dp minimum height.
    SecondTermView(
        PrvData(
            mnmPrvNm = "테스트 약관",
        ),
        handleEvent = {},
    )
}

@Preview
@Composable
fun PreviewSecondTermView2() {
    // The long name checks wrapping against the 29dp end padding used when there is no chip.
    SecondTermView(
        PrvData(
            mnmPrvNm = "테스트 약관 테스트 약관 테스트 약관 테스트 약관 테스트 약관 테스트 약관",
        ),
        handleEvent = {},
    )
}

@Preview
@Composable
fun PreviewTermAllAgreeView() {
    // Previews the unchecked state of the all-agree bar.
    TermAllAgreeView(checked = false)
}

/**
 * Lists a group's terms in their given order. Only items with useYn == "Y" are drawn, and each is
 * followed by its transferMethod grid.
 */
@Composable
fun SecondTermItem(
    isExpand: Boolean,
    subData: List<PrvData>,
    handleEvent: (TermEvent) -> Unit
) {
    // Returning here lets a collapsed or empty group compose nothing at all.
    if (!isExpand || subData.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items whose useYn is anything but "Y" are skipped entirely, including their detail grid.
        subData.forEach { data ->
            if (data.useYn == "Y") {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                ) {
                    SecondTermView(data = data, handleEvent)
                    ThirdTermItem(parentData = data, data = data.transferMethod, handleEvent = handleEvent)
                }
            }
        }
    }
}

/**
 * Lays out detail options in a two-column grid of 130dp cells, indented 50dp under the parent
 * term.
 */
@Composable
fun ThirdTermItem(
    parentData: PrvData,
    data: List<DetailTermData>,
    handleEvent: (TermEvent) -> Unit
) {
    if (data.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .padding(start = 50.dp, end = 30.dp, bottom = 10.dp)
    ) {
        // chunked(2) splits, for example, three items into [a, b] and [c]. The second row draws c
        // plus an empty 130dp Box. Because of that, SpaceBetween keeps c under a instead of moving
        // it across the row.
        data.chunked(2).forEach { rowData ->
            Row(
                horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The loop always fills exactly two slots per row. getOrNull gives null for the
                // missing second slot of an odd final chunk.
                for (i in 0..1) {
                    val item = rowData.getOrNull(i)
                    if (item == null) {
                        Box(
                            modifier = Modifier
                                .width(130.dp)
                        )
                    } else {
                        ThirdTermView(
                            modifier = Modifier
                                .width(130.dp),
                            parentData = parentData,
                            data = item,
                            handleEvent = handleEvent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 24dp-high detail cell: a checkbox with its title on the left and, when available, a
 * safety chip on the right. The modifier passed in (130dp width from ThirdTermItem) is applied to
 * the outer Box.
 */
@Composable
fun ThirdTermView(
    modifier: Modifier = Modifier,
    parentData: PrvData,
    data: DetailTermData,
    handleEvent: (TermEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .background(Color.White)
            .wrapContentWidth()
            .height(24.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
                .align(Alignment.CenterStart)
                .noRippleClickable(interactionSource = interactionSource) {
                    // A detail option can be selected only when its parent term is agreed.
                    // Otherwise the tap is sent as ClickSecondData for the parent term.
                    if (parentData.prvAgYn == "Y") {
                        handleEvent.invoke(SelectThirdData(data = data))
                    } else {
                        handleEvent.invoke(ClickSecondData(data = parentData))
                    }
                }
        ) {
            Image(
                painter = painterResource(
                    id = if (data.isSelected)
                        com.quasarix.common.R.drawable.common_option_check_sub_on
                    else
                        com.quasarix.common.R.drawable.common_option_check_sub_off
                ),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp)
            )
            Text(
                text = data.title,
                modifier = modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 2.dp),
                color = Color_5A5B63,
                style = quasarixTypography.style1620Regular
            )
        }
        // A chip is drawn only when safetyName is non-empty and safetyCode is one of "1" to "5".
        val safetyChipData = getSafetyChipData(data.safetyCode, data.safetyName)
        if (safetyChipData != null) {
            TermSafetyView(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 3.dp),
                data = safetyChipData,
            )
        }
    }
}

/**
 * Draws a pill-shaped label with a 9dp corner radius. The colours arrive as ARGB ints in
 * TermSafetyChipData and are turned back into Compose Colors here.
 */
@Composable
fun TermSafetyView(
    modifier: Modifier = Modifier,
    data: TermSafetyChipData,
) {
    // The clip comes before the background, so the fill takes the rounded shape.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(9.dp))
            .background(
                color = Color(color = data.backgroundColor)
            )
    ) {
        Text(
            text = data.name,
            modifier = Modifier.padding(horizontal = 6.dp),
            color = Color(color = data.textColor),
            style = quasarixTypography.style1118Bold
        )
    }
}

/**
 * Draws the all-agree bar from the checked flag alone. It has no click handler, so taps must be
 * handled by whatever modifier the caller passes. Its defaults let it be previewed directly.
 */
@Preview
@Composable
fun TermAllAgreeView(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
    ) {
        // The clip comes before the border and background, so both are cut to the 12dp rounded
        // shape. clearAndSetSemantics with an empty block leaves the row with no text or
        // description for accessibility.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = Color_F7F8F9)
                .background(color = Color_F9FAFB)
                .padding(start = 10.dp)
                .clearAndSetSemantics {},
        ) {
            val text = stringResource(id = R.string.term_all_agree)
            // Unlike FirstTermView, the checkbox uses its default vertical alignment here.
            QuasarixCheckBoxWithLottie(isChecked = checked)
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                color = Color_0B0D0F,
                style = quasarixTypography.style1724Bold,
            )
        }
    }
}

@Composable
fun TermTopView() {
    HeightSpacer(height = 15)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.join_term_sub_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp),
            color = Color_868A93,
            style = quasarixTypography.style1624Regular,
        )
    }
}


/**
 * Maps a grade code to a pair of (text colour, background colour). Codes other than "1" to "5"
 * give null.
 */
private fun getSafeLevelColor(level: String): Pair<Color, Color>? {
    return when (level) {
        "1" -> { Pair(Color_00B7FD, Color_1900B7FD) }
        "2" -> { Pair(Color_0068FF, Color_EDF4FF) }
        "3" -> { Pair(Color_FFC000, Color_19FFC000) }
        "4" -> { Pair(Color_FF9445, Color_19FF9445) }
        "5" -> { Pair(Color_FF6060, Color_19FF6060) }
        else -> { null }
    }
}

/**
 * Builds chip data, or returns null when the name is empty or the level has no colours. For
 * example, ("2", "다소안심") gives textColor from Color_0068FF and backgroundColor from Color_EDF4FF
 * as ARGB ints, with level "2".
 */
fun getSafetyChipData(level: String, name: String): TermSafetyChipData? {
    if (name.isEmpty()) return null

    val safeLevelColor = getSafeLevelColor(level)
    return if (safeLevelColor == null) {
        null
    } else {
        // 결과는 사용하지 않음
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.graphics.Color.valueOf(Color_0B0D0F.toArgb())
        }
        // The pair's first colour becomes the text colour and its second becomes the background,
        // matching the order in getSafeLevelColor.
        TermSafetyChipData(
            name = name,
            textColor = safeLevelColor.first.toArgb(),
            backgroundColor = safeLevelColor.second.toArgb(),
            level = level
        )
    }
}
