/*
 * Decides whether a system service returned by a context should be replaced. The service cast to
 * WindowManager is wrapped in SecurityWindowManagerWrapper only when a popup class is on the call
 * stack. The service cast to LayoutInflater is cloned with a SecurityContextWrapper context only
 * when wrapInflater is true. Every other service is returned unchanged.
 */
package com.melvivio.nfilter.util;

import android.view.LayoutInflater;
import android.view.WindowManager;

import com.melvivio.nfilter.FlagStorage;
import com.melvivio.nfilter.HelperStringDecoder;

public class SecurityHelper {
    public static Object getWrappedSystemService(Object res, String name) {
        // Inflater cloning is turned off in this overload.
        return getWrappedSystemService(res, name, false);
    }

    public static Object getWrappedSystemService(Object res, String name, boolean wrapInflater) {
        if (HelperStringDecoder.decode("").equals(name)) {
            NFilterLOG.i(FlagStorage.xorDecode(""), HelperStringDecoder.decode(""));
            StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
            boolean isPopup = false;
            // Each frame's class is loaded by name; if any frame is NFilterPopupWindow or a
            // subclass, the window manager is wrapped, and frames whose class cannot be loaded are
            // skipped.
            for (StackTraceElement ste : stackTraces) {
                try {
                    Class<?> sc = Class.forName(ste.getClassName());
                    if (NFilterPopupWindow.class.isAssignableFrom(sc)) {

                        isPopup = true;

                    }
                } catch (ClassNotFoundException e) { }
            }
            if (isPopup) {
                res = new SecurityWindowManagerWrapper((WindowManager) res);
            }
        } else if (FlagStorage.xorDecode("").equals(name)) {
            if (wrapInflater) {
                NFilterLOG.i(HelperStringDecoder.decode(""), FlagStorage.xorDecode(""));
                LayoutInflater li = (LayoutInflater) res;
                // The clone's context has both wrap flags set, so views it inflates get a context
                // whose service lookups also pass through this helper.
                res = li.cloneInContext(new SecurityContextWrapper(li.getContext(), true, true));
            }
        }

        return res;
    }

    public static String decodeString(String dec){
        char[] enc = new char[dec.length()];
        int i;
        int klen=2;
        // Walks from the last character toward the first, XORing the last with 2 and the one
        // before it with 'k', alternating; the inner break stops once the first character is done.
        for(i = dec.length()-1; i >= 0; i--){
            enc[i] = (char) (dec.charAt(i) ^ klen);
            if(--i < 0) break;
            enc[i] = (char) (dec.charAt(i) ^ 'k');
        }
        return new String(enc);
    }

    // Hidden-string stand-in: hands back the text it is given, as it stands.
    public static String decode(String s) {
        return s;
    }
}
