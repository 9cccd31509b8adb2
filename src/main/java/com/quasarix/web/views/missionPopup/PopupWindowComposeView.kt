/*
 * Hosts Jetpack Compose content inside an Android view: the composable lambda sits in a
 * MutableState, and Content() invokes it. No composition is created on attach until setContent has
 * run, because setContent sets the flag that shouldCreateCompositionOnAttachedToWindow returns; if
 * the view is already attached, setContent creates the composition at once. On attach, the view
 * first looks for a view-tree lifecycle owner. If none is found, it passes an exception to
 * crashLog, clears the content and runs the detach path in place of the normal attach.
 */
package com.quasarix.web.views.missionPopup

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import unnamed.Logger
import unnamed.STLcnt

class PopupWindowComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    private val crashLog: (QuasarixComposeViewRecompositionException) -> Unit
    ): AbstractComposeView(context, attrs) {

    /**
     * Stays false until setContent runs, so attaching an empty view creates no composition.
     */
    private var shouldCreateComposition: Boolean = false
    /**
     * Held as Compose state, so swapping the lambda triggers recomposition of Content() in an
     * existing composition.
     */
    private val content: MutableState<(@Composable() () -> Unit)?> = mutableStateOf(null)
    private var contentName: String = STLcnt.STLcok(-965665448, byteArrayOf(), 917173000, -1147339599, false)

    init {
        Logger.log(message = STLcnt.STLcoj(byteArrayOf(), 1520197909, -530630509, -93217959, false))
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = shouldCreateComposition

    override fun onAttachedToWindow() {
        Logger.log(TAG, "onAttachedToWindow this: $this")
        Logger.log(TAG, "onAttachedToWindow Lifecycle: ${findViewTreeLifecycleOwner()?.lifecycle}")
        // Without a lifecycle owner no composition can be created: report it and tear the view down.
        if (findViewTreeLifecycleOwner()?.lifecycle == null) {
            Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), -677275251, -536997583, false))
            crashLog(QuasarixComposeViewRecompositionException("QuasarixComposeView[$contentName]'s viewTreeLifecycleOwner is null"))
            content.value = null
            // Calls the detach path directly and returns, so super.onAttachedToWindow is skipped
            // for this attach.
            onDetachedFromWindow()
            return
        }
        super.onAttachedToWindow()
        Logger.log(TAG, "onAttachedToWindow isAttachedToWindow: $isAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), -929682059, -1655337040, false))
        super.onDetachedFromWindow()
    }

    @Composable
    override fun Content() {
        // Renders nothing while content is null, as it is before setContent and after a failed
        // attach.
        content.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Reports the runtime class name, so subclasses report their own name to accessibility
        // services.
        return javaClass.name
    }

    fun setContent(
        name: String = STLcnt.STLcok(-965665448, byteArrayOf(), 917173000, -1147339599, false),
        content: @Composable() () -> Unit
    ) {
        Logger.log(TAG, "setContent name: $name")
        Logger.log(TAG, "setContent this: $this")
        Logger.log(TAG, "setContent isAttachedToWindow: $isAttachedToWindow, Lifecycle: ${findViewTreeLifecycleOwner()?.lifecycle}")
        shouldCreateComposition = true
        contentName = name
        this.content.value = content
        // If the view is detached, composition waits until attach, which reads the flag set above.
        if (isAttachedToWindow) createComposition()
        Logger.log(TAG, STLcnt.STLcom(-1768394962, -957928844, 705373754, byteArrayOf(), false))
    }

    companion object {
        private val TAG: String? = PopupWindowComposeView::class.simpleName
    }
}
