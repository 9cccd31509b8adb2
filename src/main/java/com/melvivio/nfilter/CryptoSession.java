/*
 * Wraps one NSaferCrypto instance for an activity and routes key setup, encryption and random
 * generation through it. A public key is first stored by loadPublicKey, setPublicKey or
 * generateKeypair. generateKeys then creates a fresh keypair and passes the stored key and the new
 * pair's second element to resetKeys, which derives the key that encrypt and keyPermutation use.
 * The random helpers read the seed state that this derivation or setKeyBytes leaves in the crypto
 * object.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.util.Log;

import com.melvivio.nfilter.util.NFAsyncTask;
import com.melvivio.nfilter.util.NFilterLOG;

public class CryptoSession {

    private NSaferCrypto crypto = null;
    private Activity activity = null;
    private byte[] publicKey = null;
    private int timeoutMs = 300_000;
    /**
     * Pair produced by generateKeys: element 0 is what publicKeyBase64 encodes, element 1 is
     * handed to resetKeys.
     */
    private byte[][] keys;

    public CryptoSession(Activity activity) {
        this.activity = activity;
        crypto = new NSaferCrypto();
    }

    public String encryptToBase64(byte[] data) {
        return crypto.base64Encode(crypto.encrypt(data));
    }

    /**
     * Blocks the calling thread, polling every 100 ms until the async task reports a key. Null
     * means the task is still running. An empty string ends the wait with false. Any exception,
     * including an interrupt during sleep, is logged and also yields false.
     */
    public boolean loadPublicKey(String publicKeyFilePath) {
        boolean loaded = false;
        NFAsyncTask asyncTask = new NFAsyncTask();
        asyncTask.execute(publicKeyFilePath);

        try {
            // wait until async task finishes.
            while (true) {
                if (asyncTask.getPublicKey() == null) {
                    if (activity == null) {
                        Thread.sleep(100);
                        continue;
                    }
                    Thread.sleep(100);
                    continue;
                }

                if (!asyncTask.getPublicKey().equals("")) {
                    this.publicKey = crypto.base64Decode(asyncTask.getPublicKey());
                    loaded = true;
                }
                break;
            }
        } catch (Exception e) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), "" + e);
        }

        return loaded;
    }

    public byte[] permutation(int log) {
        return crypto.permute(log);
    }

    public byte[] keyPermutation(int log) {
        return crypto.keyPermutation(log);
    }

    public String publicKeyBase64() {
        return crypto.base64Encode(keys[0]);
    }


    /**
     * After this call crypto is null, so the session cannot be reused and a new CryptoSession is
     * needed.
     */
    public void clear() {
        crypto.release();
        keys[0] = null;
        keys[1] = null;
        keys = null;
        publicKey = null;
        crypto = null;
    }

    public byte[] randomBytes(int len) {
        byte[] rand = crypto.randomFromSeed(len);

        for (int i = 0; i < rand.length; i++) {
            // `%` and `+` bind tighter than `&`, so each byte maps to 33..124. For example, 0xFF
            // (255) gives 255 % 92 = 71, plus 33 = 104.
            rand[i] = (byte) ((rand[i] & 0x000000FF) % 92 + 33 & 0x000000FF);
        }

        return rand;
    }

    /**
     * Each unsigned byte is reduced modulo 10, giving 0..9; for example, 0xC8 (200) yields 0. The
     * output length follows the returned byte array, not len.
     */
    public int[] digitsMod10(int len) {
        byte[] bytes = crypto.randomFromSeed(len);
        int[] digits = new int[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            digits[i] = (bytes[i] & 0x000000FF) % 10;
        }

        return digits;
    }

    /**
     * Same reduction modulo 100, giving 0..99; for example, 0xFF (255) yields 55.
     */
    public int[] digitsMod100(int len) {
        byte[] bytes = crypto.randomFromSeed(len);
        int[] digits = new int[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            digits[i] = (bytes[i] & 0x000000FF) % 100;
        }

        return digits;
    }

    /**
     * Keeps only the first generated key as publicKey and drops the second, unlike generateKeys,
     * which keeps both in keys.
     */
    public boolean generateKeypair() {
        byte[][] keypair = crypto.generateKeypair();
        if (keypair[0] == null) {
            return false;
        }
        this.publicKey = keypair[0];

        return true;
    }

    public void setTimeoutMs(int ms) {
        this.timeoutMs = ms;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = crypto.base64Decode(publicKey);
    }

    /**
     * Regenerates the keypair and derived key before building the permutation, so each call yields
     * a permutation from a new derived key.
     */
    public byte[] initAndPermute(int log) {
        generateKeys();
        return crypto.keyPermutation(log);
    }

    public byte[] rawRandom(int len) {
        return crypto.randomFromSeed(len);
    }

    /**
     * Lowers seedState[17 % 7 = 3], undoing the one increment that genPadString applies to the
     * same slot.
     */
    public void decrementSeed() {
        crypto.decrementCounter(17);
    }

    /**
     * getBytes uses the platform default charset, so the encrypted bytes depend on it.
     */
    public String encryptString(String plain) {
        return crypto.base64Encode(crypto.encrypt(plain.getBytes()));
    }

    /**
     * publicKey must already be set, because it is logged and then passed to resetKeys as the
     * first key argument.
     */
    public void generateKeys() {
        NFilterLOG.i(TagCodec.decode(""), NSaferCrypto.decodeString("") + crypto.base64Encode(publicKey));
        keys = crypto.generateKeypair();
        crypto.resetKeys(publicKey, keys[1]);
    }

    public byte[] genPadString(int log, int pad) {
        return crypto.genPadString(log, pad);
    }

    public byte[] genKeyGap(int i1, int i2) {
        return crypto.genKeyGap(i1, i2);
    }

    public String getPublicKeyString() {
        return crypto.base64Encode(publicKey);
    }

    private void logDebug(String tag, String message) {
        Log.d(TagCodec.decode("") + tag + NSaferCrypto.decodeString(""), message);
    }

    /**
     * 뒤에서부터 두 글자씩 번갈아 XOR 키를 적용해 문자열을 복원.
     *
     * @param encoded String
     * @return String
     */
    public static String decodeString(String encoded) {
        // Walks from the last character toward the first in steps of two. The visited character is
        // XORed with 0x2d and the one before it with 0x23. With odd length the first character
        // gets 0x2d, with even length 0x23; an empty input returns an empty string.
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = encoded.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x2d);
            if (previous < 0) {
                break;
            }
            index -= 2;
            chars[previous] = (char) (encoded.charAt(previous) ^ 0x23);
        }
        return new String(chars);
    }

    /**
     * Uses the given bytes directly as the derived key and seed source, skipping key derivation
     * from a keypair.
     */
    public void setKeyBytes(byte[] keys) {
        crypto.setKeyMaterial(keys);
    }
}
