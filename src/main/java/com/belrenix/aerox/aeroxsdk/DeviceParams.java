/*
 * Builds a semicolon-separated key=value parameter string from fixed defaults plus the device's
 * Android ID, model and manufacturer. setParam rewrites entries in place, keeping their order, and
 * getParams returns the string as last edited.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.StringTokenizer;

/*
 * param의 위치는 변경될 수 있음으로 key 명 유지 필수
 */
public class DeviceParams {
    private String params;

    public DeviceParams(Context context) {
        params = "Quality=0;" +
                "PAD=0;" +
                "FingerID=0;" +
                "TemplateType=1;" +
                "SecurityLevel=1;" +
                "EncryptionType=6;" +
                "AndroidID=" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + ";" +
                "Model=" + Build.MODEL + ";" +
                "Manufacturer=" + Build.MANUFACTURER + ";";
    }

    /*
     * return params
     * */
    public String getParams() {
        return params;
    }

    /*
     * Param 중 하나만 수정 지원
     * */
    public void setParam(String key, String value) {
        // This is a substring test on the whole string, so a key that appears only inside another
        // key or a value also passes.
        if (!params.contains(key)) {
            throw new RuntimeException(key + " does not contain.");
        }

        ArrayList<String> items = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(params, ";");
        int index = 0;
        while (tokenizer.hasMoreTokens()) {
            items.add(tokenizer.nextToken());
            String item = items.get(index) + ";";
            // Matching is by substring on the whole "key=value;" piece, so every entry containing
            // the key is replaced; for example, setParam("ID", "5") turns both "FingerID=0;" and
            // the AndroidID entry into "ID=5;".
            if (item.contains(key)) {
                item = key + "=" + value + ";";
            }
            items.remove(index);
            items.add(index, item);
            index++;
        }

        params = "";
        for (int i = 0, p = items.size(); i < p; i++) {
            params += items.get(i);
        }
    }
}
