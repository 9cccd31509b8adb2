package support

import android.net.Uri

/** Reads the target of a launcher shortcut: the shortcut intent carries it as its data (ShortcutUtils sets it so). */
object ShortcutUrlParser {
    @JvmStatic
    fun parseShortcut(data: Uri?): String = data?.toString().orEmpty()
}
