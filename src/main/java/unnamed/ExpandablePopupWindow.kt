package unnamed

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.quasarix.base.R
import com.quasarix.util.android.ScreenSize
import com.quasarix.util.android.getNavigationBarHeight
import com.quasarix.util.android.observeSoftKeyboardVisibleEvent
import com.quasarix.web.views.missionPopup.QuasarixComposeViewRecompositionException
import com.quasarix.web.views.missionPopup.PopupWindowComposeView
import javax.inject.Inject

/**
 * A PopupWindow that hosts a Compose media view and moves and resizes itself in response to the
 * view's events. alreadyShowing decides whether the first composition jumps straight to the
 * collapsed bounds.
 */
public class ExpandablePopupWindow @Inject constructor(
    private val activity: Activity,
    private val viewModel: ExpandViewModel,
    private val alreadyShowing: Boolean = false,
) : PopupWindow(activity) {

    companion object {
        /**
         * Used as the log tag for every QuasarixLog call in this class.
         */
        private val tag: String = ExpandablePopupWindow::class.java.simpleName
    }

    private fun observeSoftKeyboard(activity: Activity) {
        try {
            // The callback writes contentView, so this must run after configureWindow has set it,
            // and show keeps that order. Any exception thrown while registering is logged and
            // swallowed, which leaves the window without keyboard handling.
            activity.observeSoftKeyboardVisibleEvent { visible ->
                // 软键盘弹出时隐藏浮窗内容，收起时恢复显示
                contentView.visibility = if (visible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        } catch (e: Exception) {
            QuasarixLog.e(e)
        }
    }

    /**
     * The result is passed to showAtLocation and to each update call, so the window keeps the same
     * vertical position across every resize.
     */
    private fun calculateYOffset(activity: Activity): Int {
        // 导航栏高度再加 75dp；取不到导航栏高度时使用 123dp
        val offset = activity.getNavigationBarHeight()?.let {
            it + DeviceUtils.dp2px(75, activity)
        } ?: DeviceUtils.dp2px(123, activity)

        return offset
    }

    private fun configureWindow(activity: Activity) {
        contentView = createContentLayout(activity)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Builds the transparent, wrap-content container that becomes the popup's contentView, with
     * the ComposeView as its only child.
     */
    private fun createContentLayout(activity: Activity): FrameLayout {
        val decorView = activity.window.decorView

        // 将 DecorView 的 Lifecycle 与 SavedState owner 传给内容布局，供 Compose 使用
        val lifecycleOwner = decorView.findViewTreeLifecycleOwner()
        val savedStateOwner = decorView.findViewTreeSavedStateRegistryOwner()

        // The popup's views attach in a separate window, not under the activity's decor view.
        // Without the owners copied here, the ComposeView inside could not find a lifecycle owner
        // when it attaches.
        return FrameLayout(activity).also { layout ->
            layout.id = android.R.id.content
            layout.setViewTreeLifecycleOwner(lifecycleOwner)
            layout.setViewTreeSavedStateRegistryOwner(savedStateOwner)

            // 设置布局大小
            layout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout.background = ColorDrawable(Color.TRANSPARENT)
            layout.isClickable = false

            // This sets the popup's own animationStyle, not a property of the layout, even though
            // it sits inside the layout builder.
            animationStyle = R.style.FadeOutAnimation

            // Compose 组件
            layout.addView(getComposeView(activity))
        }
    }

    /**
     * crashLog routes recomposition exceptions to onComposeViewException.
     */
    private fun getComposeView(activity: Activity): PopupWindowComposeView {
        return PopupWindowComposeView(
            context = activity,
            crashLog = ::onComposeViewException,
        ).also { view ->
            QuasarixLog.v(tag, STLcnt.STLcog(byteArrayOf(), 858319808, -862385667, false))
            view.setContent(STLcnt.STLcom(854883389, 1412717661, 2132142377, byteArrayOf(), false)) {
                QuasarixLog.v(
                    tag,
                    "getComposeView AlreadyShow: $alreadyShowing / Play: ${viewModel.state.value.isPlaying} / Expand: ${viewModel.state.value.isExpand} / Lock: ${viewModel.state.value.isLocked}".toString()
                )

                // This is true only when the caller said the popup was already showing and the
                // state is playing, not expanded and not locked. The values are read from
                // state.value each time this content block runs, so the update below can repeat on
                // every recomposition while the condition holds.
                val alreadyShow =
                    alreadyShowing && viewModel.state.value.isPlaying && !viewModel.state.value.isExpand && !viewModel.state.value.isLocked
                if (alreadyShow) {
                    // 已经显示过时，直接按收起状态的尺寸将窗口水平居中
                    QuasarixLog.v(
                        tag,
                        STLcnt.STLcoj(byteArrayOf(), -2107367270, 829605109, 1248431748, false)
                    )

                    // Sizes use Resources.getSystem() metrics, which is the system-wide density
                    // rather than the activity's resources. Each dp value is truncated to Int
                    // before scaling, so a width of 100.5 is scaled as 100.
                    val expandedRefX =
                        (8 * Resources.getSystem().displayMetrics.density).toInt()
                    val expandedWidth =
                        (PaddedCollapsedWidth.value.toInt() * Resources.getSystem().displayMetrics.density).toInt()
                    val expandedHeight =
                        (PaddedHeight.value.toInt() * Resources.getSystem().displayMetrics.density).toInt()

                    val activityWidth = ScreenSize.getActivityWidth(activity)

                    // With an activity width of 1080 and a density of 3, a collapsed width of 300
                    // becomes 900 px and the 8 margin becomes 24 px. So x = (1080 - 900 - 24) / 2
                    // = 78.
                    val x = (activityWidth - expandedWidth - expandedRefX) / 2
                    val y = calculateYOffset(this@ExpandablePopupWindow.activity)

                    update(x, y, expandedWidth, expandedHeight)
                }

                MediaPopupView(
                    viewModel.state.collectAsState(),
                    !alreadyShow
                ) { event ->
                    QuasarixLog.d(tag, "MediaEvent: $event")

                    // 根据事件更新窗口的位置和大小
                    when (event) {
                        EmptyModel -> {
                            PlaybackHandler.cancelExpand()
                        }

                        is StartModel -> {
                            QuasarixLog.d(tag, "ExpandEvent.START Start: ${event.isStart}")
                            // The width switches to the expanded size and x moves to 0. The height
                            // keeps the ComposeView's current measured height.
                            val expandedWidth =
                                (PaddedExpandedWidth.value.toInt() * Resources.getSystem().displayMetrics.density).toInt()
                            // 更新窗口位置和大小
                            update(
                                0, // 0 为 窗口左侧边界
                                calculateYOffset(this@ExpandablePopupWindow.activity),
                                expandedWidth,
                                view.height
                            )
                        }

                        is Expand -> {
                            QuasarixLog.d(
                                tag,
                                "ExpandEvent.END Start: ${event.isStart}"
                            )
                        }

                        is EndFlag -> {
                            QuasarixLog.d(
                                tag,
                                "CollapseEvent.START End: ${event.isEnd}"
                            )

                            // When isEnd is true nothing is resized here, and the window keeps its
                            // previous bounds.
                            if (!event.isEnd) {
                                // 按收起状态的宽度将窗口水平居中
                                val density =
                                    (8 * Resources.getSystem().displayMetrics.density).toInt()
                                // This uses the same centering formula as the already-showing path
                                // above, with the height taken from the view instead of
                                // PaddedHeight.
                                val newWidth =
                                    (PaddedCollapsedWidth.value.toInt() * Resources.getSystem().displayMetrics.density).toInt()
                                val activityWidth = ScreenSize.getActivityWidth(activity)
                                val x = (activityWidth - newWidth - density) / 2
                                update(
                                    x,
                                    calculateYOffset(this@ExpandablePopupWindow.activity),
                                    newWidth,
                                    view.height
                                )
                            }
                        }

                        is EndState -> {
                            QuasarixLog.d(
                                tag,
                                "CollapseEvent.END End: ${event.isEnd}"
                            )
                        }

                        else -> Unit
                    }

                    // Every event is forwarded to the view model after any window update above,
                    // including events that are only logged.
                    viewModel.handleEvent(event)
                }
            }
        }
    }

    fun show() {
        QuasarixLog.v(tag, "show Already: $alreadyShowing / Activity: ${activity.javaClass.simpleName} / PopupView: $this")

        // configureWindow builds a new content layout and ComposeView on each call, so calling
        // show again replaces the previous content.
        configureWindow(activity)

        // With Gravity.BOTTOM, the y offset from calculateYOffset counts upward from the bottom
        // edge of the anchor's window.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, calculateYOffset(activity))

        observeSoftKeyboard(activity)
    }

    private fun onComposeViewException(exception: QuasarixComposeViewRecompositionException) {
        // 重组异常不做处理
    }
}
