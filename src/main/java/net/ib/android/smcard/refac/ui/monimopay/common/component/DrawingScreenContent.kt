/*
 * Packages the drawing canvas as a composable function object that holds the modifier, clear flag
 * and both gesture callbacks for each call.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 드로잉 캔버스 본문 — 같은 인자로 [DrawingScreen]을 다시 호출한다.
 */
class DrawingScreenContent(
    private val modifier: Modifier,
    private val clear: Boolean,
    private val onEventStarted: () -> Unit,
    private val onEvent: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DrawingScreen(
            modifier = modifier,
            clear = clear,
            onEventStarted = onEventStarted,
            onEvent = onEvent,
        )
    }
}
