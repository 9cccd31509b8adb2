/*
 * Captures every argument of one OptionRadioBox call and repeats that call when invoked with a
 * composer and change bits.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function2

// Recomposition callback that calls the option radio box again with its captured arguments.
class OptionRadioBoxRestart(
    val modifier: Modifier,
    val type: OptionRadioBoxType,
    val checked: Boolean,
    val enabled: Boolean,
    val painter: Painter,
    val text: String,
    val secondaryText: String,
    val tertiaryText: String,
    val textStyle: TextStyle,
    val size: Dp?,
    val onClick: (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The cast lets the composable lambda run with the supplied composer and bits directly. A null
     * onClick is replaced by an empty lambda, so a click then does nothing, while a null size is
     * passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { OptionRadioBox(modifier,
            type,
            checked,
            enabled,
            painter,
            text,
            secondaryText,
            tertiaryText,
            textStyle,
            size,
            onClick ?: {}) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
