/*
 * Decrypts responses in an OkHttp chain and reshapes their JSON before callers see them.
 * intercept, convertAflResponse and convertAflData each pass a fixed id to invokeOperation, and
 * each cast of the result holds only when that id's remainder selects the branch returning that
 * type. The response branch calls convertAflResponse, whose branch calls convertAflData, so one
 * network response runs through all three steps. Along the way, header values read under a decoded
 * name are saved as cookies for the request URL and the decrypted text is logged. For card URLs
 * the rebuilt JSON is also stored through ServiceHolder, and the caller gets the original response
 * rebuilt around the decrypted data.
 */
package net.ib.android.smcard.refac.network.api

import com.google.gson.JsonSyntaxException
import guard.AssetKeyProvider
import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import guard.KeyProviderPrimary
import guard.KeyProviderQuaternary
import guard.KeyProviderSecondary
import guard.KeyProviderTertiary
import guard.KeyTable
import guard.ServiceHolder
import guard.XorSeedPrimary
import guard.XorSeedSecondary
import net.ib.android.smcard.net.dataclass.Message
import net.ib.android.smcard.net.dataclass.ResponseWrapper
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no fields; every result depends only on the arguments and on the singletons reached here:
 * E2EManager, AppOption, WebManager and ServiceHolder.
 */
class AffiliateResponseInterceptor: Interceptor {

    /**
     * OkHttp calls this once per response it passes through; a null or differently typed result
     * from the selected branch makes the cast throw.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return this.invokeOperation(
            330316,
            chain
        ) as Response
    }

    /**
     * The URL decides whether the decrypted body is rebuilt as a card response or parsed
     * unchanged; parse errors propagate to the caller, such as the try in the wrapper-building
     * branch.
     */
    private fun convertAflData(
        url: String,
        decryptResponse: String
    ): JSONObject {
        return this.invokeOperation(
            555295,
            url,
            decryptResponse
        ) as JSONObject
    }

    /**
     * Parse failures in convertAflData come back as a wrapper with code 0, false and a Message
     * rather than as an exception.
     */
    private fun convertAflResponse(
        url: String,
        decryResp: String
    ): ResponseWrapper<Any> {
        return this.invokeOperation(
            631888,
            url,
            decryResp
        ) as ResponseWrapper<Any>
    }

    /**
     * Public entry to the same operation table; the arguments must match the count and types that
     * the selected branch casts, or a ClassCastException or index error follows, and ids that
     * match no branch return null.
     */
    fun dispatch(
        operationId: Int,
        vararg args: Any?
    ): Any? {
        return this.invokeOperation(operationId, *args)
    }

    // Operations are selected by the remainder of the id; string constants are decoded at runtime
    private fun invokeOperation(
        operationId: Int,
        vararg args: Any?
    ): Any? {
        // The divisor is computed from ConstantProvider.seed() at runtime, so the branch an id
        // reaches depends on that seed; Kotlin's % keeps the sign of the dividend, so a negative
        // id gives a remainder of zero or less and can only reach the else branch.
        when (operationId % (0x67230008 xor ConstantProvider.seed())) {
            4800 -> {
                val chain = args[0] as Interceptor.Chain

                // The request is sent first; any exception from proceed goes straight back to
                // OkHttp, before cookies or decryption are touched.
                val originalResponse = chain.proceed(chain.request())

                // string() reads and closes the body, so it can't be read again, which is why a
                // new body is attached when the response is rebuilt; a missing body becomes an
                // empty string before decryption.
                val rawResp = originalResponse.body?.string() ?: ""

                // The same URL string goes to the cookie store and to the conversion, where it
                // selects card handling or plain parsing.
                val requestUrl = chain.request().url.toString()
                // The header name is built at runtime. Each code point of the source is turned
                // into a number by the CharDecoder chosen for it, reduced by a KeyTable.KEYS entry
                // (cycling with index modulo the table size) XORed with seed plus index, and then
                // mapped back. codes is sized to the source length, and String keeps only the
                // entries filled.
                val keys = run {
                    // toShort().toInt() keeps the low 16 bits and sign-extends them, so a XOR
                    // result of 0x0001ABCD becomes 0xABCD, which is -21555; every seed in this
                    // class is derived this way.
                    val seed = (XorSeedPrimary.seed() xor 0xffffb901.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val value = decoder.toValue(codePoint)
                        val table = KeyTable.KEYS
                        codes[index] = decoder.fromValue(value - (table[index % table.size].toInt() xor (seed + index)))
                        index++
                    }
                    String(codes, 0, index)
                }
                // headers(name) returns every value sent under that name, in order, or an empty
                // list when none was sent.
                val list = originalResponse.headers(keys)
                // Cookies are stored before decryption, so they are kept even if decryption or
                // conversion later throws.
                WebManager.saveCookie(requestUrl, list)

                // The decrypted text is used three times below: it is logged, converted, and set
                // as the response message.
                val decResp = E2EManager.getInstance().getDecResp(rawResp, false)
                // Runs before any parsing, so the full decrypted text reaches printJsonLog even
                // when the conversion then fails.
                printJsonLog(decResp)

                val wrapper = convertAflResponse(requestUrl, decResp)

                // The new body is the string form of the wrapper's data: the converted JSONObject
                // on success, or the text null for the failure wrappers, whose data is null.
                val txt = wrapper.data.toString()

                // Logs a decoded label followed by the whole decrypted text; this decode adds seed
                // plus index instead of subtracting a table entry.
                Timber.e(
                    (run {
                        val seed = (XorSeedPrimary.seed() xor 0xffffec13.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    } + decResp)
                )

                // Logs a second decoded label followed by the body text that replaces the
                // original; this shift mixes a KeyTable entry with twice seedA plus index times
                // seedB.
                Timber.e(
                    (run {
                        val seedA = (KeyProviderTertiary.seed() xor 0x6c23).toShort().toInt()
                        val seedB = (KeyProviderTertiary.seed() xor 0x1a99).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val value = decoder.toValue(codePoint)
                            val table = KeyTable.KEYS
                            codes[index] = decoder.fromValue((table[index % table.size].toInt() xor (seedA + seedA + index * seedB)) + value)
                            index++
                        }
                        String(codes, 0, index)
                    } + txt)
                )

                // newBuilder keeps the status code, headers and request of the original; only the
                // status message, now the decrypted text, and the body, now txt, change.
                return originalResponse.newBuilder()
                    .message(decResp)
                    .body(
                        txt.toResponseBody(
                            run {
                                // The new body's media type comes from another decoded string,
                                // shifted by three times the seed plus the index;
                                // toMediaTypeOrNull yields null when that string is not a valid
                                // media type, and the body then has no content type.
                                val seed = (XorSeedPrimary.seed() xor 0xffffd307.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(codePoint))
                                    index++
                                }
                                String(codes, 0, index)
                            }.toMediaTypeOrNull()
                        )
                    )
                    .build()
            }
            // Builds what convertAflResponse returns: code 1, true, no message and the converted
            // JSON on success.
            4 -> {
                val responseUrl = args[0] as String
                val decryptResponse = args[1] as String

                // Handler order matters: the first matching catch wins, so the JsonSyntaxException
                // handler has to precede the Throwable one, which would otherwise take every
                // failure.
                return try {
                    ResponseWrapper(
                        1,
                        true,
                        null,
                        convertAflData(responseUrl, decryptResponse)
                    )
                } catch (e: JsonSyntaxException) {
                    // The error text is a decoded prefix, then the URL, then a decoded suffix, so
                    // the failing URL appears both in the log and in the returned Message.
                    val errorMessage = run {
                        val seed = (KeyProviderPrimary.seed() xor 0x218e).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val value = decoder.toValue(codePoint)
                            val table = KeyTable.KEYS
                            codes[index] = decoder.fromValue((table[index % table.size].toInt() xor (seed + seed + index)) + value)
                            index++
                        }
                        String(codes, 0, index)
                    } + responseUrl + run {
                        val seed = (KeyProviderSecondary.seed() xor 0xffffd4c4.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue((seed xor index) + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    Timber.e(errorMessage)
                    // The Message pairs a decoded title with the same error text that was just
                    // logged.
                    val result = Message(
                        run {
                            val seedA = (XorSeedPrimary.seed() xor 0xffffabe8.toInt()).toShort().toInt()
                            val seedB = (XorSeedPrimary.seed() xor 0xffffd443.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * seedB) xor seedA))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        errorMessage
                    )
                    // Failure wrapper: code 0, false, the Message and null data.
                    ResponseWrapper(
                        0,
                        false,
                        result,
                        null
                    )
                } catch (e: Throwable) {
                    // Every other failure ends here, including the JSONException that org.json
                    // throws for malformed text or missing fields. It returns two fixed decoded
                    // strings with no URL, and nothing about the cause is logged.
                    ResponseWrapper(
                        0,
                        false,
                        Message(
                            run {
                                val seed = (KeyProviderSecondary.seed() xor 0xffffcd9f.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    codes[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint))
                                    index++
                                }
                                String(codes, 0, index)
                            },
                            run {
                                val seed = (KeyProviderSecondary.seed() xor 0xffffdd77.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        ),
                        null
                    )
                }
            }
            // Takes the request URL and the decrypted body; returns a JSONObject, rebuilt for card
            // URLs and parsed unchanged otherwise.
            3 -> {
                val data = args[0] as String
                val res = args[1] as String

                // This is a case-sensitive substring test against the card URL from AppOption, so
                // any URL that contains it, even with a longer path or a query, takes the card
                // path.
                if (data.contains(AppOption.getInstance().getCardUrl(), false)) {
                    // Throws JSONException when the decrypted text is not a JSON object; when
                    // called from convertAflResponse, that ends in its generic failure wrapper.
                    val resObj = JSONObject(res)
                    val convertedObj = JSONObject()

                    val dataObj = JSONObject()

                    // Card responses are rebuilt: a nested data object, a flag, two empty fields and the non-null entries of an optional sub-object
                    val firstValue = resObj.getString(run {
                        val seed = (KeyProviderPrimary.seed() xor 0x782a).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }) ?: ""
                    // The first value is copied into the nested object under a second decoded key,
                    // shifted here by three times the seed plus the index.
                    dataObj.put(run {
                        val seed = (XorSeedSecondary.seed() xor 0xffffbd9f.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }, firstValue)

                    // dataKey is decoded once and used twice: to read secondValue from the
                    // response and as the key under which dataObj is placed, so in the result the
                    // nested object takes that field's place.
                    val dataKey = run {
                        val seedA = (KeyProviderQuaternary.seed() xor 0xffffa3c7.toInt()).toShort().toInt()
                        val seedB = (KeyProviderQuaternary.seed() xor 0xffffe51b.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(((index * seedB) xor seedA) + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // getString throws when the key is absent and turns non-string values, such as
                    // numbers, into text.
                    val secondValue = resObj.getString(dataKey) ?: ""
                    // The second value goes into dataObj under its own decoded name; this shift
                    // mixes a KeyTable entry with index times seedB plus seedA.
                    dataObj.put(run {
                        val seedA = (KeyProviderSecondary.seed() xor 0xffffad22.toInt()).toShort().toInt()
                        val seedB = (KeyProviderSecondary.seed() xor 0xffffe31d.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val value = decoder.toValue(codePoint)
                            val table = KeyTable.KEYS
                            codes[index] = decoder.fromValue(value - (table[index % table.size].toInt() xor (index * seedB + seedA)))
                            index++
                        }
                        String(codes, 0, index)
                    }, secondValue)

                    convertedObj.put(dataKey, dataObj)

                    // Like dataKey, flagKey is read and written under the same name; getBoolean
                    // throws if the field is missing, and it accepts the strings true and false as
                    // well as booleans.
                    val flagKey = run {
                        val seedA = (KeyProviderSecondary.seed() xor 0xffffdf5b.toInt()).toShort().toInt()
                        val seedB = (KeyProviderSecondary.seed() xor 0xffffd679.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(seedA + index + decoder.toValue(codePoint) + seedB)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    convertedObj.put(flagKey, resObj.getBoolean(flagKey))
                    // Two more decoded keys are set to empty strings, so these fields exist in the
                    // result unless the sub-object copied below overwrites them.
                    convertedObj.put(run {
                        val seed = (KeyProviderPrimary.seed() xor 0x23f0).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                            index++
                        }
                        String(codes, 0, index)
                    }, "")
                    convertedObj.put(run {
                        val seed = (AssetKeyProvider.seed() xor 0x5bd).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }, "")

                    // optJSONObject returns null when the key is missing or its value is not an
                    // object, and then nothing is copied; this copy runs last, so any key in the
                    // sub-object that was also set above replaces the earlier value.
                    resObj.optJSONObject(run {
                        val seedA = (XorSeedSecondary.seed() xor 0xffff9dc4.toInt()).toShort().toInt()
                        val seedB = (XorSeedSecondary.seed() xor 0xffffd0ac.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.fromValue(seedA + index + decoder.toValue(codePoint) - seedB)
                            index++
                        }
                        String(codes, 0, index)
                    })?.let { sub ->
                        val it = sub.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            // Entries holding JSON null are skipped, so a null in the sub-object
                            // cannot overwrite a field set above; every other value is put as it
                            // is, nested objects included.
                            if (sub[key] != JSONObject.NULL) {
                                convertedObj.put(key, sub[key])
                            }
                        }
                    }

                    // On the card path only, the serialized result is stored through ServiceHolder
                    // before it is returned; a throw anywhere above means nothing is stored.
                    ServiceHolder.instance.setBasicCardAssetKey(convertedObj.toString())

                    return convertedObj
                }

                // Non-card URLs get the body parsed as it is, with no rebuilding and no storing.
                return JSONObject(res)
            }
            else -> return null
        }
    }
}
