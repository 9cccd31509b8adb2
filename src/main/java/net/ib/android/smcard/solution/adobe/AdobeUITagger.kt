/*
 * Sends an Adobe MobileCore analytics call for a tag type, with a map of page, login, card and
 * stored values attached. callTrack logs, builds the map through getPageData, then picks
 * trackState when the tag has no event name and trackAction otherwise. Every map key and log text
 * comes from decode, each with its own seed-based shift.
 */
package net.ib.android.smcard.solution.adobe

import android.content.Context

import com.adobe.marketing.mobile.MobileCore

import javax.inject.Inject

import protection.CharDecoder
import protection.CodePointReader
import protection.ConstantProvider
import protection.KeyProviderQh
import protection.KeyProviderVo
import protection.KeyProviderXh
import protection.KeyProviderXo
import protection.KeySeedProvider
import protection.KeyTable
import protection.LogSinkHolder
import protection.XorSeedGy

import net.ib.android.smcard.refac.appoption.AppOption

import timber.log.Timber

// Decodes an obfuscated string literal, applying the given shift to each character value.
private inline fun decode(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    // Sized by UTF-16 length, which is never less than the code point count, so index stays in
    // bounds and the string takes only the first index entries.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // The same decoder turns the code point into a value and the shifted value back into a
        // code point, so the shift depends on both position and value.
        codePoints[index] = decoder.codePointOf(shift(index, decoder.valueOf(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

class AdobeUITagger @Inject constructor(val context: Context) {

    /**
     * A null or empty pageId returns an empty map, and the labelled return leaves the whole run
     * block before any other field is read.
     */
    private fun getPageData(tagType: AdobeUITagType): HashMap<String, String> = run {
        HashMap<String, String>().also {
            if (tagType.pageId.isNullOrEmpty()) {
                return@run it
            }
            // toShort keeps the low 16 bits and toInt sign-extends them, so each seed lies between
            // -32768 and 32767; for example 0x1FFFF becomes -1.
            val pageNameSeed = (KeyProviderVo.seed() xor 0x9d01).toShort().toInt()
            it[decode("") { index, value -> pageNameSeed + index + value }] = tagType.pageName
            val pageIdSeed = (KeySeedProvider.seed() xor 0x4243).toShort().toInt()
            val pageIdStep = (KeySeedProvider.seed() xor 0x3c1d).toShort().toInt()
            it[decode("") { index, value ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (pageIdSeed + pageIdSeed + index * pageIdStep)) + value
            }] = tagType.pageId
            // The login flag only picks which decoded text is stored under the login key.
            val loginInfo = if (AppOption.getInstance().isLogin) {
                val loginSeed = (ConstantProvider.seed() xor 0x7f36).toShort().toInt()
                decode("") { index, value -> loginSeed + loginSeed + loginSeed + index + value }
            } else {
                val nonLoginSeed = (XorSeedGy.seed() xor 0x8021).toShort().toInt()
                val nonLoginStep = (XorSeedGy.seed() xor 0xb278).toShort().toInt()
                decode("") { index, value -> ((index * nonLoginStep) xor nonLoginSeed) + value }
            }
            val loginKeySeed = (KeyProviderVo.seed() xor 0xbeaa).toShort().toInt()
            it[decode("") { index, value -> value - (loginKeySeed + loginKeySeed + loginKeySeed + index) }] = loginInfo
            val cardMngtNo = AppOption.getInstance().cardMngtNo
            val cardSeed = (KeyProviderQh.seed() xor 0x40aa).toShort().toInt()
            val cardStep = (KeyProviderQh.seed() xor 0x30ba).toShort().toInt()
            it[decode("") { index, value ->
                value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * cardStep + cardSeed))
            }] = cardMngtNo
            val storedKeySeed = (KeyProviderXh.seed() xor 0x4324).toShort().toInt()
            val storedKeyOffset = (KeyProviderXh.seed() xor 0x7477).toShort().toInt()
            // Reads a value through LogSinkHolder using the injected context and a decoded lookup
            // key, and stores it unchanged.
            val storedValue = LogSinkHolder.instance.getValue(context, decode("") { index, value -> storedKeySeed + index + value + storedKeyOffset })
            val storedValueKeySeed = (KeyProviderXo.seed() xor 0xdfa8).toShort().toInt()
            it[decode("") { index, value -> value - (storedValueKeySeed + storedValueKeySeed + index) }] = storedValue
            val logSeed = (KeyProviderQh.seed() xor 0x0cf1).toShort().toInt()
            Timber.d(decode("") { index, value -> value - (logSeed xor index) } + it)
        }
    }

    fun callTrack(adobeUITagType: AdobeUITagType, subEventName: String = "") {
        val logSeed = (KeySeedProvider.seed() xor 0x507b).toShort().toInt()
        Timber.d(decode("") { index, value -> logSeed + logSeed + index + value })
        val pageData = getPageData(adobeUITagType)
        // The trimmed sub-event is appended with no separator, so the empty default sends the
        // event name as it is.
        if (adobeUITagType.eventName.isEmpty()) MobileCore.trackState(adobeUITagType.pageName, pageData) else MobileCore.trackAction("${adobeUITagType.eventName}${subEventName.trim()}", pageData)
    }

}
