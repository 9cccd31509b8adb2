/*
 * Turns the app's package name and signing certificates into short hash strings. getAppSignature
 * takes the first entry from getAppSignatures. That method loads package info with the signing
 * flag for the running API level, reads the signatures through the matching branch of
 * getSignatures, and hashes each one with getHash. getPackageInfo and getSignatures test the same
 * API level, so the flag requested matches the field that is read.
 */
package com.quasarix.util.android

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import unnamed.Logger

object SMSUtils {

    /**
     * SHA-256 다이제스트의 앞 9바이트를 Base64 로 인코딩한 뒤 앞 11자를 앱 해시로 사용한다.
     */
    const val NUM_HASHED_BYTES = 9
    /**
     * Nine digest bytes are 72 bits, which Base64 encodes to exactly 12 characters with no
     * padding, so keeping 11 drops only the last character.
     */
    const val NUM_BASE64_CHAR = 11
    const val HASH_TYPE = "SHA-256"

    /**
     * 앱 서명별 해시 문자열 목록을 반환한다.
     */
    private fun getAppSignatures(context: Context): List<String> {
        val appCodes: List<String>
        try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val packageInfo = getPackageInfo(packageName!!, packageManager!!)
            val signatures = getSignatures(packageInfo)

            // getHash runs twice per signature, first to drop empty hashes and then to produce the
            // value, so each kept hash is logged twice.
            appCodes = signatures
                .filter { getHash(packageName, it.toCharsString()).isNotEmpty() }
                .map {
                    String.format("%s", getHash(packageName, it.toCharsString())) }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught here; it yields an empty list, which
            // getAppSignature turns into an empty string.
            Logger.log("Unable to find package to obtain hash. : $e")
            return emptyList()
        }
        return appCodes
    }

    private fun getHash(packageName: String, signature: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            val appInfo = "$packageName $signature"
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))

            var hashSignature = messageDigest.digest()
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES)

            var base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR)

            Logger.log(String.format("\nPackage : %s\nHash : %s", packageName, base64Hash))
            base64Hash
        } catch (e: NoSuchAlgorithmException) {
            Logger.log("hash:NoSuchAlgorithm : $e")
            ""
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfo(packageName: String, packageManager: PackageManager): PackageInfo {
        val signatureType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // requires API level 28
                PackageManager.GET_SIGNING_CERTIFICATES
            } else {
                @Suppress("DEPRECATION")
                PackageManager.GET_SIGNATURES
            }
        return packageManager.getPackageInfo(packageName, signatureType)!!
    }

    /**
     * Workaround for legacy Signature array for devices below API 28
     */
    private fun getSignatures(packageInfo: PackageInfo): Array<Signature> {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // With several signers the current APK signers are used; otherwise, or when that array
            // is null, the certificate history is used, and any remaining null becomes an empty
            // array.
            packageInfo.signingInfo?.run {
                val signers =
                    (if (hasMultipleSigners()) apkContentsSigners else null)
                        ?: signingCertificateHistory
                signers
            }
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        } ?: arrayOf()
    }

    /**
     * Returns the hash of the first signature, or an empty string when no hash was produced.
     */
    fun getAppSignature(context: Context): String = getAppSignatures(context).firstOrNull() ?: ""
}
