/*
 * Reads package metadata and signing-certificate fingerprints from the PackageManager.
 * getPackageInfo bundles the installer and version fields into the SDK's PackageInfo. getSignature
 * picks one signer certificate, hashes it with SHA-1 through sigToHex and formats the digest as
 * lowercase hex through bytesToHex.
 */
package com.evvatec.android.sdk.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest

object FakeFinderUtil {

    fun getPackageInfo(context: Context, packageId: String): PackageInfo {
        // PackageManager.getPackageInfo throws NameNotFoundException for a package that is not
        // installed, and this method does not catch it; the int versionCode is widened to Long.
        return context.packageManager.run {
            val packageInfo = getPackageInfo(packageId, 0)
            PackageInfo(
                    getInstallerPackageName(packageId),
                    packageInfo.versionCode.toLong(),
                    packageInfo.versionName ?: ""
            )
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun getSignature(context: Context, packageId: String): String? {
        // Any failure, such as a missing package or absent signing info, returns null instead of
        // throwing.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signature = context.packageManager.getPackageInfo(
                    packageId, PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo!!.run {
                    // With several signers the first current signer is used; otherwise the first
                    // entry of the certificate history is used.
                    if (hasMultipleSigners()) apkContentsSigners[0] else signingCertificateHistory[0]
                }
                signature?.let {
                    sigToHex(it)
                }
            } else {
                val signature = context.packageManager.getPackageInfo(
                    packageId, PackageManager.GET_SIGNATURES
                ).signatures!![0]
                signature?.let {
                    sigToHex(it)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun sigToHex(sig: Signature): String {
        MessageDigest.getInstance("SHA1").apply {
            reset()
            update(sig.toByteArray())
            val b = digest()
            return bytesToHex(b)
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (b in bytes) {
            // Masking maps the signed byte to 0 to 255, so -1 becomes 255 and prints ff; one-digit
            // values get a leading zero, so 10 prints 0a.
            val hex = b.toInt() and 0xFF
            if (Integer.toHexString(hex).length == 1) {
                builder.append("0")
                builder.append(Integer.toHexString(hex))
            } else {
                builder.append(Integer.toHexString(hex))
            }
        }
        return builder.toString()
    }
}
