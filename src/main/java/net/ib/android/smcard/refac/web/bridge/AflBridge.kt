/*
 * Exposes native entry points that JavaScript in a WebView page can call, and turns each call into
 * a JsCommand handed to the single jsCallBack lambda given at construction; @JvmField exposes that
 * lambda to Java as a plain field. Each entry point rebuilds its command names, JSON keys and log
 * prefixes at call time with the same code-point loop, which shifts every code point by an amount
 * derived from a provider value XORed with a constant. Most entry points then log the raw message,
 * parse it as JSON and invoke the callback at most once. The class keeps no mutable state; calls
 * share only the decoding helpers and the callback. Some handlers catch parse errors and only log
 * them, while others let them escape to the caller.
 */
package net.ib.android.smcard.refac.web.bridge

import android.webkit.JavascriptInterface
import codec.AssetKeyProvider
import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyMask
import codec.KeyOffset
import codec.KeyProvider
import codec.KeySource
import codec.KeyTable
import codec.XorSeed
import codec.XorSalt
import net.ib.android.smcard.refac.web.data.JsCommand
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * WebView ↔ Native 브릿지
 */
class AflBridge(@JvmField val jsCallBack: (data: JsCommand) -> Unit) {
    @JavascriptInterface
    fun callMessage(msg: String) {
        // The JSON key that holds the command name is decoded before parsing, so this loop runs
        // even when msg turns out not to be JSON.
        val commandKey = run {
            // Seed and salt come from the same provider value XORed with two different constants,
            // then narrowed with toShort so each keeps only its low 16 bits as a signed number.
            // For example, an XOR result of 0x18000 keeps 0x8000, which reads as -32768 after
            // widening back to Int.
            val seed = (AssetKeyProvider.value() xor 0x674d).toShort().toInt()
            val salt = (AssetKeyProvider.value() xor 0x692d).toShort().toInt()
            // The array is sized by the char count of the source. A code point never spans fewer
            // chars than one, so index cannot run past the end, and a surrogate pair only leaves a
            // spare slot.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // The reader yields whole code points, so a character outside the Basic Multilingual
            // Plane is shifted as one unit rather than as two surrogate halves.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                // A decoder is picked for each code point, and that same decoder both reads the
                // numeric value and turns the shifted number back into a code point, so the
                // arithmetic stays in one number space.
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                // The key-table entry at index % size is XORed with 2·seed + index·salt, and the
                // result is added to the value. With a table of four entries, position 5 reuses
                // entry 1 but gets a different position term.
                codePoints[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index * salt)) + value)
                index++
            }
            // Only the first index slots become text, which drops any spare slots left by
            // surrogate pairs.
            String(codePoints, 0, index)
        }
        // This prefix adds (index·salt) XOR seed to each value, with no key-table term.
        val logPrefix = run {
            val seed = (KeyProvider.value() xor 0x7837).toShort().toInt()
            val salt = (KeyProvider.value() xor 0x2e74).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(((index * salt) xor seed) + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // The whole raw message is logged at error level before any parsing, so malformed input
        // still shows up in the log.
        Timber.e(logPrefix + msg)

        try {
            val jsonObject = JSONObject(msg)
            // optString returns an empty string instead of throwing when the key is missing, so a
            // message without a command still reaches the callback.
            val command = jsonObject.optString(commandKey)
            // The callback name is a decoded constant and is not read from msg, so every
            // callMessage call reports the same callback name whatever the page sends.
            val callbackName = run {
                val seed = (AssetKeyProvider.value() xor 0x2151).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // Each code point is lowered by 3·seed + index. With a seed of 2, position 0
                    // drops by 6 and position 1 by 7.
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val dataKey = run {
                val seed = (ConstantProvider.value() xor 0x3c5e).toShort().toInt()
                val salt = (ConstantProvider.value() xor 0x2367).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.decode(codePoint)
                    // Here the key-table entry is XORed with index·salt + seed and then
                    // subtracted, which is the reverse direction of the shift used for commandKey
                    // above.
                    codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * salt + seed)))
                    index++
                }
                String(codePoints, 0, index)
            }
            // A missing field, or one that is not an object, yields a fresh empty JSONObject, so
            // this path never hands JsCommand a null data value.
            val data = jsonObject.optJSONObject(dataKey) ?: JSONObject()
            jsCallBack.invoke(JsCommand(command, callbackName, data))
        } catch (ex: JSONException) {
            Timber.e(ex)
        }
    }

    /**
     * Forwards the whole parsed message as data, and requires the callback name to be inside it.
     */
    @JavascriptInterface
    fun sappCardImgAk(msg: String) {
        val logPrefix = run {
            val seed = (AssetKeyProvider.value() xor 0x6c64).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + index))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        try {
            val params = JSONObject(msg)
            val commandName = run {
                // The 0xffff high half of the constant only flips bits that toShort then discards,
                // so just the low 16 bits of the XOR shape the seed.
                val seed = (XorSalt.value() xor 0xffffbba1.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // The shift is seed XOR index, so neighbouring positions differ bit-wise
                    // rather than by exactly one.
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed xor index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val callbackKey = run {
                val seed = (KeyOffset.value() xor 0xffff92b0.toInt()).toShort().toInt()
                val salt = (KeyOffset.value() xor 0xffff8b05.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // seed + index is added and salt subtracted; with seed 5 and salt 2, position
                    // 0 rises by 3 and position 1 by 4.
                    codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint) - salt)
                    index++
                }
                String(codePoints, 0, index)
            }
            // getString throws JSONException when the key is absent, and the catch below turns
            // that into a log entry with no callback.
            val callbackName = params.getString(callbackKey)
            // The full params object, including the callback field itself, is forwarded as data.
            jsCallBack.invoke(JsCommand(commandName, callbackName, params))
        } catch (ex: JSONException) {
            Timber.e(ex)
        }
    }

    /**
     * Command and callback names are both fixed constants here; msg supplies only the data.
     */
    @JavascriptInterface
    fun ipClctCallAk(msg: String) {
        val logPrefix = run {
            val seed = (ConstantProvider.value() xor 0x18e4).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                codePoints[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // There is no try block, so a JSONException from bad input leaves this method uncaught
        // instead of being logged.
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (KeyMask.value() xor 0x368e).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode((seed xor index) + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val callbackName = run {
            val seed = (KeyMask.value() xor 0x5209).toShort().toInt()
            val salt = (KeyMask.value() xor 0x1dcf).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // The subtracted amount is (index·salt) XOR seed, which matches the additive form
                // used for logPrefix in callMessage but runs the other way.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * salt) xor seed))
                index++
            }
            String(codePoints, 0, index)
        }
        // params is the parsed message as is, passed without copying any field out.
        jsCallBack.invoke(JsCommand(commandName, callbackName, params))
    }

    /**
     * 닫기
     */
    @JavascriptInterface
    fun closeWindow() {
        // No argument is taken, so data is always a new empty object and nothing is logged.
        val params = JSONObject()
        val commandName = run {
            val seed = (KeySource.value() xor 0xffff9e9c.toInt()).toShort().toInt()
            val salt = (KeySource.value() xor 0xffff81b5.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // (seed + index) and then salt are subtracted; with seed 3 and salt 1, position 2
                // drops by 6.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) - salt)
                index++
            }
            String(codePoints, 0, index)
        }
        // callbackName is left out, so JsCommand's own default fills it.
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * Logs, parses and forwards the message under a fixed command name, with no callback name.
     */
    @JavascriptInterface
    fun sappPbcrtAk(msg: String) {
        val logPrefix = run {
            val seed = (ConstantProvider.value() xor 0x789e).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                // The key-table entry is XORed with seed + index and subtracted; the index·salt
                // term used elsewhere is absent.
                codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // Parsing is not wrapped, so bad JSON propagates out of this method.
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (XorSalt.value() xor 0xffffa4d2.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // The whole parsed message becomes data, so the receiver reads any fields it needs itself.
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * 브라우저 연결
     */
    @JavascriptInterface
    fun openBrowser(url: String) {
        // fixedValue and urlKey are decoded before the empty check below, so even an empty url
        // runs both loops.
        val fixedValue = run {
            val seed = (XorSeed.value() xor 0xffffa05e.toInt()).toShort().toInt()
            val salt = (XorSeed.value() xor 0xffffe9e7.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // seed + index is subtracted and salt added back, so the net shift is salt − seed
                // − index.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) + salt)
                index++
            }
            String(codePoints, 0, index)
        }
        val urlKey = run {
            val seed = (XorSalt.value() xor 0xffff914f.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        // An empty url ends the call with no log line and no callback.
        if (url.isEmpty()) {
            return
        }

        try {
            val jsonObject = JSONObject(url)
            // A missing key, and an empty link just below, each end the call silently without
            // logging.
            if (!jsonObject.has(urlKey)) {
                return
            }
            val link = jsonObject.getString(urlKey)
            if (link.isEmpty()) {
                return
            }
            // A new object is built instead of forwarding jsonObject, so only the link and the
            // three fixed pairs reach the receiver, and any other fields the page sent are
            // dropped.
            val params = JSONObject()
            params.put(urlKey, link)

            val firstKey = run {
                val seed = (XorSalt.value() xor 0xfffff0b6.toInt()).toShort().toInt()
                val salt = (XorSalt.value() xor 0xffffa297.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.decode(codePoint)
                    codePoints[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index * salt)) + value)
                    index++
                }
                String(codePoints, 0, index)
            }
            val firstValue = run {
                val seed = (ConstantProvider.value() xor 0x43e).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(seed + seed + seed + index + decoder.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // put replaces an earlier mapping with the same key, so if two decoded keys were
            // equal, the later put would decide the value sent.
            params.put(firstKey, firstValue)

            val secondKey = run {
                val seed = (XorSalt.value() xor 0xffff8100.toInt()).toShort().toInt()
                val salt = (XorSalt.value() xor 0xffffb491.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(((index * salt) xor seed) + decoder.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // secondKey here and thirdKey below both map to the same fixedValue decoded at the
            // start of the method.
            params.put(secondKey, fixedValue)

            val thirdKey = run {
                val seed = (KeySource.value() xor 0xfffff10d.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            params.put(thirdKey, fixedValue)

            val commandName = run {
                val seed = (XorSalt.value() xor 0xffffcb78.toInt()).toShort().toInt()
                val salt = (XorSalt.value() xor 0xffffac75.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.decode(codePoint)
                    // The command name uses the same key-table form as dataKey in callMessage,
                    // with its own seed and salt.
                    codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * salt + seed)))
                    index++
                }
                String(codePoints, 0, index)
            }
            // The callback fires only after all four pairs are in place, and it carries no
            // callback name.
            jsCallBack.invoke(JsCommand(commandName, data = params))
        } catch (ex: JSONException) {
            // Parse errors in url and a failing getString end here as a log entry, with no
            // callback.
            Timber.e(ex)
        }
    }

    fun getInterfaceName(): String {
        val seed = (KeyMask.value() xor 0x6342).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(seed + seed + index + decoder.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Logs the message and forwards it under a fixed command name.
     */
    @JavascriptInterface
    fun changeNativeMenuAk(msg: String) {
        val logPrefix = run {
            val seed = (KeyOffset.value() xor 0xffffb420.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // seed XOR index is subtracted, the same form used for commandName in
                // sappCardImgAk but with a different provider and constant.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // Bad JSON is not caught here and escapes this method.
        val paramsObject = JSONObject(msg)
        val commandName = run {
            val seed = (KeyProvider.value() xor 0x6d9d).toShort().toInt()
            val salt = (KeyProvider.value() xor 0x44df).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint) - salt)
                index++
            }
            String(codePoints, 0, index)
        }
        jsCallBack.invoke(JsCommand(commandName, data = paramsObject))
    }

    /**
     * Logs the message, then forwards it under a fixed command name with no callback name.
     */
    @JavascriptInterface
    fun sappWebscrapPlusLoanAk(msg: String) {
        val logPrefix = run {
            val seed = (KeySource.value() xor 0xffffab6e.toInt()).toShort().toInt()
            val salt = (KeySource.value() xor 0xfffffbb2.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                // The key-table entry XORed with index·salt + seed is subtracted from each value.
                codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * salt + seed)))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // Parse failure is not caught and propagates out of the method.
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (KeyProvider.value() xor 0x679b).toShort().toInt()
            val salt = (KeyProvider.value() xor 0x161f).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // seed, salt and index are all added, so with seed 1 and salt 2 the shift is 3 at
                // position 0 and 4 at position 1.
                codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint) + salt)
                index++
            }
            String(codePoints, 0, index)
        }
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * Unlike the other handlers, this one catches every Exception, so even an exception thrown
     * inside jsCallBack is logged here rather than propagated.
     */
    @JavascriptInterface
    fun setHeaderTitle(titleJson: String) {
        try {
            // Nothing is logged before parsing, so a failed parse shows up only through the catch
            // below.
            val jsonObj = JSONObject(titleJson)
            val titleKey = run {
                val seed = (KeyMask.value() xor 0x3172).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed xor index))
                    index++
                }
                String(codePoints, 0, index)
            }
            // A message without the title key ends the call without any callback.
            if (!jsonObj.has(titleKey)) {
                return
            }
            val commandName = run {
                val seed = (KeyOffset.value() xor 0xffffbbdd.toInt()).toShort().toInt()
                val salt = (KeyOffset.value() xor 0xffffb718.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint) - salt)
                    index++
                }
                String(codePoints, 0, index)
            }
            // The whole object is forwarded, so the receiver extracts the title value itself.
            jsCallBack.invoke(JsCommand(commandName, data = jsonObj))
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Logs, parses and forwards the message; the log prefix adds 3·seed + index to each code
     * point.
     */
    @JavascriptInterface
    fun sappWebscrapAk(msg: String) {
        val logPrefix = run {
            val seed = (KeySource.value() xor 0xffffe5c1.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(seed + seed + seed + index + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // This parse is not wrapped in a try block.
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (KeyOffset.value() xor 0xffffea0f.toInt()).toShort().toInt()
            val salt = (KeyOffset.value() xor 0xffffb845.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // (index·salt) XOR seed is added, so with salt 0 every position would shift by
                // seed alone.
                codePoints[index] = decoder.encode(((index * salt) xor seed) + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * Neither logs nor catches; a parse error leaves the method, and otherwise the parsed message
     * goes out under a fixed command name.
     */
    @JavascriptInterface
    fun sappMobileSacLoanAk(msg: String) {
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (KeyProvider.value() xor 0x5b0b).toShort().toInt()
            val salt = (KeyProvider.value() xor 0x4f23).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // The shift is subtracted here, in contrast to the additive form used in
                // sappWebscrapAk.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * salt) xor seed))
                index++
            }
            String(codePoints, 0, index)
        }
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * Logs, then parses and forwards the message with no callback name.
     */
    @JavascriptInterface
    fun sappCardOcrAk(msg: String) {
        val logPrefix = run {
            val seed = (ConstantProvider.value() xor 0x537).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // This is the plainest shift in the class: seed + index is subtracted, so
                // consecutive positions drop by consecutive amounts.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + index))
                index++
            }
            String(codePoints, 0, index)
        }
        Timber.e(logPrefix + msg)

        // Bad JSON escapes this method uncaught.
        val params = JSONObject(msg)
        val commandName = run {
            val seed = (ConstantProvider.value() xor 0x1efa).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                // The key-table entry XORed with 2·seed + index is added to the value.
                codePoints[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + value)
                index++
            }
            String(codePoints, 0, index)
        }
        jsCallBack.invoke(JsCommand(commandName, data = params))
    }

    /**
     * The companion's private value is decoded once, when the companion is first initialized, and
     * then kept for the life of the class.
     */
    companion object {
        // 인코딩된 문자열을 코드 포인트 단위로 복원
        private val AFL_JS_INTERFACE_NAME: String = run {
            // The 0xffff high half of the constant is discarded by toShort, so only the low 16
            // bits of the XOR set the seed.
            val seed = (XorSalt.value() xor 0xffffc387.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                // The key-table entry XORed with seed + index is subtracted from each value, the
                // same form used for urlKey in openBrowser.
                codePoints[index] = decoder.encode(value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + index)))
                index++
            }
            String(codePoints, 0, index)
        }
    }
}
