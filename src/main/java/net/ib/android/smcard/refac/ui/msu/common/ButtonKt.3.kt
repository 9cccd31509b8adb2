/*
 * Defines Compose utility buttons and preview composables that render them. UtilityButton32
 * chooses an outlined or filled Material3 button from its ButtonType and hands its digit flag back
 * through onClick. The icon variant always draws a filled Button and only switches colours for
 * OUTLINED. Each button keeps a remembered MutableInteractionSource and reads its pressed state to
 * change text or container colour while held. The previews build labels from string resources or
 * from a per-character transform loop, then pass them to button composables. Previews that take a
 * type argument carry no @Preview annotation, so they render only when another composable calls
 * them.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import decoding.AlphaSeed
import decoding.BetaSeed
import decoding.CharCodec
import decoding.CharCursor
import decoding.DeltaSeed
import decoding.EpsilonSeed
import decoding.GammaSeed
import decoding.KeyTable
import decoding.ZetaSeed

import net.ib.android.smcard.R

@Preview
@Composable
fun PreviewBasic56IconButton() {
    // The painter comes from a raw integer resource id rather than an R.drawable reference, so it
    // resolves against whatever drawable holds that id in the built app.
    Basic56IconButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.m_pay_confirm_text),
        painter = painterResource(id = 2131231038),
        onClick = {}
    )
}

@Composable
fun PreviewBottomButton(type: ButtonType) {
    // digit = true is forwarded unchanged, and buttonType selects the style being previewed.
    BottomButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.m_pay_confirm_text),
        digit = true,
        buttonType = type,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewCommonCheckBoxButton() {
    Column {
        // Label texts are kept in their encoded form and decoded at runtime
        val checkedText = run {
            // XOR with the constant, then toShort, keeps only the low 16 bits as a signed value:
            // for example 0x12345 becomes 0x2345, and a result with bit 15 set, such as 0x8000,
            // becomes -32768.
            val key = (BetaSeed.seed() xor 0xe4f).toShort()
            val step = (BetaSeed.seed() xor 0x4f19).toShort()
            // The array is sized from the source text's length, and String(codes, 0, index) later
            // reads only the slots the loop actually filled.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val table = KeyTable.keys
                // Each output code is the input code shifted by a table entry, cycled with index %
                // table.size, XORed with (2 * key + index * step). With key 3, step 2 and index 1,
                // the XOR operand is 8. Short + Short yields Int in Kotlin, so the sum itself does
                // not wrap at 16 bits.
                codes[index] = codec.fromCode((table[index % table.size].toInt() xor (key + key + index * step)) + codec.toCode(c))
                index++
            }
            // String(IntArray, offset, count) builds the text from code points, so each decoded
            // code must be a valid code point.
            String(codes, 0, index)
        }
        // The same CheckBoxButton is shown twice, with true here and false below, so both states
        // appear in one preview column.
        CheckBoxButton(Modifier, checkedText, true, 16) {}
        Spacer(Modifier.height(5.dp))
        val uncheckedText = run {
            // The Long literal 0xffffbef8 becomes a negative Int through toInt() before the XOR;
            // only the low 16 bits survive toShort.
            val key = (AlphaSeed.seed() xor 0xffffbef8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // The offset is 3 * key + index with no table or step. For example, key 2 at index
                // 4 shifts the character code by 10.
                codes[index] = codec.fromCode(key + key + key + index + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        CheckBoxButton(Modifier, uncheckedText, false, 16) {}
    }
}

@Composable
fun PreviewDialogButton(type: ButtonType) {
    DialogButton(
        modifier = Modifier.fillMaxWidth(),
        digit = true,
        text = stringResource(id = R.string.m_pay_confirm_text),
        buttonType = type,
        onClick = {}
    )
}

@Composable
fun PreviewInlineButton(type: ButtonType) {
    val label = run {
        // Both key and step come from the same seed XORed with different constants, so they differ
        // only by those constants' bits.
        val key = (AlphaSeed.seed() xor 0xffffb414.toInt()).toShort()
        val step = (AlphaSeed.seed() xor 0xffffdca5.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // The offset is key + index - step. For example, key 10, step 4 and index 2 add 8 to
            // the character code.
            codes[index] = codec.fromCode(key + index + codec.toCode(c) - step)
            index++
        }
        String(codes, 0, index)
    }
    // The fixed 140 dp width lets each ButtonType be compared at an identical size.
    InlineButton(
        modifier = Modifier.width(140.dp),
        text = label,
        buttonType = type,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewOptionRadioBox() {
    // The image, text and descText are resource lookups, so this preview needs the app resources
    // available at preview time.
    OptionRadioBox(
        modifier = Modifier.fillMaxWidth(),
        type = OptionRadioBoxType.IMAGE,
        enabled = true,
        buttonSelected = true,
        image2 = painterResource(id = R.drawable.icon_samsungappcard),
        text = stringResource(id = R.string.m_pay_registration_select_auth_type_appcard),
        descText = stringResource(id = R.string.m_pay_registration_select_auth_type_appcard),
        onClick = {}
    )
}

@Composable
fun PreviewTextButtons(type: IconTextButtonType) {
    // The four buttons are stacked with 5 dp spacers between them, each on a white background, all
    // with the same type and true argument.
    Column {
        val rightPainter24 = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_blue_right)
        val rightText24 = run {
            val key = (GammaSeed.seed() xor 0x1897).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // The offset is key + index, a plain per-position shift.
                codes[index] = codec.fromCode(key + index + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        IconTextButtonRight24(Modifier.background(Color.White), type, true, rightText24, rightPainter24) {}
        Spacer(Modifier.height(5.dp))

        // The left-icon variants use raw integer drawable ids, while the right-icon variants use a
        // named R.drawable reference.
        val leftPainter24 = painterResource(id = 2131230920)
        val leftText24 = run {
            val key = (GammaSeed.seed() xor 0xce4).toShort()
            val step = (GammaSeed.seed() xor 0x2456).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val table = KeyTable.keys
                // This uses the same table-and-step formula as the checked label above, but with
                // GammaSeed and different constants.
                codes[index] = codec.fromCode((table[index % table.size].toInt() xor (key + key + index * step)) + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        IconTextButtonLeft24(Modifier.background(Color.White), type, true, leftText24, leftPainter24) {}
        Spacer(Modifier.height(5.dp))

        val rightPainter20 = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_blue_right)
        val rightText20 = run {
            val key = (DeltaSeed.seed() xor 0x3806).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // The offset is 3 * key + index, as in the unchecked checkbox label.
                codes[index] = codec.fromCode(key + key + key + index + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        IconTextButtonRight20(Modifier.background(Color.White), type, true, rightText20, rightPainter20) {}
        Spacer(Modifier.height(5.dp))

        val leftPainter20 = painterResource(id = 2131230919)
        val leftText20 = run {
            val key = (GammaSeed.seed() xor 0x78a3).toShort()
            val step = (GammaSeed.seed() xor 0x7845).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // key.toInt() is needed because Int.xor takes an Int. The offset is (index * step)
                // XOR key, so it varies with position through the multiplication.
                codes[index] = codec.fromCode(((index * step) xor key.toInt()) + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        IconTextButtonLeft20(Modifier.background(Color.White), type, true, leftText20, leftPainter20) {}
    }
}

@Composable
fun PreviewUtilityButton32(type: ButtonType) {
    val label = run {
        val key = (GammaSeed.seed() xor 0x4d09).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // This transform subtracts (2 * key + index) from the code instead of adding an
            // offset.
            codes[index] = codec.fromCode(codec.toCode(c) - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }
    // type is passed straight through, so any ButtonType other than OUTLINED takes the filled
    // branch.
    UtilityButton32(
        modifier = Modifier.width(70.dp),
        text = label,
        type = type,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewUtilityButton32Outline() {
    val label = run {
        val key = (EpsilonSeed.seed() xor 0x1752).toShort()
        val step = (EpsilonSeed.seed() xor 0x1330).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // This subtracts key + index and then step from the character code.
            codes[index] = codec.fromCode(codec.toCode(c) - (key + index) - step)
            index++
        }
        String(codes, 0, index)
    }
    UtilityButton32(
        modifier = Modifier.width(70.dp),
        text = label,
        type = ButtonType.OUTLINED,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewUtilityButton40() {
    val label = run {
        val key = (ZetaSeed.seed() xor 0xffff8525.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val table = KeyTable.keys
            // The table entry is XORed with 2 * key + index and has no step term.
            codes[index] = codec.fromCode((table[index % table.size].toInt() xor (key + key + index)) + codec.toCode(c))
            index++
        }
        String(codes, 0, index)
    }
    UtilityButton40(
        modifier = Modifier.width(70.dp),
        text = label,
        onClick = {}
    )
}

@Preview
@Composable
fun PreviewUtilityButton40Icon() {
    // No subText is given, so the icon gets a null content description.
    UtilityButton40Icon(
        text = stringResource(id = R.string.m_pay_payment_use_barcode),
        painter = painterResource(id = R.drawable.icon_barcode_white),
        onClick = {}
    )
}

/**
 * onClick receives the digit value, which is true unless the caller overrides it, so one handler
 * can tell callers apart by that flag. Height is fixed at 32 dp, rounded corners at 3 dp, and
 * padding at zero, so long text is not inset.
 */
@Composable
fun UtilityButton32(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType,
    digit: Boolean = true,
    onClick: (Boolean) -> Unit,
) {
    // remember keeps one interaction source across recompositions. Without it, each recomposition
    // would create a new source, and the pressed state would reset mid-press.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading pressed through a delegate makes this composable recompose on press and release,
    // which drives the colour switch below.
    val pressed by interactionSource.collectIsPressedAsState()
    // Only OUTLINED gets the outlined style; every other ButtonType value falls to the filled
    // branch.
    when (type) {
        ButtonType.OUTLINED -> {
            OutlinedButton(
                modifier = modifier.height(32.dp),
                shape = RoundedCornerShape(3.dp),
                contentPadding = PaddingValues(0.dp),
                interactionSource = interactionSource,
                onClick = { onClick(digit) }
            ) {
                Text(
                    text = text,
                    fontSize = 12.sp,
                    color = if (pressed) Color.Gray else Color.Black
                )
            }
        }
        else -> {
            Button(
                modifier = modifier.height(32.dp),
                shape = RoundedCornerShape(3.dp),
                contentPadding = PaddingValues(0.dp),
                interactionSource = interactionSource,
                onClick = { onClick(digit) }
            ) {
                Text(
                    text = text,
                    fontSize = 12.sp,
                    color = if (pressed) Color.LightGray else Color.White
                )
            }
        }
    }
}

/**
 * This variant takes no modifier, so its width wraps the icon, gap and text; only its height is
 * fixed at 32 dp.
 */
@Composable
fun UtilityButton32Icon(
    text: String,
    type: ButtonType,
    painter: Painter,
    subText: String? = null,
    digit: Boolean = true,
    onClick: (Boolean) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val outlined = type == ButtonType.OUTLINED
    Button(
        modifier = Modifier.height(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (outlined) Color.White else if (pressed) Color.DarkGray else Color.Black
        ),
        shape = RoundedCornerShape(3.dp),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
        onClick = { onClick(digit) }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // subText becomes the content description; when it is null, Compose treats the icon as
            // decorative for accessibility.
            Icon(
                painter = painter,
                contentDescription = subText,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                fontSize = 12.sp,
                color = if (outlined) Color.Black else Color.White
            )
        }
    }
}

/**
 * This variant has no type or digit flag, and onClick takes no argument. It is always a black
 * filled button that darkens while pressed.
 */
@Composable
fun UtilityButton40(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The caller's modifier comes first and then gets height(32.dp) appended, so callers control
    // the width, as the previews do with 70 dp.
    Button(
        modifier = modifier.height(40.dp),
        colors = ButtonDefaults.buttonColors(containerColor = if (pressed) Color.DarkGray else Color.Black),
        shape = RoundedCornerShape(3.dp),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
        onClick = { onClick() }
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = Color.White
        )
    }
}

@Composable
fun UtilityButton40Icon(
    text: String,
    painter: Painter,
    subText: String? = null,
    onClick: () -> Unit
) {
    // The remembered source plays the same role as in UtilityButton32, feeding the pressed colour
    // of the container.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    Button(
        modifier = Modifier.height(40.dp),
        colors = ButtonDefaults.buttonColors(containerColor = if (pressed) Color.DarkGray else Color.Black),
        shape = RoundedCornerShape(3.dp),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
        onClick = { onClick() }
    ) {
        // The 20 dp icon, the 8 dp gap and the 14 sp text make this the larger counterpart of
        // UtilityButton32Icon's 16 dp icon and 12 sp text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painter,
                contentDescription = subText,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                fontSize = 14.sp,
                color = Color.White
            )
        }
    }
}
