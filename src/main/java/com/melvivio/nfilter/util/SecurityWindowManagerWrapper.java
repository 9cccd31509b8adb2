/*
 * Wraps a WindowManager and forwards every call to it unchanged, except that addView and
 * updateViewLayout first add a flag to the window's layout params. SecurityHelper installs this
 * wrapper when the service cast to WindowManager is requested while an NFilterPopupWindow frame is
 * on the call stack. As a result, windows that popup adds or updates carry the flag.
 */
package com.melvivio.nfilter.util;

import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melvivio.nfilter.KeypadController;
import com.melvivio.nfilter.SecureInputController;

public class SecurityWindowManagerWrapper implements WindowManager {
    private final WindowManager target;

    public SecurityWindowManagerWrapper(WindowManager target) {
        this.target = target;
    }

    /**
     * Only WindowManager.LayoutParams are changed; other layout params pass through untouched. The
     * cast does not copy, so the caller's own params object is modified in place and keeps the
     * flag afterwards.
     */
    private android.view.ViewGroup.LayoutParams applySecureFlag(android.view.ViewGroup.LayoutParams s) {
        if(s instanceof android.view.WindowManager.LayoutParams) {
            android.view.WindowManager.LayoutParams replacement = (android.view.WindowManager.LayoutParams) s;

            NFilterLOG.i(SecureInputController.unscramble(""), KeypadController.decodeString(""));
            NFilterLOG.i(SecureInputController.unscramble(""), KeypadController.decodeString("") + replacement.flags + "");
            // 8192 is the value of WindowManager.LayoutParams.FLAG_SECURE, and the OR keeps any
            // flags already set; the logs record the flags before and after.
            replacement.flags |= 8192;
            NFilterLOG.i(SecureInputController.unscramble(""), KeypadController.decodeString("") + replacement.flags+"");
            s = replacement;
        }

        return s;
    }

    @Override
    public void removeViewImmediate(View view) {
        target.removeViewImmediate(view);
    }

    @Override
    public void removeView(View view) {
        target.removeView(view);
    }

    @Override
    public Display getDefaultDisplay() {
        return target.getDefaultDisplay();
    }

    @Override
    public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
        target.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    public android.graphics.Region getCurrentImeTouchRegion() {
        return target.getCurrentImeTouchRegion();
    }

    @Override
    public void updateViewLayout(View view, android.view.ViewGroup.LayoutParams s) {
        // Updates get the flag as well, so new params passed for an existing window cannot drop
        // it.
        target.updateViewLayout(view, applySecureFlag(s));
    }

    @Override
    public void addView(View view, android.view.ViewGroup.LayoutParams s) {
        target.addView(view, applySecureFlag(s));
    }
}
