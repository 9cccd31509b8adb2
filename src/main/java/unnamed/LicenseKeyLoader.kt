/*
 * Keeps a fixed-length key in an encrypted file, creating it from random bytes the first time it
 * is needed. loadDecryptedKey finds the key directory through readStoredPath, calls createKeyFile
 * only when the file is missing, and checks that the stored block is 128 bytes. It then
 * initialises the crypto box with that path and the asset's bytes, decrypts, finishes, and accepts
 * only a 20-byte result. A wrong size, a failed file creation or a MagicCryptoBoxException each
 * make it return null.
 */
package unnamed

import android.content.res.AssetManager
import android.app.Application
import android.content.res.Resources
import com.soltato.crypto.mcb.MagicCryptoBox
import com.soltato.crypto.mcb.MagicCryptoBoxException
import java.io.File
import java.io.InputStream
import java.security.SecureRandom
import javax.inject.Inject

class LicenseKeyLoader @Inject constructor(
    @JvmField val application: Application
) {

    /**
     * Returns the path of the key directory, or a default value when the directory is missing.
     */
    private fun readStoredPath(): String {
        // If either dispatched lookup gives null, keyDir is null and the decoded default path is
        // returned instead.
        val filesDirectory = CallDispatcher.invokeByCode(application, CallDispatcher.FILES_DIR_CODE, directoryName) as File?
        val keyDir = filesDirectory?.let { CallDispatcher.invokeByCode(it, CallDispatcher.GET_PATH_CODE) as String? }
            ?.let { File(it) }

        if (keyDir == null) {
            return StringDecoder.decodeConstant(1115996490, byteArrayOf(), 959625461, 2037724365, 63145200, false)
        }

        // The default is used only when both checks are false, so a path that exists as a plain
        // file is still returned.
        if (!(CallDispatcher.invokeByCode(keyDir, CallDispatcher.EXISTS_CODE) as Boolean) &&
                    !(CallDispatcher.invokeByCode(keyDir, CallDispatcher.IS_DIRECTORY_CODE) as Boolean)) {
            DebugLogger.warn(message = StringDecoder.decodeLiteral(11070358, -1011054680, byteArrayOf(), 1909807312, false))
            return StringDecoder.decodeConstant(1115996490, byteArrayOf(), 959625461, 2037724365, 63145200, false)
        }

        val keyPath = CallDispatcher.invokeByCode(keyDir, CallDispatcher.GET_PATH_CODE) as String
        return keyPath
    }

    /**
     * The stored block must be exactly signatureLength (128) bytes; any other size fails.
     */
    private fun isValidCipherBlock(encrypted: ByteArray) =
        encrypted.size == signatureLength

    private fun isValidDigest(decrypted: ByteArray) =
        decrypted.size == digestLength

    /**
     * Generates a random key whose first byte is not zero, encrypts it and writes it to the key file.
     */
    private fun createKeyFile() : Boolean {
        val certificatePath = readStoredPath()
        // The buffer is digestLength (20) bytes, the same length loadDecryptedKey requires after
        // decrypting.
        val rand = ByteArray(digestLength)
        val secureRandom = SecureRandom()
        // The loop repeats only when the first byte drawn is zero (about 1 draw in 256). Each such
        // draw is reported before retrying.
        do {
            secureRandom.nextBytes(rand)
            if (rand[0] != 0.toByte()) {
                val manager = CallDispatcher.invokeByCode(CallDispatcher.invokeByCode(application, CallDispatcher.GET_RESOURCES_CODE) as Resources, CallDispatcher.GET_ASSETS_CODE) as AssetManager
                val inputStream = CallDispatcher.invokeByCode(manager, CallDispatcher.OPEN_CODE, assetFileName) as InputStream
                // The dispatched calls here follow the same initialise, process, finish order that
                // loadDecryptedKey uses directly on the crypto box.
                CallDispatcher.invokeByCode(null, CallDispatcher.INIT_CODE, certificatePath, CallDispatcher.invokeByCode(null, CallDispatcher.READ_BYTES_CODE, inputStream) as ByteArray)
                val encryptedRand = CallDispatcher.invokeByCode(null, CallDispatcher.ENCRYPT_CODE, rand) as ByteArray
                CallDispatcher.invokeByCode(null, CallDispatcher.FINAL_CODE)
                val keyFile = File(certificatePath, keyFileName)
                // The encrypted bytes are written only when the create step returns true.
                // Otherwise the method returns false, and loadDecryptedKey returns null.
                if (CallDispatcher.invokeByCode(keyFile, CallDispatcher.CREATE_FILE_CODE) as Boolean) {
                    CallDispatcher.invokeByCode(null, CallDispatcher.WRITE_BYTES_CODE, keyFile, encryptedRand)
                    return true
                } else {
                    return false
                }
            }
            ErrorReporter.report(StringDecoder.decodeString(158651246, -1016787326, -1081156530, byteArrayOf(), -1401014867, false))
        } while (true)
    }

    fun loadDecryptedKey(): ByteArray? {
        try {
            val certificatePath = readStoredPath()

            val keyFile = File(certificatePath, keyFileName)
            // createKeyFile runs only when the file is missing, so an existing file is never
            // regenerated, even if its contents later fail the checks.
            if (!keyFile.exists() && !createKeyFile()) {
                // key file was not existed and was not successfully created.
                return null
            }

            val keyString = keyFile.readBytes()
            // A file of any length other than 128 bytes, such as an empty one, is reported and
            // yields null.
            if (!isValidCipherBlock(keyString)) {
                ErrorReporter.report(StringDecoder.decodeValue(328075992, byteArrayOf(), -906612240, 68316567, false))
                return null
            }
            val inputStream = application.resources.assets.open(assetFileName)
            // Init must come before Decrypt and Final after it. An exception from any of the three
            // goes to the catch below.
            MagicCryptoBox.Init(certificatePath, inputStream.readBytes())
            val decrypted = MagicCryptoBox.Decrypt(keyString)
            MagicCryptoBox.Final()
            if (isValidDigest(decrypted!!)) {
                return decrypted
            } else {
                ErrorReporter.report(StringDecoder.decodeSymbol(byteArrayOf(), -27396504, 956750640, false))
                return null
            }
        } catch (e: MagicCryptoBoxException) {
            ErrorReporter.error(e)
            return null
        }
    }

    /**
     * Unlike readStoredPath, the directory result is cast to non-null File, so a null there
     * throws. The dispatched boolean result is discarded, and the warning is logged only when the
     * file exists.
     */
    fun showExistingKeyWarning() {
        val dir = CallDispatcher.invokeByCode(application, CallDispatcher.FILES_DIR_CODE, directoryName) as File
        val keyFile = File(CallDispatcher.invokeByCode(dir, CallDispatcher.GET_PATH_CODE) as String, keyFileName)
        if (CallDispatcher.invokeByCode(keyFile, CallDispatcher.EXISTS_CODE) as Boolean) {
            CallDispatcher.invokeByCode(keyFile, CallDispatcher.GET_BOOLEAN_CODE) as Boolean
            DebugLogger.warn(message = StringDecoder.decodeConstant(-19518491, byteArrayOf(), 1272633059, 579865124, 1461461782, false))
        }
    }

    companion object {
        /**
         * The 128-byte stored block must decrypt to 20 bytes.
         */
        const val signatureLength = 128
        const val digestLength = 20
        /**
         * These names are decoded once, when the companion is initialised, and shared by every
         * method.
         */
        @JvmField
        val assetFileName = StringDecoder.decodeString(1733702858, 920832964, 504603780, byteArrayOf(), -1446497519, false)
        @JvmField
        val directoryName = StringDecoder.decodeText(byteArrayOf(), 1189995120, 981237684, -1045192807, false)
        @JvmField
        val keyFileName = StringDecoder.decodeLiteral(2139821021, 1171152622, byteArrayOf(), -1773345603, false)
    }

}
