/*
 * Turns WebView error objects into WebErrorLogData records, and reads or writes a stored on/off
 * flag for WebView logging through LogSinkHolder. Every public function calls invokeLogOperation
 * with a numeric id and positional arguments. The branch that runs is chosen by the id's remainder
 * against a divisor derived from ConstantProvider.seed(). The public WebError.getReqParam branches
 * on the concrete subtype to the matching private overload, which builds the record from that
 * error's fields; preference keys are produced by decodeString with transforms built from provider
 * seeds.
 */
package net.ib.android.smcard.web.smartweb.util

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.LogSinkHolder
import kh.PreferenceKeyProvider
import kh.PreferenceXorSeed
import kh.StaticKeyProvider

import net.ib.android.smcard.refac.data.log.WebError
import net.ib.android.smcard.refac.data.log.WebErrorLogData
import net.ib.android.smcard.refac.data.log.WebViewError
import net.ib.android.smcard.refac.data.log.WebViewHttpError
import net.ib.android.smcard.refac.data.log.WebViewSslError

/**
 * Decoded once, when this file's top-level properties are initialised, using a seed that combines
 * values from ConstantProvider and StaticKeyProvider.
 */
private val WEBVIEW_LOG_USE = run {
    val keySeed = ConstantProvider.seed() xor 0x67232f5b
    val seed = (StaticKeyProvider.seed() xor keySeed).toShort()
    val step = (StaticKeyProvider.seed() xor 0x56d6).toShort()
    decodeString("") { index, value -> ((index * step) xor seed.toInt()) + value }
}

/**
 * 인코딩된 문자열을 코드 포인트 단위로 변환하여 복원
 */
private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // it cannot overflow; only the first index entries form the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.toChar(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

@Throws(Exception::class)
private fun invokeLogOperation(operationId: Int, vararg params: Any?): Any? {
    // 작업 번호를 기준 값으로 나눈 나머지로 작업을 선택
    when (operationId % (0x67230008 xor ConstantProvider.seed())) {
        // The when is used as a value with no else branch, which the compiler accepts only if
        // these three is-checks cover every WebError. Smart casts make each getReqParam call
        // resolve to the more specific private extension rather than back to WebError.getReqParam,
        // so this branch does not call itself again.
        2 -> {
            val webError = params[0] as WebError
            return when (webError) {
                is WebViewError -> {
                    webError.getReqParam()
                }

                is WebViewHttpError -> {
                    webError.getReqParam()
                }

                is WebViewSslError -> { webError.getReqParam()
                }
            }
        }

        // Cases 3 to 5 build the same five-field record from their subtype: the current URL, the
        // request URL, the type value of errorType, the numeric errorCode as text, and the
        // message.
        3 -> {
            val webError = params[0] as WebViewError
            return run {
                WebErrorLogData(
                    with(webError) { currentUrl },
                    with(webError) { requestUrl },
                    with(webError) { errorType.type },
                    with(webError) { errorCode.toString() },
                    with(webError) { errorMsg }
                )
            }
        }

        4 -> {
            val webError = params[0] as WebViewHttpError
            return run {
                WebErrorLogData(
                    with(webError) { currentUrl },
                    with(webError) { requestUrl },
                    with(webError) { errorType.type },
                    with(webError) { errorCode.toString() },
                    with(webError) { errorMsg }
                )
            }
        }

        5 -> {
            val webError = params[0] as WebViewSslError
            return run {
                WebErrorLogData(
                    with(webError) { currentUrl },
                    with(webError) { requestUrl },
                    with(webError) { errorType.type },
                    with(webError) { errorCode.toString() },
                    with(webError) { errorMsg }
                )
            }
        }

        // Reads the logging flag under a decoded key from the shared LogSinkHolder instance; the
        // Boolean cast in isWebViewLogUse requires getFlag to return a Boolean.
        6 -> {
            val context = params[0] as Context
            val keySeed = (PreferenceKeyProvider.seed() xor 0xffffd27c.toInt()).toShort()
            val keyOffset = (PreferenceKeyProvider.seed() xor 0xffffb615.toInt()).toShort()
            return LogSinkHolder.instance.getFlag(
                context, decodeString("") { index, value -> keySeed + index + value + keyOffset }
            )
        }

        // Writes isUse under a key decoded with a different transform from case 6, so reads return
        // this value only if both transforms yield the same key.
        7 -> {
            val context = params[0] as Context
            val isUse = params[1] as Boolean
            val keySeed = (PreferenceXorSeed.seed() xor 0xffff958f.toInt()).toShort()
            LogSinkHolder.instance.setFlag(
                context, decodeString("") { index, value -> value - (keySeed.toInt() xor index) }, isUse
            )

            return null
        }
        else -> {
        }
    }
    // Only case 7 and the else branch reach this line, because cases 2 to 6 return from inside.
    return null
}

/**
 * Accepts any WebError subtype; the record comes from that subtype's branch and is cast back to
 * WebErrorLogData.
 */
fun WebError.getReqParam(): WebErrorLogData = invokeLogOperation(
    411684, this) as WebErrorLogData

private fun WebViewError.getReqParam(): WebErrorLogData = invokeLogOperation(
    794645, this) as WebErrorLogData

private fun WebViewHttpError.getReqParam(): WebErrorLogData = invokeLogOperation(
    603166, this) as WebErrorLogData

private fun WebViewSslError.getReqParam(): WebErrorLogData = invokeLogOperation(
    775499, this) as WebErrorLogData

/**
 * The context is passed through to LogSinkHolder's getFlag together with the decoded key.
 */
fun isWebViewLogUse(@ApplicationContext context: Context): Boolean = invokeLogOperation(
    641464, context) as Boolean

fun setWebViewLogUse(@ApplicationContext context: Context, isUse: Boolean) {
    // The write returns nothing to the caller, so a failed write is not reported here.
    invokeLogOperation(
        306375, context, isUse)
}
