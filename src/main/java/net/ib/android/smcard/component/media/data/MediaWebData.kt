/*
 * Holds the list of media entries that Gson reads from the JSON key fileInfos.
 */
package net.ib.android.smcard.component.media.data

import com.google.gson.annotations.SerializedName

data class MediaWebData(
    @SerializedName("fileInfos")
    val mediaDataList: List<MediaData>
)
