/*
 * Shared constants for the OCR code. ImageMaskRunable passes the 32-byte key and the 16-byte IV to
 * ImageRecognizer.decrypt.
 */
package net.ib.android.smcard.solution.selvyocr;

public class SelvyOCRConfig {
    public static final boolean GET_MASKED_IMAGE = false;
    public static final byte[] AES256_KEY = {0, 0, 0, 0, 0, 0, 0, 0
            , 0, 0, 0, 0, 0, 0, 0, 0
            , 0, 0, 0, 0, 0, 0, 0, 0
            , 0, 0, 0, 0, 0, 0, 0, 0};
    public static final byte[] AES256_IV = {0, 0, 0, 0, 0, 0, 0, 0
            , 0, 0, 0, 0, 0, 0, 0, 0};
}
