package app.crypto

import org.junit.Assert.assertEquals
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

    // Text encrypted through the String call comes back through the String call (its zero padding aside).
    @Test
    fun stringRoundTripGivesTheText() {
        val cipher = BarcodeDecryptor(ByteArray(16))
        val text = "barcode 0123456789"
        assertEquals(text, cipher.decrypt(cipher.encrypt(text)).trimEnd('\u0000'))
    }
}
