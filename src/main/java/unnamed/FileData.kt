/*
 * Builds a FileData from an optional encoded payload and a MIME type, naming the file by the
 * current millisecond timestamp and that type's extension.
 */
package unnamed

import android.webkit.MimeTypeMap

data class FileData(val base64String: String, val fileName: String) {
   companion object {
      fun create(base64String: String?, mimeType: String?): FileData?  {
         if (base64String == null) return null

         // Keeps only the last split segment, so a payload without the delimiter is kept whole.
         return base64String.split(STLcnt.STLcoq(2073205296, -132744298, -1744045022, byteArrayOf(69), 1528470568,
            false))?.let { segments ->
            segments.lastOrNull()?.let { result ->
               val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return null
               val timestamp = System.currentTimeMillis()
               FileData(result, "$timestamp.$extension")
            }
         }
      }
   }
}
