// Stand-in for com.soltato.dstoolkit.crypto.Algorithm (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): the toolkit's algorithm name/OID tables, plus the block ciphers behind them (BouncyCastle engines).
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;

import java.util.Locale;

public class Algorithm {
    public static final int SEED = 1;
    public static final int ARIA = 2;
    public static final int AES = 3;
    public static final int DES = 4;
    public static final int DES_EDE = 5;
    public static final int ARIA256 = 6;
    public static final int AES256 = 7;
    public static final int AES192 = 8;

    public static final int SHA1 = 1;
    public static final int SHA256 = 2;
    public static final int SHA384 = 3;
    public static final int SHA512 = 4;
    public static final int SHA224 = 5;
    public static final int MD5 = 6;

    /** Code of a symmetric cipher given by name ("SEED", "ARIA", "AES", "3DES"...) or by its CBC OID. */
    public static int getSecretKeyAlg(String algorithm) throws DSToolkitException {
        if (algorithm == null) throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
        String a = algorithm.trim().toUpperCase(Locale.ROOT);
        int slash = a.indexOf('/');
        if (slash > 0) a = a.substring(0, slash);
        switch (a) {
            case "SEED": case "SEED-CBC": case "1.2.410.200004.1.4": return SEED;
            case "ARIA": case "ARIA128": case "ARIA-128": case "1.2.410.200046.1.1.2": return ARIA;
            case "ARIA256": case "ARIA-256": case "1.2.410.200046.1.1.12": return ARIA256;
            case "AES": case "AES128": case "AES-128": case "2.16.840.1.101.3.4.1.2": return AES;
            case "AES192": case "AES-192": case "2.16.840.1.101.3.4.1.22": return AES192;
            case "AES256": case "AES-256": case "2.16.840.1.101.3.4.1.42": return AES256;
            case "DES": case "1.3.14.3.2.7": return DES;
            case "3DES": case "DESEDE": case "DES-EDE": case "TDES": case "1.2.840.113549.3.7": return DES_EDE;
            default: throw new DSToolkitException("Unknown algorithm (input = " + algorithm + ")");
        }
    }

    /** Code of a hash given by name ("SHA1", "SHA-256"...) or OID; 0 when unknown. */
    public static int getHashAlg(String hashAlg) {
        if (hashAlg == null) return 0;
        String a = hashAlg.trim().toUpperCase(Locale.ROOT).replace("-", "").replace("_", "");
        switch (a) {
            case "SHA1": case "SHA": case "1.3.14.3.2.26": return SHA1;
            case "SHA256": case "2.16.840.1.101.3.4.2.1": return SHA256;
            case "SHA384": case "2.16.840.1.101.3.4.2.2": return SHA384;
            case "SHA512": case "2.16.840.1.101.3.4.2.3": return SHA512;
            case "SHA224": case "2.16.840.1.101.3.4.2.4": return SHA224;
            case "MD5": case "1.2.840.113549.2.5": return MD5;
            default: return 0;
        }
    }

    /** The toolkit's id of an algorithm code (the same number). */
    public static int code2id(int code) {
        return code;
    }

    static String secretKeyName(int code) {
        switch (code) {
            case SEED: return "SEED";
            case ARIA: case ARIA256: return "ARIA";
            case AES: case AES192: case AES256: return "AES";
            case DES: return "DES";
            default: return "DESede";
        }
    }

    static int secretKeyLength(int code) {
        switch (code) {
            case AES192: case DES_EDE: return 24;
            case ARIA256: case AES256: return 32;
            case DES: return 8;
            default: return 16;
        }
    }

    static BlockCipher blockCipher(String keyAlg) throws DSToolkitException {
        switch (getSecretKeyAlg(keyAlg)) {
            case SEED: return new SEEDEngine();
            case ARIA: case ARIA256: return new ARIAEngine();
            case AES: case AES192: case AES256: return AESEngine.newInstance();
            case DES: return new DESEngine();
            default: return new DESedeEngine();
        }
    }

    static String jcaHashName(String hashAlg) throws DSToolkitException {
        switch (getHashAlg(hashAlg)) {
            case SHA1: return "SHA-1";
            case SHA256: return "SHA-256";
            case SHA384: return "SHA-384";
            case SHA512: return "SHA-512";
            case SHA224: return "SHA-224";
            case MD5: return "MD5";
            default: throw new DSToolkitException("Unknown hash algorithm (input = " + hashAlg + ")");
        }
    }

    /** Public key algorithm name of a key algorithm OID (RSA, EC, KCDSA). */
    static String keyAlgName(String oid) {
        switch (oid) {
            case "1.2.840.113549.1.1.1": return "RSA";
            case "1.2.840.10045.2.1": return "EC";
            case "1.2.410.200004.1.1": case "1.2.410.200004.1.21": return "KCDSA";
            default: return oid;
        }
    }
}
