// Stand-in for com.quariro.mobile.data.MIDReaderProfile (Quariro ID/document OCR SDK, not on any public registry):
// the reader's settings singleton; holds the values callers set and read, nothing more.
package com.quariro.mobile.data;

import android.graphics.Rect;

public class MIDReaderProfile {
    public static final int ENC_MODE_AES256 = 1;

    private static MIDReaderProfile instance;

    public static synchronized MIDReaderProfile getInstance() {
        if (instance == null) instance = new MIDReaderProfile();
        return instance;
    }

    /** Block settings of the local encryption (block size, padding, chaining mode). */
    public static class Parameter {
        private int blockSize;
        private int blockPaddingMode;
        private int chaningOperMode;

        public int getBlockSize() { return blockSize; }
        public void setBlockSize(int v) { blockSize = v; }
        public int getBlockPaddingMode() { return blockPaddingMode; }
        public void setBlockPaddingMode(int v) { blockPaddingMode = v; }
        public int getChaningOperMode() { return chaningOperMode; }
        public void setChaningOperMode(int v) { chaningOperMode = v; }
    }

    public boolean DEBUGABLE;
    public boolean ENGINE_TEST_MODE;
    public boolean SAVE_IMAGE;
    public boolean SAVE_IMAGE_ALL;
    public boolean SAVE_IMAGE_MODE;
    public String SAVE_IMAGE_FOLDER = "";
    public boolean ONLY_CAPTURE_IMAGE_MODE;
    public boolean NEED_ENC_IMAGE_DATA;
    public boolean NEED_ENC_TEXT_DATA;
    public boolean NO_RRN;
    public boolean CHECK_VALIDATION;
    public boolean CHECK_PASSPORT_CHECKSUM;
    public boolean SERIAL_NUMBER_MASKING;
    public boolean SET_USE_MANUAL_CROP;
    public boolean SET_USER_SCREEN_PORTRAIT;
    public boolean SET_USE_BEEP_SOUND;
    public boolean SET_FORCE_FIT_CAMERA_FULL_SCREEN;
    public boolean USE_MOTION_DETECTION;
    public boolean USE_DEEP_LEARNING;
    public boolean USE_DEEP_LEARNING_AUTO_CROP;
    public boolean USE_DEEP_LEARNING_AUTO_CROP_PAPER;
    public boolean USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER;
    public boolean USE_PREVIEW_IN_PASSPORT;
    public boolean IS_USER_PRESSED_CAPTURE_BUTTON_IN_PAPER;
    public boolean FIND_EDGE_ON_PREVIEW;
    public boolean FIND_EDGE_WITH_GUIDE_RECT;
    public boolean CAPTURE_GUIDE_ONLY;
    public int PASS_FRAMES_PER_USE = 5;
    public int PREVIEW_RECOG_FAIL_CNT_LIMIT = 10;
    public int IMAGE_ROTATE_DEGREE;
    public int OCR_PAGEUTIL_MAX_CAND_REGION;
    public int BLUR_CHECK_VALUE;
    public int ISGRAY_CHECK_PIXEL_SPACING = 20;
    public int ISGRAY_DETERMINE_RATIO = 90;
    public float THRESHOLDSRATIO_INNER;
    public int ENCRYPT_MODE_TYPE = ENC_MODE_AES256;
    public String CRM_FILE_NAME;
    public String LEX_FILE_NAME;
    public String USE_FORM_LIST;
    public String ENC_FILE_NAME;
    public String ENC_KEY_EXTERNAL;
    public String ENC_KEY_INTERNAL;
    public String ENC_KEY_RANDOM;
    public byte[] ENC_KEY;
    public Parameter ENC_PARAM;
    public Rect CROP_POINT_RECT;
}
