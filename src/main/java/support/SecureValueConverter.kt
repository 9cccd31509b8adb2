package support

import com.melvivio.nfilter.util.NFilterUtils

/**
 * Reads a value typed on the nFilter keypad back from the keypad's encrypted text, with the keypad's session cipher
 * (NFilterUtils), as unnamed.SecureKeypadController.getEncryptedInput does.
 */
object SecureValueConverter {

    /** The identity (or business) number the screening screen's keypad encrypted into [encText]. */
    @JvmStatic
    fun toPersonIdNumber(encText: String): String =
        String(NFilterUtils.getInstance().nSaferDecryptWithBase64(encText), Charsets.UTF_8)
}
