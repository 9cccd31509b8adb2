/*
 * Wraps the list of media items that Gson reads from fileInfos.
 */
package com.quasarix.web.domain.media

import com.google.gson.annotations.SerializedName

data class MediaWebData(
    @SerializedName("fileInfos")
    val mediaDataList: List<MediaData>
)
