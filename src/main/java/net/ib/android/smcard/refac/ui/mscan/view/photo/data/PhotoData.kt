/*
 * Holds one photo's path, URI, labels, size and a checked flag, and packs its name, size as text
 * and a string built from the URI into a SelectImageData.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

import android.content.Context
import android.net.Uri
import kh.DensityHolder
import net.ib.android.smcard.refac.ui.mscan.data.SelectImageData

data class PhotoData(
    val id: Long,
    val filePath: String,
    val uri: Uri,
    val name: String,
    val date: String,
    val dateAdd: String,
    val size: Int,
    var isChecked: Boolean = false
) {
    fun convertSelectData(context: Context): SelectImageData {
        val data = DensityHolder.uriToBase64Str(context, uri, 90, 2)
        return SelectImageData(name, size.toString(), data)
    }
}
