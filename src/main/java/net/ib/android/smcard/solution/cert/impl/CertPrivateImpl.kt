/*
 * Manages certificates and their private keys through the xSign object of an injected
 * QuasarixCert: counting, listing, reading, saving, deleting, generating a key pair with a CSR,
 * and CMS-signing data. Every public method passes an integer code and its arguments to the single
 * private runOperation. That code is reduced by a seed-derived modulus and matched against branch
 * labels, and the Any? result is cast back to the method's type. Branches that touch stored
 * certificates load the media store, work on it and unload it in a finally block, so xSign is left
 * unloaded between calls. One branch creates a key file of 20 random bytes encrypted with
 * MagicCryptoBox, and another reads that kind of file back and decrypts it.
 */
package net.ib.android.smcard.solution.cert.impl

import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.Base64

import com.soltato.crypto.mcb.MagicCryptoBox
import com.soltato.magicxsign.MagicXSign_Exception

import java.io.File
import java.security.SecureRandom

import javax.inject.Inject

import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyProvider
import codec.KeyTable
import codec.MaskProvider
import codec.OffsetProvider
import codec.SaltProvider
import codec.SeedProvider
import codec.ShiftProvider
import codec.XorSeed

import net.ib.android.smcard.solution.cert.CertPrivate
import net.ib.android.smcard.solution.cert.QuasarixCert
import net.ib.android.smcard.solution.cert.data.CertInfoData
import net.ib.android.smcard.solution.cert.util.CertUtils

import timber.log.Timber

/**
 * Built by dependency injection. xSign is read from quasarixCert once, when an instance is built.
 * Branches 1 and 2 of runOperation hand back application and quasarixCert themselves.
 */
class CertPrivateImpl @Inject constructor(
    val quasarixCert: QuasarixCert,
    val application: Application

) : CertPrivate {
    /**
     * Holds name values computed when the class loads, plus the integer selectors handed to
     * xSign's media, key and attribute calls.
     */
    companion object {
        // File
        private val MBOX_FILE_NAME = "".run {
            val seed = (XorSeed.seed() xor 0x98ff).toShort().toInt()
            val seed2 = (XorSeed.seed() xor 0xdb09).toShort().toInt()
            val buffer = IntArray(length)
            val reader = CodePointReader(this)
            var index = 0
            while (reader.verifyNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (index * seed2 xor seed))
                index++
            }
            String(buffer, 0, index)
        }
        private val CHIPPER_FILE_NAME = "".run {
            val seed = (ConstantProvider.seed() xor 0x253d).toShort().toInt()
            val seed2 = (ConstantProvider.seed() xor 0x1b6f).toShort().toInt()
            val buffer = IntArray(length)
            val reader = CodePointReader(this)
            var index = 0
            while (reader.verifyNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + index) + seed2)
                index++
            }
            String(buffer, 0, index)
        }
        private val CERT_DIR_NAME = "".run {
            val seed = (XorSeed.seed() xor 0xe8b0).toShort().toInt()
            val buffer = IntArray(length)
            val reader = CodePointReader(this)
            var index = 0
            while (reader.verifyNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                val keys = KeyTable.keys
                buffer[index] = decoder.cross(
                    decoder.intValueOfChar(codePoint) - (keys[index % keys.size].toInt() xor (seed + index))
                )
                index++
            }
            String(buffer, 0, index)
        }

        private val BASE_PATH = "".run {
            val seed = (ShiftProvider.seed() xor 0xcaab).toShort().toInt()
            val buffer = IntArray(length)
            val reader = CodePointReader(this)
            var index = 0
            while (reader.verifyNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint))
                index++
            }
            String(buffer, 0, index)
        }

        /**
         * Passed as the second argument of CRYPTO_GenerateKeyPair in branch 2191, together with an
         * algorithm string computed in that branch.
         */
        private const val KEY_LENGTH = 256

        // Cert type
        private const val CERT_TYPE = 1

        // PKI type
        private const val PKI_TYPE = 4
        private const val PKI_OPT_NOTE_TYPE = 0
        private const val PKI_CERT_TYPE = 3

        /**
         * PKI_TYPE, PKI_CERT_TYPE and MEDIA_TARGET_TYPE are the first three MEDIA_Load arguments
         * in every branch that loads the media store. MEDIA_TARGET_TYPE is also the target for
         * reading the private key, for reading certificates in the list branch, and for writing a
         * certificate with its key.
         */
        private const val MEDIA_TARGET_TYPE = 1

        // Information type of certificate
        private const val CERT_POLICY_TYPE = 14
        /**
         * These selectors pick which attribute CERT_GetAttribute returns. CERT_POLICY_TYPE is the
         * one sent along with the certificate bytes, and the others follow it with null.
         */
        private const val KEY_USAGE_TYPE = 12
        private const val USER_NAME_TYPE = 6
        private const val EXPIRE_FROM_TYPE = 4
        private const val EXPIRE_TO_TYPE = 5
        private const val KEY_ALGO_TYPE = 7
        private const val CERT_ATTR_TYPE = 3
    }

    /**
     * Shared by every branch. Each branch that calls MEDIA_Load also calls MEDIA_UnLoad in a
     * finally block, so no load survives past a single operation.
     */
    private val xSign = quasarixCert.xSign
    /**
     * Read once, at construction, from the external storage root. Only the list branch loads the
     * media store from this path; the other branches pass a string computed inside the branch.
     */
    private val mediaRootPath = Environment.getExternalStorageDirectory().path

    /**
     * Loads the full list first, then deletes each entry by its stored index, with one
     * runOperation call per certificate. An empty list deletes nothing.
     */
    override fun deleteAllCertList() {
        loadCertList().forEach {
            deleteCert(it.index)
        }

    }

    // Every operation of this class is selected by its code
    @Suppress("UNCHECKED_CAST")
    private fun runOperation(i: Int, vararg os: Any?): Any? {
        // Result flag shared by the delete branch and the save branch. It stays false unless the
        // xSign call in that branch returns true.
        var z = false
        // The caller's code is reduced modulo a divisor derived from ConstantProvider.seed(), and
        // only the remainder is matched, so different codes can reach the same branch. A remainder
        // with no label falls to else and yields null, which makes the casting wrappers below
        // throw.
        when (i % (0x67230008 xor ConstantProvider.seed())) {
            1 -> return application
            2 -> return quasarixCert
            5 -> {
                // Resolves the app-specific external files directory for a subdirectory name
                // computed at run time. getExternalFilesDir returns null when that storage is
                // unavailable, which ends in an empty path.
                val externalFilesDir =
                    (os[0] as Context).getExternalFilesDir(
                        "".run {
                            // The name is built at run time: each code point of the receiver is
                            // shifted by an amount made from two seeds and its index, then turned
                            // back into a character. toShort().toInt() keeps only the low 16 bits
                            // and sign-extends them, so a value of 0x18000 becomes 0x8000 and then
                            // -32768.
                            val seed = (ShiftProvider.seed() xor 0xf900).toShort().toInt()
                            val seed2 = (ShiftProvider.seed() xor 0xd337).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                // Infix xor binds more loosely than *, so this is (index * seed2)
                                // xor seed. With index 2, seed2 3 and seed 1, it gives 6 xor 1 =
                                // 7.
                                buffer[index] = decoder.cross((index * seed2 xor seed) + decoder.intValueOfChar(codePoint))
                                index++
                            }
                            String(buffer, 0, index)
                        }
                    )
                val path = externalFilesDir?.path
                return if (path != null) {
                    val file = File(path)
                    // mkdir creates only the last path element. If the directory is missing and
                    // cannot be made, the error is logged and an empty string comes back instead
                    // of a path.
                    if (!file.exists() && !file.mkdir()) {
                        Timber.e(
                            "".run {
                                val seed = (MaskProvider.seed() xor 0x3e75).toShort().toInt()
                                val buffer = IntArray(length)
                                val reader = CodePointReader(this)
                                var index = 0
                                while (reader.verifyNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.of(codePoint)
                                    buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + seed + seed + index))
                                    index++
                                }
                                String(buffer, 0, index)
                            }
                        )
                        ""
                    } else {
                        file.path
                    }
                } else ""
            }
            // Reads the key file from the certificate directory and returns its decrypted bytes.
            // If the file is missing, it is first created through makeMboxPasswordKey. An empty
            // array is returned when that creation fails or the asset stream is null.
            6 -> {
                val context = os[0] as Context
                // getCertDirPath goes back through runOperation, so this branch depends on
                // whichever branch that code reaches and on the String it returns.
                val certDirPath = getCertDirPath(context)
                val file = File(
                    certDirPath,
                    "".run {
                        val seed = (SeedProvider.seed() xor 0x73ef).toShort().toInt()
                        val seed2 = (SeedProvider.seed() xor 0x806).toShort().toInt()
                        val buffer = IntArray(length)
                        val reader = CodePointReader(this)
                        var index = 0
                        while (reader.verifyNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint) + seed2)
                            index++
                        }
                        String(buffer, 0, index)
                    },
                )
                // The order of the two tests matters. makeMboxPasswordKey is called only when the
                // file does not exist, so an existing file is never replaced here.
                if (!file.exists() && !makeMboxPasswordKey(context)) {
                    return ByteArray(0)
                }
                // readBytes loads the whole file into memory. An IOException here is not caught by
                // this branch.
                val readBinaryMbox = file.readBytes()
                // The safe call plus elvis turns a null AssetManager into an empty result.
                // AssetManager.open on a missing asset throws an IOException instead, which is not
                // caught here.
                val encodedBinaryChipper = context.resources.assets?.open(
                    "".run {
                        val seed = (MaskProvider.seed() xor 0x4edd).toShort().toInt()
                        val buffer = IntArray(length)
                        val reader = CodePointReader(this)
                        var index = 0
                        while (reader.verifyNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + seed + index))
                            index++
                        }
                        String(buffer, 0, index)
                    },
                )?.readBytes() ?: return ByteArray(0)

                // Init, Decrypt and Final run in this order, with the box set up from the
                // certificate directory and the asset bytes. There is no finally here, so Final is
                // skipped if Decrypt throws.
                MagicCryptoBox.Init(certDirPath, encodedBinaryChipper)
                val dec = MagicCryptoBox.Decrypt(readBinaryMbox)
                MagicCryptoBox.Final()
                return dec
            }
            // Reports whether the media store holds at least one certificate whose private key at
            // position 0 reads back non-empty. Any MagicXSign_Exception is logged and yields
            // false.
            7 -> {
                var xsyz = false
                try {
                    val str = "".run {
                        val seed = (ConstantProvider.seed() xor 0x46c2).toShort().toInt()
                        val seed2 = (ConstantProvider.seed() xor 0x49c3).toShort().toInt()
                        val buffer = IntArray(length)
                        val reader = CodePointReader(this)
                        var index = 0
                        while (reader.verifyNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint) - seed2)
                            index++
                        }
                        String(buffer, 0, index)
                    }

                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        str
                    )
                    val certCount = xSign.MEDIA_GetCertCount(PKI_TYPE)
                    if (certCount > 0) {
                        // Only index 0 is checked, so with several certificates the result says
                        // nothing about the others. A null key is treated like an empty one.
                        val readPriKey = xSign.MEDIA_ReadPriKey(0, MEDIA_TARGET_TYPE) ?: ByteArray(0)
                        xsyz = readPriKey.isNotEmpty()
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        // Unloading is wrapped on its own, so a failure here is logged rather than
                        // replacing the result or an earlier exception.
                        xSign.MEDIA_UnLoad()
                    } catch (e2: Exception) {
                        Timber.e(e2)
                    }
                }
                return xsyz
            }
            // Creates the key file by encrypting 20 SecureRandom bytes with MagicCryptoBox and
            // writing them into the certificate directory. Returns true only when this call
            // created the file. A null asset stream returns false before any encryption.
            8 -> {
                var z2 = false
                val context2 = os[0] as Context
                val certDirPath = getCertDirPath(context2)
                val bArr = ByteArray(20)
                // A new SecureRandom is made on each call, so the 20-byte plaintext differs every
                // time.
                SecureRandom().nextBytes(bArr)
                val readBytes = context2.resources.assets?.open(
                    "".run {
                        val seed = (ConstantProvider.seed() xor 0x6ab8).toShort().toInt()
                        val buffer = IntArray(length)
                        val reader = CodePointReader(this)
                        var index = 0
                        while (reader.verifyNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            buffer[index] = decoder.cross(seed + seed + index + decoder.intValueOfChar(codePoint))
                            index++
                        }
                        String(buffer, 0, index)
                    },
                )?.readBytes() ?: return z2
                MagicCryptoBox.Init(certDirPath, readBytes)
                val encBytes = MagicCryptoBox.Encrypt(bArr)
                // Final runs straight after Encrypt with no finally, so an exception from Encrypt
                // leaves it uncalled.
                MagicCryptoBox.Final()
                val file2 = File(
                    certDirPath,
                    "".run {
                        val seed = (OffsetProvider.seed() xor 0x9716).toShort().toInt()
                        val buffer = IntArray(length)
                        val reader = CodePointReader(this)
                        var index = 0
                        while (reader.verifyNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + index))
                            index++
                        }
                        String(buffer, 0, index)
                    }
                )
                // createNewFile returns false when the file already exists. In that case the
                // existing key file is kept and the freshly encrypted bytes are discarded.
                if (file2.createNewFile()) {
                    file2.writeBytes(encBytes)
                    z2 = true
                }
                return z2
            }
            // Signs the text's bytes, UTF-8 by Kotlin's default, with CMS using certificate 0 and
            // the password key. The signature comes back as Base64 without line breaks. The result
            // is an empty string when the store has no certificate or xSign throws.
            1078 -> {
                val context3 = os[0] as Context
                val data = os[1] as String
                var signedBase64 = ""

                try {
                    // The password key is fetched before the media store is loaded, through
                    // getMboxPasswordKey, another runOperation call. It reaches CMS_SignData as
                    // is, even when empty.
                    val mboxPasswordKey = getMboxPasswordKey(context3)

                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        "".run {
                            val seed = (XorSeed.seed() xor 0x9900).toShort().toInt()
                            val seed2 = (XorSeed.seed() xor 0x9579).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + index) + seed2)
                                index++
                            }
                            String(buffer, 0, index)
                        },
                    )
                    if (xSign.MEDIA_GetCertCount(PKI_TYPE) > 0) {
                        // NO_WRAP keeps the result on one line, unlike the DEFAULT flag used for
                        // the CSR in branch 2191.
                        signedBase64 =
                            Base64.encodeToString(xSign.CMS_SignData(0, 0, mboxPasswordKey, data.toByteArray()), Base64.NO_WRAP)
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e2: Exception) {
                        Timber.e(e2)
                    }
                }
                return signedBase64
            }
            // Same loop as deleteAllCertList: each listed certificate is deleted by its stored
            // index. Returns null, so only a caller that ignores the result can reach it without a
            // failing cast.
            1636 -> {

                val certList = loadCertList()
                for (certData in certList) {
                    deleteCert(certData.index)
                }
                return null
            }
            // Deletes the certificate at the given index and reloads the media store. Returns the
            // delete result, or false when the store is empty or xSign throws.
            1637 -> {
                val i2 = os[0] as Int

                try {
                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        "".run {
                            val seed = (OffsetProvider.seed() xor 0xa2ca).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint))
                                index++
                            }
                            String(buffer, 0, index)
                        },
                    )
                    val certCount = xSign.MEDIA_GetCertCount(PKI_TYPE)
                    if (certCount > 0) {
                        val deleted = xSign.MEDIA_DeleteCertificate(i2)
                        // The reload runs after the delete and before the finally block unloads
                        // the store.
                        xSign.MEDIA_ReLoad()
                        z = deleted
                    }
                    // The value returned here is fixed before finally runs, and the unload in
                    // finally does not change it.
                    return z
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e2: Exception) {
                        Timber.e(e2)
                    }
                }
                return z
            }
            // Generates a key pair, builds a CSR for the given subject name, and encrypts the
            // private key with the password key. It then reports through the callback instead of
            // returning a value. The callback gets the Base64 CSR and the encrypted key, or an
            // empty string and null when the password key is empty or xSign throws.
            2191 -> {
                val context4 = os[0] as Context
                val userDN = os[1] as String
                // Generic types are erased, so this cast checks only that the object is a
                // Function2. A callback with other parameter types passes here and fails only when
                // invoked.
                val genEc = os[2] as Function2<String, ByteArray?, Unit>
                try {
                    val generateKeyPair = xSign.CRYPTO_GenerateKeyPair(
                        "".run {
                            val seed = (ConstantProvider.seed() xor 0x4b2f).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + seed + seed + index))
                                index++
                            }
                            String(buffer, 0, index)
                        },
                        KEY_LENGTH
                    )
                    // The CSR is built from the generated pair before the private key is taken out
                    // of it.
                    val genCert = xSign.CSR_GenerateCsr(generateKeyPair, userDN)
                    val privateKey = generateKeyPair.privateKeyBinData
                    val mboxPasswordKey = getMboxPasswordKey(context4)

                    // With an empty password key, the CSR and key pair are still generated but
                    // both are dropped, and the callback reports failure.
                    if (mboxPasswordKey.isEmpty()) genEc("", null)
                    else {
                        val encData = xSign.EncPrivateKey(privateKey, mboxPasswordKey)
                        // DEFAULT Base64 inserts line breaks, so the CSR string can span several
                        // lines.
                        genEc(Base64.encodeToString(genCert, Base64.DEFAULT), encData)
                    }
                    return null
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    genEc("", null)
                    return null
                }
            }
            // Counts the certificates in the media store. Returns 0 when loading or counting
            // throws.
            2498 -> {
                var i3 = 0
                try {
                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        "".run {
                            val seed = (SaltProvider.seed() xor 0x9860).toShort().toInt()
                            val seed2 = (SaltProvider.seed() xor 0x84ed).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint) + seed2)
                                index++
                            }
                            String(buffer, 0, index)
                        },
                    )
                    i3 = xSign.MEDIA_GetCertCount(PKI_TYPE)
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e2: Exception) {
                        Timber.e(e2)
                    }
                }
                return i3
            }
            // Returns the raw certificate bytes at certIndex. The result is an empty array when
            // the store is empty, the read gives null, or xSign throws. Any index goes straight to
            // MEDIA_ReadCert; only a zero count is screened out.
            2659 -> {
                val certIndex = os[0] as Int

                try {
                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        "".run {
                            val seed = (ShiftProvider.seed() xor 0xf736).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed + seed + index))
                                index++
                            }
                            String(buffer, 0, index)
                        },
                    )

                    // Returning inside try still lets finally unload the store after the value has
                    // been computed.
                    return if (xSign.MEDIA_GetCertCount(PKI_TYPE) > 0) xSign.MEDIA_ReadCert(
                        certIndex,
                        1,
                        IntArray(1)
                    ) ?: ByteArray(0)
                    else ByteArray(0)
                } catch (e2: MagicXSign_Exception) {
                    Timber.e(e2)

                    return ByteArray(0)
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e3: Exception) {
                        Timber.e(e3)
                    }
                }
            }
            // Builds a CertInfoData for one index. An empty store or an xSign failure gives an
            // empty CertInfoData.
            2661 -> {
                val i4 = os[0] as Int
                return try {
                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        "".run {
                            val seed = (ShiftProvider.seed() xor 0xcb80).toShort().toInt()
                            val buffer = IntArray(length)
                            val reader = CodePointReader(this)
                            var index = 0
                            while (reader.verifyNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                buffer[index] = decoder.cross(decoder.intValueOfChar(codePoint) - (seed xor index))
                                index++
                            }
                            String(buffer, 0, index)
                        },
                    )
                    if (xSign.MEDIA_GetCertCount(PKI_TYPE) > 0) {
                        val c = xSign.MEDIA_ReadCert(i4, 1, IntArray(1))
                        // Only this first call passes the certificate bytes. The following calls
                        // pass null and false, so they depend on this call having run first and
                        // must keep this order.
                        val policyOID = xSign.CERT_GetAttribute(c, CERT_POLICY_TYPE, true)
                        val keyUsage = xSign.CERT_GetAttribute(null, KEY_USAGE_TYPE, false)
                        val keyAlgorithm = xSign.CERT_GetAttribute(null, KEY_ALGO_TYPE, false)
                        val userName = xSign.CERT_GetAttribute(null, USER_NAME_TYPE, false)
                        val expireTo = xSign.CERT_GetAttribute(null, EXPIRE_TO_TYPE, false)
                        val expireFrom = xSign.CERT_GetAttribute(null, EXPIRE_FROM_TYPE, false)
                        val certAttr = xSign.CERT_GetAttribute(null, CERT_ATTR_TYPE, false)

                        // The stored index is the one the caller asked for, not a position found
                        // by search.
                        CertInfoData(i4, userName, certAttr, policyOID, keyUsage, expireTo, expireFrom, keyAlgorithm)
                    } else {
                        CertInfoData()
                    }
                } catch (e: MagicXSign_Exception) {
                    Timber.e(e)
                    CertInfoData()
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e2: Exception) {
                        Timber.e(e2)
                    }
                }
            }
            // Details of the first listed certificate. With an empty list, it asks for index 0.
            3002 -> {
                val certList2 = loadCertList()
                return getCurrentCertInfo(certList2.firstOrNull()?.index ?: 0)
            }
            4993 -> {
                // isValidCert is consulted only when the count is positive.
                return getCertCount() > 0 && isValidCert()
            }
            4994 -> {
                val str2 = os[0] as String
                val certList3 = os[1] as List<CertInfoData>
                // Compares SubjectDN with an exact, case-sensitive match against the given list,
                // without reloading from the store. isValidCert runs only after a match.
                return certList3.any { it.SubjectDN == str2 } && isValidCert()
            }
            4997 -> {
                // Delegates the date test to CertUtils using the ExpirationTo field.
                return CertUtils.isExpiredDate((os[0] as CertInfoData).ExpirationTo)
            }
            // Lists every certificate in the store loaded from mediaRootPath, recording each one's
            // position as its index. A failure inside the loop discards the entries read so far
            // and returns an empty list.
            5280 -> {
                val certList4 = ArrayList<CertInfoData>()

                try {
                    xSign.MEDIA_Load(
                        PKI_TYPE,
                        PKI_CERT_TYPE,
                        MEDIA_TARGET_TYPE,
                        1,
                        mediaRootPath
                    )
                    // The count is read once, when the range is created, and is not re-read while
                    // certificates are being read.
                    for (i5 in 0 until xSign.MEDIA_GetCertCount(PKI_TYPE)) {
                        // Passes null as the last argument, where the single-certificate branches
                        // pass IntArray(1).
                        val readCert = xSign.MEDIA_ReadCert(i5, MEDIA_TARGET_TYPE, null)
                        val policyOID = xSign.CERT_GetAttribute(readCert, CERT_POLICY_TYPE, true)
                        val keyUsage = xSign.CERT_GetAttribute(null, KEY_USAGE_TYPE, false)
                        val keyAlgorithm = xSign.CERT_GetAttribute(null, KEY_ALGO_TYPE, false)
                        val userName = xSign.CERT_GetAttribute(null, USER_NAME_TYPE, false)
                        val expireTo = xSign.CERT_GetAttribute(null, EXPIRE_TO_TYPE, false)
                        val expireFrom = xSign.CERT_GetAttribute(null, EXPIRE_FROM_TYPE, false)
                        val certAttr = xSign.CERT_GetAttribute(null, CERT_ATTR_TYPE, false)
                        certList4.add(
                            CertInfoData(
                                i5,
                                userName,
                                certAttr,
                                policyOID,
                                keyUsage,
                                expireTo,
                                expireFrom,
                                keyAlgorithm
                            )
                        )
                    }
                    return certList4
                } catch (e4: MagicXSign_Exception) {
                    Timber.e(e4)

                    return emptyList<CertInfoData>()
                } finally {
                    try {
                        xSign.MEDIA_UnLoad()
                    } catch (e5: Exception) {
                        Timber.e(e5)
                    }
                }
            }
            // Writes a Base64 certificate and its encrypted private key to the store and returns
            // the write result. A null or empty key skips all the work and returns false.
            7871 -> {
                val cert = os[0] as String
                val bArr2 = os[1] as ByteArray?

                if (bArr2 != null && bArr2.isNotEmpty()) {
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which this catch does not handle, though
                        // finally still unloads the store.
                        val b64 = Base64.decode(cert, 0)

                        xSign.MEDIA_Load(
                            PKI_TYPE,
                            PKI_CERT_TYPE,
                            MEDIA_TARGET_TYPE,
                            1,
                            "".run {
                                val seed = (KeyProvider.seed() xor 0x2dc9).toShort().toInt()
                                val seed2 = (KeyProvider.seed() xor 0x2eb5).toShort().toInt()
                                val buffer = IntArray(length)
                                val reader = CodePointReader(this)
                                var index = 0
                                while (reader.verifyNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.of(codePoint)
                                    buffer[index] = decoder.cross(seed + index + decoder.intValueOfChar(codePoint) - seed2)
                                    index++
                                }
                                String(buffer, 0, index)
                            }
                        )
                        // z keeps its false start unless the write succeeds, and it is returned
                        // after the finally block.
                        z = xSign.MEDIA_WriteCertAndPriKey(b64, bArr2, MEDIA_TARGET_TYPE)
                    } catch (e: MagicXSign_Exception) {
                        Timber.e(e)
                    } finally {
                        try {
                            xSign.MEDIA_UnLoad()
                        } catch (e5: Exception) {
                            Timber.e(e5)
                        }
                    }
                }
                return z
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Passes any code straight to runOperation, so outside callers can reach every branch,
     * including those that return the injected objects.
     */
    override fun dispatchPrivateOp(i: Int, vararg param: Any?) = runOperation(i, *param)

    /**
     * Each wrapper below passes a fixed code and casts the Any? result. If the remainder reaches a
     * branch with another return type, or no branch at all, the cast throws.
     */
    private fun getCertDirPath(ctx: Context) = runOperation(220207, ctx) as String

    private fun makeMboxPasswordKey(ctx: Context) = runOperation(229784, ctx) as Boolean

    /**
     * Passes no arguments, so the branch it reaches must not read os.
     */
    private fun isValidCert() = runOperation(315949) as Boolean

    private fun getMboxPasswordKey(ctx: Context) = runOperation(229782, ctx) as ByteArray

    override fun getCertCount() = runOperation(232274) as Int

    /**
     * Only the outer List type is verified at run time; the element type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCertList(): List<CertInfoData> = runOperation(656312) as List<CertInfoData>

    override fun getFirstCertDetailInfo() =  runOperation(855088) as CertInfoData

    /**
     * Deletes by the index the certificate had when the list was read.
     */
    override fun deleteCert(index: Int) = runOperation(700539, index) as Boolean

    /**
     * encPriKey may be null, and the wrapper passes it through unchanged.
     */
    override fun saveQuasarixCert(cert: String, encPriKey: ByteArray?) = runOperation(228073, cert, encPriKey) as Boolean

    override fun isExpired(data: CertInfoData) = runOperation(387957, data) as Boolean

    override fun isExistCert(strDn: String, certList: List<CertInfoData>) = runOperation(589008, strDn, certList) as Boolean

    override fun isExistCert() = runOperation(435823) as Boolean

    override fun getCurrentCertInfo(index: Int) = runOperation(940913, index) as CertInfoData

    override fun getCurrentCert(index: Int) = runOperation(452637, index) as ByteArray

    override fun generateQuasarixCert(
        context: Context,
        userDN: String,
        genEc: (quasarixCert: String, userCert: ByteArray?) -> Unit
    ) {
        // The result of runOperation is ignored; outcomes reach the caller only through genEc.
        runOperation(758537, context, userDN, genEc)
    }

    override fun certSignData(context: Context, data: String) = runOperation(173410, context, data) as String
}
