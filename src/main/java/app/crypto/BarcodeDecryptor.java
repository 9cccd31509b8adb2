/*
 * Encrypts and decrypts with BlockCipher one block at a time, chaining the blocks. Each plaintext
 * block is XORed with the previous ciphertext block, or a zero-filled block for the first, before
 * it is encrypted, and decrypt reverses this. The constructor builds the key once, and every
 * operation returns null while the key is null. The string forms map ciphertext bytes one-to-one
 * onto characters through ISO-8859-1, so ciphertext survives a round trip as text.
 */
package app.crypto;

import app.barcode.BarcodeCipher;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;

public class BarcodeDecryptor implements BarcodeCipher {
    /**
     * Stays null when createKey rejects the derived key, which makes both encrypt and decrypt
     * return null.
     */
    private Object key = null;

    public BarcodeDecryptor(byte[] derivedKey) {
        try {
            key = BlockCipher.createKey(derivedKey);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends zero bytes up to a multiple of size and always adds at least one whole block. For
     * length 5 with size 16, the remainder is 5, so newLength = 5 + 16 + 11 = 32, and length 16
     * also gives 32.
     */
    private byte[] pad(byte[] input, int size) {
        if (input == null) {
            return null;
        }
        int length = input.length;
        int remainder = (length % size);
        int newLength = length + (remainder != 0 ? (size + (size - remainder)) : size);
        byte[] padded = new byte[newLength];
        System.arraycopy(input, 0, padded, 0, input.length);
        return padded;
    }
    /**
     * XORs size bytes of buffer, starting at offset, into input in place and returns the same
     * array. Input must hold at least size bytes.
     */
    private byte[] xor(byte[] input, byte[] buffer, int offset, int size) {
        for (int i = 0; i < size; i++) {
            input[i] = (byte) (input[i] ^ buffer[i + offset]);
        }
        return input;
    }
    /**
     * Doubles the capacity and keeps the filled prefix. Callers later trim the unused tail.
     */
    private byte[] grow(byte[] input) {
        if (input == null) {
            return null;
        }
        int newLength = input.length * 2;
        byte[] newBuffer = new byte[newLength];
        System.arraycopy(input, 0, newBuffer, 0, input.length);
        return newBuffer;
    }

    @Override
    public String decrypt(String input) {
        // Ciphertext text carries one byte per char, so ISO-8859-1 recovers the bytes exactly. The
        // plaintext is rebuilt with the platform default charset, the same one encrypt(String)
        // encodes with.
        byte[] output = decrypt(input.getBytes(StandardCharsets.ISO_8859_1));
        return output == null ? null : new String(output);
    }

    @Override
    public byte[] encrypt(byte[] input) {
        if (key == null || input == null) {
            return null;
        }
        byte[] output = null;
        int totalOffset = 0;
        int blockSize = BlockCipher.blockSize();
        byte[] padded = pad(input, blockSize);
        byte[] buffer = new byte[blockSize];
        int blocks = padded.length / blockSize;
        // Output starts at twice the padded size and doubles whenever a returned block would not
        // fit.
        output = new byte[(padded.length * 2)];
        for (int i = 0; i < blocks; i++) {
            // The buffer holds the previous ciphertext, or zeros at first, so XORing the plaintext
            // block into it gives the block to encrypt.
            buffer = xor(buffer, padded, i * blockSize, blockSize);
            byte[] cipher = BlockCipher.encryptBlock(buffer, 0, key);
            // the next block is chained on this ciphertext
            buffer = cipher;
            if (cipher != null) {
                if ((cipher.length + totalOffset) > output.length) {
                    output = grow(output);
                }
                System.arraycopy(cipher, 0, output, totalOffset, cipher.length);
                totalOffset += cipher.length;
            }
        }
        byte[] truncated = new byte[totalOffset];
        System.arraycopy(output, 0, truncated, 0, totalOffset);
        return truncated;
    }

    @Override
    public String encrypt(String input) {
        byte[] output = encrypt(input.getBytes());
        return output == null ? null : new String(output, StandardCharsets.ISO_8859_1);
    }

    @Override
    public byte[] decrypt(byte[] input) {
        if (key == null || input == null) {
            return null;
        }
        byte[] output = null;
        int totalOffset = 0;
        int blockSize = BlockCipher.blockSize();
        // Bytes past the last full block are ignored, and the zero bytes added by pad are not
        // stripped, so they stay in the result.
        int blocks = input.length / blockSize;
        output =  new byte[(input.length * 2)];
        byte[] buffer = new byte[blockSize];
        for (int i = 0; i < blocks; i++) {
            int offset = i * blockSize;
            byte[] plain = BlockCipher.decryptBlock(input, offset, key);
            // Undoes the chaining by XORing with the previous ciphertext block, or with zeros for
            // the first block.
            plain = xor(plain, buffer, 0, blockSize);
            // Saves this ciphertext block only after the XOR, because the next block needs it.
            System.arraycopy(input, offset, buffer, 0, blockSize);
            if (plain != null) {
                if ((plain.length + totalOffset) > output.length) {
                    output = grow(output);
                }
                System.arraycopy(plain, 0, output, totalOffset, plain.length);
                totalOffset += plain.length;
            }
        }
        byte[] truncated = new byte[totalOffset];
        System.arraycopy(output, 0, truncated, 0, totalOffset);
        return truncated;
    }
}
