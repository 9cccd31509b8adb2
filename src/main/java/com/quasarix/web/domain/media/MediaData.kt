/*
 * Holds one media item's title, file link, image link and artist name, which Gson maps from the
 * JSON keys in @SerializedName. Each field is nullable and defaults to the same
 * StringDecoder.decode call when Kotlin code omits that argument.
 */
package com.quasarix.web.domain.media

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class MediaData(
    @SerializedName("title")
    val title: String? = StringDecoder.decode(ByteArray(0), -1487422163, -992667754, false),
    @SerializedName("fileUrl")
    val fileLink: String? = StringDecoder.decode(ByteArray(0), -1487422163, -992667754, false),
    @SerializedName("imageFileUrl")
    val imageLink: String? = StringDecoder.decode(ByteArray(0), -1487422163, -992667754, false),
    @SerializedName("artistName")
    val artistName: String? = StringDecoder.decode(ByteArray(0), -1487422163, -992667754, false)
)
