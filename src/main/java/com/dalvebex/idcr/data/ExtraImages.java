package com.dalvebex.idcr.data;

/**
 * Name keys for extra output images, and helpers that build the request options for them.
 */
public class ExtraImages {

    /* 원본 (Full Frame) 마스킹 이미지 */
    public static final String FULL_FRAME_MASK_IMAGE = "full_frame_mask_image";

    /* 여백을 포함해 크롭한 이미지 */
    public static final String CROP_MARGIN_IMAGE = "crop_margin_image";

    /* 크롭 & 마스킹 이미지 */
    public static final String MASKED_CROP_MARGIN_IMAGE = "masked_crop_margin_image";

    /* 얼굴 관련 이미지 */
    public static final String FACE_MARGIN_IMAGE = "face_margin_image";


    /**
     * 원본 (풀프레임) 마스킹 이미지를 추출하기 위한 옵션 반환
     * @return 이미지 추출 옵션
     */
    public static ExtraOptions getFullFrameMaskImageOption() {

        // Only the name; no further options.
        ExtraOptions options = new ExtraOptions(FULL_FRAME_MASK_IMAGE);

        return options;
    }

    /**
     * 크롭 이미지를 추출하기 위한 옵션 반환
     * @param width - 추출할 이미지 넓이
     * @param height - 추출할 이미지 높이
     * @param ratio - 비율 옵션 값
     * @param mask - true 면 마스킹된 크롭 이미지, false 면 크롭 이미지
     * @return 추출 옵션
     */
    public static ExtraOptions getCropMarginImageOption(int width, int height, float ratio, boolean mask) {

        // The mask flag picks the name and is also sent as an option. All values are strings, e.g.
        // 640, 480, 1.2f, true give "640", "480", "1.2", "true".
        ExtraOptions options = new ExtraOptions(mask ? MASKED_CROP_MARGIN_IMAGE : CROP_MARGIN_IMAGE);
        options.addOption("width", Integer.toString(width));
        options.addOption("height", Integer.toString(height));
        options.addOption("ratio", Float.toString(ratio));
        options.addOption("mask", Boolean.toString(mask));

        return options;
    }

    /**
     * 얼굴 이미지를 추출하기 위한 옵션 반환
     * @param ratio - 비율 옵션 값
     * @return 추출 옵션
     */
    public static ExtraOptions getFaceMarginImageOption(float ratio) {

        ExtraOptions options = new ExtraOptions(FACE_MARGIN_IMAGE);
        // Sent as a string, e.g. 1.5f gives "1.5".
        options.addOption("ratio", Float.toString(ratio));

        return options;
    }
}
