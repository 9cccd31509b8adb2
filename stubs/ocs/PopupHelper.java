// Stand-in for ocs.PopupHelper (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
package ocs;

import android.app.Activity;

public class PopupHelper {
    private final Activity activity;

    public PopupHelper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
