/*
 * Groups Android helpers in one singleton: an 11-character app code derived from the package's
 * signing certificates and cached in a shared field, a device UUID built from a Settings.Secure
 * value, and text helpers for ordered replacement, HTML stripping, number formatting and chunking.
 * The text helpers build on each other: formatHtml and normalizeText both run resolveText first,
 * and formatCurrencyString and parseIntWithComma strip the same pattern before parsing. Only
 * cachedHash keeps state between calls, and it is read and written only by getAppSignatureHash.
 * Most failures are logged through Logger and turned into null, -1 or the unchanged text rather
 * than thrown.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.util.Base64

import androidx.core.text.HtmlCompat

import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Arrays
import java.util.UUID

object AppInfoUtil {
    @JvmField
    var cachedHash: String = STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)

    const val EMPTY = ""

    // SMS인증번호 자동입력 해시키
    fun getAppSignatureHash(context: Context, packageName: String): String? {
        // 이전 해시 재사용
        if (cachedHash.isNotEmpty()) {
            return cachedHash
        }

        // Algorithm name passed to MessageDigest.getInstance for each signature; an unknown name
        // throws inside the try and the method returns null.
        val algorithm = STLcnt.STLcoo(-1965040084, byteArrayOf(), -1014226597, 1617392087, -1559374566, false)
        val appCodes = ArrayList<String>()

        // Get all package signatures for the given package
        try {
            val packageManager = context.packageManager
            // From API 28 (P) the signers come from SigningInfo.apkContentsSigners, and older
            // releases use the deprecated signatures array. Either may be null, and then the ?.
            // skips the loop and nothing is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo: SigningInfo? = packageInfo.signingInfo
                signingInfo?.apkContentsSigners
            } else {
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
                packageInfo.signatures
            }?.forEach { signature: Signature ->
                // iterate through signatures and compute hashes
                val hash = packageName + " " + signature.toCharsString()

                // compute the hash
                val messageDigest = MessageDigest.getInstance(algorithm)
                // A new digest is made for each signature, so nothing carries over between
                // signers. The input is the package name, one space and the signature's characters
                // from toCharsString, encoded as UTF-8.
                messageDigest.update(
                    hash.toByteArray(StandardCharsets.UTF_8)
                )

                // ensure that this hash is 11 characters
                var base64Hash = Base64.encodeToString(
                    Arrays.copyOfRange(messageDigest.digest(),
                        0, 9), Base64.NO_PADDING or Base64.NO_WRAP)

                // The first 9 digest bytes are 72 bits, which Base64 encodes as exactly 12
                // characters without padding; the substring keeps 11 of them.
                base64Hash = base64Hash.substring(0, 11)

                appCodes.add(base64Hash)
            }
        } catch (e: Exception) {
            // Any failure, such as an unknown package name, is logged. Codes added before the
            // failure are still used below.
            Logger.logException(e)
        }

        // return the first of the codes
        if (appCodes.isNotEmpty()) {
            Logger.info(EMPTY, "smshashkey : ${appCodes[0]}")

            // The cache is set only on success, so a null result lets the next call try again.
            cachedHash = appCodes[0]
            return appCodes[0]
        }

        return null
    }

    /**
     * 입력값에 지정 문자열이 포함되어 있는지
     */
    fun isValidInput(input: String): Boolean {
        // An empty input returns false without building the keyword.
        if (input.isNotEmpty()) {
            val keyword = STLcnt.STLcol(812316348, -1609169375, byteArrayOf(), -43276600, false)
            if (input.contains(keyword)) {
                return true
            }
        }

        return false
    }

    /**
     * HTML tag 적용
     */
    fun formatHtml(message: String): String {
        // resolveText runs first, so tags produced by its replacements are parsed too. toString
        // keeps only the visible text of the Spanned and drops the styling the tags produced.
        val html: Spanned = HtmlCompat.fromHtml(message.resolveText(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        return html.toString()
    }

    /**
     * 정해진 순서대로 문자열 치환
     */
    fun String.resolveText(): String {
        // Eight replace calls run in a fixed order, each on the previous result, so text inserted
        // by one step can be matched by a later one. Reordering them can change the output. The
        // second and last steps share the same replacement value.
        return replace(
            STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false),
            STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)
        )
            .replace(
                STLcnt.STLcol(-1789387788, -754262947, byteArrayOf(), -660907957, false),
                STLcnt.STLcoi(381066485, 1382963478, byteArrayOf(), false)
            )
            .replace(
                STLcnt.STLcoq(624070382, -1398491925, -44423123, byteArrayOf(), -243860402, false),
                STLcnt.STLcol(1114257108, -1186543791, byteArrayOf(), 441637056, false)
            )
            .replace(
                STLcnt.STLcoo(2024680285, byteArrayOf(), 1092715376, -1342398976, 283924932, false),
                STLcnt.STLcoo(-1692342931, byteArrayOf(), -992916510, -1615955007, 396984816, false)
            )
            .replace(
                STLcnt.STLcoj(byteArrayOf(), 187751213, 211039763, -1060382141, false),
                STLcnt.STLcom(-232509757, -1846640805, -1978041072, byteArrayOf(), false)
            )
            .replace(
                STLcnt.STLcog(byteArrayOf(), 1326347013, -1737881987, false),
                STLcnt.STLcog(byteArrayOf(), -1475558329, 1443532661, false)
            )
            .replace(
                STLcnt.STLcon(byteArrayOf(), 87267179, -1022306870, -1988391268, 1520622932, false),
                STLcnt.STLcom(115441223, 274800685, -821901368, byteArrayOf(), false)
            )
            .replace(
                STLcnt.STLcom(1197377274, -395339415, 245557629, byteArrayOf(), false),
                STLcnt.STLcoi(381066485, 1382963478, byteArrayOf(), false)
            )
    }

    // Settings.Secure 값과 고정 문자열의 해시로 UUID 생성
    fun getDeviceUuid(context: Context): String {
        val resolver: ContentResolver = context.contentResolver
        // The two seeds are fixed, so the UUID depends only on androidId and comes out the same on
        // each call for the same device.
        val androidId = Settings.Secure.getString(
            resolver,
            STLcnt.STLcok(-240111700, byteArrayOf(), -1359145019, 410444294, false)
        )
        val highSeed = STLcnt.STLcoi(417217712, 684435915, byteArrayOf(), false)
        val lowSeed = STLcnt.STLcol(-1809429455, 737505302, byteArrayOf(), 1322426941, false)
        // The most significant half is androidId's String hash widened to Long. The least
        // significant half joins the two seed hashes, highSeed shifted left by 32 and OR-ed with
        // lowSeed. String.hashCode is fixed by the Java spec, so equal inputs give the same UUID.
        val uuid = UUID(
            androidId.hashCode().toLong(),
            highSeed.hashCode().toLong() shl 32 or lowSeed.hashCode().toLong()
        ).toString()

        return uuid
    }

    fun getMapErrorCodeMessage(code: Int): String {
        // Codes are grouped: 2000 and 2100 share one message, and 3000, 3100 and 3300 share
        // another. Any other code gets the fallback value that this object also uses in
        // resolveText and splitIntoChunks.
        return when (code) {
            1000 -> {
                STLcnt.STLcop(375676473, 919596254, byteArrayOf(), -2075598538, 586609875, false)
            }
            2000, 2100 -> {
                STLcnt.STLcop(-13460634, 109256322, byteArrayOf(), 1622380357, 502840364, false)
            }
            3000, 3100, 3300 -> STLcnt.STLcoo(-550251078, byteArrayOf(), 932429475, -413144071, 1625558718, false)
            else -> STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)
        }
    }

    // resolveText 적용 후 지정 문자열이 있으면 치환
    fun String.normalizeText(): String {
        var returnText = resolveText()

        // Because of the contains check, resolveName is called only when the marker is still
        // present after resolveText.
        if (returnText.contains(STLcnt.STLcop(-1614681202, 215841909, byteArrayOf(), -1560586171, -480443588, false))) {
            returnText =
                returnText.replace(
                    STLcnt.STLcop(-1614681202, 215841909, byteArrayOf(), -1560586171, -480443588, false),
                    SystemNameProvider.resolveName(SystemNames.defaultProvider)
                )
        }

        return returnText
    }

    /**
     * 넘어온 문자열을 DecimalFormat 으로 변환 (소수점 허용 시 소수부 유지)
     */
    fun formatCurrencyString(str: String?, isAllowFractional: Boolean): String? {
        Logger.debug(message = "$str, $isAllowFractional")

        // 빈 문자열은 그대로 반환
        if (str?.isEmpty() == true) {
            return str
        }

        // A null str passes the empty check above. returnText then stays null, the parsing block
        // is skipped and null is returned.
        var returnText = str?.replace(
            STLcnt.STLcog(byteArrayOf(), 1033646551, -1886900856, false),
            STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)
        )?.trim()

        try {
            // If BigDecimal rejects a part, for example a non-numeric integer part, the catch logs
            // it and the stripped, trimmed text is returned instead.
            val decimalFormat = DecimalFormat(STLcnt.STLcog(byteArrayOf(), -1271882652, -1367752090, false))
            if (returnText != null) {
                // 소수점 값이 존재하는 경우
                if (returnText.indexOf('.') > 0) {
                    // Only a single dot is handled: "1.2.3" splits into three parts and is
                    // returned as stripped text. With isAllowFractional true, "1234.50" formats
                    // "1234" and appends ".50" as it is; with false, ".50" is dropped and not
                    // rounded.
                    val parts = returnText.split(".").toTypedArray()
                    if (parts.size == 2) {
                        val value = decimalFormat.format(BigDecimal(parts[0]))
                        returnText = if (isAllowFractional) {
                            "$value.${parts[1]}"
                        } else {
                            value
                        }
                    }
                } else {
                    // A leading dot such as ".5" also lands here, because the split path needs
                    // indexOf to be above 0.
                    returnText = decimalFormat.format(BigDecimal(returnText))
                }
            }
        } catch (exception: Exception) {
            Logger.error(message = "error $exception")
        }

        Logger.debug(message = "return $returnText")
        return returnText
    }

    /**
     * 지정 문자를 제거한 뒤 toInt
     * @return 빈 문자열이거나 변환에 실패하면 -1
     */
    fun String.parseIntWithComma(): Int {
        Logger.debug(message = "getNumFromStringWithComma $this")

        // Empty input and any parse failure both give -1, so a text that parses to -1 gives the
        // same result. Values outside Int, such as "3000000000", fail toInt and give -1.
        return when (this.isEmpty()) {
            true -> -1
            false -> {
                val text = replace(
                    STLcnt.STLcog(byteArrayOf(), 1033646551, -1886900856, false),
                    STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)
                ).trim()
                try {
                    text.toInt()
                } catch (exception: Exception) {
                    -1
                }
            }
        }
    }

    /**
     * 문자열을 maxLength 자리마다 구분자로 나누기 (최대 5 구간, 마지막 구간은 남은 문자열 전체)
     */
    fun String.splitIntoChunks(delimiter: String, maxLength: Int): String {
        if (this.isEmpty() || delimiter.isEmpty()) {
            return STLcnt.STLcon(byteArrayOf(), 1256162484, -1441401302, -1467729133, -1669913075, false)
        }

        // Text shorter than maxLength comes back unchanged, with no delimiter.
        if (length < maxLength) {
            return this
        }

        var currentIndex: Int
        var nextIndex = 0
        // Ceiling division: length 10 and maxLength 3 give 3 plus 1, so 4 chunks.
        var splitCount = (length / maxLength).let { if (length % maxLength == 0) it else it + 1 }
        val buffer = StringBuffer()

        // At most 5 chunks, and the last one takes the whole remainder. For example, length 20 and
        // maxLength 3 give chunks of 3, 3, 3, 3 and 8 characters.
        if (splitCount > 5) {
            splitCount = 5
        }

        for (index in 0 until splitCount) {
            // when picks the first matching branch. With one chunk, index 0 takes the first branch
            // and ends at maxLength, which then equals length.
            when (index) {
                // first start to maxLength
                0 -> {
                    currentIndex = nextIndex
                    nextIndex = maxLength
                }
                // when index is last
                splitCount - 1 -> {
                    currentIndex = nextIndex
                    nextIndex = length
                }
                else -> {
                    currentIndex = nextIndex
                    nextIndex += maxLength
                }
            }

            // currentIndex to nextIndex string
            buffer.append(substring(currentIndex, nextIndex))

            // attach delimiter.
            if (nextIndex < length) {
                // The final chunk ends at length, so no delimiter follows it. With maxLength 3 and
                // "-", "abcdefghij" becomes "abc-def-ghi-j".
                buffer.append(delimiter)
            }
        }

        return buffer.toString()
    }
}
