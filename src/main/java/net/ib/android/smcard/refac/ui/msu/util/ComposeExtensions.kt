/*
 * Converts a Dp to sp using the current composition's LocalDensity, so only composables can call
 * it.
 */
package net.ib.android.smcard.refac.ui.msu.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun Dp.dpToSp(): TextUnit = with(LocalDensity.current) { toSp() }
