package unnamed

import android.widget.Toast

// Shows a short message on screen from code that has no context of its own.
object MessageHelper {

    @JvmStatic
    fun show(message: String) {
        Toast.makeText(AppHolder.application, message, Toast.LENGTH_SHORT).show()
    }
}
