// Stand-in for com.belrenix.aerox.aeroxsdk.view.CaptureCountdownRunnable (Aerox finger/palm SDK, not on any public
// registry): the two-step countdown of the enrol screen's capture-tutorial stage (showCaptureStep sets the Next
// label to "2" and posts this); it ends like the align countdown, enabling Next and swiping.
package com.belrenix.aerox.aeroxsdk.view;

class CaptureCountdownRunnable extends AlignCountdownRunnable {
    CaptureCountdownRunnable(AeroxEnrollActivity activity, int index, long delay) {
        super(activity, index, delay, 2);
    }
}
