/*
 * Writes a boolean as its text form to an app-private file, reads a boolean back from a private
 * file, and offers a standalone XOR string decoder. writeFlag logs any failure instead of
 * throwing, while readFlag lets every I/O error reach its caller.
 */
package com.melvivio.nfilter;

import android.content.Context;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.SecurityHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FlagStorage {
    private Context context = null;


    public FlagStorage(Context context) {
        this.context = context;
    }

    public boolean readFlag() throws Exception {

        FileInputStream inAppMain = context.openFileInput(LogStrings.decodeString(""));
        // The buffer is sized once from available(), the count of bytes readable without blocking.
        byte[] tmp = new byte[inAppMain.available()];

        while ((inAppMain.read(tmp)) > 0) {
        }

        inAppMain.close();

        // Decodes with the platform default charset; parseBoolean gives true only for "true" in
        // any letter case, so an empty file or any other text gives false.
        String text = new String(tmp);

        return Boolean.parseBoolean(text);
    }

    public void writeFlag(boolean flag) {
        String flagString = "" + flag;
        byte[] flagBytes = flagString.getBytes();

        try {
            FileOutputStream outAppMain = context.openFileOutput(SecurityHelper.decodeString(""), Context.MODE_PRIVATE);
            outAppMain.write(flagBytes);
            outAppMain.close();
        } catch (Exception e) {
            NFilterLOG.i(LogStrings.decodeString(""), SecurityHelper.decodeString("") + e);
        }
    }

    /**
     * XOR 해독 함수
     */
    public static String xorDecode(String encoded) {
        // Walks backward two chars at a time: the char at len-1 and every second one before it are
        // XORed with 0x3D, their left neighbours with 0x61. For length 3, indexes 2 and 0 take
        // 0x3D and index 1 takes 0x61; the i > 0 check skips the missing partner of index 0 for
        // odd lengths.
        int len = encoded.length();
        char[] result = new char[len];
        for (int i = len - 1; i >= 0; i -= 2) {
            result[i] = (char) (encoded.charAt(i) ^ 0x3D);
            if (i > 0)
                result[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x61);
        }
        return new String(result);
    }
}
