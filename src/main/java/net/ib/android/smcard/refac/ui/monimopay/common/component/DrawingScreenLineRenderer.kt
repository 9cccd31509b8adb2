/*
 * Draws every stored line segment onto a given draw scope, reading the shared snapshot list that
 * the pointer handler appends to.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 드로잉 캔버스의 선 렌더링 — [DrawingScreen]의 `lines.forEach { ... }` 렌더러.
 * [lines]의 각 선을 둥근 끝 모양으로 그린다.
 */
class DrawingScreenLineRenderer(
    private val lines: SnapshotStateList<Line>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each segment is drawn on its own with round caps, so short consecutive segments join
        // into a smooth stroke; the width is turned into pixels through the scope's density.
        lines.forEach { line ->
            drawScope.drawLine(
                color = line.color,
                start = line.start,
                end = line.end,
                strokeWidth = drawScope.run { line.strokeWidth.toPx() },
                cap = StrokeCap.Round
            )
        }
    }
}
