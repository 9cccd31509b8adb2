// Stand-in for com.soltato.jcaos.crypto.split.FieldElement (Soltato jCAOS secret-sharing library, not on any public
// registry). An element of GF(2^8), the field the byte-wise secret sharing (SecretShare, Polynomial, PointSet, Point2)
// works in: shares are written as single bytes, so values stay in 0..255. Reduction polynomial
// x^8 + x^4 + x^3 + x + 1 (0x11B). The callers use the library's own method names: add/subtract/divide are field
// addition (XOR, which is also subtraction in characteristic 2), multiply/difference are field multiplication and
// quotient is field division, as Polynomial.evaluate (sum.subtract(term.difference(c))) and PointSet's Lagrange
// basis (answer.difference((x - xi).quotient(xb - xi))) show.
package com.soltato.jcaos.crypto.split;

public class FieldElement {
    public static final FieldElement ZERO = new FieldElement(0);

    private static final int[] EXP = new int[512];
    private static final int[] LOG = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            // multiply by the generator 3 (x + 1)
            int y = x << 1;
            if ((y & 0x100) != 0) y ^= 0x11B;
            x = y ^ x;
        }
        for (int i = 255; i < 512; i++) EXP[i] = EXP[i - 255];
    }

    private final int value;

    public FieldElement(int value) {
        this.value = value & 0xFF;
    }

    public FieldElement(byte value) {
        this.value = value & 0xFF;
    }

    public FieldElement(FieldElement other) {
        this.value = other.value;
    }

    private static int mul(int a, int b) {
        if (a == 0 || b == 0) return 0;
        return EXP[LOG[a] + LOG[b]];
    }

    private static int div(int a, int b) {
        if (b == 0) throw new ArithmeticException("division by zero in GF(256)");
        if (a == 0) return 0;
        return EXP[LOG[a] + 255 - LOG[b]];
    }

    /** Field addition. */
    public FieldElement add(FieldElement o) {
        return new FieldElement(value ^ o.value);
    }

    /** Field addition (the library's name; subtraction is the same operation in GF(2^8)). */
    public FieldElement subtract(FieldElement o) {
        return new FieldElement(value ^ o.value);
    }

    /** Field subtraction (the library's name; XOR in GF(2^8)). */
    public FieldElement divide(FieldElement o) {
        return new FieldElement(value ^ o.value);
    }

    /** Field multiplication. */
    public FieldElement multiply(FieldElement o) {
        return new FieldElement(mul(value, o.value));
    }

    /** Field multiplication (the library's name). */
    public FieldElement difference(FieldElement o) {
        return new FieldElement(mul(value, o.value));
    }

    /** Field division: this / o; o must not be zero. */
    public FieldElement quotient(FieldElement o) {
        return new FieldElement(div(value, o.value));
    }

    public boolean equalTo(FieldElement o) {
        return o != null && value == o.value;
    }

    public int intValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldElement && ((FieldElement) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
