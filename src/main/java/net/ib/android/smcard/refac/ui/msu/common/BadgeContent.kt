/*
 * Holds a modifier, text and badge type and, when invoked as a composable lambda, passes all three
 * to Badge.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BadgeContent(
    private val modifier: Modifier,
    private val text: String,
    private val type: BadgeType,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Badge(modifier, text, type)
    }
}
