/*
 * Callback reporting a dismissal with an int duration and a result code.
 */
package com.belrenix.aerox.aeroxsdk;

public interface DismissResultListener {
    void onDismissWithResult(int duration, int resultCode);
}
