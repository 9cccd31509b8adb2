/*
 * Shows mission content in a full-width popup pinned to the top of an activity's window.
 * Construction runs configure, which builds a FrameLayout root carrying the decor view's lifecycle
 * and saved-state owners, because the popup's views sit in a separate window. The
 * PopupWindowComposeView inside gets its content from ComposeViewContent, which calls back into
 * onClose and onResult. Call show after construction to display it.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.quasarix.base.R
import com.quasarix.web.views.missionPopup.QuasarixComposeViewRecompositionException
import com.quasarix.web.views.missionPopup.PopupWindowComposeView

class MissionPopupWindow(
    private val activity: Activity,
    data: MissionData,
    val onClose: () -> Unit,
    val onResult: (String) -> Unit,
) : PopupWindow(activity)
{
    init {
        configure(activity, data)
    }

    private fun configure(activity: Activity, data: MissionData) {
        contentView = createLayout(activity, data)
        width = FrameLayout.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun createLayout(activity: Activity, data: MissionData): FrameLayout {
        // Both owners come from the activity's decor view, and either lookup can return null if
        // that tree has none set.
        val view = activity.window.decorView
        val lifecycleOwner = view.findViewTreeLifecycleOwner()

        val savedStateView = activity.window.decorView
        val savedStateOwner = savedStateView.findViewTreeSavedStateRegistryOwner()

        return FrameLayout(activity).apply {
            id = android.R.id.content

            // Устанавливаем lifecycle и saved state owners для root view
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(savedStateOwner)

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            background = ColorDrawable(Color.TRANSPARENT)
            // Lets the compose child draw outside the frame's bounds.
            setClipChildren(false)

            // FrameLayout has no animationStyle, so inside apply this sets the popup's own entry
            // and exit animation.
            animationStyle = R.style.SlidingTopDialogAnimation

            val composeView = createComposeView(activity, data)
            addView(composeView)
        }
    }

    private fun createComposeView(
        activity: Activity,
        data: MissionData,
    ): PopupWindowComposeView {
        return PopupWindowComposeView(
            context = activity,
            crashLog = ::onRecompositionError,
        ).apply {
            // The content holds this popup, so its close and result actions reach the
            // constructor's onClose and onResult.
            setContent(
                STLcnt.STLcok(-435000845, byteArrayOf(), -1971158362, 61855994, false),
                ComposeViewContent(
                    popup = this@MissionPopupWindow,
                    data = data
                )
            )
        }
    }

    private fun onRecompositionError(e: QuasarixComposeViewRecompositionException) {
        ErrorLogger.shared.report(e)
    }

    fun show() {
        // Uses the decor view as the parent, with zero offsets from the top edge.
        showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
    }
}
