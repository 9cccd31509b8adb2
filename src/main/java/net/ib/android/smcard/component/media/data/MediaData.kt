/*
 * Holds one media item read from JSON through Gson, whose serialized names map JSON keys onto the
 * fields, and turns it into display values. The artist name and image URI fall back to defaults
 * supplied by the Application when missing. The file link is returned unchanged when it starts
 * with one of two decoded prefixes, and otherwise is appended to the base URL from AppOption. The
 * prefixes are rebuilt each time a getter runs.
 */
package net.ib.android.smcard.component.media.data

import android.app.Application
import android.net.Uri

import com.google.gson.annotations.SerializedName

import kh.HN
import kh.KK
import kh.oq
import kh.qN
import kh.qq

import net.ib.android.smcard.component.media.util.getDefaultArtistName
import net.ib.android.smcard.component.media.util.getDefaultMediaIconUri
import net.ib.android.smcard.refac.appoption.AppOption

/**
 * Every field is nullable with an empty default, so each getter below has to handle both null and
 * empty values.
 */
data class MediaData(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("fileUrl")
    val fileLink: String? = "",
    @SerializedName("imageFileUrl")
    val imageLink: String? = "",
    @SerializedName("artistName")
    val artistName: String? = "",
) {

    /**
     * Both null and "" give the default, because takeIf rejects an empty string and the elvis
     * operator then takes over.
     */
    fun getArtistName(application: Application) =
        artistName?.takeIf { it.isNullOrEmpty().not() } ?: application.getDefaultArtistName()

    // Only links with one of the decoded prefixes are parsed; anything else falls back to the default icon.
    fun getImageUri(application: Application) =
        imageLink?.let {
            // Reads code units while ku() reports more, transforms each through the codec picked
            // by HN.KC, and builds the string from the first index decoded values.
            fun primaryPrefix(): String {
                val key = (oq.yC() xor 0xfffff31b.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = qq("")
                var index = 0
                while (reader.ku()) {
                    val code = reader.Xu()
                    val codec = HN.KC(code)
                    // Each output depends on twice the key, the position, and the codec's value
                    // for the unit.
                    decoded[index] = codec.gJ(key + key + index + codec.YJ(code))
                    index++
                }
                return String(decoded, 0, index)
            }

            fun secondaryPrefix(): String {
                val key = (qN.yC() xor 0x7689).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = qq("")
                var index = 0
                while (reader.ku()) {
                    val code = reader.Xu()
                    val codec = HN.KC(code)
                    // Unlike the primary prefix, the key plus the position is subtracted from the
                    // unit's value.
                    decoded[index] = codec.gJ(codec.YJ(code) - (key + index))
                    index++
                }
                return String(decoded, 0, index)
            }

            // A match on either prefix parses the whole imageLink, while a link that matches
            // neither gets the same default icon as a null link.
            if (it.startsWith(primaryPrefix()) || it.startsWith(secondaryPrefix())) {
                Uri.parse(imageLink)
            } else {
                application.getDefaultMediaIconUri()
            }
        } ?: application.getDefaultMediaIconUri()

    // Links without one of the decoded prefixes are treated as relative to the configured base URL.
    fun getLinkUrl() =
        fileLink?.let {
            fun primaryPrefix(): String {
                val key = (oq.yC() xor 0xffffa1c8.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = qq("")
                var index = 0
                while (reader.ku()) {
                    val code = reader.Xu()
                    val codec = HN.KC(code)
                    val value = codec.YJ(code)
                    val table = KK.yC
                    // The KK.yC table is cycled by index modulo its size, so output stays in range
                    // for inputs of any length.
                    decoded[index] = codec.gJ((table[index % table.size].toInt() xor (key + key + index)) + value)
                    index++
                }
                return String(decoded, 0, index)
            }

            fun secondaryPrefix(): String {
                val key = (oq.yC() xor 0xffff891a.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = qq("")
                var index = 0
                while (reader.ku()) {
                    val code = reader.Xu()
                    val codec = HN.KC(code)
                    // The key is combined with the position by xor rather than addition.
                    decoded[index] = codec.gJ((key xor index) + codec.YJ(code))
                    index++
                }
                return String(decoded, 0, index)
            }

            if (it.startsWith(primaryPrefix()) || it.startsWith(secondaryPrefix())) {
                it
            } else {
                // The two parts are joined with no separator, so "a.mp3" becomes quasarixUrl
                // immediately followed by "a.mp3". A null fileLink skips this and returns "".
                AppOption.getInstance().quasarixUrl + fileLink
            }
        } ?: ""
}
