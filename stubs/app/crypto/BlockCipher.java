// Stand-in for app.crypto.BlockCipher of the UB barcode SDK (not in the tree or a registry). Its calls
// (createKey throwing InvalidKeyException, encryptBlock/decryptBlock(in, offset, key), blockSize()) are
// those of the Cryptix Rijndael_Algorithm with a 16-byte block, i.e. AES; handed on to javax.crypto AES
// on one block at a time (BarcodeDecryptor does the CBC chaining itself).
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BlockCipher {
    private static final int BLOCK_SIZE = 16;

    private BlockCipher() {}

    public static int blockSize() {
        return BLOCK_SIZE;
    }

    /** An AES key of 16, 24 or 32 bytes; any other length is refused. */
    public static Object createKey(byte[] k) throws InvalidKeyException {
        if (k == null || (k.length != 16 && k.length != 24 && k.length != 32)) {
            throw new InvalidKeyException("Incorrect key length");
        }
        return new SecretKeySpec(k.clone(), "AES");
    }

    public static byte[] encryptBlock(byte[] in, int offset, Object key) {
        return run(Cipher.ENCRYPT_MODE, in, offset, key);
    }

    public static byte[] decryptBlock(byte[] in, int offset, Object key) {
        return run(Cipher.DECRYPT_MODE, in, offset, key);
    }

    private static byte[] run(int mode, byte[] in, int offset, Object key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
            c.init(mode, (SecretKeySpec) key);
            return c.doFinal(in, offset, BLOCK_SIZE);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
