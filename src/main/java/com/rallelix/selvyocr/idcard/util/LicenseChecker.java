/*
 * Static pass-throughs that ask the ID-card recognizer whether the license for the given Android
 * context is valid and when it expires.
 */
package com.rallelix.selvyocr.idcard.util;

import android.content.Context;

import com.rallelix.selvyocr.idcard.recognizer.SelvyIDCardRecognizer;

import java.util.Date;

public class LicenseChecker {
    public static boolean isValidLicense(Context context){
        return SelvyIDCardRecognizer.isValidLicense(context);
    }

    public static Date getExpiredDate(Context context){
        return SelvyIDCardRecognizer.getExpiredDate(context);
    }
}
