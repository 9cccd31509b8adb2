// Stand-in for ocs.UnlockReceiver (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Registered by FCCServicePopUp while the screen is locked: when the user unlocks (ACTION_USER_PRESENT)
// it runs the popup's result and tells the listener; any other broadcast counts as a failed unlock.
package ocs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.pririra.launcher.fcc.FCCServicePopUp;

public class UnlockReceiver extends BroadcastReceiver {
    private final FCCServicePopUp popUp;
    private final UnlockListener listener;

    public UnlockReceiver(FCCServicePopUp popUp, UnlockListener listener) {
        this.popUp = popUp;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UnlockListener l = listener != null ? listener : FCCServicePopUp.getListener(popUp);
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            FCCServicePopUp.dispatchResult(popUp);
            if (l != null) l.onUnlockSuccess();
        } else if (l != null) {
            l.onUnlockFailure();
        }
    }
}
