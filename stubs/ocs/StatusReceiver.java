// Stand-in for ocs.StatusReceiver (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// FCCServicePopUp's receiver for the launcher's status broadcast: a new status closes the popup.
package ocs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StatusReceiver extends BroadcastReceiver {
    private final Activity activity;

    public StatusReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.isFinishing()) activity.finish();
    }
}
