// Stand-in for com.quariro.mobile.data.PassportRecognizeResult (Quariro OCR SDK, not on any public registry).
// The recogniser is not rebuilt, so no field is ever verified: every check answers "false".
package com.quariro.mobile.data;

import android.content.Context;

import com.quariro.izmobilereader.IZMobileReaderResult;

public class PassportRecognizeResult {
    private static final String NOT_VERIFIED = "false";

    public PassportRecognizeResult(IZMobileReaderResult result, Context context) {}

    public String getPassportChecksumVerified() { return NOT_VERIFIED; }
    public String getDateOfBirthVerified() { return NOT_VERIFIED; }
    public String getPassportExpireDateVerified() { return NOT_VERIFIED; }
    public String getPassportNumberVerified() { return NOT_VERIFIED; }
    public String getPassportPersonalNumberVerifed() { return NOT_VERIFIED; }
    public String getEncPassportChecksumVerified(Context context) { return NOT_VERIFIED; }
    public String getEncDateOfBirthVerified(Context context) { return NOT_VERIFIED; }
    public String getEncPassportExpireDateVerified(Context context) { return NOT_VERIFIED; }
    public String getEncPassportNumberVerified(Context context) { return NOT_VERIFIED; }
    public String getEncPassportPersonalNumberVerifed(Context context) { return NOT_VERIFIED; }
}
