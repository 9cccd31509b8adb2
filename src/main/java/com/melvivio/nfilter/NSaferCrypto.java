package com.melvivio.nfilter;

import android.util.Log;

import com.melvivio.NSaferJNI;

/**
 * NSaferJNI의 래퍼 클래스.
 */
public class NSaferCrypto {

    private byte[] seedState = null;
    private byte[] permState = null;
    private byte[] salt = TextCodec.decode("").getBytes();
    /**
     * 확인용 로그레벨 설정값 - Verbose.
     */
    public final int levelVerbose = 10000;
    /**
     * 확인용 로그레벨 설정값 - Debug.
     */
    public final int levelDebug = 20000;
    /**
     * 확인용 로그레벨 설정값 - Info.
     */
    public final int levelInfo = 30000;
    /**
     * 확인용 로그레벨 설정값 - Warning.
     */
    public final int levelWarn = 40000;
    /**
     * 확인용 로그레벨 설정값 - Error.
     */
    public final int levelError = 50000;
    private int logLevel = levelDebug;
    private NSaferJNI safer = null;
    private byte[] derivedKey;

    /**
     * 생성자.
     */
    public NSaferCrypto() {
        safer = new NSaferJNI();
    }

    /**
     * base64Decode.
     *
     * @param enc String
     * @return byte[]
     */
    public byte[] base64Decode(String enc) {
        return safer.N_Base64Decode(enc);
    }

    /**
     * verifySignature.
     *
     * @param data byte[]
     * @param sig  byte[]
     * @param key  byte[]
     * @return int
     */
    public int verifySignature(byte[] data, byte[] sig, byte[] key) {
        int result = safer.N_Verify(7, data, sig, key);
        logAt(levelVerbose, TagCodec.decode("") + result);
        return result;
    }

    /**
     * generateKeypair.
     *
     * @return byte[2][]
     */
    public byte[][] generateKeypair() {
        byte[][] keys = safer.N_GenerateKeypair(5, 2);
        if (keys[0] == null || keys[1] == null) {
            logAt(levelWarn, TagCodec.decode("") + safer.N_GetStatusCode());
            return null;
        }
        return keys;
    }

    /**
     * decrypt.
     *
     * @param bytes byte[]
     * @return byte[]
     */
    public byte[] decrypt(byte[] bytes) {
        return decryptWithKey(derivedKey, bytes);
    }

    /**
     * deriveKey.
     *
     * @param priv byte[]
     * @param pub  byte[]
     */
    public void deriveKey(byte[] priv, byte[] pub) {
        derivedKey = safer.N_DeriveKey(5, 2, priv, pub);
        if (derivedKey == null) {
            logAt(levelWarn, TagCodec.decode("") + safer.N_GetStatusCode());
        }
    }

    /**
     * encrypt.
     *
     * @param plain byte[]
     * @return byte[]
     */
    public byte[] encrypt(byte[] plain) {
        return encryptWithKey(derivedKey, plain);
    }

    /**
     * encryptWithKey.
     *
     * @param key   byte[]
     * @param plain byte[]
     * @return byte[]
     */
    public byte[] encryptWithKey(byte[] key, byte[] plain) {
        return safer.N_Encrypt(5, key, plain);
    }

    /**
     * decryptWithKey.
     *
     * @param key  byte[]
     * @param data byte[]
     * @return byte[]
     */
    public byte[] decryptWithKey(byte[] key, byte[] data) {
        return safer.N_Decrypt(5, key, data);
    }

    /**
     * 설정된 로그레벨 이상일 때 로그 출력.
     *
     * @param level   int
     * @param message String
     */
    public void logAt(int level, String message) {
        if (level >= logLevel) {
            switch (logLevel) {
                case levelVerbose:
                    Log.v(TagCodec.decode(""), message);
                    break;
                case levelDebug:
                    Log.d(TextCodec.decode(""), message);
                    break;
                case levelInfo:
                    Log.i(TagCodec.decode(""), message);
                    break;
                case levelWarn:
                    Log.w(TextCodec.decode(""), message);
                    break;
                case levelError:
                    Log.e(TagCodec.decode(""), message);
                    break;
            }
        }
    }

    /**
     * 서명 생성.
     *
     * @param key byte[]
     * @param sig byte[]
     * @return byte[]
     */
    public byte[] sign(byte[] key, byte[] sig) {
        byte[] ret = safer.N_Sign(7, key, sig);
        if (ret == null) {
            logAt(levelWarn, TextCodec.decode("") + safer.N_GetStatusCode());
        }
        return ret;
    }

    /**
     * hexDump.
     *
     * @param masterKey byte[]
     * @param sig       String
     * @param head      String
     */
    public void hexDump(byte[] masterKey, String sig, String head) {
        safer.N_FHexDump(masterKey, sig, head);
    }

    /**
     * getKey.
     *
     * @return byte[]
     */
    public byte[] getKey() {
        return derivedKey;
    }

    /**
     * N_Base64Encode.
     *
     * @param bytes byte[]
     * @return String
     */
    public String base64Encode(byte[] bytes) {
        return safer.N_Base64Encode(bytes);
    }

    /**
     * genKeyGap.
     *
     * @param log      int
     * @param elements int
     * @return byte[]
     */
    public byte[] genKeyGap(int log, int elements) {
        permState = safer.N_Sign(7, salt, permState);
        byte[] gap = safer.N_GenKeyGapString(permState, log, elements);
        if (gap == null) {
            logAt(levelWarn, TextCodec.decode("") + safer.N_GetStatusCode());
        }
        return gap;
    }

    /**
     * setKeyMaterial.
     *
     * @param keys byte[]
     */
    public void setKeyMaterial(byte[] keys) {
        derivedKey = keys;
        seedState = keys.clone();
        permState = sign(salt, seedState);
    }

    /**
     * resetKeys.
     *
     * @param clientPrivKey byte[]
     * @param serverPubKey  byte[]
     */
    public void resetKeys(byte[] clientPrivKey, byte[] serverPubKey) {
        seedState = null;
        permState = null;
        deriveKey(clientPrivKey, serverPubKey);
        seedState = derivedKey.clone();
        permState = sign(salt, seedState);
    }

    /**
     * incrementCounter.
     *
     * @param idx int
     */
    public void incrementCounter(int idx) {
        if (seedState != null) {
            seedState[idx % 7] += 1;
        }
    }

    /**
     * permute.
     *
     * @param log int
     * @return byte[]
     */
    public byte[] permute(int log) {
        permState = sign(salt, seedState);
        return safer.N_GenPermutation(permState, log);
    }

    /**
     * genPadString.
     *
     * @param elements int
     * @param padlen   int
     * @return byte[]
     */
    public byte[] genPadString(int elements, int padlen) {
        incrementCounter(17);
        return safer.N_GenPadString(seedState, elements, padlen);
    }

    /**
     * keyPermutation.
     *
     * @param log int
     * @return byte[]
     */
    public byte[] keyPermutation(int log) {
        return safer.N_GenPermutation(derivedKey, log);
    }

    /**
     * decrementCounter.
     *
     * @param idx int
     */
    public void decrementCounter(int idx) {
        if (seedState != null) {
            seedState[idx % 7] -= 1;
        }
    }

    /**
     * randomFromSeed.
     *
     * @param len int
     * @return byte[]
     */
    public byte[] randomFromSeed(int len) {
        return safer.N_GenRandFromSeed(seedState, len);
    }

    /**
     * NSaferJNI nullify.
     */
    public void release() {
        safer = null;
    }

    /**
     * setLogLevel.
     *
     * @param level int
     */
    public void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * 뒤에서부터 두 글자씩 번갈아 XOR 키를 적용해 문자열을 복원.
     *
     * @param encoded String
     * @return String
     */
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = encoded.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0xa);
            if (previous < 0) {
                break;
            }
            index -= 2;
            chars[previous] = (char) (encoded.charAt(previous) ^ 0x53);
        }
        return new String(chars);
    }

}
