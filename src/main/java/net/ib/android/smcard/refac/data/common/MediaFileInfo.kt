/*
 * Gson reads these three strings from JSON keys of the same names, and MediaFileResultInfo holds a
 * list of them.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class MediaFileInfo(
    @SerializedName("fileUrl") val fileUrl: String,
    @SerializedName("imageFileUrl") val imageFileUrl: String,
    @SerializedName("title") val title: String
)
