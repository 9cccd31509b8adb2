package com.garterel.ubbarcode.lib.sfm;

import app.barcode.UBReader;

import android.content.Context;

/**
 * QR Code 형식의 데이터를 파싱한다.
 */
public final class UBQRDecoder {
    private UBReader decoder = null;

    /**
     * QR Code 형식의 데이터를 파싱하기 위한 객체
     *
     * @param context 현재 컨텍스트
     * @param famId   발급된 ID String
     * @param famCode 발급된 Code String
     */
    public UBQRDecoder(final Context context, String famId, String famCode) {
        String the_packageName = context.getPackageName();

        // The reader is built once per instance from the app's package name plus the issued ID and
        // code, and every later call goes through it.
        this.decoder = new UBReader(the_packageName, famId, famCode);
    }

    /**
     * @param input QR Code 형식의 데이터
     * @return 해독된 정보
     * @throws Exception 어떠한 에러가 발생시
     */
    public String inflate(byte[] input) throws Exception {
        // Unlike isValidFormat, this makes no null or empty check, so the input goes to the reader
        // as given.
        return this.decoder.decode(input);
    }

    /**
     * 데이터의 포멧이 UB 포멧인지 검증
     *
     * @param rawData 검증을 위해 필요한 데이터
     * @return UB 포멧이 맞을때 true, 틀릴때 false
     * @throws Exception 어떠한 에러가 발생시
     */
    public final boolean isValidFormat(byte[] rawData) throws Exception {
        // Null or empty input is rejected with IllegalArgumentException before the decoder is
        // consulted. A null decoder is reported as a plain Exception.
        if (rawData == null || rawData.length < 1)
            throw new IllegalArgumentException("Invalid raw data.");
        if (decoder == null) {
            throw new Exception("UBDecoder initialize fail.");
        }

        return decoder.isValid(rawData);
    }
}
