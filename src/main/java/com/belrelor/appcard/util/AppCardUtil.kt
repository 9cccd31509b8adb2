/*
 * Groups app card helpers: the SMS Retriever hash, a card number prefix check, HTML entity
 * cleanup, a device UUID, and number formatting with thousands separators. Only getSmsHashKey
 * keeps state, caching its result in smsRetrieverHashKey for later calls.
 */
package com.belrelor.appcard.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings
import android.util.Base64

import androidx.core.text.HtmlCompat

import com.quasarix.util.log.MLog

import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID

object AppCardUtil {
    private val TAG = AppCardUtil::class.java.simpleName
    private var smsRetrieverHashKey : String = ""
    /**
     * Builds the SMS Retriever app hash: SHA-256 over the package name, a space and the signature
     * chars, the first 9 bytes kept, Base64 without padding (12 chars) cut to 11. Only the first
     * signer's hash is returned and cached. Any exception is logged and yields null, and since
     * null is not cached, the next call tries again.
     */
    fun getSmsHashKey(context: Context, pkgName: String) : String? {
        if(smsRetrieverHashKey.isNotEmpty()) return smsRetrieverHashKey

        @SuppressLint("PackageManagerGetSignatures") @Suppress("DEPRECATION")
        val sigList = ArrayList<String>()
        try {
            val signatures: Array<Signature>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES)
                signatures = packageInfo.signingInfo!!.apkContentsSigners
            } else {
                val packageInfo = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                signatures = packageInfo.signatures!!
            }
            for (signature in signatures) {
                val appInfo = "$pkgName ${signature.toCharsString()}"
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                var hashSignature: ByteArray = messageDigest.digest()
                hashSignature = Arrays.copyOfRange(hashSignature, 0, 9)
                var base64Hash: String = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                // base64Hash is the result
                // something like eTpVoy1qN7c
                base64Hash = base64Hash.substring(0, 11)
                sigList.add(base64Hash)
            }
        } catch (e: Exception) {
            MLog.printStackTrace(e)
        }

        if(sigList.isNotEmpty()){
            MLog.i(TAG, "smshashkey : ${sigList[0]}")
            smsRetrieverHashKey = sigList[0]

            return smsRetrieverHashKey
        }

        return null
    }

    /**
     * Checks only the 34 or 37 prefix, so "371234" gives true and "351234" gives false; length and
     * digits are not checked.
     */
    fun isAmericanExpressCard(cardNum: String): Boolean {
        return if(cardNum.isNotEmpty() && (cardNum.startsWith("34") || cardNum.startsWith("37"))){
            true
        } else{
            false
        }
    }

    /**
     * Entities are decoded first so that escaped markup becomes real tags, which HtmlCompat then
     * strips: "&lt;b&gt;hi&lt;/b&gt;" becomes "<b>hi</b>" and then "hi".
     */
    fun replaceSpecialCharacter(originStr: String): String {
        return HtmlCompat.fromHtml(decodeXss(originStr), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * Only the entities listed below are decoded; others, such as &#39;, pass through unchanged.
     */
    fun decodeXss(originStr: String) : String{
        // &amp; is replaced before &lt;, so "&amp;lt;" ends up as "<" here, before HTML parsing.
        return originStr.replace("", "")
            .replace("&#x27;", "'")
            .replace("&amp;", "&")
            .replace("&quot;", "\"")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&#x2F;", "/")
            .replace("</span>", "'")
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The same ANDROID_ID always maps to the same UUID. Its 32-bit hashCode fills the most
        // significant bits and a fixed constant fills the least significant ones, so distinct IDs
        // with equal hashes give the same UUID.
        return UUID(androidID.hashCode().toLong(), (1109191153L shl 32) or (-905839116).toLong()).toString()
    }

    /**
     * Removes commas, trims, then groups the integer part by thousands: "1234567.89" gives
     * "1,234,567.89" with useFloat and "1,234,567" without. Null and empty input come back
     * unchanged. Input that BigDecimal can't parse, or that has more than one dot, returns the
     * comma-stripped string.
     */
    fun getNum3Comma(num: String?, useFloat: Boolean): String? {
        MLog.d(msg = "getNum3Comma $num, $useFloat")
        if (num?.isEmpty() == true) return num

        var resultNum: String? = num
        try {
            val decimalFormat = DecimalFormat("#,###")
            resultNum = resultNum?.replace(",", "")?.trim()

            if (resultNum != null) {
                if (resultNum.indexOf('.') > 0) {
                    val splitNum: List<String> = resultNum.split(".")
                    if(splitNum.size == 2){
                        val bigDecimal = BigDecimal(splitNum[0])
                        resultNum = if(useFloat) {
                            decimalFormat.format(bigDecimal) + "." + splitNum[1]
                        } else {
                            decimalFormat.format(bigDecimal)
                        }
                    }
                } else {
                    val bigDecimal = BigDecimal(resultNum)
                    resultNum = decimalFormat.format(bigDecimal)
                }
            }
        } catch (e: Exception) {
            MLog.e(msg = "error $e")
        }
        MLog.d(msg = "return $resultNum")

        return resultNum
    }

    /**
     * Returns -1 for empty input and for anything toIntOrNull rejects once commas are removed,
     * including values outside the Int range; "12,345" gives 12345.
     */
    fun getNumFromStringWithComma(num: String): Int {
        MLog.d(msg = "getNumFromStringWithComma $num")
        if (num.isEmpty()) return -1

        val strNum = num.replace(",", "").trim()

        return strNum.toIntOrNull() ?: -1
    }

    /**
     * Any authType not listed maps to an empty string.
     */
    fun getDgtlMmbrCtfDvC(authType: Int): String{
        return when(authType){
            1000 -> "8"
            2000, 2100 -> "2"
            3000, 3100, 3300 -> "1"
            else -> ""
        }
    }
}
