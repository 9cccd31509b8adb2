package kh

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the old sliding dialogs (SlideAskAutoLoginDialog): a dialog fragment made with the screen's
 * context that sits at the bottom of the window, full width, at the height (dp) its subclass sets.
 */
abstract class BaseDialogFragment(protected val ownerContext: Context) : DialogFragment() {

    private var rootViewHeightDp: Float = 0f

    /** Height of the dialog's root view in dp; 0 keeps wrap_content. */
    fun setRootViewHeight(heightDp: Float) {
        rootViewHeightDp = heightDp
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val height = if (rootViewHeightDp > 0f) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rootViewHeightDp, resources.displayMetrics).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window.setGravity(Gravity.BOTTOM)
    }
}
