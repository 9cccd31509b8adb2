package app.crypto

import org.junit.Assert.assertNull
import org.junit.Test

class BarcodeDecryptorTest {

    // A key of a length the block cipher refuses: the String calls answer null, like the byte ones.
    @Test
    fun refusedKeyGivesNullText() {
        val cipher = BarcodeDecryptor(ByteArray(5))
        assertNull(cipher.decrypt("0123456789abcdef"))
        assertNull(cipher.encrypt("card"))
    }
}
