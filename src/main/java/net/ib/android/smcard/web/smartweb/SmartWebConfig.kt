/*
 * Builds string constants when the companion loads, each by passing an encoded literal through a
 * per-code-point shift whose offset comes from a seed value mixed with a fixed mask. The seed
 * helper feeds decodeString, and every initializer supplies its own offset formula. Plain settings
 * sit alongside these constants, and two URL lookups read additionalUserAgentRules. The @JvmField
 * members are plain static fields for Java callers, while the var members can be reassigned at
 * runtime.
 */
package net.ib.android.smcard.web.smartweb

import codec.AlphaSeed
import codec.BetaSeed
import codec.CharDecoder
import codec.CodePointReader
import codec.DeltaSeed
import codec.EpsilonSeed
import codec.EtaSeed
import codec.GammaSeed
import codec.KeyTable
import codec.ThetaSeed
import codec.ZetaSeed

// Truncates the seed mixed with the mask to a signed 16-bit value.
private fun seed(value: Int, mask: Int): Int = (value xor mask).toShort().toInt()

// Decodes an encoded string literal by shifting every code point by an index-dependent offset.
private fun decodeString(encoded: String, offset: (Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code-point count, so
    // index i stays in range even when surrogate pairs appear.
    val out = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var i = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val decoder = CharDecoder.forCodePoint(cp)
        // The offset depends only on the position i, so the same code point at two positions can
        // produce different outputs.
        out[i] = decoder.encode(decoder.decode(cp) + offset(i))
        i++
    }
    // Only the first i slots are used, which drops the spare tail left when surrogate pairs make
    // the code-point count shorter than the length.
    return String(out, 0, i)
}

class SmartWebConfig {
    /**
     * Initializers run in declaration order the first time the companion is loaded, so every
     * decode happens once, at that point.
     */
    companion object {

        @JvmField val KEY_HPP_PARAMS: String = run {
            // Example: with a seed value of 1, 1 xor 0x9cd8 is 0x9cd9 (40153), which wraps to
            // -25383 as a Short; the offset at position i is then three times that plus i.
            val key = seed(AlphaSeed.value(), 0x9cd8)
            decodeString("") { i -> key + key + key + i }
        }

        @JvmField val KEY_HPP_COMMAND: String = run {
            val key = seed(AlphaSeed.value(), 0xe7d9)
            // step multiplies the position, so the offset is key at i = 0 and (i * step) xor key
            // afterwards.
            val step = seed(AlphaSeed.value(), 0x847c)
            decodeString("") { i -> (i * step) xor key }
        }

        @JvmField val KEY_HPP_CALLBACK: String = run {
            val key = seed(BetaSeed.value(), 0xd19a)
            decodeString("") { i -> -(key + key + key + i) }
        }

        /**
         * 웹뷰 로그인 체크
         */
        @JvmField val KEY_AFL_LOGIN_CHECK: String = run {
            val key = seed(GammaSeed.value(), 0xe297)
            val step = seed(GammaSeed.value(), 0xe984)
            // The key table is indexed modulo its size, so positions past its end wrap to the
            // start, and the xor result is negated.
            decodeString("") { i -> -(KeyTable.keys[i % KeyTable.keys.size].toInt() xor (i * step + key)) }
        }

        @JvmField val KEY_AFL_BLOCK_UI_CHECK: String = run {
            val key = seed(DeltaSeed.value(), 0xf968)
            val bias = seed(DeltaSeed.value(), 0x9bae)
            decodeString("") { i -> key + i + bias }
        }

        /**
         * 웹 액션 이름
         */
        @JvmField val KEY_ACTION_NAME: String = run {
            val key = seed(EpsilonSeed.value(), 0x6154)
            decodeString("") { i -> -(key + key + i) }
        }
        /**
         * 웹 액션 데이터
         */
        @JvmField val KEY_ACTION_DATA: String = run {
            val key = seed(ZetaSeed.value(), 0x686c)
            decodeString("") { i -> -(key xor i) }
        }

        /**
         * 웹 액션 콜백
         */
        @JvmField val KEY_ACTION_CALLBACK: String = run {
            val key = seed(ThetaSeed.value(), 0x7428)
            val bias = seed(ThetaSeed.value(), 0x356b)
            decodeString("") { i -> key + i - bias }
        }

        var DEBUGGABLE_WEB_CONSOL: Boolean = false

        var WEB_CUSTOM_USER_AGENT: String = ""
        var additionalUserAgentRules: Map<String, String> = emptyMap()
        /**
         * Computed once at load: true only when the first decoded string contains the second, and
         * a later assignment replaces it.
         */
        var DEBUGGABLE: Boolean = run {
            val key = seed(AlphaSeed.value(), 0xb00e)
            val bias = seed(AlphaSeed.value(), 0xd4a6)
            val source = decodeString("") { i -> -(key + i) - bias }
            // The pattern uses a key from a different seed and mask than the source string, so the
            // two strings are decoded independently.
            val patternKey = seed(EtaSeed.value(), 0x23de)
            source.contains(decodeString("") { i -> patternKey + patternKey + i })
        }
        var WEBVIEW_TIMEOUT: Int = 180000
        var JS_INTERFACE_NAME: String = run {
            val key = seed(EtaSeed.value(), 0x7ce8)
            decodeString("") { i -> -(key + i) }
        }

        var JS_HPP_INTERFACE_NAME: String = run {
            val key = seed(EpsilonSeed.value(), 0x6b83)
            decodeString("") { i -> KeyTable.keys[i % KeyTable.keys.size].toInt() xor (key + key + i) }
        }

        // 파라미터 키 값, Key, Value
        var KEY_SERVICE_ID: String = run {
            val key = seed(DeltaSeed.value(), 0x8740)
            decodeString("") { i -> key xor i }
        }
        var KEY_SERVICE_URL: String = run {
            val key = seed(ThetaSeed.value(), 0x22e1)
            val step = seed(ThetaSeed.value(), 0x2bdf)
            decodeString("") { i -> -((i * step) xor key) }
        }

        var KEY_AFFILIATE_CODE: String = run {
            val key = seed(DeltaSeed.value(), 0xfea2)
            val bias = seed(DeltaSeed.value(), 0xe039)
            decodeString("") { i -> -(key + i) + bias }
        }
        var KEY_URL_PARAM: String = run {
            val key = seed(EtaSeed.value(), 0x542)
            decodeString("") { i -> -(KeyTable.keys[i % KeyTable.keys.size].toInt() xor (key + i)) }
        }

        // 웹 UI 관련 데이터
        var KEY_TITLE_YN: String = run {
            val key = seed(DeltaSeed.value(), 0xe523)
            decodeString("") { i -> key + i }
        }

        var KEY_HEADER_TITLE: String = run {
            val key = seed(EpsilonSeed.value(), 0x53bb)
            val step = seed(EpsilonSeed.value(), 0x6677)
            decodeString("") { i -> KeyTable.keys[i % KeyTable.keys.size].toInt() xor (key + key + i * step) }
        }

        var KEY_BACK_YN: String = run {
            val key = seed(EtaSeed.value(), 0x19a6)
            decodeString("") { i -> key + key + key + i }
        }

        val KEY_REQUEST_FOCUS_YN: String = run {
            val key = seed(EpsilonSeed.value(), 0x2d5c)
            val step = seed(EpsilonSeed.value(), 0x59c8)
            decodeString("") { i -> (i * step) xor key }
        }

        var KEY_AFFILIATE_LOADING: String = run {
            val key = seed(DeltaSeed.value(), 0xc7c5)
            decodeString("") { i -> -(key + key + key + i) }
        }

        // value of the first rule whose key occurs in the url, or an empty string
        fun getCstDrmNo(url: String): String = additionalUserAgentRules.filterKeys { url.contains(it) }.values.firstOrNull().orEmpty()

        /**
         * Keeps rules whose key occurs in the URL, renders each as decoded prefix, rule value and
         * a semicolon, and returns the first or an empty string when no rule matches.
         */
        fun getAdditionalUserAgent(url: String): String = additionalUserAgentRules.filterKeys {
            val key = seed(BetaSeed.value(), 0xa4d8)
            val step = seed(BetaSeed.value(), 0xe986)
            // The prefix is decoded again for every map entry on every call, because it sits
            // inside the filter predicate.
            val prefix = decodeString("") { i -> -(KeyTable.keys[i % KeyTable.keys.size].toInt() xor (i * step + key)) }
            // Both conditions must hold: the URL has to start with the prefix, and the rule key
            // has to occur somewhere in it.
            url.startsWith(prefix) && url.contains(it)
        }.map {
            // The prefix is decoded inside map, so it is rebuilt for each kept rule rather than
            // once.
            val key = seed(BetaSeed.value(), 0xcbe6)
            val bias = seed(BetaSeed.value(), 0xa79f)
            "${decodeString("") { i -> key + i + bias }}${it.value};"
        }.firstOrNull().orEmpty()
    }
}
