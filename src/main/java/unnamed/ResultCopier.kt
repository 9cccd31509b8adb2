/*
 * Uses the application from AppHolder, so callers need no Context of their own.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

// Copies a result text to the clipboard.
object ResultCopier {

    @JvmStatic
    fun copyText(text: String) {
        val clipboard = AppHolder.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and replaces the current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
