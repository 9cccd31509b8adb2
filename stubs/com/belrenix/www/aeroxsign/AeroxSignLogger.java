// Stand-in for com.belrenix.www.aeroxsign.AeroxSignLogger (AeroxSign SDK, not on any public registry): the usage-log
// collector of the AeroxSign screens, i.e. the SDK's AeroxLogManagerData plus sendLog. The vendor's log server is
// not reached here: sendLog completes the record (finalProcess) and answers the callback on the main thread with
// an empty reply, so the caller's flow goes on as after a sent log.
package com.belrenix.www.aeroxsign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

public class AeroxSignLogger extends AeroxLogManagerData {
    private static AeroxSignLogger instance;

    public static synchronized AeroxSignLogger getInstance() {
        if (instance == null) instance = new AeroxSignLogger();
        return instance;
    }

    public void sendLog(Context context, final LogCallback callback) {
        finalProcess(context);
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLogResult("");
            }
        });
    }
}
