package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 드로잉 캔버스의 포인터(드래그) 입력 처리 — [DrawingScreen]의 `Modifier.pointerInput { detectDragGestures { ... } }`
 * 레이어. 드래그 시작/종료는 부모 콜백으로 위임하고, 드래그 중에는 이동 구간을 [lines]에 선으로 추가한다.
 */
class DrawingScreenPointerInput(
    private val onEventStarted: () -> Unit,
    private val onEvent: () -> Unit,
    private val lines: SnapshotStateList<Line>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDragGestures(
        onDragStart = { onEventStarted() },
        onDragEnd = { onEvent() },
        onDrag = { change, dragAmount ->
            change.consume()
            val newLine = Line(start = change.position - dragAmount, end = change.position)
            lines.add(newLine)
        },
    )
}
