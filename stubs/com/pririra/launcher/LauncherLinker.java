// Stand-in for com.pririra.launcher.LauncherLinker (Pririra launcher SDK, missing from the tree): the link
// to the launcher push server. The server is not available: a registration reports
// PRIRIRA_RESULT_CODE_SERVICE_FAIL and a received message is dropped. Its decode() is part of the
// hidden-string layer: it hands back what it is given (as TopBarStrings does).
package com.pririra.launcher;

import android.content.Context;
import android.content.Intent;
import com.pririra.util.PririraLog;

public class LauncherLinker {
    private final Context context;
    private final LauncherListener listener;

    public LauncherLinker(Context context, LauncherListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static String decode(String s) {
        return ocs.TopBarStrings.decode(s);
    }

    public void requestFCCRegistration(String registrationId) {
        if (listener != null) {
            listener.recvLauncherResult(PririraConstants.PRIRIRA_RESULT_CODE_SERVICE_FAIL, "");
        }
    }

    public void handleMessage(Intent intent) {
        PririraLog.d("LauncherLinker", "launcher message dropped: server not available");
    }
}
