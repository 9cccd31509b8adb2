/*
 * Models a small banner payload: an outer holder wraps one item object stored under the key
 * "bnnr", and the outer class forwards each item field through read-only getters. Gson maps the
 * snake_case keys via SerializedName, while kotlinx serialization uses the Kotlin property names.
 */
package com.quasarix.common.domain.model.monimopay

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * A no-argument constructor builds the item from its own defaults.
 */
@Serializable
data class SmallBannerData(
    @SerializedName("bnnr")
    val data: SmallBannerItemData = SmallBannerItemData()
) {
    /**
     * Every field defaults to the same decodeString call with identical arguments, so all ten
     * share one default value; isShow stays a string, not a boolean.
     */
    @Serializable
    data class SmallBannerItemData(
        @SerializedName("title_color")
        val titleColor: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("title")
        val title: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("sub_color")
        val subColor: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("sub")
        val sub: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("img_type")
        val imgType: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("lottie")
        val lottie: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("img")
        val img: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("bg_color")
        val bgColor: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("url")
        val url: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false),
        @SerializedName("is_show")
        val isShow: String = StringDecoder.decodeString(495330691, -1185470097, 1243798068, ByteArray(0), false)
    )
    val titleColor get() = data.titleColor
    val title get() = data.title
    val subColor get() = data.subColor
    val sub get() = data.sub
    val imgType get() = data.imgType
    val lottie get() = data.lottie
    val img get() = data.img
    /**
     * Unlike its siblings, background color is a function, so callers write getbgColor().
     */
    fun getbgColor() = data.bgColor
    val url get() = data.url
    val isShow get() = data.isShow
}
