/*
 * Captures every argument of one Basic56IconButton call and repeats that call when invoked with a
 * composer and change bits, rebuilding the five colors from the Long values they are stored as.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// Recomposition callback that calls the icon button again with its captured arguments.
class Basic56IconButtonRestart(
    val modifier: Modifier,
    val text: String,
    val painter: Painter,
    val label: String,
    val color: Long,
    val contentColor: Long,
    val borderColor: Long,
    val disabledColor: Long,
    val disabledContentColor: Long,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The cast lets the composable lambda run with the supplied composer and bits. toULong keeps
     * all 64 bits, so -1L becomes 0xFFFFFFFFFFFFFFFF and each Color regains exactly the packed
     * value it was stored from.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        (@Composable { Basic56IconButton(
            modifier,
            text,
            painter,
            label,
            Color(color.toULong()),
            Color(contentColor.toULong()),
            Color(borderColor.toULong()),
            Color(disabledColor.toULong()),
            Color(disabledContentColor.toULong()),
            enabled,
            onClick) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
