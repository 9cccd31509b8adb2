/*
 * Maps short codes to display names, and turns an identifier plus a scanned payload into text,
 * rebuilding every literal it needs (codes, names, algorithm and charset names, a message) at run
 * time through decode and a lambda at each call site. All work in the instance methods goes
 * through execute, which picks a case from tag modulo a value derived from
 * ConstantProvider.seed(). Each private wrapper passes a fixed tag, so it depends on that tag
 * landing on the case that reads its arguments and returns the type it casts to. In the cases,
 * case 1 slices an identifier and looks it up in KEY_SET through key(); case 2 decrypts and then
 * inflates; case 6 hashes its first array into key and IV bytes for case 7; case 5 inflates; case
 * 12 digests. The three static decode methods form a chain: decodeType falls through to
 * decodeLabel, which falls through to decodeEntry, which ends with null.
 */
package net.ib.android.smcard.refac.ui.garterel.data;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.IntBinaryOperator;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.AssetKeyProvider;
import codec.BiasSource;
import codec.CharDecoder;
import codec.CodePointReader;
import codec.ConstantProvider;
import codec.KeyTable;
import codec.MaskSource;
import codec.OffsetSource;
import codec.SeedSource;
import codec.ShiftSource;
import codec.XorSource;

/**
 * Every field is static, so instances carry no state of their own and differ only in which methods
 * are called on them.
 */
public final class SMCQRDecoder {

    /**
     * Assigned exactly once, in the static block, from a decode call whose shift grows with the
     * character position.
     */
    private static final String PREFIX;

    /**
     * Length of the slice that case 1 takes from the identifier, starting at index 3, so an
     * identifier needs more than 3 + 8 = 11 characters before any key is looked up.
     */
    private static final int SMC_ID_LEN = 8;

    public static final boolean DEBUG_MODE = false;

    /**
     * Two parallel rows: the id at row 0, index idx belongs to the key at row 1, index idx. Both
     * rows hold one element here, and case 11 only reads row 1 at an index that exists in row 0,
     * so row 1 must be at least as long as row 0.
     */
    public static final String[][] KEY_SET;

    static {
        // The cast to short keeps only the low 16 bits, so the ffff upper half of a mask like
        // 0xffff92fe is dropped and the mask acts like 0x92fe. The short is sign-extended back to
        // int inside the lambda.
        short prefixSeed = (short) (SeedSource.seed() ^ 0xffff92fe);
        short prefixOffset = (short) (SeedSource.seed() ^ 0xffffb924);
        // The lambda gets v, the decoded value of one code point, and i, its position. Here the
        // shift is prefixSeed + i - prefixOffset, so at i = 2 the value drops by prefixSeed + 2 -
        // prefixOffset.
        PREFIX = decode("", (v, i) -> v - (prefixSeed + i) + prefixOffset);
        // row 0 holds the lookup ids, row 1 the matching keys
        String[][] keySet = new String[2][];
        short idSeed = (short) (AssetKeyProvider.seed() ^ 0x5871);
        // Java binds + tighter than ^, so this is v - (table(i) ^ (idSeed + i)), mixing one
        // KeyTable entry per position into the shift.
        keySet[0] = new String[]{decode("", (v, i) -> v - (table(i) ^ idSeed + i))};
        short keySeed = (short) (MaskSource.seed() ^ 0xfffff9ec);
        // The key row is rebuilt with a plain per-position offset of keySeed + i, added rather
        // than subtracted.
        keySet[1] = new String[]{decode("", (v, i) -> keySeed + i + v)};
        // The static field is assigned only after both rows are filled in the local array.
        KEY_SET = keySet;
    }

    /**
     * The cast accepts null, so a null from execute, such as null input or stalled inflation in
     * case 5, reaches the caller as null.
     */
    private byte[] decompress(byte[] data) throws Exception {
        return (byte[]) execute(574445, new Object[]{data});
    }

    /**
     * The checked exceptions listed here are not enforced by execute, which declares none. They
     * only tell callers what sneakyThrow can let through unchanged.
     */
    private byte[] decrypt(byte[] data, byte[] qrBytes) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        return (byte[]) execute(852092, new Object[]{data, qrBytes});
    }

    /**
     * Argument order is key bytes, IV bytes, then ciphertext, the same order case 7 reads args[0],
     * args[1] and args[2].
     */
    private byte[] decrypt(byte[] palainBytes, byte[] ciperBytes, byte[] qrBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {
        return (byte[]) execute(584021, new Object[]{palainBytes, ciperBytes, qrBytes});
    }

    /**
     * Goes through decodeType's chain. The result is "" when the tag's table has no matching code,
     * and null when the tag matches no table in the chain.
     */
    public static String getPatientType(String patientType) {
        return (String) decodeType(201062, new Object[]{patientType});
    }

    /**
     * Same lookup path as getPatientType, with a different fixed tag selecting which table is
     * searched.
     */
    public static String getSubject(String subjectCd) {
        return (String) decodeType(411691, new Object[]{subjectCd});
    }

    /**
     * Same lookup path again. The result depends only on the table the tag selects and on the code
     * passed.
     */
    public static String getTreament(String treamentCd) {
        return (String) decodeType(746782, new Object[]{treamentCd});
    }

    /**
     * Returns the KEY_SET key paired with mn, or null when mn is not listed. A null mn makes the
     * lookup throw NullPointerException.
     */
    private String key(String mn) {
        return (String) execute(67029, new Object[]{mn});
    }

    /**
     * NullPointerException is listed because case 12 throws one with a decoded message when the
     * input is null.
     */
    private byte[] sha256(byte[] hash) throws NoSuchAlgorithmException, NullPointerException {
        return (byte[]) execute(765932, new Object[]{hash});
    }

    // Maps a code to its display name; codes of other tables fall through to decodeEntry.
    public static Object decodeLabel(int tag, Object... args) {
        // When decodeType passes an index it has already reduced, reducing it again returns the
        // same value, because its absolute value is already below the modulus. The fall-through
        // therefore lands on the same case number.
        int index = tag % (0x67230008 ^ ConstantProvider.seed());
        switch (index) {
            // The blocks below are tried in order and the first one whose decoded code equals the
            // argument returns. Every candidate code is decoded again on each call, so a code near
            // the bottom costs all the decodes above it.
            case 9: {
                // args[0] must be a String or null. A null code never equals a decoded string, so
                // it passes every block and ends at the empty result.
                String code = (String) args[0];
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x6655);
                    short keyOffset = (short) (AssetKeyProvider.seed() ^ 0x2f5c);
                    // Key and name in each block use different formulas, so the same seed source
                    // never yields matching shifts for the pair. Here the code shift adds keySeed
                    // + i + keyOffset.
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffa5e5);
                        // The name shift is 2 * nameSeed + i, computed in int, so doubling a short
                        // cannot overflow here.
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x4d0a);
                    // keySeed ^ i changes only the low bits as i grows: position 0 uses keySeed
                    // unchanged, position 1 uses keySeed ^ 1.
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x3c15);
                        short nameOffset = (short) (ShiftSource.seed() ^ 0x7f16);
                        // Adds nameSeed + i and then subtracts nameOffset, so the net shift at
                        // position i is nameSeed - nameOffset + i.
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x30b0);
                    short keyOffset = (short) (ConstantProvider.seed() ^ 0x5cd2);
                    // Both keySeed + i and keyOffset are subtracted, so the decoded code equals v
                    // minus (keySeed + keyOffset + i).
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x4765);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x4ee7);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x3dec);
                        // Because + binds first, this is (table(i) ^ (2 * nameSeed + i)) + v, so
                        // the KeyTable entry for each position is mixed into the shift.
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffffbe44);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffff8a18);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffffe2eb);
                        // Multiplication binds before ^, so the shift is (i * nameOffset) ^
                        // nameSeed. At i = 0 it is nameSeed alone, because 0 * nameOffset is 0.
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x1044);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0xc85);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xfffffd89);
                        // The shift is table(i) ^ (nameSeed + i), subtracted from v. It reads
                        // KeyTable on every position.
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x6e12);
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffb9ad);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffea71);
                        // Parsed as table(i) ^ (2 * nameSeed + i * nameOffset), then added to v.
                        // The step between positions grows by nameOffset.
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffffda03);
                    // Three copies of keySeed plus i, so the shift is 3 * keySeed + i. Position 4
                    // adds 3 * keySeed + 4.
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x56b2);
                        short nameOffset = (short) (XorSource.seed() ^ 0x649);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xfffff8e3);
                    // The mirror of the previous block's code formula: it subtracts 3 * keySeed +
                    // i instead of adding it.
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (ConstantProvider.seed() ^ 0x52d6);
                        short nameOffset = (short) (ConstantProvider.seed() ^ 0xf18);
                        // Parsed as v - (table(i) ^ (i * nameOffset + nameSeed)). Multiplication,
                        // then addition, then XOR.
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x37bd);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x13e4);
                    // Uses the same formula shapes as the first block, but with ShiftSource seeds
                    // and different masks, so the decoded pair differs.
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x51bc);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x6a09);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffdf29);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffffd0bd);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffffedfb);
                    short keyOffset = (short) (MaskSource.seed() ^ 0xfffffa26);
                    // Another subtract-both case: v - (keySeed + i) - keyOffset.
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffffb0);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffffca13);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffb403);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x6e1f);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffb74e);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffbd3e);
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffec93);
                    short keyOffset = (short) (SeedSource.seed() ^ 0xffffd433);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0xc7f);
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffff853f);
                    // A plain additive code shift keySeed + i. Its name uses the KeyTable formula
                    // with an i * nameOffset step.
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x7e46);
                        short nameOffset = (short) (XorSource.seed() ^ 0x5625);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffff888a);
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffff9d32);
                        short nameOffset = (short) (BiasSource.seed() ^ 0xffffdcd1);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffc772);
                    // The last-but-few blocks repeat the earlier formula shapes in a cycle. Only
                    // the seed source and mask pair distinguish each code.
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffe12f);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffffdc23);
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x3ea3);
                    short keyOffset = (short) (ConstantProvider.seed() ^ 0x80c);
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffe34d);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffff899a);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffdce1);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffff967a);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x1551);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x19e2);
                    // Subtracts keySeed + keyOffset + i from each code value before comparing.
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x2f4d);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x3a99);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffff91b4);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffb0f8);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffdc4f);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xfffffe3b);
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x7a8a);
                    short keyOffset = (short) (AssetKeyProvider.seed() ^ 0x7d84);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffffbd94);
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xfffff682);
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffffa9ec);
                        short nameOffset = (short) (BiasSource.seed() ^ 0xffff8401);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x4637);
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffff9db2);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffe117);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffffacf0);
                    // This is the last candidate in the table. Failing it leads to the empty
                    // result.
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x717b);
                        short nameOffset = (short) (ShiftSource.seed() ^ 0x4516);
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                // Case 9 matched but no listed code did, so an empty string is returned rather
                // than null.
                return "";
            }
            default:
                // Forwards the reduced index and the original args. Only decodeEntry's case can
                // still match, and it returns null for anything else.
                return decodeEntry(index, args);
        }
    }

    // Maps a code to its display name; codes of other tables fall through to decodeLabel.
    public static Object decodeType(int tag, Object... args) {
        // Holds the reduced tag so the default branch can forward the same case number to
        // decodeLabel.
        int index = tag % (0x67230008 ^ ConstantProvider.seed());
        switch (index) {
            // Same first-match search as decodeLabel's case 9, over a different set of code and
            // name pairs.
            case 10: {
                String code = (String) args[0];
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffff896e);
                    short keyOffset = (short) (SeedSource.seed() ^ 0xffff99d4);
                    // Code shift keySeed + i + keyOffset; name shift subtracts 2 * nameSeed + i.
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffff8d0e);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x37fd);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffd9eb);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffbe22);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffcd52);
                    short keyOffset = (short) (SeedSource.seed() ^ 0xffffd736);
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x1ee9);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x64f1);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffb0ad);
                        // Parsed as (table(i) ^ (2 * nameSeed + i)) + v.
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffffa458);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x7e4c);
                        short nameOffset = (short) (ShiftSource.seed() ^ 0x738c);
                        // Parsed as v - ((i * nameOffset) ^ nameSeed).
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x596f);
                    short keyOffset = (short) (XorSource.seed() ^ 0x7d3d);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffe8b4);
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x1f3d);
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffd681);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffffdbe7);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffffc086);
                    // Code shift 3 * keySeed + i is added to each value.
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (ConstantProvider.seed() ^ 0x53a);
                        short nameOffset = (short) (ConstantProvider.seed() ^ 0x39bd);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x111d);
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x2721);
                        short nameOffset = (short) (XorSource.seed() ^ 0x2d7b);
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x2db);
                    short keyOffset = (short) (AssetKeyProvider.seed() ^ 0x4c89);
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x1b4e);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffadf0);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x1e7b);
                        short nameOffset = (short) (AssetKeyProvider.seed() ^ 0x59dc);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    // two codes share this name
                    short keySeed = (short) (BiasSource.seed() ^ 0xffffeaaa);
                    short keyOffset = (short) (BiasSource.seed() ^ 0xffffcf2b);
                    // The match is only recorded here. The name is decoded next, before deciding,
                    // so both codes below return the very same String.
                    boolean matches = decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code);
                    short nameSeed = (short) (OffsetSource.seed() ^ 0xfffff001);
                    // Decoded even when neither code matches, which costs one name decode per
                    // miss.
                    String name = decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    if (matches) {
                        return name;
                    }
                    short altSeed = (short) (AssetKeyProvider.seed() ^ 0x563b);
                    // The second code tied to the same name, checked only when the first did not
                    // match.
                    if (decode("", (v, i) -> v - (altSeed + i)).equals(code)) {
                        return name;
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x2d6f);
                    // In this half of the table the code uses the KeyTable formula and the name
                    // the simpler one, the reverse of the blocks above.
                    if (decode("", (v, i) -> (table(i) ^ keySeed + keySeed + i) + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x3878);
                        return decode("", (v, i) -> (nameSeed ^ i) + v);
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffff8ad9);
                    short keyOffset = (short) (OffsetSource.seed() ^ 0xffffc993);
                    // (i * keyOffset) ^ keySeed, subtracted, decodes the code. The name then
                    // subtracts nameSeed + i and adds nameOffset back.
                    if (decode("", (v, i) -> v - (i * keyOffset ^ keySeed)).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffff8683);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffffb675);
                        return decode("", (v, i) -> v - (nameSeed + i) + nameOffset);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x6dad);
                    if (decode("", (v, i) -> v - (table(i) ^ keySeed + i)).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x56f7);
                        return decode("", (v, i) -> nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x646);
                    short keyOffset = (short) (XorSource.seed() ^ 0xb44);
                    // Parsed as (table(i) ^ (2 * keySeed + i * keyOffset)) + v.
                    if (decode("", (v, i) -> (table(i) ^ keySeed + keySeed + i * keyOffset) + v).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffe5bd);
                        // The name shift is 3 * nameSeed + i.
                        return decode("", (v, i) -> nameSeed + nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x2cb5);
                    short keyOffset = (short) (ConstantProvider.seed() ^ 0x4f25);
                    if (decode("", (v, i) -> (i * keyOffset ^ keySeed) + v).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x6be1);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0xef9);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x446b);
                    if (decode("", (v, i) -> v - (table(i) ^ i * keyOffset + keySeed)).equals(code)) {
                        short nameSeed = (short) (ConstantProvider.seed() ^ 0x6e70);
                        short nameOffset = (short) (ConstantProvider.seed() ^ 0x5b85);
                        return decode("", (v, i) -> nameSeed + i + v + nameOffset);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffff8f7c);
                    // Code shift 2 * keySeed + i, subtracted. The name subtracts nameSeed ^ i.
                    if (decode("", (v, i) -> v - (keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffff9e2a);
                        return decode("", (v, i) -> v - (nameSeed ^ i));
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffffed4f);
                    short keyOffset = (short) (OffsetSource.seed() ^ 0xffffc45c);
                    // Adds keySeed + i and subtracts keyOffset, a net shift of keySeed - keyOffset
                    // + i.
                    if (decode("", (v, i) -> keySeed + i + v - keyOffset).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xfffff247);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffecb6);
                        // Subtracts nameSeed + nameOffset + i at every position.
                        return decode("", (v, i) -> v - (nameSeed + i) - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x730b);
                    if (decode("", (v, i) -> keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffbefb);
                        return decode("", (v, i) -> v - (nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x3353);
                    if (decode("", (v, i) -> (table(i) ^ keySeed + keySeed + i) + v).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x1750);
                        return decode("", (v, i) -> (nameSeed ^ i) + v);
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffff9042);
                    short keyOffset = (short) (OffsetSource.seed() ^ 0xffffb508);
                    if (decode("", (v, i) -> v - (i * keyOffset ^ keySeed)).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffd3ae);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffff9329);
                        return decode("", (v, i) -> v - (nameSeed + i) + nameOffset);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x27c2);
                    if (decode("", (v, i) -> v - (table(i) ^ keySeed + i)).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffff9d0d);
                        return decode("", (v, i) -> nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x4e4b);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x1e98);
                    if (decode("", (v, i) -> (table(i) ^ keySeed + keySeed + i * keyOffset) + v).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x3321);
                        return decode("", (v, i) -> nameSeed + nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x2012);
                    short keyOffset = (short) (AssetKeyProvider.seed() ^ 0x5f35);
                    if (decode("", (v, i) -> (i * keyOffset ^ keySeed) + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffa06d);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffff8e75);
                    short keyOffset = (short) (OffsetSource.seed() ^ 0xffffd7e3);
                    if (decode("", (v, i) -> v - (table(i) ^ i * keyOffset + keySeed)).equals(code)) {
                        short nameSeed = (short) (BiasSource.seed() ^ 0xffffd78e);
                        short nameOffset = (short) (BiasSource.seed() ^ 0xffff9dcb);
                        return decode("", (v, i) -> nameSeed + i + v + nameOffset);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x365);
                    if (decode("", (v, i) -> v - (keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffffe71d);
                        return decode("", (v, i) -> v - (nameSeed ^ i));
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x6c3c);
                    short keyOffset = (short) (ConstantProvider.seed() ^ 0x1ab8);
                    if (decode("", (v, i) -> keySeed + i + v - keyOffset).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xfffff161);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffff90bb);
                        return decode("", (v, i) -> v - (nameSeed + i) - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x7211);
                    if (decode("", (v, i) -> keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x63e8);
                        return decode("", (v, i) -> v - (nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x967);
                    if (decode("", (v, i) -> (table(i) ^ keySeed + keySeed + i) + v).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffff9075);
                        return decode("", (v, i) -> (nameSeed ^ i) + v);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x6c0c);
                    short keyOffset = (short) (XorSource.seed() ^ 0x50f8);
                    if (decode("", (v, i) -> v - (i * keyOffset ^ keySeed)).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffae31);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffffb8c0);
                        return decode("", (v, i) -> v - (nameSeed + i) + nameOffset);
                    }
                }
                {
                    // two codes share this name
                    short keySeed = (short) (XorSource.seed() ^ 0x632);
                    // First code of the second shared-name block. It is compared with the KeyTable
                    // formula v - (table(i) ^ (keySeed + i)).
                    boolean matches = decode("", (v, i) -> v - (table(i) ^ keySeed + i)).equals(code);
                    short nameSeed = (short) (MaskSource.seed() ^ 0xfffffd69);
                    String name = decode("", (v, i) -> nameSeed + i + v);
                    if (matches) {
                        return name;
                    }
                    short altSeed = (short) (SeedSource.seed() ^ 0xffffd377);
                    short altOffset = (short) (SeedSource.seed() ^ 0xfffff412);
                    // The alternate code uses the multiplied step table(i) ^ (2 * altSeed + i *
                    // altOffset).
                    if (decode("", (v, i) -> (table(i) ^ altSeed + altSeed + i * altOffset) + v).equals(code)) {
                        return name;
                    }
                }
                // No code in case 10 matched, so an empty string is returned. A null code also
                // ends here.
                return "";
            }
            default:
                // Passes the reduced index so decodeLabel lands on the same case number without
                // reducing again.
                return decodeLabel(index, args);
        }
    }

    // Maps a code to its display name; unknown codes give "".
    public static Object decodeEntry(int tag, Object... args) {
        // The reduced value is used only for this switch and is not forwarded, because decodeEntry
        // is the end of the chain.
        switch (tag % (0x67230008 ^ ConstantProvider.seed())) {
            case 8: {
                // Same ordered first-match search. The first block here is a shared-name block.
                String code = (String) args[0];
                {
                    // two codes share this name
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffffddf9);
                    short keyOffset = (short) (OffsetSource.seed() ^ 0xffffdbe9);
                    // Code compared with ((i * keyOffset) ^ keySeed) + v. The name below subtracts
                    // 3 * nameSeed + i.
                    boolean matches = decode("", (v, i) -> (i * keyOffset ^ keySeed) + v).equals(code);
                    short nameSeed = (short) (XorSource.seed() ^ 0x7932);
                    String name = decode("", (v, i) -> v - (nameSeed + nameSeed + nameSeed + i));
                    if (matches) {
                        return name;
                    }
                    short altSeed = (short) (ConstantProvider.seed() ^ 0x5ecc);
                    short altOffset = (short) (ConstantProvider.seed() ^ 0x59e5);
                    // Alternate code: v - (table(i) ^ (i * altOffset + altSeed)).
                    if (decode("", (v, i) -> v - (table(i) ^ i * altOffset + altSeed)).equals(code)) {
                        return name;
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x378c);
                    short keyOffset = (short) (XorSource.seed() ^ 0x4e81);
                    // From here on the blocks follow the same cycle of formula shapes used in
                    // decodeLabel, with their own seeds.
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (ConstantProvider.seed() ^ 0x1d81);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffffb8be);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (OffsetSource.seed() ^ 0xffff87d4);
                        short nameOffset = (short) (OffsetSource.seed() ^ 0xffffc1aa);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffffcf01);
                    short keyOffset = (short) (BiasSource.seed() ^ 0xffffc354);
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (ShiftSource.seed() ^ 0x2807);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0xdb2);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x547c);
                        // Parsed as (table(i) ^ (2 * nameSeed + i)) + v.
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x6fd2);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffc9fc);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffff90bd);
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x4e1d);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x7827);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x6149);
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x5c78);
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x5fce);
                        short nameOffset = (short) (XorSource.seed() ^ 0x6123);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (SeedSource.seed() ^ 0xffffd7a9);
                    // Code shift 3 * keySeed + i is added to each value.
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x39a0);
                        short nameOffset = (short) (XorSource.seed() ^ 0x2125);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffff9bf3);
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xfffff6d3);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffff94a4);
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0xe4b);
                    short keyOffset = (short) (ShiftSource.seed() ^ 0x4571);
                    if (decode("", (v, i) -> keySeed + i + v + keyOffset).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x5785);
                        return decode("", (v, i) -> v - (nameSeed + nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (MaskSource.seed() ^ 0xffffd7bd);
                    if (decode("", (v, i) -> v - (keySeed ^ i)).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xffffe29f);
                        short nameOffset = (short) (SeedSource.seed() ^ 0xffffbc66);
                        return decode("", (v, i) -> nameSeed + i + v - nameOffset);
                    }
                }
                {
                    short keySeed = (short) (XorSource.seed() ^ 0x6c06);
                    short keyOffset = (short) (XorSource.seed() ^ 0x1968);
                    if (decode("", (v, i) -> v - (keySeed + i) - keyOffset).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x12d6);
                        return decode("", (v, i) -> nameSeed + nameSeed + i + v);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffff9e94);
                    if (decode("", (v, i) -> v - (keySeed + i)).equals(code)) {
                        short nameSeed = (short) (ConstantProvider.seed() ^ 0x1efb);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i) + v);
                    }
                }
                {
                    short keySeed = (short) (BiasSource.seed() ^ 0xffffb466);
                    if (decode("", (v, i) -> (keySeed ^ i) + v).equals(code)) {
                        short nameSeed = (short) (XorSource.seed() ^ 0x2ee1);
                        short nameOffset = (short) (XorSource.seed() ^ 0x3cd9);
                        return decode("", (v, i) -> v - (i * nameOffset ^ nameSeed));
                    }
                }
                {
                    short keySeed = (short) (ConstantProvider.seed() ^ 0x375d);
                    short keyOffset = (short) (ConstantProvider.seed() ^ 0x33ca);
                    if (decode("", (v, i) -> v - (keySeed + i) + keyOffset).equals(code)) {
                        short nameSeed = (short) (SeedSource.seed() ^ 0xfffff5cb);
                        return decode("", (v, i) -> v - (table(i) ^ nameSeed + i));
                    }
                }
                {
                    short keySeed = (short) (ShiftSource.seed() ^ 0x7388);
                    if (decode("", (v, i) -> keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x6ddb);
                        short nameOffset = (short) (AssetKeyProvider.seed() ^ 0x554f);
                        return decode("", (v, i) -> (table(i) ^ nameSeed + nameSeed + i * nameOffset) + v);
                    }
                }
                {
                    short keySeed = (short) (AssetKeyProvider.seed() ^ 0x24ce);
                    if (decode("", (v, i) -> keySeed + keySeed + keySeed + i + v).equals(code)) {
                        short nameSeed = (short) (MaskSource.seed() ^ 0xffffca4e);
                        short nameOffset = (short) (MaskSource.seed() ^ 0xffffec62);
                        return decode("", (v, i) -> (i * nameOffset ^ nameSeed) + v);
                    }
                }
                {
                    short keySeed = (short) (OffsetSource.seed() ^ 0xffffbaf7);
                    // Last candidate. After it the code is reported as unknown.
                    if (decode("", (v, i) -> v - (keySeed + keySeed + keySeed + i)).equals(code)) {
                        short nameSeed = (short) (AssetKeyProvider.seed() ^ 0x7ba9);
                        short nameOffset = (short) (AssetKeyProvider.seed() ^ 0xb16);
                        return decode("", (v, i) -> v - (table(i) ^ i * nameOffset + nameSeed));
                    }
                }
                // An unknown code inside a matched table gives "", unlike an unmatched tag, which
                // gives null below.
                return "";
            }
            default:
                // No table in the three-method chain claimed the tag, so callers such as
                // getSubject receive null.
                return null;
        }
    }

    /**
     * Public entry taking any tag. A tag that reduces to no case returns null, and exceptions from
     * the chosen case escape undeclared through sneakyThrow.
     */
    public Object invoke(int tag, Object... args) {
        return execute(tag, args);
    }

    /**
     * Returns null when the identifier is too short or its slice has no key.
     */
    public byte[] getKey(String smcId) {
        return (byte[]) execute(660607, new Object[]{smcId});
    }

    /**
     * If the tag reaches case 2, the first array is hashed into key and IV bytes and the second is
     * the ciphertext. A failure anywhere in that path gives null.
     */
    public String inflate(byte[] smcId, byte[] keyBytes) {
        return (String) execute(28724, new Object[]{smcId, keyBytes});
    }

    /**
     * Helpers such as decompress call back into execute from inside a case. An inner exception
     * passes through the inner catch and then the outer one, and is rethrown as the same object
     * each time.
     */
    private Object execute(int tag, Object... args) {
        try {
            // Which case runs depends on the run-time seed, so a tag's case is fixed by the
            // modulus and not by the tag's literal value.
            switch (tag % (0x67230008 ^ ConstantProvider.seed())) {
                case 1:
                    // SMC ID로부터 Key 찾기
                    String smcId = (String) args[0];
                    byte[] key = null;
                    // SMC ID(8자리)가 정상이면 Key 생성
                    if (smcId != null && smcId.length() > 3 + SMC_ID_LEN) {
                        // Takes characters 3 through 10. For an identifier "ABC12345678X" the
                        // slice is "12345678".
                        String strKey = key(smcId.substring(3, 3 + SMC_ID_LEN));
                        if (strKey != null) {
                            // getBytes() uses the platform default charset, so non-ASCII keys
                            // would give device-dependent bytes.
                            key = strKey.getBytes();
                        }
                    }
                    return key;
                case 2:
                    byte[] k = (byte[]) args[0];
                    byte[] b = (byte[]) args[1];

                    String inflate = null;
                    String charsetName = null;
                    try {
                        // Decryption runs first and its output is inflated, so the decrypted bytes
                        // must be a stream that Inflater's default zlib format accepts.
                        byte[] eb = decompress(decrypt(k, b));
                        short charsetSeed = (short) (SeedSource.seed() ^ 0xffff9a8c);
                        charsetName = decode("", (v, i) -> v - (charsetSeed + charsetSeed + charsetSeed + i));
                        // A charset name the platform does not know throws
                        // UnsupportedEncodingException, which the catch turns into null.
                        inflate = new String(eb, charsetName);
                    } catch (Exception e) {
                        return null;
                    }
                    return inflate;
                case 5:
                    byte[] keyBytes = (byte[]) args[0];
                    // Null input returns null at once, before an Inflater is created.
                    if (keyBytes == null) {
                        return null;
                    }
                    // The budget counts zero-output inflate calls over the whole loop and is never
                    // reset after progress. Ten such calls anywhere give null.
                    int retry = 10;
                    Inflater inflater = new Inflater();
                    try {
                        inflater.reset();
                        inflater.setInput(keyBytes);
                        ByteArrayOutputStream o = new ByteArrayOutputStream();
                        // Output is copied out 2048 bytes at a time. ByteArrayOutputStream grows
                        // as needed, so the output size has no fixed limit here.
                        byte[] tempBuffer = new byte[2048];
                        while (!inflater.finished()) {
                            // inflate returns 0 when it needs more input or a preset dictionary.
                            // No more input is ever supplied, so without the budget the loop would
                            // not end on a truncated stream.
                            int splength = inflater.inflate(tempBuffer);
                            if (splength < 1) {
                                if (--retry < 1) {
                                    return null;
                                }
                            }
                            // When splength is 0 this writes nothing, so a zero-output call only
                            // costs budget.
                            o.write(tempBuffer, 0, splength);
                        }
                        return o.toByteArray();
                    } finally {
                        // end() releases the Inflater's native memory on every exit: normal
                        // return, the early null, and a DataFormatException on malformed data.
                        inflater.end();
                    }
                case 6:
                    byte[] data = (byte[]) args[0];
                    byte[] qrBytes = (byte[]) args[1];
                    // The digest of data serves twice, as the whole key and as the source of the
                    // IV.
                    byte[] pKey = sha256(data);
                    byte[] iv = new byte[16];
                    // The IV is the first 16 bytes of the digest. A digest shorter than 16 bytes
                    // would make arraycopy throw IndexOutOfBoundsException.
                    System.arraycopy(pKey, 0, iv, 0, 16);

                    return decrypt(pKey, iv, qrBytes);
                case 7:
                    byte[] palainBytes = (byte[]) args[0];
                    byte[] ciperBytes = (byte[]) args[1];
                    byte[] qrBytes1 = (byte[]) args[2];

                    short transformSeed = (short) (OffsetSource.seed() ^ 0xffffedca);
                    short transformOffset = (short) (OffsetSource.seed() ^ 0xffff8e49);
                    // Parsed as (table(i) ^ (2 * transformSeed + i * transformOffset)) + v. The
                    // result is the transformation name handed to Cipher.getInstance.
                    String decCipher1 = decode("",
                            (v, i) -> (table(i) ^ transformSeed + transformSeed + i * transformOffset) + v);
                    Cipher c = null;
                    try {
                        // Only NoSuchPaddingException is caught here. NoSuchAlgorithmException
                        // goes to the outer catch and is rethrown.
                        c = Cipher.getInstance(decCipher1);
                    } catch (NoSuchPaddingException ignore) {
                    }
                    short algorithmSeed = (short) (XorSource.seed() ^ 0x30b);
                    String algorithm = decode("",
                            (v, i) -> algorithmSeed + algorithmSeed + algorithmSeed + i + v);

                    // palainBytes is the raw key, so its length must suit the decoded algorithm or
                    // init throws InvalidKeyException.
                    SecretKeySpec ks = new SecretKeySpec(palainBytes, algorithm);
                    // ciperBytes is the IV. It must have the block length the transformation
                    // expects, or init throws InvalidAlgorithmParameterException.
                    c.init(Cipher.DECRYPT_MODE, ks, new IvParameterSpec(ciperBytes));
                    // Decrypts qrBytes1 in one call. Bad padding or a wrong length throws, and
                    // case 2 turns such failures into null.
                    return c.doFinal(qrBytes1);
                case 11:
                    String mn = (String) args[0];
                    String key2 = null;
                    // Linear search bounded by row 0's length. The first equal id wins, so a
                    // repeated id would always yield its earliest key.
                    for (int idx = 0; idx < KEY_SET[0].length; idx++) {
                        if (mn.equals(KEY_SET[0][idx])) {
                            key2 = KEY_SET[1][idx];
                            break;
                        }
                    }
                    // Stays null when no id matches, which makes case 1 return a null key.
                    return key2;
                case 12:
                    byte[] data1 = (byte[]) args[0];
                    if (data1 != null) {
                        short digestSeed = (short) (OffsetSource.seed() ^ 0xffffed20);
                        // Shift 3 * digestSeed + i gives the algorithm name for
                        // MessageDigest.getInstance.
                        String decCipher = decode("", (v, i) -> digestSeed + digestSeed + digestSeed + i + v);
                        // A fresh MessageDigest per call, so no digest state is shared between
                        // calls.
                        return MessageDigest.getInstance(decCipher).digest(data1);
                    } else {
                        short messageSeed = (short) (ConstantProvider.seed() ^ 0x10f9);
                        short messageOffset = (short) (ConstantProvider.seed() ^ 0x2240);
                        String strMsg = decode("", (v, i) -> (i * messageOffset ^ messageSeed) + v);
                        // Null input throws NullPointerException with a decoded message. The outer
                        // catch rethrows it unchanged.
                        throw new NullPointerException(strMsg);
                    }
                // Tags reducing to any other value fall out of the switch and return null.
                default:
            }
            return null;
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler this path ends; sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string code point by code point; step gets the decoded value and its index.
    private static String decode(String encoded, IntBinaryOperator step) {
        // Sized by UTF-16 length, which is never less than the number of code points, so count
        // cannot run past the array.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // The decoder is chosen per code point, so one input string can mix decoders.
            CharDecoder decoder = CharDecoder.forChar(codePoint);
            // count is the code-point position, not the char position, so every lambda's i counts
            // code points. A surrogate pair takes one slot.
            codePoints[count] = decoder.encode(step.applyAsInt(decoder.decode(codePoint), count));
            count++;
        }
        // Only the first count slots are used. A value that is not a valid code point makes this
        // constructor throw IllegalArgumentException.
        return new String(codePoints, 0, count);
    }

    private static int table(int index) {
        short[] values = KeyTable.values;
        // Wraps the index around the table length. With five values, index 7 reads values[2].
        // decode passes only non-negative positions, so the remainder is never negative.
        return values[index % values.length];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and has no effect at run time, so checked
        // exceptions pass out of methods that do not declare them.
        throw (T) thrown;
    }
}
