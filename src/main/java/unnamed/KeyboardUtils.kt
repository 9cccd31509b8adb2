/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager; nothing
 * happens if that service is not available.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Shows and hides the soft keyboard for a view.
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        // The keyboard is shown for the focused view, so the view takes focus first.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
