/*
 * Formats bytes for logging: two-, four- and eight-digit uppercase hex helpers feed three dump
 * routines. Those routines lay out rows of 16 bytes, each starting with an eight-digit offset,
 * with an extra gap after the eighth byte and a closing |...| column holding each byte's
 * four-digit code, padding a short last row so the column lines up. Three other routines emit
 * four-digit codes back to back, two of them first rewriting low bytes of the caller's array.
 */
package com.bradevan.mobile.android.util;

import com.bradevan.mobile.android.net.BufferBase;

import java.nio.ByteBuffer;

@SuppressWarnings("SameParameterValue")
public final class HexDump extends BufferBase {

    /**
     * The empty body does not call super, so no inherited finalize logic runs.
     */
    @Override
    public final void finalize() {
    }

    /**
     * Masks to 16 bits and left-pads to four uppercase digits, so a byte widens with its sign: -1
     * gives "FFFF", 0x41 gives "0041".
     */
    private static String shortToHex(short iVal) {
        String sRetVal;

        try {
            sRetVal = Integer.toHexString(iVal & 0xffff).toUpperCase();
            if (sRetVal.length() < 4) {
                sRetVal = ("0000" + sRetVal);
                sRetVal = sRetVal.substring(sRetVal.length() - 4);
            }
        } catch (Exception ignore) {
            sRetVal = "XXXX";
        }

        return sRetVal;
    }

    /**
     * Eight uppercase digits, used as the row offset: 16 gives "00000010".
     */
    private static String intToHex(int iVal) {
        String sRetVal;

        try {
            sRetVal = Integer.toHexString(iVal).toUpperCase();
            if (sRetVal.length() < 8) {
                sRetVal = ("00000000" + sRetVal);
                sRetVal = sRetVal.substring(sRetVal.length() - 8);
            }
        } catch (Exception ignore) {
            sRetVal = "XXXXXXXX";
        }
        return sRetVal;
    }

    /**
     * Two uppercase digits: 10 gives "0A", -1 gives "FF".
     */
    public static String toHexByte(byte cVal) {
        String sRetVal;

        try {
            sRetVal = Integer.toHexString(cVal & 0xff).toUpperCase();
            if (sRetVal.length() < 2) {
                sRetVal = ("0" + sRetVal);
            }
        } catch (Exception ignore) {
            sRetVal = "XX";
        }

        return sRetVal;
    }

    /**
     * Reads the first nBuffer bytes from index 0 with absolute get, so the buffer's position is
     * neither used nor moved; nBuffer past the limit throws IndexOutOfBoundsException, and 0 gives
     * "".
     */
    @SuppressWarnings("SameParameterValue")
    private static String dumpBuffer(ByteBuffer bbBuffer, int nBuffer) {

        if (bbBuffer == null) return "";

        int i;
        StringBuffer sbHex = new StringBuffer(1024);
        StringBuffer sbBinary = new StringBuffer(16);
        boolean blEOL;

        for (i = 0, blEOL = false; nBuffer > 0; i++, nBuffer--) {
            if ((i % 16) == 0) {
                sbHex.append(intToHex(i)).append("   ");
            } else if ((i % 8) == 0) {
                sbHex.append(" ");
            }

            sbHex.append(toHexByte(bbBuffer.get(i)));
            sbBinary.append(shortToHex(bbBuffer.get(i)));

            // Every byte but a row's 16th gets a trailing space; the 16th instead closes the row
            // with its code column.
            if ((i + 1) % 16 != 0) {
                sbHex.append(" ");
            } else {
                sbHex.append("    |").append(sbBinary.toString()).append("|\n");
                sbBinary.setLength(0);

            }

        }

        if (i % 16 != 0) {
            blEOL = true;
        }

        /* Pad the buffer. */
        for (; i % 16 != 0; i++) {

            // Each missing byte takes three spaces, four at the eight-byte gap. Example nBuffer
            // 20: the second row holds 4 bytes, slots 20..31 are padded, and slot 24 takes four.
            if ((i % 8) == 0) {
                sbHex.append("    ");
            } else {
                sbHex.append("   ");
            }

            sbBinary.append(" ");
        }

        if (blEOL) {
            // These three spaces plus the last byte's trailing space match the four spaces before
            // a full row's column.
            sbHex.append("   |").append(sbBinary.toString()).append("|\n");
            sbBinary.setLength(0);
        }

        return sbHex.toString();
    }

    // Dumps the bytes before the buffer's current position.
    private static String dumpBufferPosition(ByteBuffer bbBuffer) {

        if (bbBuffer == null) return "";

        // The position is only read, not changed; the layout matches dumpBuffer.
        int nBuffer = bbBuffer.position();
        int i;
        StringBuffer sbHex = new StringBuffer(1024);
        StringBuffer sbBinary = new StringBuffer(16);
        boolean blEOL;

        for (i = 0, blEOL = false; nBuffer > 0; i++, nBuffer--) {
            if ((i % 16) == 0) {
                sbHex.append(intToHex(i)).append("   ");
            } else if ((i % 8) == 0) {
                sbHex.append(" ");
            }

            sbHex.append(toHexByte(bbBuffer.get(i)));
            sbBinary.append(shortToHex(bbBuffer.get(i)));

            if ((i + 1) % 16 != 0) {
                sbHex.append(" ");
            } else {
                sbHex.append("    |").append(sbBinary.toString()).append("|\n");
                sbBinary.setLength(0);
            }
        }

        if (i % 16 != 0) {
            blEOL = true;
        }

        /* Pad the buffer. */
        for (; i % 16 != 0; i++) {
            if ((i % 8) == 0) {
                sbHex.append("    ");
            } else {
                sbHex.append("   ");
            }
            sbBinary.append(" ");
        }

        if (blEOL) {
            sbHex.append("   |").append(sbBinary.toString()).append("|\n");
            sbBinary.setLength(0);
        }

        return sbHex.toString();
    }

    @SuppressWarnings("SameParameterValue")
    private static String dumpBytes(byte[] cBuffer, int nBuffer) {
        if (cBuffer == null) return "";

        int i;
        // Output starts with a newline, so an empty dump is "\n"; nBuffer past the array length
        // throws ArrayIndexOutOfBoundsException.
        StringBuffer sbHex = new StringBuffer(1024).append("\n");
        StringBuffer sbBinary = new StringBuffer(24);
        boolean blEOL;

        for (i = 0, blEOL = false; nBuffer > 0; i++, nBuffer--) {
            if ((i % 16) == 0) {
                sbHex.append(intToHex(i)).append("   ");
            } else if ((i % 8) == 0) {
                sbHex.append(" ");
            }

            sbHex.append(toHexByte(cBuffer[i]));
            sbBinary.append(shortToHex(cBuffer[i]));

            if ((i + 1) % 16 != 0) {
                sbHex.append(" ");
            } else {
                sbHex.append("    |").append(sbBinary.toString()).append("|\n");
                sbBinary.setLength(0);
            }
        }

        if (i % 16 != 0) {
            blEOL = true;
        }

        /* Pad the buffer. */
        for (; i % 16 != 0; i++) {
            if ((i % 8) == 0) {
                sbHex.append("    ");
            } else {
                sbHex.append("   ");
            }
            sbBinary.append(" ");
        }

        if (blEOL) {
            sbHex.append("   |").append(sbBinary.toString()).append("|\n");
            sbBinary.setLength(0);
        }

        return sbHex.toString();

    }

    // Shifts bytes 0x00..0x20 up by 0x30 in place, then hex-encodes them.
    @SuppressWarnings("SameParameterValue")
    private static String asciiSafeBytes(byte[] cBuffer, int nBuffer) {

        if (cBuffer == null) return "";

        StringBuffer sbHex = new StringBuffer(1024);

        for (int i = 0; nBuffer > 0; i++, nBuffer--) {
            // Negative bytes and those above 0x20 pass unchanged; 0x05 becomes 0x35 and is written
            // as "0035", and the caller's array keeps the change.
            if (cBuffer[i] >= 0 && cBuffer[i] <= 0x20) {
                cBuffer[i] = (byte) (cBuffer[i] + 0x30);
            }
            sbHex.append(shortToHex(cBuffer[i]));
        }

        return sbHex.toString();
    }

    // Shifts bytes 0x00..0x20 up by 0x30 in place, then hex-encodes them.
    @SuppressWarnings("SameParameterValue")
    private static String asciiSafeBytesHex(byte[] cBuffer, int nBuffer) {

        if (cBuffer == null) return "";

        StringBuffer sbHex = new StringBuffer(1024);

        for (int i = 0; nBuffer > 0; i++, nBuffer--) {
            // Produces the same output and side effect as asciiSafeBytes.
            if (cBuffer[i] >= 0 && cBuffer[i] <= 0x20) {
                cBuffer[i] = (byte) (cBuffer[i] + 0x30);
            }
            sbHex.append(shortToHex(cBuffer[i]));
        }

        return sbHex.toString();
    }

    /**
     * Four digits per byte with no separators: {0x01, -1} gives "0001FFFF".
     */
    @SuppressWarnings("SameParameterValue")
    private static String
    hexBytes(byte[] cBuffer, int nBuffer) {

        if (cBuffer == null) return "";

        StringBuffer sbHex = new StringBuffer(1024);
        for (int i = 0; nBuffer > 0; i++, nBuffer--) {
            sbHex.append(shortToHex(cBuffer[i]));
        }

        return sbHex.toString();
    }

}
