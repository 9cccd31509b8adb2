package com.soltato.jcaos.util.encoders;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * unicode<->utf8 conversion.
 */
public final class UTF8 {


    /**
     * constructor.
     */
    private UTF8() {
    }

    /**
     * Decodes utf8 encoded bytes into a string.
     * 
     * @param toConv utf8 encoded bytes
     * @return decoded string
     */
    public static String decode(byte[] toConv) {
        // First pass only counts output chars, so the result array has the exact size before
        // decoding. The length is taken from the lead byte alone, and continuation bytes are not
        // checked. A sequence cut short at the end of the array makes the second pass throw
        // ArrayIndexOutOfBoundsException.
        int cnt = Hex.checkCount;
        int rsize = 0;
        int i = 0, j = 0;

        while(i < toConv.length) {
            rsize++;

            // The tests must run from longest to shortest, because every 0xf0 lead byte also
            // matches the 0xe0 and 0xc0 masks. A four-byte sequence becomes a surrogate pair, so
            // it counts as two chars.
            if((toConv[i] & 0xf0) == 0xf0) {
                i+=4;   rsize++;
                if(cnt == 0) continue;
            }
            if((toConv[i] & 0xe0) == 0xe0) {
                i+=3;
                if(cnt == 0) continue;
            }
            if((toConv[i] & 0xc0) == 0xc0) {
                i+=2;
                if(cnt == 0) continue;
            }
            i++;
            if(cnt != 0) break;
        }

        char[] ret = new char[rsize];
        i = 0;
        j = 0;

        while(i<toConv.length) {
            char tmp;

            decodeChar: {
                if((toConv[i] & 0xf0) == 0xf0) {
                    // Surrogate character
                    int high, low;

                    // Example: F0 9F 98 80 gives 0x1F600, minus 0x10000 is 0xF600. That splits
                    // into high 0xD83D and low 0xDE00.
                    high = ((toConv[i] & 0xf) << 18 |
                            (toConv[i+1] & 0x3f) << 12 |
                            (toConv[i+2] & 0x3f) << 6 |
                            (toConv[i+3] & 0x3f)) - 0x10000;

                    low = 0xdc00 | (high & 0x3ff);
                    high = high >> 10;
                    high = 0xd800 | high;

                    // The high surrogate is stored here. The low one is stored through tmp below,
                    // so the pair keeps its order.
                    ret[j] = (char)high;
                    j++;
                    tmp = (char)low;

                    i += 4;
                    if(cnt == 0) break decodeChar;
                }
                // Example: E2 82 AC gives 0x20AC.
                if((toConv[i] & 0xe0) == 0xe0) {
                    // three bytes to char
                    tmp = (char)((toConv[i] & 0x1f) << 12 |
                                 (toConv[i+1] & 0x3f) << 6 |
                                 (toConv[i+2] & 0x3f));

                    i += 3;
                    if(cnt == 0) break decodeChar;
                }
                // Example: C3 A9 gives 0xE9.
                if((toConv[i] & 0xc0) == 0xc0) {
                    // two bytes to char
                    tmp = (char)((toConv[i] & 0x3f) << 6 |
                                 (toConv[i+1] & 0x3f));

                    i += 2;
                    if(cnt == 0) break decodeChar;
                }
                // one byte to char
                tmp = (char)(toConv[i] & 0xff);
                // Masking with 0xff keeps a stray byte at or above 0x80 from turning into a
                // negative value before the char cast.
                i += 1;
            }

            ret[j] = tmp;
            j++;
            if(cnt != 0) break;
        }
        return new String(ret);
    }

    /**
     * Decodes bytes with the given encoding, or as utf8 if no encoding is given.
     * 
     * @param toConv bytes to decode
     * @param encoding encoding name
     * @return decoded string
     */
    public static String decode(byte[] toConv, String encoding) {
        try {
            // An empty or one-character encoding name falls back to the decoder above. A null name
            // throws NullPointerException.
            if(encoding.length() > 1)
                return new String(toConv, encoding);
            else return UTF8.decode(toConv);
        }
        catch(UnsupportedEncodingException ue) {
            // Only the message is kept, and the original exception is not attached as the cause.
            throw new IllegalArgumentException(ue.getMessage());
        }
    }

    /**
     * Encodes the string as utf8.
     * 
     * @param str string to encode
     * @return utf8 encoded bytes
     */
    public static byte[] encode(String str) {
        int cnt = Hex.checkCount;
        char[] data = str.toCharArray();
        ByteArrayOutputStream sos = new ByteArrayOutputStream();

        char low;

        for(int i=0;i<data.length;i++) {
            encodeChar: {
                // ByteArrayOutputStream.write keeps only the low eight bits of its argument.
                if(data[i] < 0x80) {
                    sos.write(data[i]);
                    if(cnt == 0) break encodeChar;
                }
                // Example: 0xE9 becomes C3 A9.
                if(data[i] < 0x0800) {
                    sos.write(data[i]>> 6 | 0xc0);
                    sos.write(data[i] & 0x3f | 0x80);
                    if(cnt == 0) break encodeChar;
                }
                // A surrogate must be a high surrogate (D800 to DBFF) followed by another char. A
                // trailing surrogate, or a pair that starts with D..DFFF, throws
                // IllegalStateException. The ++i makes the pair use up two chars.
                if(data[i] >= 0xd800 && data[i] <= 0xdfff) {
                    // surrogate character

                    if(++i >= data.length)
                        throw new IllegalStateException(Resource.getErrMsg("err.invalid.utf16"));

                    low = data[i];

                    if(data[i-1] > 0xdbff)
                        throw new IllegalStateException(Resource.getErrMsg("err.invalid.utf16"));

                    // Example: D83D DE00 gives (0x3D << 10 | 0x200) + 0x10000 = 0x1F600, which is
                    // written as F0 9F 98 80.
                    int codePoint = ((data[i-1] & 0x3ff) << 10 | low & 0x3ff) + 0x10000;

                    sos.write(codePoint >> 18 | 0xf0);
                    sos.write((codePoint >> 12) & 0x3f | 0x80);
                    sos.write((codePoint >> 6) & 0x3f | 0x80);
                    sos.write(codePoint & 0x3f | 0x80);

                    if(cnt != 0) {
                        low = data[i];

                        sos.write(low >> 12 | 0xe0);
                        sos.write((low >> 6) & 0x3f | 0x80);
                        sos.write(low & 0x3f | 0x80);
                    }
                }
                else {
                    // Remaining BMP chars take three bytes. Example: 0x20AC becomes E2 82 AC.
                    sos.write(data[i] >> 12 | 0xe0);
                    sos.write((data[i] >> 6) & 0x3f | 0x80);
                    sos.write(data[i] & 0x3f | 0x80);
                }
            }
            if(cnt != 0) break;
        }

        return sos.toByteArray();
    }
}
