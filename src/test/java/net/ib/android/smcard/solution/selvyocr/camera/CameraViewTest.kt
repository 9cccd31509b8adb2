package net.ib.android.smcard.solution.selvyocr.camera

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The OCR camera view drops its preview and overlay children when it leaves the window; its getters and its
// layout must then do nothing instead of reaching for the missing children.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    private fun detachedCameraView(): CameraView =
        CameraView(activity).also {
            parent.addView(it)
            parent.removeView(it)
        }

    @Test
    fun overlayScaleIsNullOnceDetached() {
        assertNull(detachedCameraView().getOverlayCanvasScaleValue())
    }

    @Test
    fun reattachedViewLaysOutWithoutItsChildren() {
        val view = detachedCameraView()
        parent.addView(view)
        view.layout(0, 0, 200, 300)
    }
}
