/*
 * Manages certificates and private keys held by a shared xSign engine: counting, listing, reading,
 * inserting, deleting, copying, changing passwords, signing and verifying. Every public method,
 * and both getters, forwards a fixed code and its arguments to dispatchCertOperation. That method
 * reduces the code modulo a value derived from ConstantProvider.seed(), handles one result itself
 * and sends all others to the when in dispatchFallbackOperation. Most engine branches follow the
 * same order: build a path argument, MEDIA_Load, check MEDIA_GetCertCount, call the engine, then
 * MEDIA_UnLoad in a finally block. Engine failures are logged with Timber and turned into a
 * default result such as false, 0, an empty string or an empty list.
 */
package net.ib.android.smcard.solution.cert.impl

import android.app.Application
import android.os.Environment
import android.util.Base64
import com.soltato.magicxsign.MagicXSign
import com.soltato.magicxsign.MagicXSign_Exception
import java.net.URLDecoder
import javax.inject.Inject
import textcodec.AssetKeyProvider
import textcodec.CharDecoder
import textcodec.CodePointReader
import textcodec.ConstantProvider
import textcodec.KeyProvider
import textcodec.KeyTable
import textcodec.MaskProvider
import textcodec.OffsetProvider
import textcodec.SeedProvider
import textcodec.TextPresence
import textcodec.XorSeed
import net.ib.android.smcard.refac.ui.cert.data.MydataSignData
import net.ib.android.smcard.refac.ui.cert.data.MydataSignRequest
import net.ib.android.smcard.solution.cert.CertPublic
import net.ib.android.smcard.solution.cert.QuasarixCert
import net.ib.android.smcard.solution.cert.data.CertInfoData
import net.ib.android.smcard.solution.cert.util.CertUtils
import timber.log.Timber

/**
 * Injected with the certificate holder and the application; both constructor values are also
 * returned by dispatched lookups through the quasarixCert and application getters.
 */
class CertPublicImpl @Inject constructor(
    private val quasarixCertField: QuasarixCert,
    private val applicationField: Application,
) : CertPublic {

    companion object {
        @JvmStatic
        private val BASE_PATH: String = run {
            // toShort().toInt() keeps only the low 16 bits of the xor and sign-extends them: for
            // example, low bits 0xFFF0 give -16, while 0x0010 gives 16.
            val s = (KeyProvider.seed() xor 0xfffffec0.toInt()).toShort().toInt()
            val s1 = (KeyProvider.seed() xor 0xffffff59.toInt()).toShort().toInt()
            val buf = IntArray("".length)
            val cr = CodePointReader("")
            var i = 0
            while (cr.hasNext()) {
                val cp = cr.nextCodePoint()
                val hn = CharDecoder.of(cp)
                // Each output slot is the looked-up value minus the position-dependent offset s +
                // i and minus s1, mapped back through the same CharDecoder.
                buf[i] = hn.transform(hn.lookup(cp) - (s + i) - s1)
                i++
            }
            // A code point made of a surrogate pair uses two chars but one slot, so i can end
            // below the buffer length; the String takes only the first i slots.
            String(buf, 0, i)
        }

        /**
         * Media selectors passed as the fourth MEDIA_Load argument and as the media argument of
         * MEDIA_WriteCertAndPriKey; MEDIA_TARGET_TYPE also fills MEDIA_Load's first argument.
         */
        private const val MEDIA_TARGET_TYPE: Int = 1
        private const val MEDIA_REMOVABLE_TYPE: Int = 2
        private const val MEDIA_ALL_TYPE: Int = 3

        /**
         * CERT_TYPE fills MEDIA_Load's third argument, the PKI_OPT values pick the CMS_SignData
         * option, and the codes from CERT_ATTR_TYPE to CERT_POLICY_TYPE pick which attribute
         * CERT_GetAttribute returns. Several share a value (CERT_TYPE, PKI_TYPE and
         * MEDIA_TARGET_TYPE are all 1), but each names a different parameter.
         */
        private const val CERT_TYPE: Int = 1
        private const val PKI_TYPE: Int = 1
        private const val PKI_OPT_NOTE_TYPE: Int = 0
        private const val PKI_OPT_USE_CONTENT_INFO_TYPE: Int = 2
        private const val PKI_CERT_TYPE: Int = 3
        private const val KEY_USAGE_TYPE: Int = 12
        private const val CERT_POLICY_TYPE: Int = 14
        private const val KEY_ALGO_TYPE: Int = 7
        private const val USER_NAME_TYPE: Int = 6
        private const val EXPIRE_TO_TYPE: Int = 5
        private const val EXPIRE_FROM_TYPE: Int = 4
        private const val CERT_ATTR_TYPE: Int = 3
    }

    /**
     * Read once from the injected holder at construction. Each branch that uses it loads media
     * into this one engine object and unloads it in its finally block, so a loaded state lasts for
     * one operation.
     */
    @JvmField
    val xSign: MagicXSign = quasarixCertField.xSign

    /**
     * Captured once at construction. The listing, copying and MyData signing branches pass it as
     * the MEDIA_Load path instead of a built string.
     */
    @JvmField
    val mediaRootPath: String = Environment.getExternalStorageDirectory().path

    /**
     * Resolved on each read by dispatching a fixed code rather than returning the field directly;
     * the cast throws if the reply is null or of another type.
     */
    val quasarixCert: QuasarixCert
        get() = dispatchCertOperation(574442) as QuasarixCert

    val application: Application
        get() = dispatchCertOperation(718051) as Application

    /**
     * Handles every reduced code that dispatchCertOperation does not handle itself. i arrives
     * already reduced, and applying the same modulus again leaves it unchanged. Each branch reads
     * its arguments from os by position and stores its result in o. Branches that never assign o,
     * and codes with no branch, return null.
     */
    private fun dispatchFallbackOperation(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x67230008 xor ConstantProvider.seed())) {
            1 -> {
                o = applicationField
            }

            2 -> {
                o = quasarixCertField
            }

            // Changes the password of the certificate at index. The change is tried only when the
            // loaded media reports at least one certificate, so an empty store or an engine
            // exception leaves the result false. Passwords go to the engine as UTF-8 bytes, the
            // Kotlin toByteArray default.
            1076 -> {
                val index = os[0] as Int
                val oldPassword = os[1] as String
                val newPassword = os[2] as String

                var z = false
                val s7: Int =
                    (MaskProvider.seed() xor 0xffffb3d5.toInt()).toShort().toInt()
                val s8: Int =
                    (MaskProvider.seed() xor 0xffffd951.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var n = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    // Same code point rebuild as BASE_PATH, but s8 is added after the position
                    // offset is subtracted; the result becomes the MEDIA_Load path.
                    buf[n] = hn.transform(hn.lookup(cp) - (s7 + n) + s8)
                    n++
                }
                val s9: String = String(buf, 0, n)
                try {
                    // MEDIA_Load must run before the count and password calls, which act on
                    // whatever media it loaded.
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s9)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        z = xSign.MEDIA_ChangePassword(
                            index,
                            oldPassword.toByteArray(),
                            newPassword.toByteArray()
                        )
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                o = z
            }

            // Signs data with the certificate at index using the note option and returns the
            // signature as Base64 with flag 2 (NO_WRAP, no line breaks). o starts as the empty
            // string, which is what an empty store or an engine exception returns.
            1077 -> {
                val index = os[0] as Int
                val data = os[1] as String
                val password = os[2] as String

                o = ""
                val s7: Int =
                    (MaskProvider.seed() xor 0xffff97d3.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var n = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[n] = hn.transform(s7 + s7 + s7 + n + hn.lookup(cp))
                    n++
                }
                val s8: String = String(buf, 0, n)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s8)
                    var signed: String? = null
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        signed = Base64.encodeToString(
                            xSign.CMS_SignData(
                                PKI_OPT_NOTE_TYPE,
                                index,
                                password.toByteArray(),
                                data.toByteArray()
                            ), 2
                        )
                    }
                    // signed stays null only when the store had no certificates, which keeps the
                    // empty-string result.
                    if (signed != null) {
                        o = signed
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Deletes every listed certificate by calling deleteCert with each entry's index, in
            // list order. Each call goes back through dispatch as its own operation; the Boolean
            // results are not collected, so this branch returns null.
            1636 -> {
                val certInfoDataList = loadCertList()
                val iterator = certInfoDataList.iterator()
                while (iterator.hasNext()) {
                    val certInfoData = iterator.next()
                    deleteCert(certInfoData.index)
                }
            }

            // Deletes the certificate at num, then calls MEDIA_ReLoad so the engine's view
            // reflects the deletion before the finally unload. z is false for an empty store or
            // when the delete throws; if only MEDIA_ReLoad throws, z keeps the delete's result.
            1637 -> {
                val num = os[0] as Int

                var z = false
                val s7: Int =
                    (XorSeed.seed() xor 0xfffff280.toInt()).toShort().toInt()
                val s8: Int =
                    (XorSeed.seed() xor 0xffffbade.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var n = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    val delta = n * s8
                    val mask = s7
                    // The offset for position n is (n * s8) xor s7 rather than a sum; for example,
                    // with s8 = 3 and s7 = 5, position 2 gets 6 xor 5 = 3.
                    val shifted = (delta xor mask)
                    buf[n] = hn.transform(shifted + hn.lookup(cp))
                    n++
                }
                val s10: String = String(buf, 0, n)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s10)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        z = xSign.MEDIA_DeleteCertificate(num)
                        xSign.MEDIA_ReLoad()
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                o = z
            }

            2102 -> {
                // Hands finishing over to the injected holder; nothing is loaded or unloaded here,
                // and the result is null.
                quasarixCertField.finish()
            }

            // Counts certificates on the media type given by the caller, which goes straight to
            // MEDIA_Load's fourth argument. An engine exception yields 0, and the count is taken
            // before the finally unload.
            2499 -> {
                val mediaType = os[0] as Int

                var count = 0
                val s: Int =
                    (MaskProvider.seed() xor 0xffffad11.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var n = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[n] = hn.transform(hn.lookup(cp) - (s + s + s + n))
                    n++
                }
                val s1: String = String(buf, 0, n)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, mediaType, s1)
                    count = xSign.MEDIA_GetCertCount(1)
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    count = 0
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                o = count
            }

            2500 -> {
                // Counts with media type 2, the value of MEDIA_REMOVABLE_TYPE, by going back
                // through getCertCount and so through dispatch.
                o = getCertCount(2)
            }

            // Hands the certificate and private key at num to the callback, or (null, null) when
            // the store is empty. If either read throws, the catch calls the callback with two
            // nulls, so it never gets just one value from the engine. The callback runs while the
            // media is still loaded, before MEDIA_UnLoad.
            2660 -> {
                val num = os[0] as Int
                @Suppress("UNCHECKED_CAST")
                val function = os[1] as (ByteArray?, ByteArray?) -> Unit

                val s2: Int =
                    (OffsetProvider.seed() xor 0x7361.toInt()).toShort().toInt()
                val s3: Int =
                    (OffsetProvider.seed() xor 0x3420.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var n = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[n] = hn.transform(s2 + n + hn.lookup(cp) + s3)
                    n++
                }
                val s4: String = String(buf, 0, n)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s4)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        // Both reads are evaluated as arguments before the callback runs,
                        // certificate first.
                        function(
                            xSign.MEDIA_ReadCert(num, 1, IntArray(1)),
                            xSign.MEDIA_ReadPriKey(num, 1)
                        )
                    } else {
                        function(null, null)
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    function(null, null)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Reads attributes of the certificate at num into a CertInfoData; an empty store or an
            // engine exception returns a default CertInfoData() instead.
            2661 -> {
                val num = os[0] as Int
                val s11: Int =
                    (AssetKeyProvider.seed() xor 0x5a7b.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var i2 = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[i2] = hn.transform(hn.lookup(cp) - (s11 + s11 + i2))
                    i2++
                }
                val s2: String = String(buf, 0, i2)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s2)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        val cert = xSign.MEDIA_ReadCert(num, 1, IntArray(1))
                        // Only this call receives the certificate bytes, with true. The later
                        // attribute calls pass null in place of the certificate, so this call must
                        // stay first.
                        val s3 = xSign.CERT_GetAttribute(cert, CERT_POLICY_TYPE, true)
                        val s4 = xSign.CERT_GetAttribute(
                            null as ByteArray?, KEY_USAGE_TYPE, false
                        )
                        val s5 = xSign.CERT_GetAttribute(
                            null as ByteArray?, KEY_ALGO_TYPE, false
                        )
                        val s6 = xSign.CERT_GetAttribute(
                            null as ByteArray?, USER_NAME_TYPE, false
                        )
                        val s7 = xSign.CERT_GetAttribute(
                            null as ByteArray?, EXPIRE_TO_TYPE, false
                        )
                        val s8 = xSign.CERT_GetAttribute(
                            null as ByteArray?, EXPIRE_FROM_TYPE, false
                        )
                        val s9 = xSign.CERT_GetAttribute(
                            null as ByteArray?, CERT_ATTR_TYPE, false
                        )

                        // Constructor order is index, user name, attribute, policy, key usage,
                        // expire-to, expire-from, key algorithm, so the s-numbers here do not
                        // follow the argument positions.
                        o = CertInfoData(num, s6, s9, s3, s4, s7, s8, s5)
                    } else {
                        o = CertInfoData()
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    o = CertInfoData()
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Runs VID_GetRandom on the private key at num and the bytes of the second argument,
            // and returns the output as NO_WRAP Base64. A null from the engine gives "", and so do
            // an empty store and an engine exception.
            4332 -> {
                val num = os[0] as Int
                val str = os[1] as String

                o = ""
                var result: String? = null
                val s12: Int =
                    (SeedProvider.seed() xor 0x6312.toInt()).toShort().toInt()
                val s13: Int =
                    (SeedProvider.seed() xor 0x1f.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var i3 = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[i3] = hn.transform(hn.lookup(cp) - (s12 + i3) + s13)
                    i3++
                }
                val s14: String = String(buf, 0, i3)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s14)
                    result = if (xSign.MEDIA_GetCertCount(1) > 0) {
                        val rand = xSign.VID_GetRandom(
                            xSign.MEDIA_ReadPriKey(num, 1), str.toByteArray()
                        )
                        if (rand != null) Base64.encodeToString(rand, 2) else ""
                    } else null
                    if (result != null) {
                        o = result
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Writes a certificate and private key pair to media type 1 without checking the count
            // first, so it also works on an empty store. It returns the engine's Boolean, or false
            // on an exception.
            4783 -> {
                val src = os[0] as ByteArray
                val bArr = os[1] as ByteArray

                var z = false
                val s15: Int =
                    (KeyProvider.seed() xor 0xffffb2f5.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var i4 = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf[i4] = hn.transform(s15 + s15 + s15 + i4 + hn.lookup(cp))
                    i4++
                }
                val s16: String = String(buf, 0, i4)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s16)
                    z = xSign.MEDIA_WriteCertAndPriKey(src, bArr, 1)
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    z = false
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                o = z
            }

            // Checks the VID of the certificate at num. VID_Verify receives the certificate, its
            // private key, then the third argument's bytes and then the second's, in that order.
            // The result is false for an empty store or an engine exception.
            4922 -> {
                val num = os[0] as Int
                val str = os[1] as String
                val str2 = os[2] as String

                var z = false
                val s17: Int =
                    (ConstantProvider.seed() xor 0x7f54.toInt()).toShort().toInt()
                val s18: Int =
                    (ConstantProvider.seed() xor 0x3d23.toInt()).toShort().toInt()
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var i5 = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    val idx = i5
                    val compare = s17 + idx

                    val delta = compare + hn.lookup(cp)
                    // Unlike the other loops, every term is added: each slot is s17 + n + lookup +
                    // s18.
                    buf[i5] = hn.transform(delta + s18)
                    i5++
                }
                val s19: String = String(buf, 0, i5)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, s19)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        z = xSign.VID_Verify(
                            xSign.MEDIA_ReadCert(num, 1, IntArray(1)),
                            xSign.MEDIA_ReadPriKey(num, 1),
                            str2.toByteArray(),
                            str.toByteArray()
                        )
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                o = z
            }

            4993 -> {
                // Reports presence as getCertCount(1) > 0, so a count of zero or below gives
                // false.
                o = getCertCount(1) > 0
            }

            4994 -> {
                // Linear search for an entry whose SubjectDN equals str exactly; == on strings is
                // case-sensitive. It stops at the first match, an empty list returns false, and no
                // media is loaded.
                val str = os[0] as String
                @Suppress("UNCHECKED_CAST")
                val certInfoDataList2 = os[1] as List<CertInfoData>
                var z = false
                val it2 = certInfoDataList2.iterator()
                while (true) {
                    if (it2.hasNext()) {
                        if (it2.next().SubjectDN == str) {
                            z = true
                            break
                        }
                    } else {
                        break
                    }
                }

                o = z
            }

            4997 -> {
                // Delegates to CertUtils.isExpiredDate with the entry's ExpirationTo; no engine
                // call is made.
                o = CertUtils.isExpiredDate((os[0] as CertInfoData).ExpirationTo)
            }

            // Loads removable media, signs the second argument's bytes with the certificate and
            // key at num, then verifies that same signature with the same certificate, key and
            // third argument. The result is the verification outcome, or false for an empty store
            // or an engine exception.
            5192 -> {
                val num = os[0] as Int
                val str2 = os[1] as String
                val str3 = os[2] as String

                var z = false

                val s22: Int =
                    (SeedProvider.seed() xor 0x2e29.toInt()).toShort().toInt()
                val yC: ShortArray = KeyTable.keys
                val buf = IntArray(
                    ("").length
                )
                val cr = CodePointReader("")
                var i7 = 0
                while (cr.hasNext()) {
                    val cp = cr.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    val idx = i7
                    // The offset for position idx comes from the key table entry at idx modulo the
                    // table size, xored with 2 * s22 + idx, so the table restarts from its first
                    // entry once idx passes its length. For example, with a table of 4 entries,
                    // idx 5 uses entry 1.
                    val y = yC[idx % yC.size].toInt() xor (s22 + s22 + idx)
                    val lookup = hn.lookup(cp)
                    val composed = lookup + y
                    buf[idx] = hn.transform(composed)
                    i7++
                }
                val s23: String = String(buf, 0, i7)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_REMOVABLE_TYPE, s23)
                    if (xSign.MEDIA_GetCertCount(1) > 0) {
                        val cert = xSign.MEDIA_ReadCert(num, 1, IntArray(1))
                        val priKey = xSign.MEDIA_ReadPriKey(num, 1)
                        val signed = xSign.CRYPTO_SignData(
                            cert,
                            priKey,
                            str3,
                            str2.toByteArray()
                        )
                        z = xSign.CRYPTO_VerifyData(
                            cert,
                            priKey,
                            str3,
                            str2.toByteArray(),
                            signed
                        )
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                o = z
            }

            // Lists every certificate on media type 1 at mediaRootPath as CertInfoData, each
            // indexed by its position from 0 to count - 1. Zero certificates give an empty list;
            // an engine exception discards the entries read so far and returns emptyList().
            5280 -> {
                val s24: Int =
                    (ConstantProvider.seed() xor 0x3f31.toInt()).toShort().toInt()
                val s25: Int =
                    (ConstantProvider.seed() xor 0x3d10.toInt()).toShort().toInt()
                val buf7 = IntArray(
                    ("").length
                )
                val cr8 = CodePointReader("")
                var i8 = 0
                while (cr8.hasNext()) {
                    val cp = cr8.nextCodePoint()
                    val hn = CharDecoder.of(cp)
                    buf7[i8] = hn.transform(
                        ((i8 * s25) xor s24) + hn.lookup(cp)
                    )
                    i8++
                }
                val s26: String = String(buf7, 0, i8)

                // The capacity of 10 only sizes the initial buffer; more entries make it grow.
                val collection11 = ArrayList<CertInfoData>(10)
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, mediaRootPath)
                    for (nextInt in 0 until xSign.MEDIA_GetCertCount(1)) {
                        val s = xSign.CERT_GetAttribute(
                            xSign.MEDIA_ReadCert(nextInt, 1, null),
                            CERT_POLICY_TYPE,
                            true
                        )
                        val s1 = xSign.CERT_GetAttribute(null as ByteArray?, KEY_USAGE_TYPE, false)
                        val s2 = xSign.CERT_GetAttribute(null as ByteArray?, KEY_ALGO_TYPE, false)
                        val s3 = xSign.CERT_GetAttribute(null as ByteArray?, USER_NAME_TYPE, false)
                        val s4 = xSign.CERT_GetAttribute(null as ByteArray?, EXPIRE_TO_TYPE, false)
                        val s5 = xSign.CERT_GetAttribute(null as ByteArray?, EXPIRE_FROM_TYPE, false)
                        val s6 = xSign.CERT_GetAttribute(null as ByteArray?, CERT_ATTR_TYPE, false)
                        val certInfoData = CertInfoData(nextInt, s3, s6, s, s1, s4, s5, s2)
                        // Each entry is logged at error priority, prefixed with the built string
                        // s26.
                        Timber.e(s26 + certInfoData)

                        collection11.add(certInfoData)
                    }

                    o = collection11 as List<CertInfoData>
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    o = emptyList<CertInfoData>()
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Copies every certificate and key pair from removable media to media type 1: all
            // pairs are read while the removable media is loaded, then the target media is loaded
            // and each pair is written. Source pairs are not deleted. An exception stops the copy
            // and leaves pairs already written in place; this branch returns null.
            5453 -> {
                try {
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_REMOVABLE_TYPE, mediaRootPath)
                    val range = 0 until xSign.MEDIA_GetCertCount()
                    val destination = ArrayList<Pair<ByteArray?, ByteArray?>>(10)
                    for (nextInt in range) {
                        val cert = xSign.MEDIA_ReadCert(nextInt, 1, null)
                        val prv = xSign.MEDIA_ReadPriKey(nextInt, 1)
                        destination.add(Pair(cert, prv))
                    }
                    // The second MEDIA_Load follows with no unload in between, so all reading has
                    // to finish first. The single finally unload comes after the writes.
                    xSign.MEDIA_Load(MEDIA_TARGET_TYPE, 3, CERT_TYPE, MEDIA_TARGET_TYPE, mediaRootPath)
                    for (pair in destination) {
                        // Write results are ignored, so a write that returns false does not stop
                        // later ones; only an exception does.
                        xSign.MEDIA_WriteCertAndPriKey(
                            pair.first,
                            pair.second,
                            MEDIA_TARGET_TYPE
                        )
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
        return o
    }

    /**
     * Entry point for every public operation. It reduces i modulo 0x67230008 xor
     * ConstantProvider.seed(), handles the MyData signing branch here and forwards any other
     * reduced value, with the same arguments, to dispatchFallbackOperation. Kotlin % keeps the
     * dividend's sign, so a positive code reduces to a value from 0 to the modulus minus one when
     * the modulus is positive.
     */
    private fun dispatchCertOperation(i: Int, vararg os: Any?): Any? {

        val i1: Int = i % (0x67230008 xor ConstantProvider.seed())
        when (i1) {

            // Signs each MyData request entry with the certificate at num and the password in the
            // second argument, and returns one MydataSignData per signReqInfo, in request order.
            // An empty store or a request whose isValid() is false returns an empty list; that
            // return inside try still runs the finally unload.
            8652 -> {
                val num = os[0] as Int
                val str = os[1] as String
                val mydataSignRequest = os[2] as MydataSignRequest
                val arrayList = ArrayList<MydataSignData>()
                try {
                    xSign.MEDIA_Load(
                        MEDIA_TARGET_TYPE, 3, CERT_TYPE,
                        PKI_CERT_TYPE, mediaRootPath
                    )
                    if (xSign.MEDIA_GetCertCount(1) <= 0 || !mydataSignRequest.isValid()
                    ) {
                        return emptyList<MydataSignData>()
                    }
                    for (signReqInfo in mydataSignRequest.signReqInfo) {
                        // Each Boolean flag is TextPresence.isPresent of the matching request
                        // field. The user agreement, the entry's nonce bytes and the URL complete
                        // the request info that is signed next.
                        val cMSMakeUCPIDRequestInfo = xSign.CMS_MakeUCPIDRequestInfo(
                            mydataSignRequest.userAgreement,
                            TextPresence.isPresent(mydataSignRequest.realName),
                            TextPresence.isPresent(mydataSignRequest.gender),
                            TextPresence.isPresent(mydataSignRequest.national),
                            TextPresence.isPresent(mydataSignRequest.birth),
                            TextPresence.isPresent(mydataSignRequest.ci),
                            signReqInfo.ucpidNonce.toByteArray(),
                            mydataSignRequest.url
                        )

                        var ucpidSign = xSign.CMS_SignData(
                            PKI_OPT_USE_CONTENT_INFO_TYPE,
                            num,
                            str.toByteArray(),
                            cMSMakeUCPIDRequestInfo
                        )

                        // Consent is signed only when consentInfo is non-empty; otherwise
                        // consentSign stays null and becomes an empty string below.
                        val orNull: String? = if (signReqInfo.consentInfo.isNotEmpty()) {
                            signReqInfo.consentInfo
                        } else null

                        var consentSign =
                            if (orNull != null) {
                                // consentInfo is URL-decoded with a charset name built by the
                                // inline loop. Its bytes are then signed with the same option,
                                // index and password as the UCPID signature.
                                var ENVELOPED_CONTENT =
                                    URLDecoder.decode(orNull, run {
                                        val s7 =
                                            (SeedProvider.seed() xor 0x393f.toInt()).toShort().toInt()
                                        val buf = IntArray(
                                            ("").length
                                        )
                                        val cr = CodePointReader("")
                                        var i6 = 0
                                        while (cr.hasNext()) {
                                            val cp = cr.nextCodePoint()
                                            val hn = CharDecoder.of(cp)
                                            buf[i6] = hn.transform(
                                                hn.lookup(cp) - (s7 xor i6)
                                            )
                                            i6++
                                        }
                                        String(buf, 0, i6)
                                    })

                                xSign.CMS_SignData(
                                    PKI_OPT_USE_CONTENT_INFO_TYPE,
                                    num,
                                    str.toByteArray(),
                                    ENVELOPED_CONTENT.toByteArray()
                                )
                            } else null

                        // Null signatures become empty arrays, so both fields become "" rather
                        // than Base64 of nothing. A missing consent therefore gives an empty
                        // consent string, not a failure.
                        if (ucpidSign == null) {
                            ucpidSign = ByteArray(0)
                        }
                        if (consentSign == null) {
                            consentSign = ByteArray(0)
                        }
                        val s7 =
                            if (ucpidSign.isNotEmpty()) Base64.encodeToString(ucpidSign, 2) else ""
                        val s8 =
                            if (consentSign.isNotEmpty()) Base64.encodeToString(consentSign, 2) else ""
                        // copy on a default instance sets its first three constructor properties,
                        // in declaration order, to the org code and the two Base64 strings; any
                        // later properties keep their defaults.
                        arrayList.add(
                            MydataSignData().copy(
                                signReqInfo.orgCode, s7, s8
                            )
                        )
                    }
                } catch (e: MagicXSign_Exception) {
                    // An engine exception on any entry drops the entries already built and returns
                    // an empty list.
                    Timber.e(e)
                    return emptyList<MydataSignData>()
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                return arrayList
            }

            else -> return dispatchFallbackOperation(i1, *os)

        }

    }

    /**
     * Exposes raw dispatch: the code is reduced the same way as for the named methods, and the
     * caller must cast the result.
     */
    override fun dispatchPublicOp(operationCode: Int, vararg args: Any?): Any? {
        return dispatchCertOperation(operationCode, *args)
    }


    override fun certChangePassword(
        index: Int,
        oldPassword: String,
        newPassword: String
    ): Boolean {
        // Index, old password and new password go in that order under a fixed code. The Boolean
        // cast throws if the reached branch returns null or a non-Boolean.
        return dispatchCertOperation(
            661682,
            index,
            oldPassword,
            newPassword
        ) as Boolean
    }


    override fun certSignData(
        index: Int,
        data: String,
        password: String
    ): String {
        // The reply is cast to String, and the cast throws if that reply is null.
        return dispatchCertOperation(192557, index, data, password) as String
    }

    override fun deleteAllCertList() {
        dispatchCertOperation(518632)
    }

    override fun deleteCert(index: Int): Boolean {
        // The index is the only argument, and the reply must be a Boolean for the cast to succeed.
        return dispatchCertOperation(719687, index) as Boolean
    }

    override fun finish() {
        dispatchCertOperation(538246)
    }

    override fun getCertCount(mediaType: Int): Int {
        // mediaType is passed through as the only argument, and the reply must be an Int.
        return dispatchCertOperation(912029, mediaType) as Int
    }

    override fun getCertCountSdcard(): Int {
        return dispatchCertOperation(797142) as Int
    }

    override fun getCurrentCertAndKey(
        index: Int,
        function: (ByteArray?, ByteArray?) -> Unit
    ) {
        // The callback is passed as an argument rather than invoked here, so it runs, if at all,
        // inside the dispatched branch before dispatch returns.
        dispatchCertOperation(299454, index, function)
    }

    override fun getCurrentCertInfo(index: Int): CertInfoData {
        return dispatchCertOperation(701563, index) as CertInfoData
    }

    override fun getVid(index: Int, password: String): String {
        return dispatchCertOperation(
            741530,
            index,
            password
        ) as String
    }

    override fun insertCert(
        cert: ByteArray,
        priKey: ByteArray
    ): Boolean {
        // cert and priKey are forwarded in that order as the two positional arguments.
        return dispatchCertOperation(
            808999,
            cert,
            priKey
        ) as Boolean
    }


    override fun isCheckVid(index: Int, idn: String, password: String): Boolean {
        // Arguments go in the order index, idn, password, so a branch reading them by position
        // sees idn second and password third.
        return dispatchCertOperation(
            847434,
            index,
            idn,
            password
        ) as Boolean
    }

    override fun isExistCert(): Boolean {
        return dispatchCertOperation(493267) as Boolean
    }

    override fun isExistCert(
        strDn: String,
        certList: List<CertInfoData>
    ): Boolean {
        // strDn goes first and the list second, read by position in the dispatched branch.
        return dispatchCertOperation(
            627304,
            strDn,
            certList
        ) as Boolean
    }

    override fun isExpired(data: CertInfoData): Boolean {
        return dispatchCertOperation(397531, data) as Boolean
    }


    override fun isVerifyCryptoSign(index: Int, data: String, password: String): Boolean {
        return dispatchCertOperation(
            110506,
            index,
            data,
            password
        ) as Boolean
    }

    /**
     * Unchecked cast: the element type is not checked here, only when elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCertList(): List<CertInfoData> {
        return dispatchCertOperation(618016) as List<CertInfoData>
    }

    override fun moveCertSdToDb() {
        dispatchCertOperation(685207)
    }


    /**
     * The password is passed second and the request third; the returned list is cast unchecked, as
     * in loadCertList.
     */
    @Suppress("UNCHECKED_CAST")
    override fun signMydataInfo(
        index: Int,
        password: String,
        signRequest: MydataSignRequest
    ): List<MydataSignData> {
        return dispatchCertOperation(
            315020,
            index,
            password,
            signRequest
        ) as List<MydataSignData>
    }
}
