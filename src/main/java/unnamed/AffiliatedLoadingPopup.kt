/*
 * Shows a transparent popup, centred at the bottom of the activity's decor view, whose content is
 * a Compose view rendering an AffiliatedLoadingState. show stores the extra padding, rebuilds the
 * content for the given state, then places the popup using a vertical offset computed from that
 * padding. dismissSafely closes the popup without letting an exception escape.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.quasarix.base.R
import com.quasarix.util.android.getNavigationBarHeight
import com.quasarix.util.compose.component.AffiliateLoadingPopupView
import com.quasarix.util.compose.data.AffiliatedLoadingState

import javax.inject.Inject

class AffiliatedLoadingPopup @Inject constructor(
    private val activity: Activity
) : PopupWindow(activity) {

    private var verticalOffset: Int = 0

    /**
     * Any exception from dismiss is handed to ErrorLogger instead of propagating to the caller.
     */
    fun dismissSafely() {
        try {
            dismiss()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    fun show(state: AffiliatedLoadingState, additionalPadding: Int = 0) {
        // A finishing activity or an already visible popup makes the call a no-op, so the shown
        // state and offset stay unchanged.
        if (activity.isFinishing or isShowing()) {
            return
        } else {
            // This must be set before calculateYOffset runs, since that method reads the field
            // instead of taking a parameter.
            verticalOffset = additionalPadding
            configureContent(state)
            showAtLocation(
                activity.window.decorView,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                calculateYOffset()
            )
        }
    }

    // Sits above the navigation bar when its height is known, otherwise uses a larger fixed offset.
    private fun calculateYOffset(): Int {
        // With additionalPadding 8 and a known bar height h, the offset is dp2px(52) plus h;
        // without a height it is dp2px(100).
        return activity.getNavigationBarHeight()?.let {
            DeviceUtils.dp2px(44 + verticalOffset, activity) + it
        } ?: DeviceUtils.dp2px(92 + verticalOffset, activity)
    }

    private fun configureContent(state: AffiliatedLoadingState) {
        // The content is rebuilt on each show, so each display renders the state passed to that
        // call.
        contentView = createLayout(state)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun createLayout(state: AffiliatedLoadingState): FrameLayout {
        // The popup lives outside the activity's view tree, so it borrows the owners Compose needs.
        val lifecycleOwner = activity.window.decorView.findViewTreeLifecycleOwner()
        val savedStateRegistryOwner = activity.window.decorView.findViewTreeSavedStateRegistryOwner()

        return FrameLayout(activity).apply {
            id = android.R.id.content
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = ColorDrawable(Color.TRANSPARENT)
            // FrameLayout has no animationStyle, so this sets the popup's own exit animation
            // through the outer receiver.
            animationStyle = R.style.FadeOutAnimation
            addView(createComposeView(activity = activity, state = state))
        }
    }

    private fun createComposeView(activity: Activity, state: AffiliatedLoadingState) =
        ComposeView(activity).apply {
            setContent {
                AffiliateLoadingPopupView(state)
            }
        }
}
