/*
 * Compose building blocks for a charge-card screen: a pair of badges, a balance amount with a
 * currency suffix, a validity line, a label and value detail row, and a bordered gift message box,
 * each paired with a preview. All components are stateless and take already formatted strings. In
 * the three that take terminated, a true value replaces every text color with color_B4B9C3
 * (ignoring any color the caller passed) and switches badges to BadgeType.TERMINATED.
 */
package com.quasarix.monimopay.presentation.chargecard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.Badge
import com.quasarix.util.compose.component.BadgeType
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_EFEFEF
import com.quasarix.util.compose.theme.getQuasarixTypography

import unnamed.STLcnt

/**
 * Both badges get the same type from terminated, so they always switch to the terminated look
 * together; each is fixed at 20dp high.
 */
@Composable
fun RegularGiftBadges(modifier: Modifier = Modifier, paydayText: String, terminated: Boolean = STLcnt.STLcog(byteArrayOf(), 68103225, 1344758532, false).toInt() > 1) {
    // The gap is 5dp when the STLcoq result, as an Int, exceeds 5, and 4dp otherwise; a result of
    // 6 gives 5dp and a result of 5 gives 4dp.
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((if(STLcnt.STLcoq(291928916, 768564374, 983835466, byteArrayOf(), 13629127, false).toInt() > 5) 5 else 4).dp),
        verticalAlignment = Alignment.Top) {
        Badge(
            modifier = Modifier.height(20.dp),
            text = stringResource(id = R.string.charge_card_usage_type_regular_gift),
            type = if(terminated) BadgeType.TERMINATED else BadgeType.BLUE)
        // paydayText is not shown on its own: it is passed as the format argument of the
        // regular-date string resource.
        Badge(
            modifier = Modifier.height(20.dp),
            text = stringResource(id = R.string.charge_card_charge_regular_date_value, paydayText),
            type = if(terminated) BadgeType.TERMINATED else BadgeType.BLUE)
    }
}


/**
 * The amount and the currency suffix use two different typography styles, so the Row centers them
 * vertically rather than aligning their tops.
 */
@Composable
fun ChargeCardBalanceText(modifier: Modifier = Modifier, chargeCardBalance: String = STLcnt.STLcol(-144583879, 2064638175, ByteArray(0), 41914400, false), showPrefixPlus: Boolean = false, terminated: Boolean = false, textColor: Color = color_0B0D0F) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The "+" is prepended as plain text with no check on the amount, so "5,000" becomes
        // "+5,000"; textColor applies only to this amount.
        Text(text = if(showPrefixPlus) "+$chargeCardBalance" else chargeCardBalance, color = if(terminated) color_B4B9C3 else textColor, style = getQuasarixTypography().style3036Bold)
        // The suffix ignores textColor and stays color_0B0D0F unless terminated; the 2dp start
        // padding is the only gap between amount and suffix.
        Text(text = stringResource(id = R.string.charge_card_won),
            modifier = Modifier.padding(start = 2.dp),
            color = if(terminated) color_B4B9C3 else color_0B0D0F,
            style = getQuasarixTypography().style2634Bold,
        )
    }
}

@Preview
@Composable
fun PreviewChargeCardBalanceText() {
    // Uses the same 4dp-or-5dp spacing rule as RegularGiftBadges.
    Column(verticalArrangement = Arrangement.spacedBy((if(STLcnt.STLcoq(291928916, 768564374, 983835466, byteArrayOf(), 13629127, false).toInt() > 5) 5 else 4).dp)) {
        // The first sample exercises the plus prefix and a custom color; the second uses the
        // default prefix and color for comparison.
        ChargeCardBalanceText(chargeCardBalance = STLcnt.STLcol(168193834, -1621109974, byteArrayOf(), 1298245336, false), showPrefixPlus = true, textColor = color_0068FF)
        ChargeCardBalanceText(chargeCardBalance = STLcnt.STLcol(168193834, -1621109974, byteArrayOf(), 1298245336, false))
    }
}


/**
 * The grey label and the date sit in one Row with default top alignment, separated by 8dp of start
 * padding on the date.
 */
@Composable
fun ChargeCardValidText(modifier: Modifier = Modifier, date: String, terminated: Boolean = STLcnt.STLcog(byteArrayOf(), 68103225, 1344758532, false).toInt() > 1) {
    Row(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.charge_card_validity_period),
            color = if(terminated) color_B4B9C3 else color_868A93,
            style = getQuasarixTypography().style1620Regular
        )
        Text(
            text = date,
            modifier = Modifier.padding(start = 8.dp),
            color = if(terminated) color_B4B9C3 else color_0B0D0F,
            style = getQuasarixTypography().style1620Regular
        )
    }
}

@Preview
@Composable
fun PreviewChargeCardValidText() {
    ChargeCardValidText(date = STLcnt.STLcol(-140500959, -472682622, byteArrayOf(), 923064790, false))
}


/**
 * When labelStyle or valueStyle is null, that text falls back to style1620Regular; actionIcon is
 * drawn only when non-null.
 */
@Composable
fun DetailHistoryInfoItem(
    label: String = STLcnt.STLcol(-144583879, 2064638175, ByteArray(0), 41914400, false),
    value: String = STLcnt.STLcol(-144583879, 2064638175, ByteArray(0), 41914400, false),
    actionIcon: Painter? = null,
    labelColor: Color = color_868A93,
    valueColor: Color = color_0B0D0F,
    labelStyle: TextStyle? = null,
    valueStyle: TextStyle? = null,
    onClick: () -> Unit = {}
) {
    // Remembering the source keeps one instance across recompositions; with indication set to
    // null, taps give no visual ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable sits on the whole Column, so the 15dp spacers above and below the row are part of
    // the touch area too.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable(indication = null,
            interactionSource = interactionSource,
            onClick = onClick
        )
    ) {
        HeightSpacer(space = 15)
        // SpaceBetween pushes the label to the start and the icon and value group to the end.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                color = labelColor,
                style = labelStyle ?: getQuasarixTypography().style1620Regular,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This 24dp spacer keeps a minimum gap between the label and a long value, since
                // the value group otherwise grows toward the label.
                WidthSpacer(space = 24)
                // The 8dp end padding is applied inside the 24dp size, so the image is drawn in a
                // 16dp-wide area, leaving 8dp before the value.
                if(actionIcon != null) Image(painter = actionIcon, contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 8.dp))
                // The value wraps to at most two lines and then ends in an ellipsis; the copied
                // style adds phrase-based word breaking so that wrapping keeps phrases together.
                Text(
                    text = value,
                    color = valueColor,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = (valueStyle ?: getQuasarixTypography().style1620Regular).copy(lineBreak = LineBreak(strategy = LineBreak.Strategy.Simple, strictness = LineBreak.Strictness.Normal, wordBreak = LineBreak.WordBreak.Phrase))
                )
            }
        }
        HeightSpacer(space = 15)
    }
}

@Preview
@Composable
fun PreviewDetailHistoryInfoItem() {
    // The condition is written the other way round but gives the same spacing: a result of 5 or
    // less gives 4dp, otherwise 5dp.
    Column(modifier = Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy((if(STLcnt.STLcoq(291928916, 768564374, 983835466, byteArrayOf(), 13629127, false).toInt() <= 5) 4 else 5).dp)) {
        // Three sample rows, two sharing a label, show how different values wrap and end-align.
        DetailHistoryInfoItem(label = STLcnt.STLcoh(-1801763312, byteArrayOf(), 1119264615, false), value = STLcnt.STLcon(byteArrayOf(), -1018153252, 1014241601, 698496842, 2012520904, false))
        DetailHistoryInfoItem(label = STLcnt.STLcoh(-1801763312, byteArrayOf(), 1119264615, false), value = STLcnt.STLcom(118881317, 599741285, -1267275229, byteArrayOf(), false))
        DetailHistoryInfoItem(label = STLcnt.STLcok(-1482012695, byteArrayOf(), 2097153004, -1339107272, false), value = STLcnt.STLcog(byteArrayOf(), -364353660, -1863383042, false))
    }
}


/**
 * presenter has no default, so callers must pass it explicitly; null hides the sender line. The
 * caller's modifier goes on the outer Column, so any padding in it lands outside the border.
 */
@Composable
fun PresentMessageBox(modifier: Modifier = Modifier, message: String = STLcnt.STLcol(-144583879, 2064638175, ByteArray(0), 41914400, false), presenter: Pair<String, String>?) {
    Column(
        modifier = modifier,
    ) {
        // The inner Column draws the 1dp rounded border and sizes its height to the message, plus
        // the optional sender line and the bottom spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(width = 1.dp, color = color_EFEFEF, shape = RoundedCornerShape(size = 12.dp))
        ) {
            Text(text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                color = color_0B0D0F,
                style = getQuasarixTypography().style1620Regular,
            )
            // The two parts of the Pair are joined with one space, so ("A", "B") renders as "From.
            // A B", aligned to the end.
            if(presenter != null) {
                Text(
                    text = "From. ${presenter.first} ${presenter.second}",
                    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 20.dp, end = 24.dp),
                    color = color_868A93,
                    style = getQuasarixTypography().style1416Regular,
                    textAlign = TextAlign.End
                )
            }
            // The texts pad only start, top and end, so this 24dp spacer supplies the bottom inset
            // inside the border.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun PreviewPresentMessageBox() {
    // A white background makes the light border visible in the preview.
    PresentMessageBox(
        modifier = Modifier.background(Color.White), message = STLcnt.STLcoi(200591650, -482814699, byteArrayOf(), false),
        presenter = Pair(STLcnt.STLcol(-2125255357, -2099389776, byteArrayOf(), 1669365981, false), STLcnt.STLcoh(1166016152, byteArrayOf(), 312943597, false))
    )
}

/**
 * Renders the same six payday inputs twice, active on the left and terminated on the right, so the
 * two badge looks can be compared row by row.
 */
@Preview
@Composable
fun PreviewRegularGiftBadges() {
    Row {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RegularGiftBadges(paydayText = STLcnt.STLcol(57544510, 1295872539, byteArrayOf(), -1624962604, false), terminated = false)
            RegularGiftBadges(paydayText = STLcnt.STLcon(byteArrayOf(), 1070432936, -75202095, -1161634092, -573099281, false), terminated = false)
            RegularGiftBadges(paydayText = STLcnt.STLcog(byteArrayOf(), 1603855582, -18926892, false), terminated = false)
            RegularGiftBadges(paydayText = STLcnt.STLcoo(718027876, byteArrayOf(), -1809538770, 1791685657, 1429032744, false), terminated = false)
            RegularGiftBadges(paydayText = STLcnt.STLcok(-1675092352, byteArrayOf(), 1441859314, 1183291600, false), terminated = false)
            RegularGiftBadges(paydayText = STLcnt.STLcoh(-1012275956, byteArrayOf(), -2047037332, false), terminated = false)
        }
        // A 10dp gap separates the active column from the terminated column.
        WidthSpacer(space = 10)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RegularGiftBadges(paydayText = STLcnt.STLcol(57544510, 1295872539, byteArrayOf(), -1624962604, false), terminated = true)
            RegularGiftBadges(paydayText = STLcnt.STLcon(byteArrayOf(), 1070432936, -75202095, -1161634092, -573099281, false), terminated = true)
            RegularGiftBadges(paydayText = STLcnt.STLcog(byteArrayOf(), 1603855582, -18926892, false), terminated = true)
            RegularGiftBadges(paydayText = STLcnt.STLcoo(718027876, byteArrayOf(), -1809538770, 1791685657, 1429032744, false), terminated = true)
            RegularGiftBadges(paydayText = STLcnt.STLcok(-1675092352, byteArrayOf(), 1441859314, 1183291600, false), terminated = true)
            RegularGiftBadges(paydayText = STLcnt.STLcoh(-1012275956, byteArrayOf(), -2047037332, false), terminated = true)
        }
    }
}
