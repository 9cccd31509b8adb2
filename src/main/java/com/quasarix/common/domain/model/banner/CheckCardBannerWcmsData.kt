/*
 * Models a banner payload whose fields sit under a JSON "data" key and exposes them as flat
 * getters on the outer class. Missing keys fall back to decoded default strings. Most getters
 * forward the inner value unchanged, while backgroundColor and imageUrl reshape it and recompute
 * on every read.
 */
package com.quasarix.common.domain.model.banner

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder
import unnamed.SystemNameHolder
import unnamed.SystemNameProvider

@Serializable
data class CheckCardBannerWcmsData(
    @SerializedName("data") val data: CheckCardBannerWcmsInnerData = CheckCardBannerWcmsInnerData()
) {

    /**
     * Every field defaults to the same decoded string, so the class can be built with no arguments
     * and no field is ever null.
     */
    @Serializable
    data class CheckCardBannerWcmsInnerData(
        @SerializedName("title") val parentTitle: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("name") val bannerTitle: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("desc") val description: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("bg") val background: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("image") val imageUrl: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("url") val contentUrl: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false),
        @SerializedName("clickCode") val clickCode: String = StringDecoder.STLcoj(ByteArray(0), 1524565744, 960714502, 1634714582, false)
    )

    /**
     * These getters forward to the inner object so callers need not reach through data.
     */
    val parentTitle: String
        get() = data.parentTitle

    val bannerTitle: String
        get() = data.bannerTitle

    val description: String
        get() = data.description

    /**
     * Replaces every occurrence of one decoded string with another in the raw background, then
     * prefixes "#".
     */
    val backgroundColor: String
        get() = "#" + data.background.replace(
            StringDecoder.STLcom(-345629199, 676311366, 1704958008, byteArrayOf(), false),
            StringDecoder.STLcol(-590556916, 151054626, ByteArray(0), -398760424, false)
        )

    // The scheme prefixed to the image URL depends on the current provider's name.
    val imageUrl: String
        get() = when {
            SystemNameProvider.systemName(SystemNameHolder.current)
                .contains(StringDecoder.STLcog(byteArrayOf(), 1577470018, -1877558208, false)) -> "https:${data.imageUrl}"
            else -> "http:${data.imageUrl}"
        }

    val contentUrl: String
        get() = data.contentUrl

    val clickCode: String
        get() = data.clickCode
}
