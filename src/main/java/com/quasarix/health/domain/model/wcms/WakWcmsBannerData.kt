/*
 * Serializable banner model holding eight string fields, each defaulted by the same StringDecoder
 * call. It derives a parsed title color, a hash-prefixed background color string and an image URL
 * anchored to the default server, and wraps itself in a BannerUiData for display.
 */
package com.quasarix.health.domain.model.wcms

import android.graphics.Color
import kotlinx.serialization.Serializable
import unnamed.Servers
import unnamed.StringDecoder

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class WakWcmsBannerData(
    val title: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val color: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val imgUrl: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val linkUrl: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val bgColor: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val clickCode: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val buttonTitle: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
    val type: String = StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false),
) {

    /**
     * Color.parseColor throws IllegalArgumentException if the hash-prefixed result is not a
     * recognized color format.
     */
    fun getTitleColor() = Color.parseColor(
        "#${
            color.replace(
                StringDecoder.decode(1474657175, 580311526, -390940282, byteArrayOf(-126), -757834866, false),
                StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false)
            )
        }"
    )

    /**
     * Recomputed on each access and returned unparsed, unlike getTitleColor.
     */
    val backgroundColor get() = "#${
        bgColor.replace(
            StringDecoder.decode(1474657175, 580311526, -390940282, byteArrayOf(-126), -757834866, false),
            StringDecoder.decrypt(-999540225, byteArrayOf(), -934748350, -283880192, 250218581, false)
        )
    }"

    // Relative image paths get the server's base URL prepended
    val imageFullUrl: String get() {
        var url = imgUrl
        // The check matches the base URL anywhere in imgUrl, not only as a prefix; with base B,
        // "a.png" becomes B + "a.png".
        if (!imgUrl.contains(Servers.Default.getBaseUrl())) {
            url = Servers.Default.getBaseUrl() + imgUrl
        }
        return url
    }

    /**
     * The whole model instance is passed to the BannerUiData constructor.
     */
    fun convertUIData(): BannerUiData {
        return BannerUiData(
            this
        )
    }
}
