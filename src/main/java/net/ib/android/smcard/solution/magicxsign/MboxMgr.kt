/*
 * Stores and recovers a random MagicCryptoBox password key, kept encrypted in an app-specific
 * external directory. Every member routes through dispatchAction, which picks a branch from the
 * remainder of the seed modulo a value derived from ConstantProvider. The branches delete the key
 * file, return the context, read and decrypt the key, resolve or create the directory, check byte
 * lengths, or generate and encrypt a new key. Reading calls makeMboxPasswordKey when the key file
 * is missing. Both the read and the generate branches wrap MagicCryptoBox between Init and Final,
 * and each Init gets the directory and the bytes of an asset. Names and messages are rebuilt at
 * run time by decode, using seeds from the support providers.
 */
package net.ib.android.smcard.solution.magicxsign

import android.content.Context
import com.soltato.crypto.mcb.MagicCryptoBox
import com.soltato.crypto.mcb.MagicCryptoBoxException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import support.BaseKeyProvider
import support.CharDecoder
import support.CodePointReader
import support.ConstantProvider
import support.ErrorReporter
import support.KeyProvider
import support.KeyTable
import support.Logs
import support.OffsetKeyProvider
import support.ShiftSeed
import support.XorSeed
import timber.log.Timber

@Singleton
class MboxMgr @Inject constructor(
    @ApplicationContext val context: Context
) {

    /**
     * Unmatched remainders return null, and that includes negative ones, since Kotlin's % keeps
     * the sign of seedValue. Branches that fall through also leave result null.
     */
    private fun dispatchAction(seedValue: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (seedValue % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                // Both seeds are narrowed to Short, so only the low 16 bits of each XOR survive
                // before the transform widens them back to Int.
                val dirSeed = (XorSeed.value() xor 0xffff99a4.toInt()).toShort()
                val dirShift = (XorSeed.value() xor 0xffff9885.toInt()).toShort()
                val externalFilesDir = context.getExternalFilesDir(
                    decode("") { ordinal, index -> ordinal - (dirSeed + index) + dirShift }
                )
                // getExternalFilesDir returns null when shared storage is unavailable, and the !!
                // then throws a NullPointerException.
                val path = externalFilesDir!!.path
                val nameSeed = (ConstantProvider.value() xor 0x2c63).toShort()
                val keyFile = File(
                    path,
                    decode("") { ordinal, index ->
                        ordinal - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (nameSeed + index))
                    }
                )
                // The result of delete is not checked, so the error is logged after any deletion
                // attempt.
                if (keyFile.exists()) {
                    keyFile.delete()
                    val messageSeed = (ShiftSeed.value() xor 0x2643).toShort()
                    Timber.e(decode("") { ordinal, index -> messageSeed + index + ordinal })
                }
            }

            2 -> {
                result = context
            }

            3 -> {
                // Any MagicCryptoBox failure is reported and yields no key.
                try {
                    // The same directory becomes the key file's parent and is later handed to
                    // MagicCryptoBox.Init.
                    val xSignDir = checkXSignDir()
                    val nameBase = (OffsetKeyProvider.value() xor 0x3730).toShort()
                    val nameStep = (OffsetKeyProvider.value() xor 0x3a07).toShort()
                    val keyFileName = decode("") { ordinal, index ->
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (nameBase + nameBase + index * nameStep)) + ordinal
                    }
                    val keyFile = File(xSignDir, keyFileName)
                    // Because of the short-circuit, generation runs only when the file is missing.
                    // If generation reports false, the branch returns null.
                    if (!keyFile.exists() && !makeMboxPasswordKey()) {
                        return null
                    }

                    val mboxPwKey = keyFile.readBytes()
                    // The stored bytes must pass the length check before any decryption is
                    // attempted.
                    if (!isChipperValid(mboxPwKey)) {
                        val messageSeed = (XorSeed.value() xor 0xffffc76d.toInt()).toShort()
                        ErrorReporter.DEFAULT.logMessage(
                            decode("") { ordinal, index -> messageSeed + messageSeed + messageSeed + index + ordinal }
                        )
                        return null
                    }

                    val assets = context.resources.assets
                    val assetSeed = (XorSeed.value() xor 0xffffef2c.toInt()).toShort()
                    val assetStep = (XorSeed.value() xor 0xfffffb10.toInt()).toShort()
                    val stream = assets.open(
                        decode("") { ordinal, index -> ((index * assetStep) xor assetSeed.toInt()) + ordinal }
                    )

                    // If Decrypt throws, Final is skipped and control passes to the catch, which
                    // reports the exception.
                    MagicCryptoBox.Init(xSignDir, stream.readBytes())
                    val randomPwKey = MagicCryptoBox.Decrypt(mboxPwKey)
                    MagicCryptoBox.Final()

                    // Only a decrypted value accepted by isPasswordValid is returned. Otherwise a
                    // message is reported and result stays null.
                    if (isPasswordValid(randomPwKey)) {
                        return randomPwKey
                    }
                    val messageBase = (ShiftSeed.value() xor 0x3b46).toShort()
                    val messageShift = (ShiftSeed.value() xor 0x19fc).toShort()
                    ErrorReporter.DEFAULT.logMessage(
                        decode("") { ordinal, index -> messageBase + index + ordinal + messageShift }
                    )
                } catch (e: MagicCryptoBoxException) {
                    // Only MagicCryptoBoxException is caught here. An IOException from reading the
                    // file or the asset still propagates, as declared on the public methods.
                    ErrorReporter.DEFAULT.logException(e)
                }
            }

            6 -> {
                val dirSeed = (KeyProvider.value() xor 0x5871).toShort()
                val externalFilesDir = context.getExternalFilesDir(
                    decode("") { ordinal, index -> ordinal - (dirSeed.toInt() xor index) }
                )
                val dirFile = File(externalFilesDir!!.path)
                // mkdir runs only when the directory is missing, and it creates a single level, so
                // it fails if the parent is absent.
                if (!dirFile.exists() && !dirFile.mkdir()) {
                    val messageBase = (KeyProvider.value() xor 0x5354).toShort()
                    val messageShift = (KeyProvider.value() xor 0x5018).toShort()
                    Logs.DEFAULT.write(
                        decode("") { ordinal, index -> messageBase + index + ordinal - messageShift }
                    )
                    // When creation fails, callers get an empty string in place of a path.
                    result = ""
                } else {
                    result = dirFile.path
                }
            }

            7 -> {
                // The check looks only at length and not content. For example, a 128-byte array
                // gives true and a 127-byte array gives false.
                result = (args[0] as ByteArray).size == CHIPPER_FILE_SIZE
            }

            8 -> {
                // For example, a 20-byte array gives true and a 32-byte array gives false.
                result = (args[0] as ByteArray).size == PASSWORD_SIZE
            }

            9 -> {
                val xSignDir = checkXSignDir()
                // The same buffer is refilled on each pass, so a rejected key is overwritten in
                // place.
                val mboxPasswordKey = ByteArray(PASSWORD_SIZE)
                val random = SecureRandom()
                // A key starting with a zero byte is rejected and regenerated.
                while (true) {
                    random.nextBytes(mboxPasswordKey)
                    var created = false
                    // Only the first byte is tested, so about one draw in 256 is logged and
                    // retried.
                    if (mboxPasswordKey[0] != 0.toByte()) {
                        val assets = context.resources.assets
                        val assetSeed = (KeyProvider.value() xor 0x4d43).toShort()
                        val stream = assets.open(
                            decode("") { ordinal, index -> assetSeed + assetSeed + index + ordinal }
                        )
                        MagicCryptoBox.Init(xSignDir, stream.readBytes())
                        val encryptedPasswordKey = MagicCryptoBox.Encrypt(mboxPasswordKey)
                        MagicCryptoBox.Final()

                        val nameSeed = (KeyProvider.value() xor 0x180d).toShort()
                        val keyFile = File(
                            xSignDir,
                            decode("") { ordinal, index ->
                                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (nameSeed + nameSeed + index)) + ordinal
                            }
                        )
                        // createNewFile returns false when the file already exists, so an existing
                        // key file is left untouched and the branch yields false.
                        if (keyFile.createNewFile()) {
                            keyFile.writeBytes(encryptedPasswordKey)
                            created = true
                        }
                        result = created
                        // The loop ends after the first accepted key, whether or not the file was
                        // written.
                        break
                    }
                    val messageBase = (ConstantProvider.value() xor 0x39ba).toShort()
                    val messageStep = (ConstantProvider.value() xor 0x26c4).toShort()
                    ErrorReporter.DEFAULT.logMessage(
                        decode("") { ordinal, index -> ordinal - ((index * messageStep) xor messageBase.toInt()) }
                    )
                }
            }

            else -> {
                return null
            }
        }
        return result
    }

    /**
     * The result is cast to a non-null String, so a null from the dispatcher throws here. The
     * other wrappers cast the same way.
     */
    private fun checkXSignDir() =
        dispatchAction(296800) as String

    private fun isChipperValid(chipper: ByteArray) =
        dispatchAction(143617, chipper) as Boolean

    private fun isPasswordValid(randPw: ByteArray) =
        dispatchAction(449986, randPw) as Boolean

    private fun makeMboxPasswordKey() =
        dispatchAction(574449) as Boolean

    @Throws(MagicCryptoBoxException::class, IOException::class)
    fun dispatch(seedValue: Int, vararg args: Any?): Any? =
        dispatchAction(seedValue, *args)

    @Throws(MagicCryptoBoxException::class, IOException::class)
    fun deleteMboxPasswordKey() {
        dispatchAction(28723)
    }

    @Throws(MagicCryptoBoxException::class, IOException::class)
    fun getMboxPasswordKey(): ByteArray? =
        dispatchAction(938255) as ByteArray?

    companion object {
        // These are byte lengths used by the size branches: 128 for the stored encrypted key and
        // 20 for the raw password.
        private const val CHIPPER_FILE_SIZE = 128
        private const val PASSWORD_SIZE = 20

        // This value is computed once, when the companion is initialised, from the provider value
        // at that moment.
        private val XSIGN_DIRECTORY: String = run {
            val seed = (BaseKeyProvider.value() xor 0xffff865d.toInt()).toShort()
            decode("") { ordinal, index -> ordinal - (seed + seed + seed + index) }
        }

        private val MBOX_BIN_PATH: String = run {
            val base = (ShiftSeed.value() xor 0x5c08).toShort()
            val step = (ShiftSeed.value() xor 0x1a9d).toShort()
            decode("") { ordinal, index ->
                ordinal - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + base))
            }
        }

        private val CHIPPER_FILE: String = run {
            val base = (OffsetKeyProvider.value() xor 0x3494).toShort()
            val shift = (OffsetKeyProvider.value() xor 0x522c).toShort()
            decode("") { ordinal, index -> base + index + ordinal + shift }
        }

        // Decodes an obfuscated string code point by code point; transform gets (ordinal, index).
        private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
            // The array is sized in UTF-16 units, which is never fewer than the number of code
            // points, so count stays within bounds.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val charDecoder = CharDecoder.of(codePoint)
                // Each code point is turned into an ordinal, shifted by transform using its
                // position, and turned back. Only the first count slots go into the String.
                codePoints[count] = charDecoder.fromOrdinal(transform(charDecoder.toOrdinal(codePoint), count))
                count++
            }
            return String(codePoints, 0, count)
        }
    }
}
