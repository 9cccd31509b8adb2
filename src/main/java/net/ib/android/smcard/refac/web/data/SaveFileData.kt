/*
 * Builds a SaveFileData from the last piece of a split input string, named by the current time in
 * milliseconds plus an extension.
 */
package net.ib.android.smcard.refac.web.data

import android.webkit.MimeTypeMap

data class SaveFileData(
    val base64String: String,
    val fileName: String
) {
    companion object {
        /**
         * Returns null when inputValue is null, or when MimeTypeMap knows no extension for
         * mimeType.
         */
        fun from(inputValue: String?, mimeType: String?): SaveFileData? {
            inputValue?.let {
                val array = it.split("")
                val base64String = array.lastOrNull() ?: return null
                val mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return null
                val name = System.currentTimeMillis().toString() + "" + mime
                return SaveFileData(base64String, name)
            }
            return null
        }
    }
}
