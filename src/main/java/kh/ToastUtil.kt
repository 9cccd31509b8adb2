/*
 * Shows toasts: show needs a non-null context and always uses the short length, while showToast
 * accepts a nullable context and an optional duration.
 */
package kh

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, text: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }
}
