/*
 * Callback that delivers one capture result as a Bundle, an int code and seven boolean status
 * flags.
 */
package com.belrenix.aerox.aeroxsdk;

import android.os.Bundle;

public interface CaptureCallback {

    void onCapture(Bundle resultBundle, int resultCode, boolean isTimeout, boolean isFingerRemovalFailure, boolean isSaveFailure, boolean isSuccessOnce, boolean hasFingerOnSensor, boolean hasError);
}
