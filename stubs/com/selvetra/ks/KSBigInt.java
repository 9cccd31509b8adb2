// Stand-in for com.selvetra.ks.KSBigInt (Selvetra KS library's multi-precision arithmetic, not on any public
// registry). Numbers are int[] words, least significant word first, each word unsigned (the layout KSPkcs1.OS2IP
// and I2OSP use); a length argument says how many words of the array count. The arithmetic is handed to
// java.math.BigInteger. Results are sized as the RSA code expects: a modular result has the modulus' word count,
// a product the sum of both counts; add leaves its sum in K and sub its difference in A, each returning the word
// count of the result.
package com.selvetra.ks;

import java.math.BigInteger;

public final class KSBigInt {
    /** Result of add(). */
    public int[] K;
    /** Result of sub(). */
    public int[] A;

    public KSBigInt() {
    }

    static BigInteger toBig(int[] words, int len) {
        len = Math.min(len, words.length);
        byte[] b = new byte[len * 4 + 1];
        for (int i = 0; i < len; i++) {
            int w = words[i];
            int p = b.length - 1 - i * 4;
            b[p] = (byte) w;
            b[p - 1] = (byte) (w >>> 8);
            b[p - 2] = (byte) (w >>> 16);
            b[p - 3] = (byte) (w >>> 24);
        }
        return new BigInteger(b);
    }

    static int[] toWords(BigInteger v, int minWords) {
        if (v.signum() < 0) throw new ArithmeticException("negative result");
        int need = (v.bitLength() + 31) / 32;
        int[] out = new int[Math.max(Math.max(need, minWords), 1)];
        for (int i = 0; i < need; i++) out[i] = v.shiftRight(32 * i).intValue();
        return out;
    }

    /** Number of bytes in the value held in the first wordSize words of n. */
    public static int getByteLength(int[] n, int wordSize) {
        return (toBig(n, wordSize).bitLength() + 7) / 8;
    }

    public int[] modExp(int[] a, int[] e, int[] n) {
        BigInteger mod = toBig(n, n.length);
        return toWords(toBig(a, a.length).modPow(toBig(e, e.length), mod), n.length);
    }

    public int[] modExpWindowMont(int[] a, int aLen, int[] e, int eLen, int[] n, int nLen) {
        BigInteger mod = toBig(n, nLen);
        return toWords(toBig(a, aLen).modPow(toBig(e, eLen), mod), nLen);
    }

    public int[] modReduction(int[] a, int aLen, int[] m, int mLen) {
        return toWords(toBig(a, aLen).mod(toBig(m, mLen)), mLen);
    }

    public int[] mult(int[] a, int aLen, int[] b, int bLen) {
        return toWords(toBig(a, aLen).multiply(toBig(b, bLen)), aLen + bLen);
    }

    /** K = a + b; returns the word count of K. */
    public int add(int[] a, int aLen, int[] b, int bLen) {
        BigInteger sum = toBig(a, aLen).add(toBig(b, bLen));
        int len = Math.max(Math.max(aLen, bLen), (sum.bitLength() + 31) / 32);
        K = toWords(sum, len);
        return len;
    }

    /** A = a - b (a must not be smaller than b); returns the word count of A. */
    public int sub(int[] a, int aLen, int[] b, int bLen) {
        BigInteger diff = toBig(a, aLen).subtract(toBig(b, bLen));
        int len = Math.max(aLen, 1);
        A = toWords(diff, len);
        return len;
    }

    /** Sign of a - b. */
    public int compare(int[] a, int aLen, int[] b, int bLen) {
        return toBig(a, aLen).compareTo(toBig(b, bLen));
    }
}
