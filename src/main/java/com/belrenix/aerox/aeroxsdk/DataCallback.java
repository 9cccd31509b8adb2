/*
 * Callback receiving raw data as a Bundle, an int mask and five status flags.
 */
package com.belrenix.aerox.aeroxsdk;

import android.os.Bundle;

public interface DataCallback {

    void onData(Bundle rawData, int mask, boolean hasFingerId, boolean hasFingerLocation, boolean isRemoved, boolean isTimeout, boolean hasError);
}
