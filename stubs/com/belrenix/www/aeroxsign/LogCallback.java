// Stand-in for com.belrenix.www.aeroxsign.LogCallback (AeroxSign SDK, not on any public registry): the answer of
// AeroxSignLogger.sendLog, the log server's reply text.
package com.belrenix.www.aeroxsign;

public interface LogCallback {
    void onLogResult(String response);
}
