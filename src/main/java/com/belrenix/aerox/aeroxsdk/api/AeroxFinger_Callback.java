/*
 * Listener interfaces through which AeroxFinger's dialog helpers report the chosen finger index,
 * or gender and age.
 */
package com.belrenix.aerox.aeroxsdk.api;

public class AeroxFinger_Callback {

    public interface AeroxFingerIndexDialogCallback {
        void onDismissWithIndex(int index);
    }

    public interface AeroxGenderAgeDialogCallback {
        void onDismissWithResult(int gender, int age);
    }
}
