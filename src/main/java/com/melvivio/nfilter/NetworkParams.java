/*
 * Builds a string map when network type 1 is connected or connecting, and supplies the alternating
 * XOR string decoder used across the package. If that network is down, buildNetworkParams returns
 * null rather than an empty map, so callers must null-check.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;
import java.util.Map;

public class NetworkParams {
    public Map<String, String> buildNetworkParams(Context context) {
        Map<String, String> networkParams = null;

        if (((ConnectivityManager) context.getSystemService(KeypadController.decodeString(""))).getNetworkInfo(1)
                .isConnectedOrConnecting()) {

            networkParams = new HashMap<String, String>();
            networkParams.put(NetworkParams.decodeString(""), 
                    KeypadController.decodeString(""));
            networkParams.put(NetworkParams.decodeString(""), 
                    KeypadController.decodeString(""));
            networkParams.put(NetworkParams.decodeString(""), 
                    KeypadController.decodeString(""));
            networkParams.put(NetworkParams.decodeString(""), 
                    KeypadController.decodeString(""));
        }

        return networkParams;
    }

    // Walks from the end, XOR-ing characters alternately with 0x50 and 0x2D
    public static String decodeString(String encodedString) {
        char[] chars = new char[encodedString.length()];

        for (int i = encodedString.length() - 1; i >= 0; i--) {
            chars[i] = (char) (encodedString.charAt(i) ^ 0x50);

            // Characters are handled in pairs from the end. With length 3, index 2 uses 0x50,
            // index 1 uses 0x2D, index 0 uses 0x50, and then this break ends the loop.
            if (--i < 0) {
                break;
            }

            chars[i] = (char) (encodedString.charAt(i) ^ 0x2D);
        }

        return new String(chars);
    }
}
