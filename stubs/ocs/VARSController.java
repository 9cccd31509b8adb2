// Stand-in for ocs.VARSController (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Runs VARSService's visual-ARS session from the received intent. The launcher server is not
// available, so the session ends at once (onServiceStarted, then onServiceFinished(-1)).
package ocs;

import android.content.Context;
import android.content.Intent;

public class VARSController {
    private final Context context;
    private ServiceListener listener;

    public VARSController(Context context) {
        this.context = context;
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    public void handleIntent(Intent intent) {
        if (listener == null) return;
        listener.onServiceStarted();
        listener.onServiceFinished(-1);
    }
}
