/*
 * Adapts one banner record for display. The title is rendered from HTML into a Spanned, and the
 * image URL and colors are passed through as they are. Validity and button visibility each pick
 * between two decoded numeric results, depending on whether a field is empty. Placement is found
 * by comparing the record's type with decoded strings.
 */
package com.quasarix.health.domain.model.wcms

import android.text.Spanned
import androidx.core.text.HtmlCompat
import unnamed.StringDecoder

data class BannerUiData(
    val data: WakWcmsBannerData,
) {

    /**
     * The flags argument is 1 or 0, chosen by the comparison below, and the result keeps the
     * markup as spans.
     */
    fun getTitle(): Spanned {
        // The HTML flag is derived from an encoded constant.
        return HtmlCompat.fromHtml(
            data.title,
            if (StringDecoder.decodeKeyed(
                    -1466041452,
                    1903776899,
                    -2106806205,
                    byteArrayOf(-34),
                    -553892141,
                    false
                ).toInt() > 1
            ) 1 else 0
        )
    }

    fun getImageUrl(): String {
        return data.imageFullUrl
    }

    /**
     * Colors are returned as raw strings and are not parsed here.
     */
    fun getBackgroundColor(): String {
        return data.backgroundColor
    }

    fun getTitleTextColor(): String {
        return data.color
    }

    /**
     * A non-empty linkUrl makes the result depend on the first decoded value exceeding 0. An empty
     * one makes it depend on the second exceeding 1.
     */
    fun isValid(): Boolean {
        return if (data.linkUrl.isNotEmpty()) StringDecoder.decode(
            byteArrayOf(),
            -769628700,
            -1718925648,
            false
        ).toInt() > 0 else StringDecoder.decodeKeyed(
            -1466041452,
            1903776899,
            -2106806205,
            byteArrayOf(-34),
            -553892141,
            false
        ).toInt() > 1
    }

    /**
     * Uses the same selection as isValid, keyed on buttonTitle instead of linkUrl.
     */
    fun isVisibleButton(): Boolean {
        return if (data.buttonTitle.isNotEmpty()) StringDecoder.decode(
            byteArrayOf(),
            -769628700,
            -1718925648,
            false
        ).toInt() > 0 else StringDecoder.decodeKeyed(
            -1466041452,
            1903776899,
            -2106806205,
            byteArrayOf(-34),
            -553892141,
            false
        ).toInt() > 1
    }

    /**
     * This is an exact, case-sensitive string equality against type.
     */
    fun isBottomBanner(): Boolean {
        return data.type == StringDecoder.decodeKeyed(
            -694760031,
            2005202591,
            1885823692,
            byteArrayOf(),
            -329938470,
            false
        )
    }

    /**
     * Checked independently of isBottomBanner, so a type matching neither string makes both false.
     */
    fun isTopBanner(): Boolean {
        return data.type == StringDecoder.decodeShifted(
            -631812275,
            1066430298,
            byteArrayOf(),
            1855993705,
            false
        )
    }
}
