/*
 * Renders a set of button composables from one dispatch function that takes its arguments as an
 * untyped array and casts each position to its expected type. Three variants draw a clickable row
 * pairing an icon with a label, and they differ in icon size, gap, text style and order. One
 * variant returns the current value of a boolean State, and another draws a fixed-height Material3
 * Button whose colors come from getButtonColor. The icon-text variants and the Button variant
 * apply the default mask before drawing and return null, and any unmatched index is forwarded
 * unchanged to dispatchComposable along with the same arguments.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.ib.android.smcard.refac.ui.monimopay.util.noRippleClickable
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography
import guard.KeySource

// Picks the button variant by index; any other index goes on to the next dispatcher.
// In every variant, the bits of n mark the parameters left at their defaults.
@Composable
fun renderButtonVariant(i: Int, vararg args: Any?): Any? = when (val index = i % (0x67230008 xor KeySource.value())) {
    // Row variant with a 20dp icon, a 6dp gap and caption-style text, reading positions 0 to 6 and
    // the mask at position 9. For example, n = 5 (bits 1 and 4) replaces the modifier with a bare
    // Modifier and forces enabled to true, while type and description still come from args.
    12 -> {
        val m = args[0] as Modifier
        val t = args[1] as IconTextButtonType
        val e = args[2] as Boolean
        val c = args[3] as String
        val i = args[4] as Painter
        val d = args[5] as String
        val o = args[6] as () -> Unit
        val n = args[9] as Int
        // Bits 8 and 16 are never checked here, so the label and the painter are always taken from
        // args.
        val modifier = if ((n and 1) != 0) Modifier else m
        val type = if ((n and 2) != 0) IconTextButtonType.PRIMARY else t
        val enabled = if ((n and 4) != 0) true else e
        val description = if ((n and 32) != 0) "" else d
        // remember keeps one interaction source across recompositions for noRippleClickable. A
        // disabled row still takes the click, but the guard inside the lambda keeps o from
        // running.
        val f = remember { MutableInteractionSource() }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier.wrapContentWidth().noRippleClickable(f) { if (enabled) o()
            }) {
            Image(painter = i, contentDescription = description, modifier = Modifier.size(20.dp).align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(6.dp))
            // The label color depends on both the resolved type and the enabled flag, so a
            // disabled button changes its text color but not its icon.
            Text(text = c, modifier = Modifier.align(Alignment.CenterVertically)
            , color = getIconTextColor(type, enabled), textAlign = TextAlign.Start,

                style = newQuasarixTypography.captionRegular)
        }
        // The composable's output is the emitted UI, so the function's own return value is just
        // null.
        null
    }
    // Same argument layout and mask as index 12, but with a 24dp icon, a 10dp gap and body-style
    // text.
    13 -> {
        val m = args[0] as Modifier
        val t = args[1] as IconTextButtonType
        var e = args[2] as Boolean
        val c = args[3] as String
        val i = args[4] as Painter
        val d = args[5] as String
        val o = args[6] as () -> Unit
        val n  = args[9] as Int
        val modifier = if ((n and 1) != 0) Modifier else m
        val type = if ((n and 2) != 0) IconTextButtonType.PRIMARY else t
        val enabled = if ((n and 4) != 0) true else e
        val description = if ((n and 32) != 0) "" else d
        val f = remember { MutableInteractionSource() }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier.wrapContentWidth().noRippleClickable(f) { if (enabled) o()
            }) {
            Image(painter = i, contentDescription = description, modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(10.dp)  )
            // x1 and e1 are plain copies of type and enabled that are passed on for the label
            // color.
            var x1  = type
            var e1  = enabled

            Text(text = c, modifier=Modifier.align(Alignment.CenterVertically)
            , color = getIconTextColor( x1, e1) , textAlign= TextAlign.Start,

                style=newQuasarixTypography.bodyRegular)
        }
        null
    }
    // Reverses the order so the label comes first, followed by a 4dp gap and a 14dp trailing icon.
    14 -> {
        val m = args[0] as Modifier
        val t = args[1] as IconTextButtonType
        val e = args[2] as Boolean
        val c = args[3] as String
        val i = args[4] as Painter
        val d = args[5] as String
        val o = args[6] as () -> Unit
        val n = args[9] as Int
        val modifier = if ((n and 1) != 0) Modifier else m
        val type = if ((n and 2) != 0) IconTextButtonType.PRIMARY else t
        val enabled = if ((n and 4) != 0) true else e
        val description = if ((n and 32) != 0) "" else d
        val f = remember { MutableInteractionSource() }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier.wrapContentWidth().noRippleClickable(f) { if (enabled) o()
            }) {
            Text(text = c, modifier = Modifier.align(Alignment.CenterVertically)
            , color = getIconTextColor(type, enabled), textAlign = TextAlign.Start,

                style = newQuasarixTypography.captionRegular)
            Spacer(Modifier.width(4.dp))
            Image(painter = i, contentDescription = description, modifier = Modifier.size(14.dp).align(Alignment.CenterVertically)
            )
        }
        null
    }
    // Reading the State inside a composable makes the caller recompose when the value changes, and
    // the Boolean is returned as the result.
    11 -> {
        val s = args[0] as State<Boolean>; s.value
    }
    // Button variant that reads positions 0 to 4 and the mask at position 7. Bit 2 forces enabled,
    // bit 8 selects PRIMARY, and bit 4 is never checked, so the label always comes from args. For
    // example, n = 10 keeps the caller's modifier, enables the button and makes it PRIMARY.
    10 -> {
        val m = args[0] as Modifier
        var e = args[1] as Boolean
        val c = args[2] as String
        val t = args[3] as ButtonType
        val b1= args[4] as  () -> Unit
        val n = args[7] as Int
        val p4 = if ((n and 1) != 0)
            Modifier
        else
            m
        if ((n and 2) != 0) e = true
        val m3=  if ((n and 8) != 0)
            ButtonType.PRIMARY
        else t
        val i = remember { MutableInteractionSource() }
        val isPressed  = i.collectIsPressedAsState().value
        // The 48dp height is chained after the caller's modifier, so it applies on top of whatever
        // that modifier already sets.
        Button(onClick = { b1() }, modifier = p4  .height(48.dp), enabled = e  , shape = RoundedCornerShape(12.dp),
                colors = getButtonColor(m3, isPressed), contentPadding =
            PaddingValues(horizontal = 16.dp
                                    ))
        { Text(text = c) }
        null
    }
    else -> dispatchComposable(index, *args)
}
