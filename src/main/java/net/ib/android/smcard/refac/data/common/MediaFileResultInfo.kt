/*
 * Gson maps the exstYn key to the isExist string and the fileInfos array to a list of
 * MediaFileInfo.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class MediaFileResultInfo(
    @SerializedName("exstYn") val isExist: String,
    @SerializedName("fileInfos") val mediaFileData : List<MediaFileInfo>
)
