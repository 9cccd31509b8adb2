// Stand-in for the fidota SDK's OnVoiceVerificationListener (result of a voice verification, one of
// VoiceVerificationManager's result codes).
package com.fendetra.fidota.voice;

public interface OnVoiceVerificationListener {
    void onResult(short resultCode);
}
