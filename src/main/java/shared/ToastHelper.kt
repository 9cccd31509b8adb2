package shared

import android.content.Context
import android.widget.Toast

/** Shows a short toast message. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
