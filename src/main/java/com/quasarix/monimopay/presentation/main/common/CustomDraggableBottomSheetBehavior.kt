/*
 * Limits sheet dragging to one view. Before each intercepted touch, it sets isDraggable from
 * whether the touch point falls inside that view, then lets BottomSheetBehavior handle the event
 * as usual.
 */
package com.quasarix.monimopay.presentation.main.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Bottom sheet behaviour that lets only the draggable view (the handle) drag the sheet.
class CustomDraggableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    private var draggableView: View? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor() : super()

    fun setDraggableView(view: View?) {
        draggableView = view
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // With no view set, isDraggable keeps its last value, so clearing the view after a touch
        // leaves that result in place.
        draggableView?.let {
            isDraggable = parent.isPointInChildBounds(it, event.x.toInt(), event.y.toInt())
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
