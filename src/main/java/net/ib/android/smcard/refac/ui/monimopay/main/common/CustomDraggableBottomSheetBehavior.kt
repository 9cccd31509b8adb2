/*
 * Extends the Material bottom sheet behavior so that, once a draggable view is set, dragging works
 * only for touches inside that view's bounds.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheet가 Draggable한 뷰만 드래그할 수 있게 하는 역할
 */
class CustomDraggableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    /**
     * When null, isDraggable is never changed here and the sheet keeps its current drag setting.
     */
    var draggableView: View? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor() : super()

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (draggableView != null) {
            // Set on each intercepted event before delegating, so a touch outside the view turns
            // dragging off.
            isDraggable = parent.isPointInChildBounds(draggableView!!, event.x.toInt(), event.y.toInt())
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
