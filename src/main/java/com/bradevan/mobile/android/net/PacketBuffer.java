/*
 * Reads and writes primitive values, length-prefixed byte runs and strings in one byte array
 * through a single cursor, position, in the byte order held by byteOrder. Writes advance position
 * by the number of bytes written. Cursor reads advance position before checking it against limit,
 * and return zero or an empty string on overrun. reserveShort records a two-byte slot in mark, and
 * build later stores the final position there as a short, or at offset 4 when nothing was
 * reserved. A separate path decodes an XOR-masked payload in place and checks it against a
 * one-byte XOR sum.
 */
package com.bradevan.mobile.android.net;

import com.bradevan.mobile.android.util.HexDump;

public final class PacketBuffer extends BufferBase {
    public static final int BYTE_SIZE = 1;
    public static final int CHECKSUM_SIZE = 2;
    public static final int HEADER_PREFIX = 6;
    public static final int HEADER_SIZE = 4;
    public static final int INT_BYTES = 4;
    public static final int INT_SIZE = 4;
    public static final int LENGTH_PREFIX_SIZE = 2;
    public static final int LONG_SIZE = 8;
    public static final int MAX_BLOCK = 16;
    /**
     * Values for byteOrder: only 0 selects most significant byte first, and every other value is
     * treated as least significant first.
     */
    public static final int ORDER_BIG_ENDIAN = 0;
    public static final int ORDER_LITTLE_ENDIAN = 1;
    public static final int SHORT_SIZE = 2;
    /**
     * XORed with the second byte read in verifyChecksumXor to form the key applied to the payload.
     */
    public static final byte XOR_KEY_MASK = 15;
    private int byteOrder = 0;
    /**
     * Backing array, held by reference from the array constructors and returned as-is by getBuffer
     * and build. It stays null until one is supplied, and the write and read methods index it
     * without a null check.
     */
    protected byte[] buffer = null;
    /**
     * Upper bound for cursor reads; it stays 0 until a non-null array is supplied.
     */
    protected int limit = 0;
    /**
     * Offset of the slot that build fills with the final position. Integer.MAX_VALUE means no slot
     * was reserved.
     */
    protected int mark = 0;
    /**
     * Next offset to read or write. Reads move it before checking bounds, so it can end up past
     * limit.
     */
    protected int position = 0;

    public PacketBuffer() {
        reset();
    }

    public PacketBuffer(byte[] bArr) {
        if (bArr != null) {
            this.buffer = bArr;
            this.limit = bArr.length;
        }
        reset();
    }

    public PacketBuffer(byte[] bArr, byte b) {
        if (bArr != null) {
            this.buffer = bArr;
            // Limit is fixed at 1024 whatever the array's length, so cursor reads are checked
            // against 1024 rather than bArr.length.
            this.limit = 1024;
        }
        reset();
    }

    private void setByteOrder(int i) {
        this.byteOrder = i;
    }

    /**
     * Clearing mark makes build fall back to offset 4 until a slot is reserved again.
     */
    private void reset() {
        this.position = 0;
        this.mark = Integer.MAX_VALUE;
    }

    private void setBuffer(byte[] bArr) {
        this.buffer = bArr;
    }

    private boolean hasBuffer() {
        return this.buffer != null;
    }

    private int getLimit() {
        // Reports 0 when no array is attached, even if limit was set earlier.
        return this.buffer != null ? this.limit : 0;
    }

    private void releaseBuffer() {
        this.buffer = null;
    }

    public final int getPosition() {
        return this.position;
    }

    private int setPosition(int i) {
        this.position = i;
        return i;
    }

    /**
     * Saves the current offset as the slot build will fill and skips i bytes over it. For i other
     * than 2, build still writes only two bytes there.
     */
    private int reserve(int i) {
        this.mark = this.position;
        this.position = this.mark + i;
        return this.position;
    }

    /**
     * Example: at position 4, mark becomes 4 and position 6. After ten more bytes, build stores 16
     * in bytes 4 and 5.
     */
    public final int reserveShort() {
        this.mark = this.position;
        this.position = this.mark + 2;
        return this.position;
    }

    /**
     * No bounds check: writing at the array's end throws ArrayIndexOutOfBoundsException.
     */
    public final int writeByte(byte b) {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        bArr[i] = b;
        this.position = i2;
        return this.position;
    }

    public final int writeShort(short s) {
        int writeShortAtOrder = writeShortAtOrder(this.buffer, this.position, s);
        this.position = writeShortAtOrder;
        return writeShortAtOrder;
    }

    private int writeShortAt(byte[] target, int offset, short value) {
        return writeShortAtOrder(target, offset, value);
    }

    /**
     * Example: 0x01020304 is stored as 01 02 03 04 when byteOrder is 0 and as 04 03 02 01
     * otherwise. Position advances by 4 either way.
     */
    public final int writeInt(int i) {
        byte[] bArr = this.buffer;
        int i2 = this.position;
        int i3;
        if (this.byteOrder == 0) {
            i2 = writeByteAt(bArr, i2, (byte) ((i >> 24) & 255));
            i2 = writeByteAt(bArr, i2, (byte) ((i >> 16) & 255));
            i2 = writeByteAt(bArr, i2, (byte) ((i >> 8) & 255));
            byte b2 = (byte) (i & 255);
            i3 = i2 + 1;
            bArr[i2] = b2;
        } else {
            int writeByteAt = writeByteAt(bArr, i2, (byte) (i & 255));
            i2 = writeByteAt(bArr, writeByteAt, (byte) ((i >> 8) & 255));
            i2 = writeByteAt(bArr, i2, (byte) ((i >> 16) & 255));
            byte b2 = (byte) (255 & (i >> 24));
            i3 = i2 + 1;
            bArr[i2] = b2;
        }
        this.position = i3;
        return i3;
    }

    private int writeLong(long j) {
        int writeLongAt = writeLongAt(this.buffer, this.position, j);
        this.position = writeLongAt;
        return writeLongAt;
    }

    private int writeIntAt(byte[] target, int offset, int value) {
        if (this.byteOrder == 0) {
            target[offset] = (byte) ((value >> 24) & 255);
            target[offset + 1] = (byte) ((value >> 16) & 255);
            target[offset + 2] = (byte) ((value >> 8) & 255);
            target[offset + 3] = (byte) (value & 255);
        } else {
            target[offset] = (byte) (value & 255);
            target[offset + 1] = (byte) ((value >> 8) & 255);
            target[offset + 2] = (byte) ((value >> 16) & 255);
            target[offset + 3] = (byte) ((value >> 24) & 255);
        }
        return offset + 4;
    }

    /**
     * Same layout as writeIntAt, with the order passed in rather than read from byteOrder.
     */
    private static int writeIntWithOrder(byte[] target, int offset, int value, int order) {
        if (order == 0) {
            target[offset] = (byte) ((value >> 24) & 255);
            target[offset + 1] = (byte) ((value >> 16) & 255);
            target[offset + 2] = (byte) ((value >> 8) & 255);
            target[offset + 3] = (byte) (value & 255);
        } else {
            target[offset] = (byte) (value & 255);
            target[offset + 1] = (byte) ((value >> 8) & 255);
            target[offset + 2] = (byte) ((value >> 16) & 255);
            target[offset + 3] = (byte) ((value >> 24) & 255);
        }
        return offset + 4;
    }

    /**
     * Position moves by 4 even when the check fails, in which case 0 is returned. The bound is the
     * array length, not limit, and the bytes are always decoded most significant first, whatever
     * byteOrder holds. Masking with 4294967295L keeps values above Integer.MAX_VALUE positive, so
     * FF FF FF FF gives 4294967295.
     */
    private long readUnsignedInt() {
        long j = 0;
        int i = this.position;
        this.position = i + 4;
        if (this.position <= this.buffer.length && this.position >= 0) {
            j = 4294967295L & ((long) readIntWithOrder(this.buffer, i, 0));
        }
        return j;
    }

    private static long readUnsignedIntFrom(byte[] source, int offset) {
        return 4294967295L & ((long) readIntWithOrder(source, offset, 0));
    }

    /**
     * Returns 0 when the four bytes would pass limit, with position still advanced by 4.
     */
    private int readInt() {
        int i = 0;
        int i2 = this.position;
        this.position = i2 + 4;
        if (this.position <= this.limit && this.position >= 0) {
            i = readIntWithOrder(this.buffer, i2, this.byteOrder);
        }
        return i;
    }

    /**
     * Absolute-offset read using the instance byteOrder. There is no bounds check, and position is
     * untouched.
     */
    private int readIntAt(byte[] source, int offset) {
        return readIntWithOrder(source, offset, this.byteOrder);
    }

    /**
     * Each byte is masked with 255 before shifting, so sign extension of a negative byte cannot
     * spill into the higher bits.
     */
    private static int readIntWithOrder(byte[] source, int offset, int order) {
        return order == 0 ? (((((source[offset] & 255) << 24) | ((source[offset + 1] & 255) << 16)) | ((source[offset + 2] & 255) << 8)) | (source[offset + 3] & 255)) : (((((source[offset] & 255) | ((source[offset + 1] & 255) << 8)) | ((source[offset + 2] & 255) << 16)) | ((source[offset + 3] & 255) << 24)) | 0);
    }

    /**
     * Looks one byte ahead of position without moving it and keeps only bit 0x20. Returns 0 when
     * that byte is at or past limit.
     */
    private byte readFlagBit() {
        if (this.position + 1 < this.limit) {
            return (byte) (this.buffer[this.position + 1] & 32);
        }
        return (byte) 0;
    }

    /**
     * Returns the low five bits of the byte just before position, so position must be at least 1.
     */
    private int lastTagBits() {
        return this.buffer[this.position - 1] & 31;
    }

    public final int writeString(String str) {
        int writeStringAt = writeStringAt(this.buffer, this.position, str);
        this.position = writeStringAt;
        return writeStringAt;
    }

    private int appendString(String str) {
        int writeStringAt = writeStringAt(this.buffer, this.position, str);
        this.position = writeStringAt;
        return writeStringAt;
    }

    /**
     * Writes s as a two-byte length, then the first s bytes of bArr.
     */
    public final int writeBytes(byte[] bArr, short s) {
        int writeBytesAt = writeBytesAt(this.buffer, this.position, bArr, s);
        this.position = writeBytesAt;
        return writeBytesAt;
    }

    private short readLengthValue() {
        return readShort();
    }

    /**
     * An overrun returns 0 but leaves position advanced.
     */
    private byte readByte() {
        byte b = (byte) 0;
        int i = this.position;
        this.position = i + 1;
        if (this.position > this.limit || this.position < 0) {
            return b;
        }
        return readByteAt(this.buffer, i);
    }

    private static int writeByteAt(byte[] target, int offset, byte value) {
        target[offset] = value;
        return offset + 1;
    }

    private static byte readByteAt(byte[] source, int offset) {
        return source[offset];
    }

    /**
     * Reads at an absolute offset without moving position or checking limit.
     */
    private byte peekByte(int offset) {
        return readByteAt(this.buffer, offset);
    }

    private short readShort() {
        return readShortWithOrder(this.byteOrder);
    }

    /**
     * Position moves by 2 before the bound check, so a failed read returns 0 and still consumes
     * the two bytes.
     */
    private short readShortWithOrder(int order) {
        int value = 0;
        int start = this.position;
        this.position = start + 2;
        if (this.position <= this.limit && this.position >= 0) {
            value = readShortWithOrderAt(this.buffer, start, order);
        }
        return (short) value;
    }

    private short readShortAt(byte[] source, int offset) {
        return readShortWithOrderAt(source, offset, this.byteOrder);
    }

    private short peekShort(byte[] source, int offset) {
        return readShortWithOrderAt(source, offset, this.byteOrder);
    }

    /**
     * Example: bytes 12 34 give 0x1234 for order 0 and 0x3412 otherwise.
     */
    private static short readShortWithOrderAt(byte[] source, int offset, int order) {
        return order == 0 ? (short) (((source[offset] & 255) << 8) | (source[offset + 1] & 255)) : (short) ((source[offset] & 255) | ((source[offset + 1] & 255) << 8));
    }

    private int writeShortAtOrder(byte[] target, int offset, short value) {
        return writeShortWithOrder(target, offset, value, this.byteOrder);
    }

    private static int writeShortWithOrder(byte[] target, int offset, short value, int order) {
        if (order == 0) {
            target[offset] = (byte) ((value >> 8) & 255);
            target[offset + 1] = (byte) (value & 255);
        } else {
            target[offset] = (byte) (value & 255);
            target[offset + 1] = (byte) ((value >> 8) & 255);
        }
        return offset + 2;
    }

    /**
     * Reads a two-byte length, then that many bytes decoded with the platform default charset. A
     * length of zero or below returns an empty string after consuming only the prefix. A length
     * that would pass limit returns an empty string with position already moved past it.
     */
    private String readString() {
        String str = new String("");
        short readLengthValue = readLengthValue();
        if (readLengthValue > (short) 0) {
            int i = this.position + readLengthValue;
            this.position = i;
            if (i <= this.limit && this.position >= 0) {
                byte[] bArr = this.buffer;
                byte[] bArr2 = new byte[readLengthValue];
                copyBytes(bArr, this.position - readLengthValue, bArr2, 0, readLengthValue);
                return new String(bArr2);
            }
        }
        return str;
    }

    private static String readStringAt(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        copyBytes(bArr, i, bArr2, 0, i2);
        return new String(bArr2);
    }

    /**
     * A null string is written as length 1 followed by a single zero byte, not as length 0.
     * Non-null strings use the default charset, and their byte count must fit in a short.
     */
    private int writeStringAt(byte[] bArr, int i, String str) {
        if (str == null) {
            return writeBytesAt(bArr, i, null, (short) 0);
        }
        byte[] bytes = str.getBytes();
        return writeBytesAt(bArr, i, bytes, (short) bytes.length);
    }

    /**
     * Returns -1 once the run would pass limit, with position already advanced. Otherwise it
     * copies into bArr from index i, skipping the copy for a null target or a non-positive count.
     */
    private int readBytes(byte[] bArr, int i, int i2) {
        this.position += i2;
        if (this.position > this.limit || this.position < 0) {
            return -1;
        }
        if (bArr != null && i2 > 0) {
            copyBytes(this.buffer, this.position - i2, bArr, i, i2);
        }
        return this.position;
    }

    /**
     * Returns i + 2 + s. Example: three bytes written at offset 10 put the length in 10 and 11 and
     * the data in 12 to 14, and 15 is returned.
     */
    private int writeBytesAt(byte[] bArr, int i, byte[] bArr2, short s) {
        if (bArr2 == null) {
            bArr2 = new byte[]{(byte) 0};
            s = (short) 1;
        }
        int writeShortAtOrder = writeShortAtOrder(bArr, i, s);
        System.arraycopy(bArr2, 0, bArr, writeShortAtOrder, s);
        return writeShortAtOrder + s;
    }

    /**
     * Like writeBytesAt, but copies from bArr2 starting at i2. A null source falls back to one
     * zero byte copied from index i2, so i2 must be 0 in that case.
     */
    private int writeBytesRange(byte[] bArr, int i, byte[] bArr2, int i2, short s) {
        if (bArr2 == null) {
            bArr2 = new byte[]{(byte) 0};
            s = (short) 1;
        }
        int writeShortAtOrder = writeShortAtOrder(bArr, i, s);
        System.arraycopy(bArr2, i2, bArr, writeShortAtOrder, s);
        return writeShortAtOrder + s;
    }

    /**
     * Example: 1L is written as 00 00 00 00 00 00 00 01 when byteOrder is 0, and as 01 followed by
     * seven 00 bytes otherwise.
     */
    private int writeLongAt(byte[] target, int offset, long value) {
        if (this.byteOrder == 0) {
            target[offset] = (byte) ((int) ((value >> 56) & 255));
            target[offset + 1] = (byte) ((int) ((value >> 48) & 255));
            target[offset + 2] = (byte) ((int) ((value >> 40) & 255));
            target[offset + 3] = (byte) ((int) ((value >> 32) & 255));
            target[offset + 4] = (byte) ((int) ((value >> 24) & 255));
            target[offset + 5] = (byte) ((int) ((value >> 16) & 255));
            target[offset + 6] = (byte) ((int) ((value >> 8) & 255));
            target[offset + 7] = (byte) ((int) (value & 255));
        } else {
            target[offset] = (byte) ((int) (value & 255));
            target[offset + 1] = (byte) ((int) ((value >> 8) & 255));
            target[offset + 2] = (byte) ((int) ((value >> 16) & 255));
            target[offset + 3] = (byte) ((int) ((value >> 24) & 255));
            target[offset + 4] = (byte) ((int) ((value >> 32) & 255));
            target[offset + 5] = (byte) ((int) ((value >> 40) & 255));
            target[offset + 6] = (byte) ((int) ((value >> 48) & 255));
            target[offset + 7] = (byte) ((int) ((value >> 56) & 255));
        }
        return offset + 8;
    }

    private static int writeLongWithOrder(byte[] target, int offset, long value, int order) {
        if (order == 0) {
            target[offset] = (byte) ((int) ((value >> 56) & 255));
            target[offset + 1] = (byte) ((int) ((value >> 48) & 255));
            target[offset + 2] = (byte) ((int) ((value >> 40) & 255));
            target[offset + 3] = (byte) ((int) ((value >> 32) & 255));
            target[offset + 4] = (byte) ((int) ((value >> 24) & 255));
            target[offset + 5] = (byte) ((int) ((value >> 16) & 255));
            target[offset + 6] = (byte) ((int) ((value >> 8) & 255));
            target[offset + 7] = (byte) ((int) (value & 255));
        } else {
            target[offset] = (byte) ((int) (value & 255));
            target[offset + 1] = (byte) ((int) ((value >> 8) & 255));
            target[offset + 2] = (byte) ((int) ((value >> 16) & 255));
            target[offset + 3] = (byte) ((int) ((value >> 24) & 255));
            target[offset + 4] = (byte) ((int) ((value >> 32) & 255));
            target[offset + 5] = (byte) ((int) ((value >> 40) & 255));
            target[offset + 6] = (byte) ((int) ((value >> 48) & 255));
            target[offset + 7] = (byte) ((int) ((value >> 56) & 255));
        }
        return offset + 8;
    }

    /**
     * Checks against limit after moving position by 8, and returns 0 on overrun.
     */
    private long readLong() {
        long j = 0;
        int i = this.position;
        this.position = i + 8;
        if (this.position <= this.limit && this.position >= 0) {
            byte[] bArr = this.buffer;
            if (this.byteOrder == 0) {
                long j2 = 0 | (((long) (bArr[i] & 255)) << 56);
                j = (j2 | (((long) (bArr[i + 1] & 255)) << 48)) | (((long) (bArr[i + 2] & 255)) << 40);
                j |= ((long) (bArr[i + 3] & 255)) << 32;
                j |= ((long) (bArr[i + 4] & 255)) << 24;
                j |= ((long) (bArr[i + 5] & 255)) << 16;
                j |= ((long) (bArr[i + 6] & 255)) << 8;
                j |= (long) (bArr[i + 7] & 255);
            } else {
                long j3 = 0 | (((long) (bArr[i] & 255)) << 0);
                j3 |= ((long) (bArr[i + 1] & 255)) << 8;
                j3 |= ((long) (bArr[i + 2] & 255)) << 16;
                j3 |= ((long) (bArr[i + 3] & 255)) << 24;
                j3 |= ((long) (bArr[i + 4] & 255)) << 32;
                j3 |= ((long) (bArr[i + 5] & 255)) << 40;
                j3 |= ((long) (bArr[i + 6] & 255)) << 48;
                j = j3 | (((long) (bArr[i + 7] & 255)) << 56);
            }
        }
        return j;
    }

    private long readLongAt(byte[] source, int offset) {
        if (this.byteOrder == 0) {
            long value = (((long) (source[offset] & 255)) << 56) | (((long) (source[offset + 1] & 255)) << 48);
            value |= ((long) (source[offset + 2] & 255)) << 40;
            value |= ((long) (source[offset + 3] & 255)) << 32;
            value |= ((long) (source[offset + 4] & 255)) << 24;
            value |= ((long) (source[offset + 5] & 255)) << 16;
            value |= ((long) (source[offset + 6] & 255)) << 8;
            return ((long) (source[offset + 7] & 255)) | value;
        }
        long value = 0 | (((long) (source[offset] & 255)) << 0);
        value |= ((long) (source[offset + 1] & 255)) << 8;
        value |= ((long) (source[offset + 2] & 255)) << 16;
        value |= ((long) (source[offset + 3] & 255)) << 24;
        value |= ((long) (source[offset + 4] & 255)) << 32;
        value |= ((long) (source[offset + 5] & 255)) << 40;
        value |= ((long) (source[offset + 6] & 255)) << 48;
        return value | (((long) (source[offset + 7] & 255)) << 56);
    }

    private static long readLongWithOrder(byte[] source, int offset, int order) {
        if (order == 0) {
            long value = (((long) (source[offset] & 255)) << 56) | (((long) (source[offset + 1] & 255)) << 48);
            value |= ((long) (source[offset + 2] & 255)) << 40;
            value |= ((long) (source[offset + 3] & 255)) << 32;
            value |= ((long) (source[offset + 4] & 255)) << 24;
            value |= ((long) (source[offset + 5] & 255)) << 16;
            value |= ((long) (source[offset + 6] & 255)) << 8;
            return ((long) (source[offset + 7] & 255)) | value;
        }
        long value = 0 | (((long) (source[offset] & 255)) << 0);
        value |= ((long) (source[offset + 1] & 255)) << 8;
        value |= ((long) (source[offset + 2] & 255)) << 16;
        value |= ((long) (source[offset + 3] & 255)) << 24;
        value |= ((long) (source[offset + 4] & 255)) << 32;
        value |= ((long) (source[offset + 5] & 255)) << 40;
        value |= ((long) (source[offset + 6] & 255)) << 48;
        return value | (((long) (source[offset + 7] & 255)) << 56);
    }

    private static void copyBytes(byte[] source, int sourceOffset, byte[] target, int targetOffset, int length) {
        System.arraycopy(source, sourceOffset, target, targetOffset, length);
    }

    private boolean hasRemaining() {
        return this.position < this.limit;
    }

    /**
     * If bit 0x20 of the byte after position is set, returns -1 without consuming anything.
     * Otherwise it reads two bytes: the first gives bits 0-7, and the top two bits of the second
     * give bits 8-9. For example, 05 C0 yields 5 + 768 = 773. Java evaluates the two readByte
     * calls left to right, which fixes that order.
     */
    private int readLengthField() {
        byte b = (byte) 0;
        if (this.position + 1 < this.limit) {
            b = (byte) (this.buffer[this.position + 1] & 32);
        }
        return b != (byte) 0 ? -1 : (readByte() & 255) + ((readByte() & 192) << 2);
    }

    // Decodes the payload in place with the XOR key and compares its XOR sum to the stored checksum.
    private boolean verifyChecksumXor(int i) {
        // The first byte is the expected checksum and the second, XORed with 15, is the key; both
        // are consumed before the payload. Then i - 6 bytes from position are processed without
        // moving position, and the sum is taken over each byte before it is decoded. Example: i =
        // 8 with payload 01 02 gives sum 03. If i is not in 1..limit, nothing is decoded and the
        // checksum must be 0 to match.
        byte readByte = readByte();
        byte b = (byte) 0;
        byte readByte2 = (byte) (readByte() ^ 15);
        if (i > 0 && i <= this.limit) {
            int i2 = this.position + (i - 6);
            for (int i3 = this.position; i3 < i2; i3++) {
                byte b3 = this.buffer[i3];
                b = (byte) (b ^ b3);
                this.buffer[i3] = (byte) (b3 ^ readByte2);
            }
        }
        return readByte == b;
    }

    /**
     * Consumes i bytes through readByte and appends str after every i2 characters of hex text,
     * never after the last byte. i2 must be nonzero because it is a modulo divisor.
     */
    private String readFormattedHex(int i, String str, int i2) {
        StringBuffer stringBuffer = new StringBuffer();
        int i3 = this.position + i;
        int i4 = 0;
        while (this.position < i3) {
            String toHexByte = HexDump.toHexByte(readByte());
            stringBuffer.append(toHexByte);
            i4 += toHexByte.length();
            if (this.position < i3 && i4 % i2 == 0) {
                stringBuffer.append(str);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Appends each byte's signed decimal value with str between values, so {1, -2} with "," gives
     * "1,-2".
     */
    private static String toDelimitedString(byte[] bArr, int i, int i2, String str) {
        StringBuffer stringBuffer = new StringBuffer(512);
        int i3 = i2 + i;
        while (i < i3) {
            stringBuffer.append(("" + bArr[i]).toUpperCase());
            i++;
            if (i != i3) {
                stringBuffer.append(str);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Stores position, cast to short and in the order set by byteOrder, at the reserved slot or
     * else at offset 4. It returns the backing array itself rather than a copy. Bytes past
     * position keep whatever the array already held.
     */
    public final byte[] build() {
        int i = this.mark;
        if (i != Integer.MAX_VALUE) {
            writeShortAtOrder(this.buffer, i, (short) this.position);
        } else {
            writeShortAtOrder(this.buffer, 4, (short) this.position);
        }
        return this.buffer;
    }

    public final byte[] getBuffer() {
        return this.buffer;
    }

    @Override
    public final void finalize() {
        this.buffer = null;
    }

    private short readLengthPrefix() {
        return readShort();
    }

    /**
     * Same decoding and overrun handling as readString, taking its length from readLengthPrefix.
     */
    private String readStringValue() {
        String str = new String("");
        short readLengthPrefix = readLengthPrefix();
        if (readLengthPrefix > (short) 0) {
            int i = this.position + readLengthPrefix;
            this.position = i;
            if (i <= this.limit && this.position >= 0) {
                byte[] bArr = this.buffer;
                byte[] bArr2 = new byte[readLengthPrefix];
                copyBytes(bArr, this.position - readLengthPrefix, bArr2, 0, readLengthPrefix);
                return new String(bArr2);
            }
        }
        return str;
    }

    /**
     * Reads a two-byte length and moves position past that many bytes. A negative length moves
     * position backward.
     */
    private int skipShortLength() {
        this.position += readShort();
        return this.position;
    }

    private int skipSizedField() {
        this.position += readShort();
        return this.position;
    }

    /**
     * Returns the offset just past the length-prefixed field starting at i, without touching
     * position. For example, length 5 at offset 10 gives 17.
     */
    private int endOfLengthPrefixed(byte[] bArr, int i) {
        return (readShortAt(bArr, i) + 2) + i;
    }
}
